/*
 * Connects ProjectActivity's bound fields and click handler to the views in its layout, and
 * disconnects them again. The constructor looks up each view by id and fails if one is missing or
 * of the wrong type. It stores each view in the activity's field and, for the four clickable
 * views, attaches a listener that forwards to onViewClicked. unbind nulls the fields, removes
 * those listeners and may run only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners. In order they
   * are the more icon, the search field, the search icon and the empty-panel retry button.
   */
  private View view2131296743;

  private View view2131296746;

  private View view2131296747;

  private View view2131296737;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // handler method that needed the view.
    view = Utils.findRequiredView(source, R.id.project_more_iv, "field 'mProjectMoreIv' and method 'onViewClicked'");
    target.mProjectMoreIv = Utils.castView(view, R.id.project_more_iv, "field 'mProjectMoreIv'", ImageView.class);
    view2131296743 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the activity's
    // single click handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProjectTitleBarLl = Utils.findRequiredViewAsType(source, R.id.project_title_bar_ll, "field 'mProjectTitleBarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.project_search_et, "field 'mProjectSearchEt' and method 'onViewClicked'");
    target.mProjectSearchEt = Utils.castView(view, R.id.project_search_et, "field 'mProjectSearchEt'", EditText.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search_iv, "field 'mProjectSearchIv' and method 'onViewClicked'");
    target.mProjectSearchIv = Utils.castView(view, R.id.project_search_iv, "field 'mProjectSearchIv'", ImageView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mProjectEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.project_empty_tip_tv, "field 'mProjectEmptyTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_empty_btn, "field 'mProjectEmptyBtn' and method 'onViewClicked'");
    target.mProjectEmptyBtn = Utils.castView(view, R.id.project_empty_btn, "field 'mProjectEmptyBtn'", TextView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProjectEmptyLl = Utils.findRequiredViewAsType(source, R.id.project_empty_ll, "field 'mProjectEmptyLl'", LinearLayout.class);
    target.mProjectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'mProjectRv'", RecyclerView.class);
    target.mProjectRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_refresh_layout, "field 'mProjectRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectMoreIv = null;
    target.mProjectTitleBarLl = null;
    target.mProjectSearchEt = null;
    target.mProjectSearchIv = null;
    target.mLayoutLoadingView = null;
    target.mProjectEmptyTipTv = null;
    target.mProjectEmptyBtn = null;
    target.mProjectEmptyLl = null;
    target.mProjectRv = null;
    target.mProjectRefreshLayout = null;

    // The listeners are removed so these views no longer hold the activity through the anonymous
    // listener objects.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
