/*
 * Wires the progress-management layout into a ProgressManagementFragment and later releases it.
 * The constructor looks up each view in the inflated source by id and stores it in the fragment's
 * fields. It also attaches debounced click listeners to the empty-state button and the log image,
 * and both listeners call the fragment's single onViewClicked handler. unbind reverses this: it
 * nulls every field and detaches both listeners, and it can succeed only once per binding.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class ProgressManagementFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ProgressManagementFragment target;

  /**
   * Keeps the empty-state button so unbind can remove its click listener after the fragment field
   * is nulled.
   */
  private View view2131296708;

  /**
   * Keeps the log image view for the same listener removal in unbind.
   */
  private View view2131296712;

  @UiThread
  public ProgressManagementFragment_ViewBinding(final ProgressManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // source or the view has the wrong type.
    target.mProgressManagementTitleBarRl = Utils.findRequiredViewAsType(source, R.id.progress_management_title_bar_rl, "field 'mProgressManagementTitleBarRl'", RelativeLayout.class);
    target.mProgressManagementStartTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_management_start_time_tv, "field 'mProgressManagementStartTimeTv'", TextView.class);
    target.mProgressManagementFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_management_finish_time_tv, "field 'mProgressManagementFinishTimeTv'", TextView.class);
    target.mProgressManagementRv = Utils.findRequiredViewAsType(source, R.id.progress_management_rv, "field 'mProgressManagementRv'", RecyclerView.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mProgressManagementEmptyLl = Utils.findRequiredViewAsType(source, R.id.progress_management_empty_ll, "field 'mProgressManagementEmptyLl'", LinearLayout.class);
    target.mProgressManagementAllLl = Utils.findRequiredViewAsType(source, R.id.progress_management_all_ll, "field 'mProgressManagementAllLl'", LinearLayout.class);
    // One lookup serves both the field cast and the listener, so the description string names both
    // the field and the handler.
    view = Utils.findRequiredView(source, R.id.progress_management_empty_btn, "field 'mProgressManagementEmptyBtn' and method 'onViewClicked'");
    target.mProgressManagementEmptyBtn = Utils.castView(view, R.id.progress_management_empty_btn, "field 'mProgressManagementEmptyBtn'", TextView.class);
    view2131296708 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so the fragment has to tell them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_management_log_iv, "field 'mProgressManagementLogTv' and method 'onViewClicked'");
    target.mProgressManagementLogTv = Utils.castView(view, R.id.progress_management_log_iv, "field 'mProgressManagementLogTv'", ImageView.class);
    view2131296712 = view;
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
    ProgressManagementFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the guard above.
    this.target = null;

    target.mProgressManagementTitleBarRl = null;
    target.mProgressManagementStartTimeTv = null;
    target.mProgressManagementFinishTimeTv = null;
    target.mProgressManagementRv = null;
    target.mLayoutLoadingView = null;
    target.mProgressManagementEmptyLl = null;
    target.mProgressManagementAllLl = null;
    target.mProgressManagementEmptyBtn = null;
    target.mProgressManagementLogTv = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment held by target.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
  }
}
