// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.sdk.bean;

/** Config "Consumer.DevRingControl": whether the device plays its prompt tones. */
public class DevRingControlBean {
    private boolean Enable;

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }
}
