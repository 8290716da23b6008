// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Conversions between Java strings and the SDK's NUL-terminated byte buffers. */
public class G {
    public static String ToString(byte[] data) {
        if (data == null) {
            return "";
        }
        int length = 0;
        while (length < data.length && data[length] != 0) {
            length++;
        }
        return new String(data, 0, length, StandardCharsets.UTF_8);
    }

    /** Copies value into buffer, cut to fit, NUL-terminated. */
    public static void SetValue(byte[] buffer, String value) {
        Arrays.fill(buffer, (byte) 0);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, buffer.length - 1));
    }
}
