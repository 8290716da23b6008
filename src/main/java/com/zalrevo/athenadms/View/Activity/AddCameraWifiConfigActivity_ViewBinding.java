/*
 * Connects the @BindView fields and the @OnClick handler of AddCameraWifiConfigActivity to its
 * layout. The constructor finds the back icon, the title bar, the name and password inputs and the
 * sure button, and casts each one to its field's type. Only the back icon and the sure button get
 * a debouncing listener, and both forward to the same onViewClicked, which tells them apart by
 * view id. Those two views are kept in fields so that unbind can detach their listeners. unbind
 * also nulls all five fields and throws if it is called again.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class AddCameraWifiConfigActivity_ViewBinding implements Unbinder {
  private AddCameraWifiConfigActivity target;

  private View view2131296964;

  private View view2131296967;

  @UiThread
  public AddCameraWifiConfigActivity_ViewBinding(AddCameraWifiConfigActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCameraWifiConfigActivity_ViewBinding(final AddCameraWifiConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.wifi_config_back_iv, "field 'mWifiConfigBackIv' and method 'onViewClicked'");
    target.mWifiConfigBackIv = Utils.castView(view, R.id.wifi_config_back_iv, "field 'mWifiConfigBackIv'", ImageView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWifiConfigTitleBarRl = Utils.findRequiredViewAsType(source, R.id.wifi_config_title_bar_rl, "field 'mWifiConfigTitleBarRl'", RelativeLayout.class);
    // The name and password inputs are bound for reading only and get no listener.
    target.mWifiConfigNameEt = Utils.findRequiredViewAsType(source, R.id.wifi_config_name_et, "field 'mWifiConfigNameEt'", EditText.class);
    target.mWifiConfigPswEt = Utils.findRequiredViewAsType(source, R.id.wifi_config_psw_et, "field 'mWifiConfigPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_config_sure_btn, "field 'mWifiConfigSureBtn' and method 'onViewClicked'");
    target.mWifiConfigSureBtn = Utils.castView(view, R.id.wifi_config_sure_btn, "field 'mWifiConfigSureBtn'", Button.class);
    // Stored so that unbind can clear this button's listener.
    view2131296967 = view;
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
    AddCameraWifiConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running a second time.
    this.target = null;

    target.mWifiConfigBackIv = null;
    target.mWifiConfigTitleBarRl = null;
    target.mWifiConfigNameEt = null;
    target.mWifiConfigPswEt = null;
    target.mWifiConfigSureBtn = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous classes.
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
