/*
 * Wires the four view fields of UnBindingDeviceFromProjectActivity to views in its layout, and
 * routes clicks on the back icon and the retry text to onViewClicked. The constructor looks up
 * each view by id under the source view. unbind reverses this by nulling the fields and detaching
 * both click listeners, and it may be called only once per binding.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class UnBindingDeviceFromProjectActivity_ViewBinding implements Unbinder {
  private UnBindingDeviceFromProjectActivity target;

  private View unbindingProjectBackIvView;
  private View unbindingProjectRetryTvView;

  @UiThread
  public UnBindingDeviceFromProjectActivity_ViewBinding(UnBindingDeviceFromProjectActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindingDeviceFromProjectActivity_ViewBinding(final UnBindingDeviceFromProjectActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view can be traced;
    // findRequiredView fails instead of returning null.
    view = Utils.findRequiredView(source, R.id.unbinding_project_back_iv, "field 'mUnbindingProjectBackIv' and method 'onViewClicked'");
    target.mUnbindingProjectBackIv = Utils.castView(view, R.id.unbinding_project_back_iv, "field 'mUnbindingProjectBackIv'", ImageView.class);
    // Kept so unbind can detach this listener later; the retry view is kept for the same reason.
    unbindingProjectBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnbindingProjectTitleBarRl = Utils.findRequiredViewAsType(source, R.id.unbinding_project_title_bar_rl, "field 'mUnbindingProjectTitleBarRl'", RelativeLayout.class);
    target.mUnbindingProjectTipTv = Utils.findRequiredViewAsType(source, R.id.unbinding_project_tip_tv, "field 'mUnbindingProjectTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbinding_project_retry_tv, "field 'mUnbindingProjectRetryTv' and method 'onViewClicked'");
    target.mUnbindingProjectRetryTv = Utils.castView(view, R.id.unbinding_project_retry_tv, "field 'mUnbindingProjectRetryTv'", TextView.class);
    unbindingProjectRetryTvView = view;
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
    UnBindingDeviceFromProjectActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnbindingProjectBackIv = null;
    target.mUnbindingProjectTitleBarRl = null;
    target.mUnbindingProjectTipTv = null;
    target.mUnbindingProjectRetryTv = null;

    unbindingProjectBackIvView.setOnClickListener(null);
    unbindingProjectBackIvView = null;
    unbindingProjectRetryTvView.setOnClickListener(null);
    unbindingProjectRetryTvView = null;
  }
}
