/*
 * Sends phone, new password and verification code to a new ResetPasswordModel and passes its code
 * and message to the static ResetPasswordFragment reference.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.ResetPasswordModel;
import com.zalrevo.athenadms.View.Fragment.ResetPasswordFragment;

public class ResetPasswordPresenter {
    public void requestResetPassword(String phone, String password, String code) {
        new ResetPasswordModel().requestResetPassword(phone, password, code);
    }

    public void getResetPasswordResult(String code, String message) {
        ResetPasswordFragment.sResetPasswordFragment.getResetPasswordResult(code, message);
    }
}
