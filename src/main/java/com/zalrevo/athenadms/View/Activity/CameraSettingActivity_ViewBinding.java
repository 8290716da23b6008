/*
 * Connects CameraSettingActivity's layout to its fields. The constructor looks up each required
 * view by id, casts it, stores it on the activity, and gives the back icon and the four setting
 * rows a debounced click listener that forwards to target.onViewClicked. unbind() reverses this by
 * nulling the activity's fields and detaching those five listeners. The constructor must run after
 * the layout is inflated, and unbind may run once per instance. The view fields kept here exist
 * only so unbind can still reach the clickable views after the activity's own fields are cleared.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.lib.funsdk.support.widget.TimeTextView;

/**
 * Binds the setting rows and the device time view of CameraSettingActivity. The rows and the
 * back icon call onViewClicked.
 */
public class CameraSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the binding as already
   * released.
   */
  private CameraSettingActivity target;

  /**
   * Kept so unbind can detach the listener; the other view fields below follow the same pattern.
   */
  private View cameraSettingBackIvView;

  private View cameraSettingAlarmConfigureLlView;

  private View cameraSettingMsgLlView;

  private View cameraSettingAboutDeviceLlView;

  private View cameraSettingTimeLlView;

  @UiThread
  public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run;
    // otherwise a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is absent from source, so
    // a missing row fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.camera_setting_back_iv, "field 'mCameraSettingBackIv' and method 'onViewClicked'");
    target.mCameraSettingBackIv = Utils.castView(view, R.id.camera_setting_back_iv, "field 'mCameraSettingBackIv'", ImageView.class);
    cameraSettingBackIvView = view;
    // Debounced listener: a second tap that arrives before the first one is handled is dropped, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound for layout use only and gets no listener, so unbind has nothing to
    // detach for it.
    target.mCameraSettingTitleBarRl = Utils.findRequiredViewAsType(source, R.id.camera_setting_title_bar_rl, "field 'mCameraSettingTitleBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_setting_alarm_configure_ll, "field 'mCameraSettingAlarmConfigureLl' and method 'onViewClicked'");
    target.mCameraSettingAlarmConfigureLl = Utils.castView(view, R.id.camera_setting_alarm_configure_ll, "field 'mCameraSettingAlarmConfigureLl'", LinearLayout.class);
    cameraSettingAlarmConfigureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_setting_msg_ll, "field 'mCameraSettingMsgLl' and method 'onViewClicked'");
    target.mCameraSettingMsgLl = Utils.castView(view, R.id.camera_setting_msg_ll, "field 'mCameraSettingMsgLl'", LinearLayout.class);
    cameraSettingMsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_setting_about_device_ll, "field 'mCameraSettingAboutDeviceLl' and method 'onViewClicked'");
    target.mCameraSettingAboutDeviceLl = Utils.castView(view, R.id.camera_setting_about_device_ll, "field 'mCameraSettingAboutDeviceLl'", LinearLayout.class);
    cameraSettingAboutDeviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_setting_time_ll, "field 'mCameraSettingTimeLl' and method 'onViewClicked'");
    target.mCameraSettingTimeLl = Utils.castView(view, R.id.camera_setting_time_ll, "field 'mCameraSettingTimeLl'", LinearLayout.class);
    cameraSettingTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time view is display-only, so it is bound by type in one step and no separate view
    // reference is kept.
    target.mCameraSettingTimeTv = Utils.findRequiredViewAsType(source, R.id.camera_setting_time_tv, "field 'mCameraSettingTimeTv'", TimeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraSettingActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraSettingBackIv = null;
    target.mCameraSettingTitleBarRl = null;
    target.mCameraSettingAlarmConfigureLl = null;
    target.mCameraSettingMsgLl = null;
    target.mCameraSettingAboutDeviceLl = null;
    target.mCameraSettingTimeLl = null;
    target.mCameraSettingTimeTv = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the
    // activity can be collected after unbind.
    cameraSettingBackIvView.setOnClickListener(null);
    cameraSettingBackIvView = null;
    cameraSettingAlarmConfigureLlView.setOnClickListener(null);
    cameraSettingAlarmConfigureLlView = null;
    cameraSettingMsgLlView.setOnClickListener(null);
    cameraSettingMsgLlView = null;
    cameraSettingAboutDeviceLlView.setOnClickListener(null);
    cameraSettingAboutDeviceLlView = null;
    cameraSettingTimeLlView.setOnClickListener(null);
    cameraSettingTimeLlView = null;
  }
}
