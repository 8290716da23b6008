/*
 * Looks up the four views of the bottom row without content, stores them in the holder and
 * releases them in unbind. It reads the same top line and name ids as the bottom row with content,
 * but different ids for progress and time.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$BottomNoHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used to reject a second call.
   */
  private LogDetailsAdapter.BottomNoHolder target;

  @UiThread
  public LogDetailsAdapter$BottomNoHolder_ViewBinding(LogDetailsAdapter.BottomNoHolder target,
      View source) {
    this.target = target;

    target.mProgressDetailsBottomTopLine = Utils.findRequiredView(source, R.id.progress_details_bottom_top_line, "field 'mProgressDetailsBottomTopLine'");
    // A typed lookup fails if the id is missing or the view is not a TextView.
    target.mProgressDetailsBottomNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_no_tv, "field 'mProgressDetailsBottomNoTv'", TextView.class);
    target.mProgressDetailsBottomNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_name_tv, "field 'mProgressDetailsBottomNameTv'", TextView.class);
    target.mProgressDetailsBottomTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_time_no_tv, "field 'mProgressDetailsBottomTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.BottomNoHolder target = this.target;
    // Reached on a repeated unbind, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsBottomTopLine = null;
    target.mProgressDetailsBottomNoTv = null;
    target.mProgressDetailsBottomNameTv = null;
    target.mProgressDetailsBottomTimeNoTv = null;
  }
}
