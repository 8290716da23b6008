/*
 * Connects UnBindingCameraActivity's annotated view fields to its layout and sends clicks on the
 * back arrow and retry text to onViewClicked. The constructor finds and casts each view under a
 * root view and installs a debouncing listener on the two clickable ones. It keeps those two views
 * so unbind can detach their listeners. unbind clears all four view fields and both listeners, and
 * it throws if called twice.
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

public class UnBindingCameraActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  private UnBindingCameraActivity target;

  /**
   * Back arrow view, kept so unbind can remove its listener.
   */
  private View view2131296900;

  /**
   * Retry text view, kept so unbind can remove its listener.
   */
  private View view2131296905;

  @UiThread
  public UnBindingCameraActivity_ViewBinding(UnBindingCameraActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindingCameraActivity_ViewBinding(final UnBindingCameraActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unbinding_back_iv, "field 'mUnbindingBackIv' and method 'onViewClicked'");
    target.mUnbindingBackIv = Utils.castView(view, R.id.unbinding_back_iv, "field 'mUnbindingBackIv'", ImageView.class);
    view2131296900 = view;
    // This listener holds the final target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing view or one of the
    // wrong type throws here.
    target.mUnbindingTitleBarRl = Utils.findRequiredViewAsType(source, R.id.unbinding_title_bar_rl, "field 'mUnbindingTitleBarRl'", RelativeLayout.class);
    target.mUnbindingTipTv = Utils.findRequiredViewAsType(source, R.id.unbinding_tip_tv, "field 'mUnbindingTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbinding_retry_tv, "field 'mUnbindingRetryTv' and method 'onViewClicked'");
    target.mUnbindingRetryTv = Utils.castView(view, R.id.unbinding_retry_tv, "field 'mUnbindingRetryTv'", TextView.class);
    view2131296905 = view;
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
    UnBindingCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnbindingBackIv = null;
    target.mUnbindingTitleBarRl = null;
    target.mUnbindingTipTv = null;
    target.mUnbindingRetryTv = null;

    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
