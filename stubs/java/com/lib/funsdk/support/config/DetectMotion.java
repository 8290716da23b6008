// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** Motion detection. */
public class DetectMotion extends AlarmEvent {
    public static final String CONFIG_NAME = "Detect.MotionDetect";
    /** Sensitivity, 1 (lowest) to 6 (highest). */
    public int level = 3;

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }
}
