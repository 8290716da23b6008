// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** What the device is: read only. */
public class SystemInfo extends BaseConfig {
    public static final String CONFIG_NAME = "SystemInfo";
    public String serialNo;
    public String hardware;
    public String softwareVersion;
    public String buildTime;
    public int videoInChannel;
    /** Alarm inputs and outputs; 0 when the device has no alarm terminals. */
    public int alarmInChannel;
    public int alarmOutChannel;

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }
}
