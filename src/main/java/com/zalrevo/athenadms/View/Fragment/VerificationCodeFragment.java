/*
 * Runs the first step of a password reset: the user enters a phone number, requests a verification
 * code, then enters the code and moves on. The get-code click starts a 100-second countdown, locks
 * the get-code view until it ends and hands the trimmed phone to a new VerificationCodePresenter.
 * The reply comes back through getCodeResult, which unlocks the next button and shows a tip. The
 * next click checks both fields and asks ResetPasswordActivity, through its static handle, to swap
 * in a ResetPasswordFragment built from the code and phone.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Presenter.VerificationCodePresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;

public class VerificationCodeFragment extends Fragment implements IVerificationCode {


    @BindView(R.id.verification_code_back_ll)
    LinearLayout mVerificationCodeBackLl;
    @BindView(R.id.title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.verification_code_phone_et)
    EditText mVerificationCodePhoneEt;
    @BindView(R.id.verification_code_code_et)
    EditText mVerificationCodeCodeEt;
    @BindView(R.id.verification_code_get_tv)
    TextView mVerificationCodeGetTv;
    @BindView(R.id.verification_code_time_tv)
    TextView mVerificationCodeTimeTv;
    @BindView(R.id.verification_code_next_btn)
    Button mVerificationCodeNextBtn;
    Unbinder unbinder;
    /**
     * Counts 100000 ms in 1000 ms steps. It is created with the fragment, so one timer serves
     * every get-code click; onDestroy cancels and drops it.
     */
    private TimeCountDownTimer mTimeCountDownTimer = new TimeCountDownTimer(100000, 1000);

    /**
     * Static handle set to this fragment each time its view is created, so other code can reach
     * the latest instance.
     */
    public static VerificationCodeFragment sCodeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_verification_code, null);
        unbinder = ButterKnife.bind(this, inflate);
        ImmersionBarUtil.setTitleBar(getActivity(), mTitleBar);
        sCodeFragment = this;
        // Only getCodeResult makes this button clickable again, so the step cannot be left before
        // a code request has had a reply.
        mVerificationCodeNextBtn.setClickable(false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields to null, which is why the timer's onTick checks its text
        // view before writing to it.
        unbinder.unbind();
    }

    private class TimeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (mVerificationCodeTimeTv != null) {
                // Shows whole seconds left, truncated: 57999 ms left shows "57s".
                mVerificationCodeTimeTv.setText((millisUntilFinished / 1000) + "s");
            }

        }

        @Override
        public void onFinish() {
            // Hides the countdown and restores the get-code label and clicks so another code can
            // be requested.
            mVerificationCodeTimeTv.setVisibility(View.GONE);
            mVerificationCodeGetTv.setText(getResources().getString(R.string.get_verification_code));
            mVerificationCodeGetTv.setClickable(true);
        }
    }

    @OnClick({R.id.verification_code_back_ll, R.id.verification_code_get_tv, R.id.verification_code_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_code_back_ll:
                getActivity().finish();
                break;
            case R.id.verification_code_get_tv:

                // The phone is checked on the raw text while the request below trims it, so text
                // of only spaces passes this check.
                if (TextUtils.isEmpty(mVerificationCodePhoneEt.getText().toString()) ) {
                    //提示请输入手机号
                    TipDialogUtil.showInfoTipDialog(getActivity(), getResources().getString(R.string.phone_not_null));
                    return;
                }
                //开始验证码倒计时
                mTimeCountDownTimer.start();
                // While locked, the view shows the re-get label; onFinish puts the original label
                // back.
                mVerificationCodeGetTv.setText(getResources().getString(R.string.regain_verification_code));
                mVerificationCodeTimeTv.setVisibility(View.VISIBLE);
                // Locking clicks here means start() is not called again while the timer runs; only
                // onFinish unlocks the view.
                mVerificationCodeGetTv.setClickable(false);
                new VerificationCodePresenter().requestCode(mVerificationCodePhoneEt.getText().toString().trim());
                break;
            case R.id.verification_code_next_btn:
                // Both fields are required. When both are empty the phone tip is shown, because
                // the phone is checked first.
                if (TextUtils.isEmpty(mVerificationCodePhoneEt.getText().toString()) || TextUtils.isEmpty(mVerificationCodeCodeEt.getText().toString().trim())) {
                    if (TextUtils.isEmpty(mVerificationCodePhoneEt.getText().toString()) ) {
                        //提示请输入手机号
                        TipDialogUtil.showInfoTipDialog(getActivity(), getResources().getString(R.string.phone_not_null));
                        return;
                    }
                    TipDialogUtil.showInfoTipDialog(getActivity(), getResources().getString(R.string.code_not_null));

                    return;
                }

                // The new fragment gets the trimmed code first and the trimmed phone second.
                ResetPasswordActivity.sResetPasswordActivity.replaceFragment(ResetPasswordFragment.getInstance(mVerificationCodeCodeEt.getText().toString().trim(),
                        mVerificationCodePhoneEt.getText().toString().trim()));
                break;
        }
    }

    @Override
    public void getCodeResult(String code, String msg) {
        // The result may come from a background thread, so view changes are posted to the UI
        // thread. A result that comes after the fragment was detached is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVerificationCodeNextBtn.setClickable(true);
                // Only the literal "0000" takes the sent branch; any other code shows msg in a
                // failure dialog. Either way the next button has already been enabled above.
                if (code.equals("0000")) {
                    TipDialogUtil.showTextTipDialog(getActivity(), getString(R.string.verification_code_has_been_sent));

                } else {
                    TipDialogUtil.showFailedTipDialog(getActivity(), msg);

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling removes pending ticks, so onTick and onFinish are not called for this
        // fragment after it is destroyed.
        if (null != mTimeCountDownTimer) {
            mTimeCountDownTimer.cancel();
            mTimeCountDownTimer = null;
        }
        // Destroying this first step also closes the host activity, except in a rotation that
        // re-creates the screen.
        if (!getActivity().isChangingConfigurations()) getActivity().finish();

    }
}
