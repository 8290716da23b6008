/*
 * Binds the views of DecorationLogActivity to its fields, failing fast if any required view is
 * missing. Clicks on the back icon, the download label and the retry button all go to the single
 * onViewClicked method. The three clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's view fields.
 */
package com.zalrevo.athenadms.View.Activity;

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

public class DecorationLogActivity_ViewBinding implements Unbinder {
  private DecorationLogActivity target;

  private View decorationLogBackView;

  private View decorationLogDownloadView;

  private View decorationLogEmptyBtnView;

  @UiThread
  public DecorationLogActivity_ViewBinding(DecorationLogActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationLogActivity_ViewBinding(final DecorationLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.decoration_log_back_iv, "field 'mDecorationLogBackIv' and method 'onViewClicked'");
    target.mDecorationLogBackIv = Utils.castView(view, R.id.decoration_log_back_iv, "field 'mDecorationLogBackIv'", ImageView.class);
    decorationLogBackView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, so onViewClicked is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decoration_log_download_tv, "field 'mDecorationLogDownloadTv' and method 'onViewClicked'");
    target.mDecorationLogDownloadTv = Utils.castView(view, R.id.decoration_log_download_tv, "field 'mDecorationLogDownloadTv'", TextView.class);
    decorationLogDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call, and no reference to them is
    // kept here.
    target.mDecorationLogRv = Utils.findRequiredViewAsType(source, R.id.decoration_log_rv, "field 'mDecorationLogRv'", RecyclerView.class);
    target.mDecorationLogTitleBarRl = Utils.findRequiredViewAsType(source, R.id.decoration_log_title_bar_rl, "field 'mDecorationLogTitleBarRl'", RelativeLayout.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mDecorationLogEmptyViewLl = Utils.findRequiredViewAsType(source, R.id.decoration_log_empty_view_ll, "field 'mDecorationLogEmptyViewLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.decoration_log_empty_btn, "field 'mDecorationLogEmptyBtn' and method 'onViewClicked'");
    target.mDecorationLogEmptyBtn = Utils.castView(view, R.id.decoration_log_empty_btn, "field 'mDecorationLogEmptyBtn'", TextView.class);
    decorationLogEmptyBtnView = view;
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
    DecorationLogActivity target = this.target;
    // A second unbind fails with this exception because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecorationLogBackIv = null;
    target.mDecorationLogDownloadTv = null;
    target.mDecorationLogRv = null;
    target.mDecorationLogTitleBarRl = null;
    target.mLayoutLoadingView = null;
    target.mDecorationLogEmptyViewLl = null;
    target.mDecorationLogEmptyBtn = null;

    // Each stored view has its listener removed before the reference is dropped, so the views stop
    // calling back into the activity.
    decorationLogBackView.setOnClickListener(null);
    decorationLogBackView = null;
    decorationLogDownloadView.setOnClickListener(null);
    decorationLogDownloadView = null;
    decorationLogEmptyBtnView.setOnClickListener(null);
    decorationLogEmptyBtnView = null;
  }
}
