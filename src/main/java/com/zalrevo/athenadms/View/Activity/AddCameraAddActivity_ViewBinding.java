/*
 * Connects the @BindView fields and the @OnClick handler of AddCameraAddActivity to its layout.
 * The constructor looks up the four views and casts each one to its field's type. The back and
 * retry views get a debouncing listener that forwards to onViewClicked. Those two views are kept
 * in fields so that unbind can detach their listeners. unbind also nulls every bound field and can
 * run only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class AddCameraAddActivity_ViewBinding implements Unbinder {
  private AddCameraAddActivity target;

  private View view2131296299;

  private View view2131296300;

  @UiThread
  public AddCameraAddActivity_ViewBinding(AddCameraAddActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCameraAddActivity_ViewBinding(final AddCameraAddActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails and uses the quoted description
    // in its message.
    view = Utils.findRequiredView(source, R.id.add_camera_back_iv, "field 'mAddCameraBackIv' and method 'onViewClicked'");
    target.mAddCameraBackIv = Utils.castView(view, R.id.add_camera_back_iv, "field 'mAddCameraBackIv'", ImageView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddCameraTitleBarRl = Utils.findRequiredViewAsType(source, R.id.add_camera_title_bar_rl, "field 'mAddCameraTitleBarRl'", RelativeLayout.class);
    target.mAddCameraTipTv = Utils.findRequiredViewAsType(source, R.id.add_camera_tip_tv, "field 'mAddCameraTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_camera_retry_tv, "field 'mAddCameraRetryTv' and method 'onViewClicked'");
    target.mAddCameraRetryTv = Utils.castView(view, R.id.add_camera_retry_tv, "field 'mAddCameraRetryTv'", TextView.class);
    // The view is kept so unbind can remove this listener later.
    view2131296300 = view;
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
    AddCameraAddActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddCameraBackIv = null;
    target.mAddCameraTitleBarRl = null;
    target.mAddCameraTipTv = null;
    target.mAddCameraRetryTv = null;

    // Listeners are detached so that the views no longer reference the activity through these
    // anonymous classes.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
