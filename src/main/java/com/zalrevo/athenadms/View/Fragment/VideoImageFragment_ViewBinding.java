/*
 * Butter Knife binding that assigns the fragment's title bar, list, loading view, empty-camera
 * layout and button from a source view, and routes the button's clicks to the fragment's
 * onViewClicked. The constructor must run after the source view exists, since each lookup is
 * required and fails if its id is absent. unbind clears every field and the click listener, and
 * may be called only once.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class VideoImageFragment_ViewBinding implements Unbinder {
  private VideoImageFragment target;

  /**
   * Kept so unbind can detach the click listener it installs on the button.
   */
  private View view2131296933;

  @UiThread
  public VideoImageFragment_ViewBinding(final VideoImageFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoImageTitleBarRl = Utils.findRequiredViewAsType(source, R.id.video_image_title_bar_rl, "field 'mVideoImageTitleBarRl'", RelativeLayout.class);
    target.mVideoImageRv = Utils.findRequiredViewAsType(source, R.id.video_image_rv, "field 'mVideoImageRv'", RecyclerView.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mVideoImageCameraNullRl = Utils.findRequiredViewAsType(source, R.id.video_image_camera_null_rl, "field 'mVideoImageCameraNullRl'", RelativeLayout.class);
    // Fetched untyped first because the same view both fills the field and gets the listener;
    // castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.video_image_camera_null_btn, "field 'mVideoImageCameraNullBtn' and method 'onViewClicked'");
    target.mVideoImageCameraNullBtn = Utils.castView(view, R.id.video_image_camera_null_btn, "field 'mVideoImageCameraNullBtn'", TextView.class);
    view2131296933 = view;
    // Butter Knife's debouncing listener drops clicks that arrive too soon after one it accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoImageFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoImageTitleBarRl = null;
    target.mVideoImageRv = null;
    target.mLayoutLoadingView = null;
    target.mVideoImageCameraNullRl = null;
    target.mVideoImageCameraNullBtn = null;

    // Removing the listener drops the button's reference to the fragment held by the anonymous
    // listener.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
  }
}
