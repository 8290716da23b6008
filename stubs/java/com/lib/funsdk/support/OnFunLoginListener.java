// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

/** Cloud account login and logout. */
public interface OnFunLoginListener extends OnFunListener {
    void onLoginSuccess();
    void onLoginFailed(Integer errCode);
    void onLogout();
}
