// Stand-in for QMUI 1.x com.qmuiteam.qmui.util.QMUIDisplayHelper (library not served in this API):
// only the dp-to-pixel conversion the app calls.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
