// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** Sets the device clock. */
public class OPTimeSetting extends BaseConfig {
    public static final String CONFIG_NAME = "OPTimeSetting";
    private String mSysTime;

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }

    /** The new clock as "yyyy-MM-dd HH:mm:ss". */
    public void setmSysTime(String sysTime) {
        mSysTime = sysTime;
    }

    public String getmSysTime() {
        return mSysTime;
    }
}
