/*
 * Connects the activity's fields and its click handler to the inflated views by resource id. The
 * constructor looks up eleven views, stores them in the target's fields and gives the four
 * clickable ones a debouncing listener that forwards to onViewClicked. unbind reverses all of
 * this. The four view holders exist so that unbind can still detach the listeners after the
 * target's fields have been cleared.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectCameraActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind call finds null and throws.
   */
  private ProjectCameraActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View backIvView;
  private View unbindingIvView;
  private View emptyBtnView;
  private View distributeLlView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public ProjectCameraActivity_ViewBinding(ProjectCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCameraActivity_ViewBinding(final ProjectCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description text, when the id is
    // not in the layout, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.project_camera_back_iv, "field 'mProjectCameraBackIv' and method 'onViewClicked'");
    target.mProjectCameraBackIv = Utils.castView(view, R.id.project_camera_back_iv, "field 'mProjectCameraBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // on the main thread, has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds the view and casts it
    // to the field's type in one step.
    target.mProjectCameraNameTv = Utils.findRequiredViewAsType(source, R.id.project_camera_name_tv, "field 'mProjectCameraNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_camera_unbinding_iv, "field 'mProjectCameraUnbindingIv' and method 'onViewClicked'");
    target.mProjectCameraUnbindingIv = Utils.castView(view, R.id.project_camera_unbinding_iv, "field 'mProjectCameraUnbindingIv'", ImageView.class);
    unbindingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mProjectCameraTitleBarLl = Utils.findRequiredViewAsType(source, R.id.project_camera_title_bar_ll, "field 'mProjectCameraTitleBarLl'", LinearLayout.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mProjectCameraEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.project_camera_empty_tip_tv, "field 'mProjectCameraEmptyTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_camera_empty_btn, "field 'mProjectCameraEmptyBtn' and method 'onViewClicked'");
    target.mProjectCameraEmptyBtn = Utils.castView(view, R.id.project_camera_empty_btn, "field 'mProjectCameraEmptyBtn'", TextView.class);
    emptyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mProjectCameraEmptyLl = Utils.findRequiredViewAsType(source, R.id.project_camera_empty_ll, "field 'mProjectCameraEmptyLl'", LinearLayout.class);
    target.mProjectCameraRv = Utils.findRequiredViewAsType(source, R.id.project_camera_rv, "field 'mProjectCameraRv'", RecyclerView.class);
    target.mProjectCameraRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_camera_refresh_layout, "field 'mProjectCameraRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.project_camera_distribute_ll, "field 'mProjectCameraDistributeLl' and method 'onViewClicked'");
    target.mProjectCameraDistributeLl = Utils.castView(view, R.id.project_camera_distribute_ll, "field 'mProjectCameraDistributeLl'", LinearLayout.class);
    distributeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectCameraBackIv = null;
    target.mProjectCameraNameTv = null;
    target.mProjectCameraUnbindingIv = null;
    target.mProjectCameraTitleBarLl = null;
    target.mLayoutLoadingView = null;
    target.mProjectCameraEmptyTipTv = null;
    target.mProjectCameraEmptyBtn = null;
    target.mProjectCameraEmptyLl = null;
    target.mProjectCameraRv = null;
    target.mProjectCameraRefreshLayout = null;
    target.mProjectCameraDistributeLl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    unbindingIvView.setOnClickListener(null);
    unbindingIvView = null;
    emptyBtnView.setOnClickListener(null);
    emptyBtnView = null;
    distributeLlView.setOnClickListener(null);
    distributeLlView = null;
  }
}
