/*
 * Connects MainActivity's layout to its fields. The fragment container is bound by type only. The
 * camera, progress-management and team tab labels are each bound and given a debounced listener
 * that calls target.onViewClicked with the tapped view. unbind() clears the four activity fields
 * and detaches the three listeners, and it may run only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the fragment container and the three tab labels of MainActivity. Each tab calls
 * onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding is already released.
   */
  private MainActivity target;

  /**
   * Views that have listeners are kept here so unbind can still reach them after it nulls the
   * activity's fields.
   */
  private View mainCameraImageTvView;

  private View mainMyTeamTvView;

  private View mainProgressManagementTvView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The container gets no listener; findRequiredViewAsType throws if the id is missing or the
    // view is not a FrameLayout.
    target.mMainContainerFl = Utils.findRequiredViewAsType(source, R.id.main_container_fl, "field 'mMainContainerFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.main_camera_image_tv, "field 'mMainCameraImageTv' and method 'onViewClicked'");
    target.mMainCameraImageTv = Utils.castView(view, R.id.main_camera_image_tv, "field 'mMainCameraImageTv'", TextView.class);
    mainCameraImageTvView = view;
    // All three tabs share one handler. The debounce drops a tap that lands before the previous
    // one is handled, so fast tab switching does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_progress_management_tv, "field 'mMainProgressManagementTv' and method 'onViewClicked'");
    target.mMainProgressManagementTv = Utils.castView(view, R.id.main_progress_management_tv, "field 'mMainProgressManagementTv'", TextView.class);
    mainProgressManagementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my_team_tv, "field 'mMainMyTeamTv' and method 'onViewClicked'");
    target.mMainMyTeamTv = Utils.castView(view, R.id.main_my_team_tv, "field 'mMainMyTeamTv'", TextView.class);
    mainMyTeamTvView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContainerFl = null;
    target.mMainCameraImageTv = null;
    target.mMainProgressManagementTv = null;
    target.mMainMyTeamTv = null;

    // Removing the listeners releases the anonymous classes' reference to the activity.
    mainCameraImageTvView.setOnClickListener(null);
    mainCameraImageTvView = null;
    mainMyTeamTvView.setOnClickListener(null);
    mainMyTeamTvView = null;
    mainProgressManagementTvView.setOnClickListener(null);
    mainProgressManagementTvView = null;
  }
}
