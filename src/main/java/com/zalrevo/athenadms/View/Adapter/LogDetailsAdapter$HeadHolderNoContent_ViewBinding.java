/*
 * Connects the three texts of a head row without content to its holder, and clears them in unbind.
 * onBindViewHolder fills the progress and time texts from the first bean.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$HeadHolderNoContent_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeat call throws.
   */
  private LogDetailsAdapter.HeadHolderNoContent target;

  @UiThread
  public LogDetailsAdapter$HeadHolderNoContent_ViewBinding(
      LogDetailsAdapter.HeadHolderNoContent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mProgressDetailsHeadNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_head_no_tv, "field 'mProgressDetailsHeadNoTv'", TextView.class);
    target.mProgressDetailsNameNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_name_no_tv, "field 'mProgressDetailsNameNoTv'", TextView.class);
    target.mProgressDetailsTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_time_no_tv, "field 'mProgressDetailsTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.HeadHolderNoContent target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsHeadNoTv = null;
    target.mProgressDetailsNameNoTv = null;
    target.mProgressDetailsTimeNoTv = null;
  }
}
