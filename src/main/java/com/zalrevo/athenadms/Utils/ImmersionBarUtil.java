package com.zalrevo.athenadms.Utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Immersive status bar: the content is drawn behind the status bar and each screen's title bar is
 * pushed below it.
 */
public class ImmersionBarUtil {
    /** Title bars already pushed down, with their original top padding, height and minimum height. */
    private static final Map<View, int[]> sOriginals = new WeakHashMap<>();

    /**
     * Window-level only (called before setContentView): content behind a status bar of the given
     * colour.
     */
    public static void setImmersionBar(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Adds the status bar height to the title bar's top padding, and to its height when fixed or
     * to its minimum height when it wraps its content.
     * Calling it again on the same view changes nothing.
     */
    public static void setTitleBar(Activity activity, View titleBar) {
        if (activity == null || titleBar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        int[] original = sOriginals.get(titleBar);
        if (original == null) {
            original = new int[]{titleBar.getPaddingTop(), params != null ? params.height : 0, titleBar.getMinimumHeight()};
            sOriginals.put(titleBar, original);
        }
        if (params != null && original[1] > 0) {
            params.height = original[1] + statusBarHeight;
            titleBar.setLayoutParams(params);
        } else if (original[2] > 0) {
            titleBar.setMinimumHeight(original[2] + statusBarHeight);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), original[0] + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
