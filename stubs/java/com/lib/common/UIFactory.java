// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.common;

import android.content.Context;

public class UIFactory {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
