// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

/** Cloud account registration. The stand-in sends no verification codes and checks no names ahead. */
public interface OnFunRegisterListener extends OnFunListener {
    void onRequestSendCodeSuccess();
    void onRequestSendCodeFailed(Integer errCode);
    void onRegisterNewUserSuccess();
    void onRegisterNewUserFailed(Integer errCode);
    void onUserNameFine();
    void onUserNameUnfine(Integer errCode);
}
