/*
 * Connects the four texts of a head row with content (progress, name, time and company text) to
 * its holder, and clears them in unbind. onBindViewHolder fills the progress, time and company
 * texts when the first bean is a progress record with company content.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$HeadHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private LogDetailsAdapter.HeadHolder target;

  @UiThread
  public LogDetailsAdapter$HeadHolder_ViewBinding(LogDetailsAdapter.HeadHolder target, View source) {
    this.target = target;

    // All four are typed lookups, so the layout must use a TextView, or a subclass of it, for each
    // id.
    target.mProgressDetailsHeadTv = Utils.findRequiredViewAsType(source, R.id.progress_details_head_tv, "field 'mProgressDetailsHeadTv'", TextView.class);
    target.mProgressDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_name_tv, "field 'mProgressDetailsNameTv'", TextView.class);
    target.mProgressDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_time_tv, "field 'mProgressDetailsTimeTv'", TextView.class);
    target.mProgressDetailsContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_content_tv, "field 'mProgressDetailsContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.HeadHolder target = this.target;
    // Calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsHeadTv = null;
    target.mProgressDetailsNameTv = null;
    target.mProgressDetailsTimeTv = null;
    target.mProgressDetailsContentTv = null;
  }
}
