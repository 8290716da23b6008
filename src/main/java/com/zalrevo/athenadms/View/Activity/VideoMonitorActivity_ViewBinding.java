/*
 * Wires VideoMonitorActivity's view fields to the views found under a layout root, and sends
 * clicks on eleven of them to the activity's single onViewClicked handler. The constructor looks
 * up each view by resource ID, casts it to the field's declared type and stores it in the
 * activity. Each clickable view is also kept in one of this object's own view fields, so unbind
 * can detach its listener later. unbind nulls every activity field, listener and the target
 * reference. It may run only once per binding, because a second call throws IllegalStateException.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.View.CustomView.BatteryView;
import com.lib.funsdk.support.widget.FunVideoView;

public class VideoMonitorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind nulls it, and
   * unbind uses that null to detect a repeat call.
   */
  private VideoMonitorActivity target;

  /**
   * Clickable views are cached in these fields so unbind can still reach them and remove their
   * listeners after the activity's own fields are nulled.
   */
  private View view2131296938;

  private View view2131296954;

  private View view2131296941;

  private View view2131296946;

  private View view2131296949;

  private View view2131296955;

  private View view2131296952;

  private View view2131296942;

  private View view2131296953;

  private View view2131296956;

  private View view2131296950;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run, or
   * every required lookup below fails.
   */
  @UiThread
  public VideoMonitorActivity_ViewBinding(VideoMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID. findRequiredView and findRequiredViewAsType throw if
   * an ID is missing or the view has another type, and the quoted description names the field in
   * the error message.
   */
  @UiThread
  public VideoMonitorActivity_ViewBinding(final VideoMonitorActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is found once, then cast into its activity
    // field, cached here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.video_monitor_back, "field 'mVideoMonitorBack' and method 'onViewClicked'");
    target.mVideoMonitorBack = Utils.castView(view, R.id.video_monitor_back, "field 'mVideoMonitorBack'", ImageView.class);
    view2131296938 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a fast double tap reaches onViewClicked once. The handler receives the
    // tapped view and must tell the eleven sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so no copy of them is
    // cached for unbind.
    target.mVideoMonitorName = Utils.findRequiredViewAsType(source, R.id.video_monitor_name, "field 'mVideoMonitorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_monitor_setting_iv, "field 'mVideoMonitorSettingIv' and method 'onViewClicked'");
    target.mVideoMonitorSettingIv = Utils.castView(view, R.id.video_monitor_setting_iv, "field 'mVideoMonitorSettingIv'", ImageView.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoMonitorBarFl = Utils.findRequiredViewAsType(source, R.id.video_monitor_bar_Fl, "field 'mVideoMonitorBarFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_monitor_content, "field 'mVideoMonitorContent' and method 'onViewClicked'");
    // The video surface is clickable too, so taps on the picture go to the same onViewClicked as
    // the buttons.
    target.mVideoMonitorContent = Utils.castView(view, R.id.video_monitor_content, "field 'mVideoMonitorContent'", FunVideoView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_mode, "field 'mVideoMonitorMode' and method 'onViewClicked'");
    target.mVideoMonitorMode = Utils.castView(view, R.id.video_monitor_mode, "field 'mVideoMonitorMode'", ImageView.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_ptz, "field 'mVideoMonitorPtz' and method 'onViewClicked'");
    target.mVideoMonitorPtz = Utils.castView(view, R.id.video_monitor_ptz, "field 'mVideoMonitorPtz'", ImageView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_sound, "field 'mVideoMonitorSound' and method 'onViewClicked'");
    target.mVideoMonitorSound = Utils.castView(view, R.id.video_monitor_sound, "field 'mVideoMonitorSound'", ImageView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_scale, "field 'mVideoMonitorScale' and method 'onViewClicked'");
    target.mVideoMonitorScale = Utils.castView(view, R.id.video_monitor_scale, "field 'mVideoMonitorScale'", ImageView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu, progress, error-text, window, recording and battery views below are read-only
    // bindings. A wrong view type in the layout makes the cast throw here rather than at first
    // use.
    target.mVideoMonitorMenu = Utils.findRequiredViewAsType(source, R.id.video_monitor_menu, "field 'mVideoMonitorMenu'", LinearLayout.class);
    target.mVideoMonitorProgressBar = Utils.findRequiredViewAsType(source, R.id.video_monitor_progress_bar, "field 'mVideoMonitorProgressBar'", ProgressBar.class);
    target.mVideoMonitorErrorTipTv = Utils.findRequiredViewAsType(source, R.id.video_monitor_error_tip_tv, "field 'mVideoMonitorErrorTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_monitor_error_tip_ll, "field 'mVideoMonitorErrorTipLl' and method 'onViewClicked'");
    target.mVideoMonitorErrorTipLl = Utils.castView(view, R.id.video_monitor_error_tip_ll, "field 'mVideoMonitorErrorTipLl'", LinearLayout.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoMonitorWindow = Utils.findRequiredViewAsType(source, R.id.video_monitor_window, "field 'mVideoMonitorWindow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.video_monitor_screenshot, "field 'mVideoMonitorScreenshot' and method 'onViewClicked'");
    target.mVideoMonitorScreenshot = Utils.castView(view, R.id.video_monitor_screenshot, "field 'mVideoMonitorScreenshot'", ImageView.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_talk, "field 'mVideoMonitorTalk' and method 'onViewClicked'");
    target.mVideoMonitorTalk = Utils.castView(view, R.id.video_monitor_talk, "field 'mVideoMonitorTalk'", ImageView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_monitor_record, "field 'mVideoMonitorRecord' and method 'onViewClicked'");
    target.mVideoMonitorRecord = Utils.castView(view, R.id.video_monitor_record, "field 'mVideoMonitorRecord'", ImageView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoMonitorUseLayout = Utils.findRequiredViewAsType(source, R.id.video_monitor_use_layout, "field 'mVideoMonitorUseLayout'", LinearLayout.class);
    target.mVideoMonitorImgRecording = Utils.findRequiredViewAsType(source, R.id.video_monitor_img_recording, "field 'mVideoMonitorImgRecording'", ImageView.class);
    target.mVideoMonitorRecordingRl = Utils.findRequiredViewAsType(source, R.id.video_monitor_recording_rl, "field 'mVideoMonitorRecordingRl'", RelativeLayout.class);
    target.mVideoMonitorBattery = Utils.findRequiredViewAsType(source, R.id.video_monitor_battery, "field 'mVideoMonitorBattery'", BatteryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorActivity target = this.target;
    // A second unbind is rejected here, because target is null only after an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its hold on the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.mVideoMonitorBack = null;
    target.mVideoMonitorName = null;
    target.mVideoMonitorSettingIv = null;
    target.mVideoMonitorBarFl = null;
    target.mVideoMonitorContent = null;
    target.mVideoMonitorMode = null;
    target.mVideoMonitorPtz = null;
    target.mVideoMonitorSound = null;
    target.mVideoMonitorScale = null;
    target.mVideoMonitorMenu = null;
    target.mVideoMonitorProgressBar = null;
    target.mVideoMonitorErrorTipTv = null;
    target.mVideoMonitorErrorTipLl = null;
    target.mVideoMonitorWindow = null;
    target.mVideoMonitorScreenshot = null;
    target.mVideoMonitorTalk = null;
    target.mVideoMonitorRecord = null;
    target.mVideoMonitorUseLayout = null;
    target.mVideoMonitorImgRecording = null;
    target.mVideoMonitorRecordingRl = null;
    target.mVideoMonitorBattery = null;

    // Removing each listener breaks the chain from the view to the activity through the target
    // captured by the anonymous class, then the cached view itself is dropped.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
