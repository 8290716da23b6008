package com.zalrevo.athenadms.View.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.zalrevo.athenadms.Utils.ActivityManagerUtil;
import com.umeng.message.PushAgent;

/**
 * Fixes the start-up order for every screen: register with ActivityManagerUtil, push start,
 * immersion bar, content view, then initView, initData and initEvent. Subclasses can rely on views
 * before data and data before events.
 */
public abstract class BaseActivity extends Activity {
    private ActivityManagerUtil mManagerUtil = ActivityManagerUtil.getInstance();
    private Toast     mToast = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity management
        mManagerUtil.addActivity(this);
        // UMeng
        PushAgent.getInstance(this).onAppStart();
        // Set the status bar for full screen immersive
        setImmersionBar();
        // Load activity resource file
        setContentView(initLayout());

        initView();

        initData();

        initEvent();
    }

    /**
     * Set the status bar for full screen immersive
     */
    public abstract void setImmersionBar();

    /**
     * To load activity resource files
     * @return
     */
    public abstract int initLayout();

    /**
     * Control initialization of activity
     */
    public abstract  void initView();

    /**
     * Data initialization of activity
     */
    public abstract void initData();

    /**
     * Event initialization of activity
     */
    public abstract void initEvent();

    /**
     * prompt message
     * @param msg
     */
    public void showToast(String msg) {
        // A null message is ignored. The previous toast is cancelled so quick calls replace it
        // instead of queueing.
        if (msg != null) {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    /**
     * prompt message
     * @param resId
     */
    public void showToast(int resId) {
        // A non-positive resId is ignored.
        if (resId > 0) {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        mManagerUtil.finishActivity(this);
    }
}
