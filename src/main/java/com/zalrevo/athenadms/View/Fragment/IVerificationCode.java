/*
 * Receives the code and message produced by a verification code request.
 */
package com.zalrevo.athenadms.View.Fragment;

public interface IVerificationCode {

    void getCodeResult(String code, String msg);
}
