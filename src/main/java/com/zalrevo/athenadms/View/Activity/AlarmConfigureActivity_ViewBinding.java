/*
 * Connects the alarm configuration screen's widgets to fields of AlarmConfigureActivity and sends
 * clicks on fifteen of them to the activity's single onViewClicked handler. The constructor looks
 * up each widget by id under a root view, checks its type and assigns it to the matching activity
 * field. For each clickable widget it also keeps a private reference and installs a debouncing
 * click listener. unbind undoes this in one pass: it clears the stored activity, nulls every field
 * the constructor set, and detaches the listeners through the kept references. The intended order
 * is one construction followed by at most one unbind, because a second unbind throws.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Implements butterknife's Unbinder, so the caller can keep this object only as an Unbinder and
 * later call unbind to release every view the constructor attached to the activity.
 */
public class AlarmConfigureActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity from construction until unbind. unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private AlarmConfigureActivity target;

  /**
   * Holds the back image view found under alarm_config_back_iv, so unbind can remove its click
   * listener later. Each view field below does the same for one other clickable widget, in the
   * same order the constructor binds them. Widgets without a listener are not kept here, since
   * unbind has nothing to detach from them.
   */
  private View view2131296303;

  /**
   * Holds the save text view, whose listener unbind clears second.
   */
  private View view2131296304;

  /**
   * Holds the motion detection on/off switch. The fields from here down to the alarm output status
   * switch follow the motion detection, video block, local IO and alarm output rows in binding
   * order.
   */
  private View view2131296340;

  private View view2131296343;

  private View view2131296341;

  private View view2131296342;

  private View view2131296344;

  private View view2131296347;

  private View view2131296345;

  private View view2131296346;

  private View view2131296336;

  private View view2131296339;

  private View view2131296337;

  private View view2131296338;

  private View view2131296335;

  /**
   * Convenience constructor for callers that have no root view of their own.
   */
  @UiThread
  public AlarmConfigureActivity_ViewBinding(AlarmConfigureActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window.
    // The activity's content must already be set, or each required lookup throws because its id is
    // not found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all bindings against the given root. Utils.findRequiredView throws if an id is
   * missing under source, and Utils.castView throws if the widget is not of the expected class.
   * The quoted description is used only to build those error messages. Any throw aborts the
   * constructor, which leaves earlier fields assigned but returns no binder that could unbind
   * them.
   */
  @UiThread
  public AlarmConfigureActivity_ViewBinding(final AlarmConfigureActivity target, View source) {
    // Stored before any lookup, so unbind can reach the activity once construction finishes.
    this.target = target;

    // Reused as a temporary for each clickable widget. It is needed between the lookup, the cast
    // and the listener setup, because the cast result is typed while setOnClickListener only needs
    // a View.
    View view;
    // The description names both the field and the click method, so a missing id reports both
    // places that depend on it.
    view = Utils.findRequiredView(source, R.id.alarm_config_back_iv, "field 'mAlarmConfigBackIv' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before storing it. A layout that uses another
    // widget class for this id fails here rather than at first use.
    target.mAlarmConfigBackIv = Utils.castView(view, R.id.alarm_config_back_iv, "field 'mAlarmConfigBackIv'", ImageView.class);
    // Kept so unbind can clear this widget's listener even after the activity field has been
    // nulled.
    view2131296303 = view;
    // DebouncingOnClickListener forwards a click to doClick and suppresses rapid repeats. Two
    // quick taps on this widget therefore reach the activity as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget forwards to this same onViewClicked, passing the clicked view.
        // The activity must tell them apart by that argument, for example by its id, so a new
        // clickable id also needs a branch there.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back view, for the save text view.
    view = Utils.findRequiredView(source, R.id.alarm_config_save_tv, "field 'mAlarmConfigSaveTv' and method 'onViewClicked'");
    target.mAlarmConfigSaveTv = Utils.castView(view, R.id.alarm_config_save_tv, "field 'mAlarmConfigSaveTv'", TextView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for widgets that get no
    // listener. No reference to these is kept in this class.
    target.mAlarmConfigTitleBarRl = Utils.findRequiredViewAsType(source, R.id.alarm_config_title_bar_rl, "field 'mAlarmConfigTitleBarRl'", RelativeLayout.class);
    target.mTitleMotionDetection = Utils.findRequiredViewAsType(source, R.id.titleMotionDetection, "field 'mTitleMotionDetection'", TextView.class);
    target.mTitleMotionDetectionTip = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionTip, "field 'mTitleMotionDetectionTip'", TextView.class);
    // Each row of the screen binds a title, an optional tip text, an ImageButton switch with a
    // click listener, and an enclosing RelativeLayout, in that order.
    view = Utils.findRequiredView(source, R.id.btnSwitchMotionDetection, "field 'mBtnSwitchMotionDetection' and method 'onViewClicked'");
    target.mBtnSwitchMotionDetection = Utils.castView(view, R.id.btnSwitchMotionDetection, "field 'mBtnSwitchMotionDetection'", ImageButton.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMotionDetection = Utils.findRequiredViewAsType(source, R.id.layoutMotionDetection, "field 'mLayoutMotionDetection'", RelativeLayout.class);
    target.mTitleMotionDetectionAlarmRecord = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmRecord, "field 'mTitleMotionDetectionAlarmRecord'", TextView.class);
    target.mTitleMotionDetectionAlarmRecordTip = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmRecordTip, "field 'mTitleMotionDetectionAlarmRecordTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchMotionDetectionAlarmRecord, "field 'mBtnSwitchMotionDetectionAlarmRecord' and method 'onViewClicked'");
    target.mBtnSwitchMotionDetectionAlarmRecord = Utils.castView(view, R.id.btnSwitchMotionDetectionAlarmRecord, "field 'mBtnSwitchMotionDetectionAlarmRecord'", ImageButton.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMotionDetectionAlarmRecord = Utils.findRequiredViewAsType(source, R.id.layoutMotionDetectionAlarmRecord, "field 'mLayoutMotionDetectionAlarmRecord'", RelativeLayout.class);
    target.mTitleMotionDetectionAlarmCapture = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmCapture, "field 'mTitleMotionDetectionAlarmCapture'", TextView.class);
    target.mTitleMotionDetectionAlarmCaptureTip = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmCaptureTip, "field 'mTitleMotionDetectionAlarmCaptureTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchMotionDetectionAlarmCapture, "field 'mBtnSwitchMotionDetectionAlarmCapture' and method 'onViewClicked'");
    target.mBtnSwitchMotionDetectionAlarmCapture = Utils.castView(view, R.id.btnSwitchMotionDetectionAlarmCapture, "field 'mBtnSwitchMotionDetectionAlarmCapture'", ImageButton.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMotionDetectionAlarmCapture = Utils.findRequiredViewAsType(source, R.id.layoutMotionDetectionAlarmCapture, "field 'mLayoutMotionDetectionAlarmCapture'", RelativeLayout.class);
    target.mTitleMotionDetectionAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmPushMsg, "field 'mTitleMotionDetectionAlarmPushMsg'", TextView.class);
    target.mTitleMotionDetectionAlarmPushMsgTip = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmPushMsgTip, "field 'mTitleMotionDetectionAlarmPushMsgTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchMotionDetectionAlarmPushMsg, "field 'mBtnSwitchMotionDetectionAlarmPushMsg' and method 'onViewClicked'");
    target.mBtnSwitchMotionDetectionAlarmPushMsg = Utils.castView(view, R.id.btnSwitchMotionDetectionAlarmPushMsg, "field 'mBtnSwitchMotionDetectionAlarmPushMsg'", ImageButton.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMotionDetectionAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.layoutMotionDetectionAlarmPushMsg, "field 'mLayoutMotionDetectionAlarmPushMsg'", RelativeLayout.class);
    target.mTitleMotionDetectionAlarmLevel = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmLevel, "field 'mTitleMotionDetectionAlarmLevel'", TextView.class);
    target.mTitleMotionDetectionAlarmLevelTip = Utils.findRequiredViewAsType(source, R.id.titleMotionDetectionAlarmLevelTip, "field 'mTitleMotionDetectionAlarmLevelTip'", TextView.class);
    // The alarm level Spinner is bound without any listener here. Reacting to its selection is
    // left to the activity.
    target.mSpinnerMotionDetectionAlarmLevel = Utils.findRequiredViewAsType(source, R.id.spinnerMotionDetectionAlarmLevel, "field 'mSpinnerMotionDetectionAlarmLevel'", Spinner.class);
    target.mLayoutMotionDetectionAlarmLevel = Utils.findRequiredViewAsType(source, R.id.layoutMotionDetectionAlarmLevel, "field 'mLayoutMotionDetectionAlarmLevel'", RelativeLayout.class);
    target.mTitleVideoBlock = Utils.findRequiredViewAsType(source, R.id.titleVideoBlock, "field 'mTitleVideoBlock'", TextView.class);
    target.mTitleVideoBlockTip = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockTip, "field 'mTitleVideoBlockTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchVideoBlock, "field 'mBtnSwitchVideoBlock' and method 'onViewClicked'");
    target.mBtnSwitchVideoBlock = Utils.castView(view, R.id.btnSwitchVideoBlock, "field 'mBtnSwitchVideoBlock'", ImageButton.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVideoBlock = Utils.findRequiredViewAsType(source, R.id.layoutVideoBlock, "field 'mLayoutVideoBlock'", RelativeLayout.class);
    target.mTitleVideoBlockAlarmRecord = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmRecord, "field 'mTitleVideoBlockAlarmRecord'", TextView.class);
    target.mTitleVideoBlockAlarmRecordTip = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmRecordTip, "field 'mTitleVideoBlockAlarmRecordTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchVideoBlockAlarmRecord, "field 'mBtnSwitchVideoBlockAlarmRecord' and method 'onViewClicked'");
    target.mBtnSwitchVideoBlockAlarmRecord = Utils.castView(view, R.id.btnSwitchVideoBlockAlarmRecord, "field 'mBtnSwitchVideoBlockAlarmRecord'", ImageButton.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVideoBlockAlarmRecord = Utils.findRequiredViewAsType(source, R.id.layoutVideoBlockAlarmRecord, "field 'mLayoutVideoBlockAlarmRecord'", RelativeLayout.class);
    target.mTitleVideoBlockAlarmCapture = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmCapture, "field 'mTitleVideoBlockAlarmCapture'", TextView.class);
    target.mTitleVideoBlockAlarmCaptureTip = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmCaptureTip, "field 'mTitleVideoBlockAlarmCaptureTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchVideoBlockAlarmCapture, "field 'mBtnSwitchVideoBlockAlarmCapture' and method 'onViewClicked'");
    target.mBtnSwitchVideoBlockAlarmCapture = Utils.castView(view, R.id.btnSwitchVideoBlockAlarmCapture, "field 'mBtnSwitchVideoBlockAlarmCapture'", ImageButton.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVideoBlockAlarmCapture = Utils.findRequiredViewAsType(source, R.id.layoutVideoBlockAlarmCapture, "field 'mLayoutVideoBlockAlarmCapture'", RelativeLayout.class);
    target.mTitleVideoBlockAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmPushMsg, "field 'mTitleVideoBlockAlarmPushMsg'", TextView.class);
    target.mTitleVideoBlockAlarmPushMsgTip = Utils.findRequiredViewAsType(source, R.id.titleVideoBlockAlarmPushMsgTip, "field 'mTitleVideoBlockAlarmPushMsgTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchVideoBlockAlarmPushMsg, "field 'mBtnSwitchVideoBlockAlarmPushMsg' and method 'onViewClicked'");
    target.mBtnSwitchVideoBlockAlarmPushMsg = Utils.castView(view, R.id.btnSwitchVideoBlockAlarmPushMsg, "field 'mBtnSwitchVideoBlockAlarmPushMsg'", ImageButton.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutVideoBlockAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.layoutVideoBlockAlarmPushMsg, "field 'mLayoutVideoBlockAlarmPushMsg'", RelativeLayout.class);
    // The local IO rows bind a title, a switch and a layout but no tip text, unlike the motion
    // detection and video block rows above.
    target.mTitleLocalIOAlarm = Utils.findRequiredViewAsType(source, R.id.titleLocalIOAlarm, "field 'mTitleLocalIOAlarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchLocalIOAlarm, "field 'mBtnSwitchLocalIOAlarm' and method 'onViewClicked'");
    target.mBtnSwitchLocalIOAlarm = Utils.castView(view, R.id.btnSwitchLocalIOAlarm, "field 'mBtnSwitchLocalIOAlarm'", ImageButton.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLocalIOAlarm = Utils.findRequiredViewAsType(source, R.id.layoutLocalIOAlarm, "field 'mLayoutLocalIOAlarm'", RelativeLayout.class);
    target.mTitleLocalIOAlarmRecord = Utils.findRequiredViewAsType(source, R.id.titleLocalIOAlarmRecord, "field 'mTitleLocalIOAlarmRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchLocalIOAlarmRecord, "field 'mBtnSwitchLocalIOAlarmRecord' and method 'onViewClicked'");
    target.mBtnSwitchLocalIOAlarmRecord = Utils.castView(view, R.id.btnSwitchLocalIOAlarmRecord, "field 'mBtnSwitchLocalIOAlarmRecord'", ImageButton.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout around the local IO record switch uses the id and field named
    // layoutVideoBlockAlarmRecord1 / mLayoutVideoBlockAlarmRecord1. Renaming either one requires
    // changing the other and the layout to match.
    target.mLayoutVideoBlockAlarmRecord1 = Utils.findRequiredViewAsType(source, R.id.layoutVideoBlockAlarmRecord1, "field 'mLayoutVideoBlockAlarmRecord1'", RelativeLayout.class);
    target.mTitleLocalIOAlarmCapture = Utils.findRequiredViewAsType(source, R.id.titleLocalIOAlarmCapture, "field 'mTitleLocalIOAlarmCapture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchLocalIOAlarmCapture, "field 'mBtnSwitchLocalIOAlarmCapture' and method 'onViewClicked'");
    target.mBtnSwitchLocalIOAlarmCapture = Utils.castView(view, R.id.btnSwitchLocalIOAlarmCapture, "field 'mBtnSwitchLocalIOAlarmCapture'", ImageButton.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLocalIOAlarmCapture = Utils.findRequiredViewAsType(source, R.id.layoutLocalIOAlarmCapture, "field 'mLayoutLocalIOAlarmCapture'", RelativeLayout.class);
    target.mTitleLocalIOAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.titleLocalIOAlarmPushMsg, "field 'mTitleLocalIOAlarmPushMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSwitchLocalIOAlarmPushMsg, "field 'mBtnSwitchLocalIOAlarmPushMsg' and method 'onViewClicked'");
    target.mBtnSwitchLocalIOAlarmPushMsg = Utils.castView(view, R.id.btnSwitchLocalIOAlarmPushMsg, "field 'mBtnSwitchLocalIOAlarmPushMsg'", ImageButton.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLocalIOAlarmPushMsg = Utils.findRequiredViewAsType(source, R.id.layoutLocalIOAlarmPushMsg, "field 'mLayoutLocalIOAlarmPushMsg'", RelativeLayout.class);
    // Bound as a LinearLayout while the rows are RelativeLayouts. The widget classes in the layout
    // must match these class arguments, or castView throws during construction.
    target.mLayoutAlarmInput = Utils.findRequiredViewAsType(source, R.id.layoutAlarmInput, "field 'mLayoutAlarmInput'", LinearLayout.class);
    // The field and the id share the spelling titileAlarmoutText, so both must change together.
    target.mTitileAlarmoutText = Utils.findRequiredViewAsType(source, R.id.titileAlarmoutText, "field 'mTitileAlarmoutText'", TextView.class);
    target.mLayoutAlarmOutput = Utils.findRequiredViewAsType(source, R.id.layoutAlarmOutput, "field 'mLayoutAlarmOutput'", RelativeLayout.class);
    target.mTextAlarmOutStatus = Utils.findRequiredViewAsType(source, R.id.textAlarmOutStatus, "field 'mTextAlarmOutStatus'", TextView.class);
    // The alarm output status switch is the last of the fifteen clickable widgets. Its reference
    // is the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.btnSwitchAlarmOutStatus, "field 'mBtnSwitchAlarmOutStatus' and method 'onViewClicked'");
    target.mBtnSwitchAlarmOutStatus = Utils.castView(view, R.id.btnSwitchAlarmOutStatus, "field 'mBtnSwitchAlarmOutStatus'", ImageButton.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutAlarmOutStatus = Utils.findRequiredViewAsType(source, R.id.layoutAlarmOutStatus, "field 'mLayoutAlarmOutStatus'", RelativeLayout.class);
    target.mTextAlarmOutType = Utils.findRequiredViewAsType(source, R.id.textAlarmOutType, "field 'mTextAlarmOutType'", TextView.class);
    // Like the alarm level spinner, the output type spinner gets no listener here.
    target.mSpinnerAlarmOutType = Utils.findRequiredViewAsType(source, R.id.spinnerAlarmOutType, "field 'mSpinnerAlarmOutType'", Spinner.class);
    target.mLayoutAlarmOutType = Utils.findRequiredViewAsType(source, R.id.layoutAlarmOutType, "field 'mLayoutAlarmOutType'", RelativeLayout.class);
    // Final binding. Once this line completes, every field that unbind nulls has been assigned.
    target.mLayoutOthers = Utils.findRequiredViewAsType(source, R.id.layoutOthers, "field 'mLayoutOthers'", LinearLayout.class);
  }

  /**
   * Releases the bindings in three steps. It clears the stored activity, then nulls each activity
   * field, then detaches the listeners and drops the kept widget references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared immediately while the activity is still
    // reachable for the nulling below.
    AlarmConfigureActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binder can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binder is marked released as soon as the guard has
    // passed.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity keeps no widget
    // references afterwards. Adding a binding in the constructor requires a matching line here.
    target.mAlarmConfigBackIv = null;
    target.mAlarmConfigSaveTv = null;
    target.mAlarmConfigTitleBarRl = null;
    target.mTitleMotionDetection = null;
    target.mTitleMotionDetectionTip = null;
    target.mBtnSwitchMotionDetection = null;
    target.mLayoutMotionDetection = null;
    target.mTitleMotionDetectionAlarmRecord = null;
    target.mTitleMotionDetectionAlarmRecordTip = null;
    target.mBtnSwitchMotionDetectionAlarmRecord = null;
    target.mLayoutMotionDetectionAlarmRecord = null;
    target.mTitleMotionDetectionAlarmCapture = null;
    target.mTitleMotionDetectionAlarmCaptureTip = null;
    target.mBtnSwitchMotionDetectionAlarmCapture = null;
    target.mLayoutMotionDetectionAlarmCapture = null;
    target.mTitleMotionDetectionAlarmPushMsg = null;
    target.mTitleMotionDetectionAlarmPushMsgTip = null;
    target.mBtnSwitchMotionDetectionAlarmPushMsg = null;
    target.mLayoutMotionDetectionAlarmPushMsg = null;
    target.mTitleMotionDetectionAlarmLevel = null;
    target.mTitleMotionDetectionAlarmLevelTip = null;
    target.mSpinnerMotionDetectionAlarmLevel = null;
    target.mLayoutMotionDetectionAlarmLevel = null;
    target.mTitleVideoBlock = null;
    target.mTitleVideoBlockTip = null;
    target.mBtnSwitchVideoBlock = null;
    target.mLayoutVideoBlock = null;
    target.mTitleVideoBlockAlarmRecord = null;
    target.mTitleVideoBlockAlarmRecordTip = null;
    target.mBtnSwitchVideoBlockAlarmRecord = null;
    target.mLayoutVideoBlockAlarmRecord = null;
    target.mTitleVideoBlockAlarmCapture = null;
    target.mTitleVideoBlockAlarmCaptureTip = null;
    target.mBtnSwitchVideoBlockAlarmCapture = null;
    target.mLayoutVideoBlockAlarmCapture = null;
    target.mTitleVideoBlockAlarmPushMsg = null;
    target.mTitleVideoBlockAlarmPushMsgTip = null;
    target.mBtnSwitchVideoBlockAlarmPushMsg = null;
    target.mLayoutVideoBlockAlarmPushMsg = null;
    target.mTitleLocalIOAlarm = null;
    target.mBtnSwitchLocalIOAlarm = null;
    target.mLayoutLocalIOAlarm = null;
    target.mTitleLocalIOAlarmRecord = null;
    target.mBtnSwitchLocalIOAlarmRecord = null;
    target.mLayoutVideoBlockAlarmRecord1 = null;
    target.mTitleLocalIOAlarmCapture = null;
    target.mBtnSwitchLocalIOAlarmCapture = null;
    target.mLayoutLocalIOAlarmCapture = null;
    target.mTitleLocalIOAlarmPushMsg = null;
    target.mBtnSwitchLocalIOAlarmPushMsg = null;
    target.mLayoutLocalIOAlarmPushMsg = null;
    target.mLayoutAlarmInput = null;
    target.mTitileAlarmoutText = null;
    target.mLayoutAlarmOutput = null;
    target.mTextAlarmOutStatus = null;
    target.mBtnSwitchAlarmOutStatus = null;
    target.mLayoutAlarmOutStatus = null;
    target.mTextAlarmOutType = null;
    target.mSpinnerAlarmOutType = null;
    target.mLayoutAlarmOutType = null;
    target.mLayoutOthers = null;

    // Setting a null listener drops the anonymous listener, which captures the activity, so the
    // widget no longer references it. The kept reference is then nulled as well. This works only
    // after a completed constructor, since every view field is otherwise still null.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    // The last listener is detached. After this the binder holds no references at all.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
