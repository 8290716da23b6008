/*
 * Binds the two dividers and the no-content progress and time texts of a check row without
 * content, then clears them in unbind. The divider ids match the content layout, while the
 * progress and time ids differ from it.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$CheckRequestNoHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeat call throws.
   */
  private LogDetailsAdapter.CheckRequestNoHolder target;

  @UiThread
  public LogDetailsAdapter$CheckRequestNoHolder_ViewBinding(
      LogDetailsAdapter.CheckRequestNoHolder target, View source) {
    this.target = target;

    target.mProgressDetailCheckTopLine = Utils.findRequiredView(source, R.id.progress_detail_check_top_line, "field 'mProgressDetailCheckTopLine'");
    // Throws if this id is missing or is not a TextView; the quoted name goes into that message.
    target.mProgressDetailCheckProgressNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_progress_no_tv, "field 'mProgressDetailCheckProgressNoTv'", TextView.class);
    // The bottom divider is bound as a plain View and is only checked for presence.
    target.mProgressDetailCheckBottomLine = Utils.findRequiredView(source, R.id.progress_detail_check_bottom_line, "field 'mProgressDetailCheckBottomLine'");
    target.mProgressDetailCheckTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_time_no_tv, "field 'mProgressDetailCheckTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.CheckRequestNoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailCheckTopLine = null;
    target.mProgressDetailCheckProgressNoTv = null;
    target.mProgressDetailCheckBottomLine = null;
    target.mProgressDetailCheckTimeNoTv = null;
  }
}
