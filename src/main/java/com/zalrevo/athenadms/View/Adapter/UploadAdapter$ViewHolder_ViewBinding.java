/*
 * Binds the three view fields of an UploadAdapter.ViewHolder to views found by id under a row, and
 * later clears them. unbind releases the holder reference before nulling the fields, so calling it
 * twice throws.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class UploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadAdapter.ViewHolder target;

  @UiThread
  public UploadAdapter$ViewHolder_ViewBinding(UploadAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if that id is missing from the row or
    // has another view type.
    target.mUploadAdapterIv = Utils.findRequiredViewAsType(source, R.id.upload_adapter_iv, "field 'mUploadAdapterIv'", ImageView.class);
    target.mUploadAdapterRemoveIv = Utils.findRequiredViewAsType(source, R.id.upload_adapter_remove_iv, "field 'mUploadAdapterRemoveIv'", ImageView.class);
    target.mUploadAdapterRootViewFl = Utils.findRequiredViewAsType(source, R.id.upload_adapter_root_view_fl, "field 'mUploadAdapterRootViewFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadAdapterIv = null;
    target.mUploadAdapterRemoveIv = null;
    target.mUploadAdapterRootViewFl = null;
  }
}
