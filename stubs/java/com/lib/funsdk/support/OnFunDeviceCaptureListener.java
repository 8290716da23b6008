// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

/** Pictures taken by the device itself. */
public interface OnFunDeviceCaptureListener extends OnFunListener {
    void onCaptureSuccess(String path);
    void onCaptureFailed(int errCode);
}
