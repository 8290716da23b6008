// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

/** Kinds of device: a plain camera, or a battery doorbell (IDR) that sleeps and must be woken. */
public enum FunDevType {
    EE_DEV_NORMAL_MONITOR,
    EE_DEV_IDR
}
