// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shows a device clock and keeps it running, one tick a second. */
public class TimeTextView extends TextView {
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private long mDevSysTime;
    private long mSetAt;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            setText(mFormat.format(new Date(mDevSysTime + SystemClock.elapsedRealtime() - mSetAt)));
            postDelayed(this, 1000);
        }
    };

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The device clock now, in epoch milliseconds. */
    public void setDevSysTime(long time) {
        mDevSysTime = time;
        mSetAt = SystemClock.elapsedRealtime();
    }

    public void onStartTimer() {
        removeCallbacks(mTick);
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
