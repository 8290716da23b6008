/*
 * Binds the reset-password layout to a ResetPasswordFragment and releases it again. The
 * constructor resolves nine required views by id into the fragment's fields. It gives the back
 * container and the confirm button debounced listeners that both call onViewClicked. unbind nulls
 * those fields and detaches both listeners, and it throws if called a second time.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a repeat unbind fail.
   */
  private ResetPasswordFragment target;

  /**
   * Keeps the back container so its listener can be removed after the fragment field is cleared.
   */
  private View view2131296763;

  /**
   * Keeps the confirm button for the same listener removal.
   */
  private View view2131296772;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes this lookup throw with a message naming the field and
    // handler.
    view = Utils.findRequiredView(source, R.id.reset_password_back_ll, "field 'mResetPasswordBackLl' and method 'onViewClicked'");
    target.mResetPasswordBackLl = Utils.castView(view, R.id.reset_password_back_ll, "field 'mResetPasswordBackLl'", LinearLayout.class);
    view2131296763 = view;
    // Debounced so that a quick double tap on back pops the back stack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    target.mResetPasswordNewEt = Utils.findRequiredViewAsType(source, R.id.reset_password_new_et, "field 'mResetPasswordNewEt'", EditText.class);
    target.mResetPasswordEnsureEt = Utils.findRequiredViewAsType(source, R.id.reset_password_ensure_et, "field 'mResetPasswordEnsureEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_password_sure_btn, "field 'mResetPasswordSureBtn' and method 'onViewClicked'");
    target.mResetPasswordSureBtn = Utils.castView(view, R.id.reset_password_sure_btn, "field 'mResetPasswordSureBtn'", Button.class);
    view2131296772 = view;
    // Debounced so that a double tap on confirm sends one reset request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mResetPasswordSuccessLl = Utils.findRequiredViewAsType(source, R.id.reset_password_success_ll, "field 'mResetPasswordSuccessLl'", LinearLayout.class);
    target.mResetPasswordFailLl = Utils.findRequiredViewAsType(source, R.id.reset_password_fail_ll, "field 'mResetPasswordFailLl'", LinearLayout.class);
    target.mResetPasswordEditLl = Utils.findRequiredViewAsType(source, R.id.reset_password_edit_ll, "field 'mResetPasswordEditLl'", LinearLayout.class);
    target.mResetPasswordFailMsgTv = Utils.findRequiredViewAsType(source, R.id.reset_password_fail_msg_tv, "field 'mResetPasswordFailMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Guards against a double unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetPasswordBackLl = null;
    target.mTitleBar = null;
    target.mResetPasswordNewEt = null;
    target.mResetPasswordEnsureEt = null;
    target.mResetPasswordSureBtn = null;
    target.mResetPasswordSuccessLl = null;
    target.mResetPasswordFailLl = null;
    target.mResetPasswordEditLl = null;
    target.mResetPasswordFailMsgTv = null;

    // Detaching the listeners removes their reference to the fragment, which the anonymous classes
    // captured as target.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
