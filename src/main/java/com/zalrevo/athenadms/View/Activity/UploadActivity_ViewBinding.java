/*
 * Wires UploadActivity's title bar, grid and three clickable views to its fields, and sends clicks
 * on the back text, the image chooser text and the ensure button to the activity's
 * onViewClicked(View). Construction looks each id up under a source view and throws at once if a
 * required view is missing or has the wrong type. The three clickable views are kept here so that
 * unbind can detach their listeners. unbind may run only once: it clears the activity's fields and
 * these references.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the title, image chooser, image grid and ensure button of UploadActivity.
 */
public class UploadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and refused.
   */
  private UploadActivity target;

  private View uploadBackTvView;

  private View uploadChooseImageTvView;

  private View uploadEnsureBtnView;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upload_back_tv, "field 'mUploadBackTv' and method 'onViewClicked'");
    target.mUploadBackTv = Utils.castView(view, R.id.upload_back_tv, "field 'mUploadBackTv'", TextView.class);
    // Only views that got a listener are kept in a field, because unbind needs them to clear it;
    // the title bar and grid need no such reference.
    uploadBackTvView = view;
    // The debouncing listener ignores further clicks until the main looper has run after the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadTitleBarRl = Utils.findRequiredViewAsType(source, R.id.upload_title_bar_rl, "field 'mUploadTitleBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_choose_image_tv, "field 'mUploadChooseImageTv' and method 'onViewClicked'");
    target.mUploadChooseImageTv = Utils.castView(view, R.id.upload_choose_image_tv, "field 'mUploadChooseImageTv'", TextView.class);
    uploadChooseImageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadRv = Utils.findRequiredViewAsType(source, R.id.upload_rv, "field 'mUploadRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_ensure_btn, "field 'mUploadEnsureBtn' and method 'onViewClicked'");
    target.mUploadEnsureBtn = Utils.castView(view, R.id.upload_ensure_btn, "field 'mUploadEnsureBtn'", Button.class);
    uploadEnsureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails on the check above instead of
    // touching the fields again.
    this.target = null;

    target.mUploadBackTv = null;
    target.mUploadTitleBarRl = null;
    target.mUploadChooseImageTv = null;
    target.mUploadRv = null;
    target.mUploadEnsureBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    uploadBackTvView.setOnClickListener(null);
    uploadBackTvView = null;
    uploadChooseImageTvView.setOnClickListener(null);
    uploadChooseImageTvView = null;
    uploadEnsureBtnView.setOnClickListener(null);
    uploadEnsureBtnView = null;
  }
}
