// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

import com.lib.funsdk.support.R;

/** Status of a device, with the text shown for it. */
public enum FunDevStatus {
    STATUS_UNKNOWN(R.string.funsdk_status_unknown),
    STATUS_ONLINE(R.string.funsdk_status_online),
    STATUS_OFFLINE(R.string.funsdk_status_offline),
    STATUS_SLEEP(R.string.funsdk_status_sleep),
    STATUS_CAN_NOT_WAKE_UP(R.string.funsdk_status_can_not_wake_up);

    private final int mStatusResId;

    FunDevStatus(int statusResId) {
        mStatusResId = statusResId;
    }

    public int getStatusResId() {
        return mStatusResId;
    }
}
