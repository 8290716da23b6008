/*
 * Connects SystemSettingActivity's layout to its fields. The constructor binds eight views by id
 * and type. Six of them get a debounced listener that forwards to target.onViewClicked: the back
 * icon, the clear-cache row, the voice, shock and close notice icons, and the upgrade button. The
 * title bar and the cache-size text are bound without listeners. unbind() nulls all eight activity
 * fields and detaches the six listeners, using its own view references to do so; it may run at
 * most once, after the constructor has finished.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the rows, notice switches and upgrade button of SystemSettingActivity. The clickable
 * views all call onViewClicked.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and a null value marks the binding as released.
   */
  private SystemSettingActivity target;

  /**
   * Each of these six view fields mirrors a clickable activity field, so unbind can reach the view
   * after that field is cleared.
   */
  private View systemSettingBackIvView;

  private View systemSettingClearCacheRlView;

  private View systemSettingVoiceNoticeIvView;

  private View systemSettingShockNoticeIvView;

  private View systemSettingCloseNoticeIvView;

  private View systemSettingUpgradeBtnView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description; castView then throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.system_setting_back_iv, "field 'mSystemSettingBackIv' and method 'onViewClicked'");
    target.mSystemSettingBackIv = Utils.castView(view, R.id.system_setting_back_iv, "field 'mSystemSettingBackIv'", ImageView.class);
    systemSettingBackIvView = view;
    // Debounced: a tap that arrives before the previous click is handled is dropped, so one quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSystemSettingTitleBarRl = Utils.findRequiredViewAsType(source, R.id.system_setting_title_bar_rl, "field 'mSystemSettingTitleBarRl'", RelativeLayout.class);
    // Display-only view, bound by type with no listener.
    target.mSystemSettingCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.system_setting_cache_size_tv, "field 'mSystemSettingCacheSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_setting_clear_cache_rl, "field 'mSystemSettingClearCacheRl' and method 'onViewClicked'");
    target.mSystemSettingClearCacheRl = Utils.castView(view, R.id.system_setting_clear_cache_rl, "field 'mSystemSettingClearCacheRl'", RelativeLayout.class);
    systemSettingClearCacheRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three notice icons gets its own listener, but all three call onViewClicked,
    // which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.system_setting_voice_notice_iv, "field 'mSystemSettingVoiceNoticeIv' and method 'onViewClicked'");
    target.mSystemSettingVoiceNoticeIv = Utils.castView(view, R.id.system_setting_voice_notice_iv, "field 'mSystemSettingVoiceNoticeIv'", ImageView.class);
    systemSettingVoiceNoticeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_setting_shock_notice_iv, "field 'mSystemSettingShockNoticeIv' and method 'onViewClicked'");
    target.mSystemSettingShockNoticeIv = Utils.castView(view, R.id.system_setting_shock_notice_iv, "field 'mSystemSettingShockNoticeIv'", ImageView.class);
    systemSettingShockNoticeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_setting_close_notice_iv, "field 'mSystemSettingCloseNoticeIv' and method 'onViewClicked'");
    target.mSystemSettingCloseNoticeIv = Utils.castView(view, R.id.system_setting_close_notice_iv, "field 'mSystemSettingCloseNoticeIv'", ImageView.class);
    systemSettingCloseNoticeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_setting_upgrade_btn, "field 'mSystemSettingUpgradeBtn' and method 'onViewClicked'");
    target.mSystemSettingUpgradeBtn = Utils.castView(view, R.id.system_setting_upgrade_btn, "field 'mSystemSettingUpgradeBtn'", Button.class);
    systemSettingUpgradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSystemSettingBackIv = null;
    target.mSystemSettingTitleBarRl = null;
    target.mSystemSettingCacheSizeTv = null;
    target.mSystemSettingClearCacheRl = null;
    target.mSystemSettingVoiceNoticeIv = null;
    target.mSystemSettingShockNoticeIv = null;
    target.mSystemSettingCloseNoticeIv = null;
    target.mSystemSettingUpgradeBtn = null;

    // Clearing the listeners removes the anonymous classes' reference to the activity, so the
    // activity can be collected.
    systemSettingBackIvView.setOnClickListener(null);
    systemSettingBackIvView = null;
    systemSettingClearCacheRlView.setOnClickListener(null);
    systemSettingClearCacheRlView = null;
    systemSettingVoiceNoticeIvView.setOnClickListener(null);
    systemSettingVoiceNoticeIvView = null;
    systemSettingShockNoticeIvView.setOnClickListener(null);
    systemSettingShockNoticeIvView = null;
    systemSettingCloseNoticeIvView.setOnClickListener(null);
    systemSettingCloseNoticeIvView = null;
    systemSettingUpgradeBtnView.setOnClickListener(null);
    systemSettingUpgradeBtnView = null;
  }
}
