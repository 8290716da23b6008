// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import com.lib.funsdk.support.models.FunDevice;

/** The logged-in account's device list: status, add and remove. */
public interface OnFunDeviceListener extends OnFunListener {
    void onDeviceListChanged();
    void onDeviceStatusChanged(FunDevice funDevice);
    void onDeviceAddedSuccess();
    void onDeviceAddedFailed(Integer errCode);
    void onDeviceRemovedSuccess();
    void onDeviceRemovedFailed(Integer errCode);
    void onAPDeviceListChanged();
    void onLanDeviceListChanged();
}
