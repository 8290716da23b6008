// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import com.lib.funsdk.support.models.FunDevice;

/** Wi-Fi quick set-up started by FunSupport.startWiFiConfig. */
public interface OnFunDeviceWiFiConfigListener extends OnFunListener {
    /** A camera joined the Wi-Fi and answered; it is not yet in any account. */
    void onDeviceWiFiConfigSetted(FunDevice funDevice);
    /** No camera answered. */
    void onDeviceWiFiConfigFailed(Integer errCode);
}
