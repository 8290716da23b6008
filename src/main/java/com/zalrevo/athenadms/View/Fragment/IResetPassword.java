/*
 * Receives the code and message produced by a password reset request.
 */
package com.zalrevo.athenadms.View.Fragment;

public interface IResetPassword {

    void getResetPasswordResult(String code, String msg);
}
