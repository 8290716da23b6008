// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** The alarm output terminal; only devices with alarm outputs have it. */
public class AlarmOut extends BaseConfig {
    public static final String CONFIG_NAME = "Alarm.AlarmOut";
    public static final int TYPE_AUTO = 0;
    public static final int TYPE_MANUAL = 1;
    /** Output switched on. */
    public boolean status;
    /** TYPE_AUTO: follows the alarms; TYPE_MANUAL: follows status only. */
    public int type = TYPE_AUTO;

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }
}
