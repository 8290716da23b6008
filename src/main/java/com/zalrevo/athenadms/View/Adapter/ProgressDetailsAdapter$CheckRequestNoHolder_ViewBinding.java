/*
 * Binds the four views of a check row without content (two line views plus the badge and time text
 * views) from the row's view into the holder, and clears them in unbind. The adapter hides the
 * bottom line found here when the row is last.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$CheckRequestNoHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.CheckRequestNoHolder target;

  @UiThread
  public ProgressDetailsAdapter$CheckRequestNoHolder_ViewBinding(
      ProgressDetailsAdapter.CheckRequestNoHolder target, View source) {
    this.target = target;

    // Untyped lookup for a plain View field, so only the id has to exist.
    target.mProgressDetailCheckTopLine = Utils.findRequiredView(source, R.id.progress_detail_check_top_line, "field 'mProgressDetailCheckTopLine'");
    target.mProgressDetailCheckProgressNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_progress_no_tv, "field 'mProgressDetailCheckProgressNoTv'", TextView.class);
    target.mProgressDetailCheckBottomLine = Utils.findRequiredView(source, R.id.progress_detail_check_bottom_line, "field 'mProgressDetailCheckBottomLine'");
    // Must be a TextView, or IllegalStateException is thrown.
    target.mProgressDetailCheckTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_time_no_tv, "field 'mProgressDetailCheckTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.CheckRequestNoHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailCheckTopLine = null;
    target.mProgressDetailCheckProgressNoTv = null;
    target.mProgressDetailCheckBottomLine = null;
    target.mProgressDetailCheckTimeNoTv = null;
  }
}
