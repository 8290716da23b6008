/*
 * Looks up the rename and delete texts in the fragment's view and throws at once, naming the
 * field, if either is missing or is not a TextView. Each view is kept so unbind can detach its
 * listener later. There is only the two-argument constructor, so the caller must pass the
 * fragment's root view. unbind may run only once; it clears the fragment's two fields and both
 * listeners.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

/**
 * Binds the rename and delete items of the camera bottom sheet. Both call onViewClicked.
 */
public class ProjectCameraBottomDaialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call throws.
   */
  private ProjectCameraBottomDaialogFragment target;

  private View projectCameraDeleteTvView;

  private View projectCameraRenameTvView;

  @UiThread
  public ProjectCameraBottomDaialogFragment_ViewBinding(final ProjectCameraBottomDaialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.project_camera_rename_tv, "field 'mProjectCameraRenameTv' and method 'onViewClicked'");
    target.mProjectCameraRenameTv = Utils.castView(view, R.id.project_camera_rename_tv, "field 'mProjectCameraRenameTv'", TextView.class);
    projectCameraRenameTvView = view;
    // Debounced: a second tap is ignored until the main looper has run after the first, so one
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_camera_delete_tv, "field 'mProjectCameraDeleteTv' and method 'onViewClicked'");
    target.mProjectCameraDeleteTv = Utils.castView(view, R.id.project_camera_delete_tv, "field 'mProjectCameraDeleteTv'", TextView.class);
    projectCameraDeleteTvView = view;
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
    ProjectCameraBottomDaialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails on the check above.
    this.target = null;

    target.mProjectCameraRenameTv = null;
    target.mProjectCameraDeleteTv = null;

    // Detaching the listeners drops their captured reference to the fragment; the two views can be
    // released in either order.
    projectCameraDeleteTvView.setOnClickListener(null);
    projectCameraDeleteTvView = null;
    projectCameraRenameTvView.setOnClickListener(null);
    projectCameraRenameTvView = null;
  }
}
