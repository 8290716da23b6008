// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** Video blind (lens covered) detection. */
public class DetectBlind extends AlarmEvent {
    public static final String CONFIG_NAME = "Detect.BlindDetect";

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }
}
