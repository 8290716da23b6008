// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib;

/** Payload of a FunSDK answer. */
public class MsgContent {
    /** The config name asked for. */
    public String str;
    /** The answer's JSON text (UTF-8, see G.ToString), or null on failure. */
    public byte[] pData;
    public int seq;
}
