// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.sdk.bean;

public class StringUtils {
    /** Whether both strings are equal; two nulls are equal. */
    public static boolean contrast(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
