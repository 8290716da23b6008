/*
 * Contract taking a phone, new password and verification code.
 */
package com.zalrevo.athenadms.Model;

public interface IResetPasswordModel {
    void requestResetPassword(String mPhone, String password, String vCode);
}
