// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

/** Main (high definition) or secondary (smooth) stream of a camera. */
public enum FunStreamType {
    STREAM_MAIN,
    STREAM_SECONDARY
}
