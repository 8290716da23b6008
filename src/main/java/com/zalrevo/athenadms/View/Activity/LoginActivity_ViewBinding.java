/*
 * Connects LoginActivity's layout to its fields. The phone and password inputs are bound by type
 * only. The forgot-password text and the login button are also given debounced listeners that call
 * target.onViewClicked. unbind() nulls all four fields, detaches both listeners, and throws if it
 * is called again.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the phone and password fields, the forgot-password link and the login button of
 * LoginActivity. The link and the button both call onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the listener after the activity's field is cleared.
   */
  private View loginForgetPasswordTvView;

  private View loginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The input fields have no click handler; a missing id or a view that is not an EditText
    // throws at bind time.
    target.mLoginPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.login_phone_number_et, "field 'mLoginPhoneNumberEt'", EditText.class);
    target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mLoginPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forget_password_tv, "field 'mLoginForgetPasswordTv' and method 'onViewClicked'");
    target.mLoginForgetPasswordTv = Utils.castView(view, R.id.login_forget_password_tv, "field 'mLoginForgetPasswordTv'", TextView.class);
    loginForgetPasswordTvView = view;
    // Debounced: a second tap before the first is handled is dropped, so a quick double tap on
    // login calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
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
    LoginActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginPhoneNumberEt = null;
    target.mLoginPasswordEt = null;
    target.mLoginForgetPasswordTv = null;
    target.mLoginBtn = null;

    loginForgetPasswordTvView.setOnClickListener(null);
    loginForgetPasswordTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
