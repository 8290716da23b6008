// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib;

import android.os.Message;

/** Receives the answers to the FunSDK calls made with the id it got from FunSDK.GetId. */
public interface IFunSDKResult {
    int OnFunSDKResult(Message msg, MsgContent content);
}
