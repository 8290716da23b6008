/*
 * Fills a bottom-row holder that has content with its five views from the inflated item, and
 * empties those fields again in unbind. One instance handles a single bind followed by at most one
 * unbind, both on the UI thread.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$BottomHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private LogDetailsAdapter.BottomHolder target;

  @UiThread
  public LogDetailsAdapter$BottomHolder_ViewBinding(LogDetailsAdapter.BottomHolder target,
      View source) {
    this.target = target;

    // The top line is kept as a plain View, so only its presence is checked. The quoted field name
    // appears in the error raised if the id is missing from the layout.
    target.mProgressDetailsBottomTopLine = Utils.findRequiredView(source, R.id.progress_details_bottom_top_line, "field 'mProgressDetailsBottomTopLine'");
    target.mProgressDetailsBottomTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_tv, "field 'mProgressDetailsBottomTv'", TextView.class);
    target.mProgressDetailsBottomNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_name_tv, "field 'mProgressDetailsBottomNameTv'", TextView.class);
    target.mProgressDetailsBottomTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_time_tv, "field 'mProgressDetailsBottomTimeTv'", TextView.class);
    target.mProgressDetailsBottomContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_content_tv, "field 'mProgressDetailsBottomContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.BottomHolder target = this.target;
    // A repeated unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsBottomTopLine = null;
    target.mProgressDetailsBottomTv = null;
    target.mProgressDetailsBottomNameTv = null;
    target.mProgressDetailsBottomTimeTv = null;
    target.mProgressDetailsBottomContentTv = null;
  }
}
