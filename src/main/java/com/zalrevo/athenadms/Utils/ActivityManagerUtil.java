package com.zalrevo.athenadms.Utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the stack of open activities: every BaseActivity adds itself in onCreate and is removed
 * in onDestroy. currentActivity() is the one on top.
 */
public class ActivityManagerUtil {
    private static ActivityManagerUtil sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityManagerUtil() {
    }

    public static synchronized ActivityManagerUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManagerUtil();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing or
     * destroyed (BaseActivity calls this from onDestroy, also on a configuration change).
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * The last added activity that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }
}
