// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

/** How FunSupport reaches devices; the app only reaches them through the internet. */
public enum FunLoginType {
    LOGIN_BY_INTENTT
}
