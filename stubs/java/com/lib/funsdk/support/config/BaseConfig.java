// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

import java.io.Serializable;

/** A config or command a device answers by name. */
public abstract class BaseConfig implements Serializable, Cloneable {

    public abstract String getConfigName();

    /** A copy, so that the device and the app never share one object. */
    public BaseConfig copy() {
        try {
            return (BaseConfig) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** A new config of the given name, or null for a name no device here knows. */
    public static BaseConfig create(String name) {
        switch (name) {
            case SystemInfo.CONFIG_NAME: return new SystemInfo();
            case OPTimeQuery.CONFIG_NAME: return new OPTimeQuery();
            case OPTimeSetting.CONFIG_NAME: return new OPTimeSetting();
            case DetectMotion.CONFIG_NAME: return new DetectMotion();
            case DetectBlind.CONFIG_NAME: return new DetectBlind();
            case AlarmLocal.CONFIG_NAME: return new AlarmLocal();
            case AlarmOut.CONFIG_NAME: return new AlarmOut();
            default: return null;
        }
    }
}
