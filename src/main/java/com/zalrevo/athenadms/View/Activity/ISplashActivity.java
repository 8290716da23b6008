/*
 * Callback for automatic login, carrying error code, message and user id.
 */
package com.zalrevo.athenadms.View.Activity;

public interface ISplashActivity {

    /**
     * Automatically Log In
     */
    public void getLoginResult(String errorCode, String msg, String userId);




}
