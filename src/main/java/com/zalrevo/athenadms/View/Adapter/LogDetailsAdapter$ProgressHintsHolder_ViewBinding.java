/*
 * Connects the progress, time and company-content texts of a middle progress row with content to
 * its holder, and releases them in unbind. onBindViewHolder makes the content text visible before
 * filling it on every bind.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$ProgressHintsHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private LogDetailsAdapter.ProgressHintsHolder target;

  @UiThread
  public LogDetailsAdapter$ProgressHintsHolder_ViewBinding(
      LogDetailsAdapter.ProgressHintsHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not a TextView.
    target.mProgressDetailProgressPromptTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_tv, "field 'mProgressDetailProgressPromptTv'", TextView.class);
    target.mProgressDetailProgressPromptTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_time_tv, "field 'mProgressDetailProgressPromptTimeTv'", TextView.class);
    target.mProgressDetailsProgressPromptContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_progress_prompt_content_tv, "field 'mProgressDetailsProgressPromptContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.ProgressHintsHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailProgressPromptTv = null;
    target.mProgressDetailProgressPromptTimeTv = null;
    target.mProgressDetailsProgressPromptContentTv = null;
  }
}
