/*
 * Binds the four view fields of a VideoImageAdapter.ViewHolder to views found by id under a row,
 * and clears them when the row is released. unbind nulls its own holder reference before the
 * fields, so a repeated call throws instead of running twice.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class VideoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoImageAdapter.ViewHolder target;

  @UiThread
  public VideoImageAdapter$ViewHolder_ViewBinding(VideoImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an error naming the quoted field.
    target.mVideoImageAdapterItemThumbnailIv = Utils.findRequiredViewAsType(source, R.id.video_image_adapter_item_thumbnail_iv, "field 'mVideoImageAdapterItemThumbnailIv'", ImageView.class);
    target.mVideoImageAdapterItemAddressTv = Utils.findRequiredViewAsType(source, R.id.video_image_adapter_item_address_tv, "field 'mVideoImageAdapterItemAddressTv'", TextView.class);
    target.mVideoImageAdapterItemPlayIv = Utils.findRequiredViewAsType(source, R.id.video_image_adapter_item_play_iv, "field 'mVideoImageAdapterItemPlayIv'", ImageView.class);
    target.mVideoImageAdapterItemFl = Utils.findRequiredViewAsType(source, R.id.video_image_adapter_item_fl, "field 'mVideoImageAdapterItemFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoImageAdapter.ViewHolder target = this.target;
    // Clearing target first marks this binding as spent even before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoImageAdapterItemThumbnailIv = null;
    target.mVideoImageAdapterItemAddressTv = null;
    target.mVideoImageAdapterItemPlayIv = null;
    target.mVideoImageAdapterItemFl = null;
  }
}
