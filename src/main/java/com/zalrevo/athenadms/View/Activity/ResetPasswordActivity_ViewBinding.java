/*
 * Binds ResetPasswordActivity's status-bar frame and fragment container to its fields, and
 * unbind() clears them. No click listeners are set, so unbind only has to null the two fields.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the status-bar frame and the fragment container of ResetPasswordActivity.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Looks up views from the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.mResetPasswordContainerFl = Utils.findRequiredViewAsType(source, R.id.reset_password_container_fl, "field 'mResetPasswordContainerFl'", FrameLayout.class);
    target.mResetPasswordStatusBarFl = Utils.findRequiredViewAsType(source, R.id.reset_password_status_bar_fl, "field 'mResetPasswordStatusBarFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetPasswordContainerFl = null;
    target.mResetPasswordStatusBarFl = null;
  }
}
