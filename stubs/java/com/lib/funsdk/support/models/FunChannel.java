// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

import java.io.Serializable;

/** Video channels of a device, known once its SystemInfo has been read. */
public class FunChannel implements Serializable {
    public int nChnCount;
    /** Channel titles; null until FunSupport.requestGetDevChnName answers. */
    public String[] names;

    public FunChannel(int count) {
        nChnCount = count;
    }
}
