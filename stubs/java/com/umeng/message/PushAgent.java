// Stand-in for UMeng push's com.umeng.message.PushAgent (its served SDK needs push-cloud classes no
// registry serves): there is no push cloud here, so starting push for a screen does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Marks the screen's start for push statistics; nothing to report to without the push cloud. */
    public void onAppStart() {
    }
}
