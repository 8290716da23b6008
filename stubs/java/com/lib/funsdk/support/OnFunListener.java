// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

/** Marker shared by every FunSupport listener. */
public interface OnFunListener {
}
