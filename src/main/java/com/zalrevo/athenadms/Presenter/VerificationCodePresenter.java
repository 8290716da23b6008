/*
 * Asks a new VerificationCodeModel to request a code for a phone number and hands the result code
 * and message to the static VerificationCodeFragment reference.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.VerificationCodeModel;
import com.zalrevo.athenadms.View.Fragment.VerificationCodeFragment;

public class VerificationCodePresenter {
    public void requestCode(String phone) {
        new VerificationCodeModel().requestCode(phone);
    }

    public void getCodeResult(String codeResult, String message) {
        VerificationCodeFragment.sCodeFragment.getCodeResult(codeResult, message);
    }
}
