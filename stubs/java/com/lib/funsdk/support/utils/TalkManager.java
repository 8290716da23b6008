// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.utils;

import android.util.Log;

import com.lib.funsdk.support.models.FunDevice;

/**
 * Two-way voice with a device. The stand-in's devices have no speaker or microphone, so it only
 * keeps and logs the state: talk thread running, phone talking, device sound on.
 */
public class TalkManager {
    private static final String TAG = "TalkManager";
    private final FunDevice mFunDevice;
    private boolean mThreadRunning;
    private boolean mTalking;

    public TalkManager(FunDevice funDevice) {
        mFunDevice = funDevice;
    }

    public void onStartThread() {
        mThreadRunning = true;
        log("talk thread started");
    }

    public void onStopThread() {
        mThreadRunning = false;
        mTalking = false;
        log("talk thread stopped");
    }

    public void onStartTalk() {
        mTalking = true;
        log("talk started");
    }

    public void onStopTalk() {
        mTalking = false;
        log("talk stopped");
    }

    /** Whether the device's sound plays on the phone while talking. */
    public void setTalkSound(boolean on) {
        log("device sound " + (on ? "on" : "off"));
    }

    private void log(String what) {
        Log.d(TAG, mFunDevice.getDevSn() + ": " + what + " (thread " + mThreadRunning + ", talking " + mTalking + ")");
    }
}
