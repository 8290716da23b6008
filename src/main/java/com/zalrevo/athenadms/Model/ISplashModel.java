/*
 * Contract with one login request taking phone and password.
 */
package com.zalrevo.athenadms.Model;

public interface ISplashModel {
    void requestLogin(String phone, String pwd);
}
