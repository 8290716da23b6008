/*
 * Sends a phone-and-password login to a new SplashModel and returns code, message and user id to
 * the static SplashActivity reference.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.SplashModel;
import com.zalrevo.athenadms.View.Activity.SplashActivity;

public class SplashPresenter {
    public void requestLogin(String phone, String password) {
        new SplashModel().requestLogin(phone, password);
    }

    public void getLoginResult(String code, String message, String userId) {
        SplashActivity.sSplashActivity.getLoginResult(code, message, userId);
    }
}
