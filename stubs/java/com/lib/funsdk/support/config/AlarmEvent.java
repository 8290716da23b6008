// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** An alarm source: whether it is on, and what the device does when it fires. */
public abstract class AlarmEvent extends BaseConfig {
    public boolean enable;
    public boolean recordEnable;
    public boolean snapEnable;
    /** Push a message to the phone. */
    public boolean messageEnable;
}
