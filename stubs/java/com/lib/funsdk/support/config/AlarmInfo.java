// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

import java.io.Serializable;

/** One alarm a device recorded. */
public class AlarmInfo implements Serializable {
    public static final String EVENT_MOTION = "VideoMotion";
    public static final String EVENT_BLIND = "VideoBlind";
    public static final String EVENT_LOCAL_ALARM = "LocalAlarm";
    private final String mSerialNumber;
    private final String mEvent;
    private final int mChannel;
    private final String mStartTime;

    public AlarmInfo(String serialNumber, String event, int channel, String startTime) {
        mSerialNumber = serialNumber;
        mEvent = event;
        mChannel = channel;
        mStartTime = startTime;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    /** One of the EVENT_ names. */
    public String getEvent() {
        return mEvent;
    }

    public int getChannel() {
        return mChannel;
    }

    /** "yyyy-MM-dd HH:mm:ss" by the device clock. */
    public String getStartTime() {
        return mStartTime;
    }

    /** "yyyy-MM-dd". */
    public String getDate() {
        return mStartTime.substring(0, 10);
    }

    /** "HH:mm:ss". */
    public String getTime() {
        return mStartTime.substring(11);
    }
}
