// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** The local alarm input terminal; only devices with alarm inputs have it. */
public class AlarmLocal extends AlarmEvent {
    public static final String CONFIG_NAME = "Alarm.LocalAlarm";

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }
}
