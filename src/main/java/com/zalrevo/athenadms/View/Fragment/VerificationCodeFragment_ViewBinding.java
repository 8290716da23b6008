/*
 * Connects a VerificationCodeFragment to its inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's field, and hooks the back, get-code and next views to
 * the fragment's onViewClicked through debouncing listeners. unbind reverses this by nulling the
 * fields and removing the three listeners, and it can run only once per binding.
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

public class VerificationCodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private VerificationCodeFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View backLlView;
  private View getTvView;
  private View nextBtnView;

  @UiThread
  public VerificationCodeFragment_ViewBinding(VerificationCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.verification_code_back_ll, "field 'mVerificationCodeBackLl' and method 'onViewClicked'");
    target.mVerificationCodeBackLl = Utils.castView(view, R.id.verification_code_back_ll, "field 'mVerificationCodeBackLl'", LinearLayout.class);
    backLlView = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    target.mVerificationCodePhoneEt = Utils.findRequiredViewAsType(source, R.id.verification_code_phone_et, "field 'mVerificationCodePhoneEt'", EditText.class);
    target.mVerificationCodeCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_code_et, "field 'mVerificationCodeCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_get_tv, "field 'mVerificationCodeGetTv' and method 'onViewClicked'");
    target.mVerificationCodeGetTv = Utils.castView(view, R.id.verification_code_get_tv, "field 'mVerificationCodeGetTv'", TextView.class);
    getTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVerificationCodeTimeTv = Utils.findRequiredViewAsType(source, R.id.verification_code_time_tv, "field 'mVerificationCodeTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_code_next_btn, "field 'mVerificationCodeNextBtn' and method 'onViewClicked'");
    target.mVerificationCodeNextBtn = Utils.castView(view, R.id.verification_code_next_btn, "field 'mVerificationCodeNextBtn'", Button.class);
    nextBtnView = view;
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
    // Read into a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    VerificationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCodeBackLl = null;
    target.mTitleBar = null;
    target.mVerificationCodePhoneEt = null;
    target.mVerificationCodeCodeEt = null;
    target.mVerificationCodeGetTv = null;
    target.mVerificationCodeTimeTv = null;
    target.mVerificationCodeNextBtn = null;

    backLlView.setOnClickListener(null);
    backLlView = null;
    getTvView.setOnClickListener(null);
    getTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
