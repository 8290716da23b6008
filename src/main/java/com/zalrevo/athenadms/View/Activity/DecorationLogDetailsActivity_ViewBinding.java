/*
 * Binds the views of DecorationLogDetailsActivity to its twelve fields and sends clicks on the
 * download label, the retry button and the back icon to the single onViewClicked method. Every
 * view is required, so a layout missing one of these ids throws during construction. The three
 * clickable views are kept in fields so that unbind can remove their listeners after nulling the
 * activity's fields. Unbind can run only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class DecorationLogDetailsActivity_ViewBinding implements Unbinder {
  private DecorationLogDetailsActivity target;

  private View logDetailsDownloadView;

  private View logEmptyBtnView;

  private View logDetailsBackView;

  @UiThread
  public DecorationLogDetailsActivity_ViewBinding(DecorationLogDetailsActivity target) {
    // The one-argument form binds against the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationLogDetailsActivity_ViewBinding(final DecorationLogDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up the view, then casts it to TextView; the description string names both the field
    // and onViewClicked for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.log_details_download_tv, "field 'mLogDetailsDownloadTv' and method 'onViewClicked'");
    target.mLogDetailsDownloadTv = Utils.castView(view, R.id.log_details_download_tv, "field 'mLogDetailsDownloadTv'", TextView.class);
    logDetailsDownloadView = view;
    // Clicks pass through DebouncingOnClickListener, which merges rapid repeated taps before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so only the field is assigned and the view is not kept here.
    target.mLogDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.log_details_title_bar, "field 'mLogDetailsTitleBar'", RelativeLayout.class);
    target.mLogDetailsStartTimeTv = Utils.findRequiredViewAsType(source, R.id.log_details_start_time_tv, "field 'mLogDetailsStartTimeTv'", TextView.class);
    target.mLogDetailsFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.log_details_finish_time_tv, "field 'mLogDetailsFinishTimeTv'", TextView.class);
    target.mLogDetailsRv = Utils.findRequiredViewAsType(source, R.id.log_details_rv, "field 'mLogDetailsRv'", RecyclerView.class);
    target.mLogDetailsAllLl = Utils.findRequiredViewAsType(source, R.id.log_details_all_ll, "field 'mLogDetailsAllLl'", LinearLayout.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    // The retry button shares onViewClicked with the other two clickable views; the activity has
    // to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.log_empty_btn, "field 'mLogEmptyBtn' and method 'onViewClicked'");
    target.mLogEmptyBtn = Utils.castView(view, R.id.log_empty_btn, "field 'mLogEmptyBtn'", TextView.class);
    logEmptyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLogDetailsEmptyLl = Utils.findRequiredViewAsType(source, R.id.log_details_empty_ll, "field 'mLogDetailsEmptyLl'", LinearLayout.class);
    target.mLogContentFl = Utils.findRequiredViewAsType(source, R.id.log_content_fl, "field 'mLogContentFl'", FrameLayout.class);
    // The back icon is bound last among the clickable views, but that order has no effect on
    // behaviour.
    view = Utils.findRequiredView(source, R.id.log_details_back_iv, "field 'mLogDetailsBackIv' and method 'onViewClicked'");
    target.mLogDetailsBackIv = Utils.castView(view, R.id.log_details_back_iv, "field 'mLogDetailsBackIv'", ImageView.class);
    logDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is the last field assigned.
    target.mLogDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.log_details_title_tv, "field 'mLogDetailsTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationLogDetailsActivity target = this.target;
    // target is nulled straight after this check, so any later unbind call reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is reset to null, including the three clickable ones.
    target.mLogDetailsDownloadTv = null;
    target.mLogDetailsTitleBar = null;
    target.mLogDetailsStartTimeTv = null;
    target.mLogDetailsFinishTimeTv = null;
    target.mLogDetailsRv = null;
    target.mLogDetailsAllLl = null;
    target.mLayoutLoadingView = null;
    target.mLogEmptyBtn = null;
    target.mLogDetailsEmptyLl = null;
    target.mLogContentFl = null;
    target.mLogDetailsBackIv = null;
    target.mLogDetailsTitleTv = null;

    // Each listener is removed before its view reference is dropped, so later taps do not call
    // onViewClicked on an unbound activity.
    logDetailsDownloadView.setOnClickListener(null);
    logDetailsDownloadView = null;
    logEmptyBtnView.setOnClickListener(null);
    logEmptyBtnView = null;
    logDetailsBackView.setOnClickListener(null);
    logDetailsBackView = null;
  }
}
