// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

/** Battery reports of a device, after requestRegisterDevBatteryLevel. */
public interface OnFunDevBatteryLevelListener extends OnFunListener {
    /** Whether the registration for battery reports was accepted. */
    void onRegister(boolean success);
    /** workingState 1 = awake and streaming; electable 1 = charging; level 0..100. */
    void onBatteryLevel(int workingState, int electable, int level);
}
