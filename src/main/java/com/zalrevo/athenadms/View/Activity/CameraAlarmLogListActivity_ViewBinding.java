/*
 * Connects the activity's annotated fields and its click handler to the views of its layout. The
 * constructors look up each view by id, store it in the target's fields, and route clicks on the
 * back icon and the date button to onViewClicked; unbind reverses all of this and can run only
 * once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class CameraAlarmLogListActivity_ViewBinding implements Unbinder {
    private CameraAlarmLogListActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the target's fields are cleared.
     */
    private View backIvView;
    private View btnSelectDateView;

    @UiThread
    public CameraAlarmLogListActivity_ViewBinding(CameraAlarmLogListActivity target) {
        // When only the activity is given, views are looked up from its window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CameraAlarmLogListActivity_ViewBinding(final CameraAlarmLogListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the layout lacks this id, and its
        // message names the field and the method.
        view = Utils.findRequiredView(source, R.id.camera_alarm_log_back_iv, "field 'mCameraAlarmLogBackIv' and method 'onViewClicked'");
        target.mCameraAlarmLogBackIv = Utils.castView(view, R.id.camera_alarm_log_back_iv, "field 'mCameraAlarmLogBackIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mCameraAlarmLogTitleBarRl = Utils.findRequiredViewAsType(source, R.id.camera_alarm_log_title_bar_rl, "field 'mCameraAlarmLogTitleBarRl'", RelativeLayout.class);
        target.mListAlarmInfo = Utils.findRequiredViewAsType(source, R.id.listAlarmInfo, "field 'mListAlarmInfo'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btnSelectDate, "field 'mBtnSelectDate' and method 'onViewClicked'");
        target.mBtnSelectDate = Utils.castView(view, R.id.btnSelectDate, "field 'mBtnSelectDate'", Button.class);
        btnSelectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clickedView ){
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CameraAlarmLogListActivity target = this.target;
        // A second call throws, because target is set to null by the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCameraAlarmLogBackIv = null;
        target.mCameraAlarmLogTitleBarRl = null;
        target.mListAlarmInfo = null;
        target.mBtnSelectDate = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        btnSelectDateView.setOnClickListener(null);
        btnSelectDateView = null;
    }
}
