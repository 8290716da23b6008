// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.sdk.struct;

/** A recording stored on a device; the app only names the type. */
public class H264_DVR_FILE_DATA {
}
