/*
 * Connects ProjectCameraAddDeviceActivity's annotated fields to the views in its layout and routes
 * clicks on the back arrow, add text and cancel text to its onViewClicked. The constructor looks
 * up each view under a root view and casts it to the field's type. It installs a
 * DebouncingOnClickListener on the three clickable views and keeps those views in private fields.
 * unbind reverses this by nulling the activity's view fields and removing the three listeners, and
 * it may run only once.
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

public class ProjectCameraAddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ProjectCameraAddDeviceActivity target;

  /**
   * Back arrow view, kept so unbind can remove its listener.
   */
  private View view2131296717;

  /**
   * Add text view, kept so unbind can remove its listener.
   */
  private View view2131296721;

  /**
   * Cancel text view, kept so unbind can remove its listener.
   */
  private View view2131296718;

  @UiThread
  public ProjectCameraAddDeviceActivity_ViewBinding(ProjectCameraAddDeviceActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCameraAddDeviceActivity_ViewBinding(final ProjectCameraAddDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.project_camera_add_back_iv, "field 'mProjectCameraAddBackIv' and method 'onViewClicked'");
    target.mProjectCameraAddBackIv = Utils.castView(view, R.id.project_camera_add_back_iv, "field 'mProjectCameraAddBackIv'", ImageView.class);
    view2131296717 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on add does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProjectCameraAddTitleBarRl = Utils.findRequiredViewAsType(source, R.id.project_camera_add_title_bar_rl, "field 'mProjectCameraAddTitleBarRl'", RelativeLayout.class);
    target.mProjectCameraAddDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.project_camera_add_device_name_tv, "field 'mProjectCameraAddDeviceNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_camera_add_tv, "field 'mProjectCameraAddTv' and method 'onViewClicked'");
    target.mProjectCameraAddTv = Utils.castView(view, R.id.project_camera_add_tv, "field 'mProjectCameraAddTv'", TextView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_camera_add_cancel_tv, "field 'mProjectCameraAddCancelTv' and method 'onViewClicked'");
    target.mProjectCameraAddCancelTv = Utils.castView(view, R.id.project_camera_add_cancel_tv, "field 'mProjectCameraAddCancelTv'", TextView.class);
    view2131296718 = view;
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
    ProjectCameraAddDeviceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectCameraAddBackIv = null;
    target.mProjectCameraAddTitleBarRl = null;
    target.mProjectCameraAddDeviceNameTv = null;
    target.mProjectCameraAddTv = null;
    target.mProjectCameraAddCancelTv = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
