/*
 * Fills a hint row's holder with its badge, time and content text views, plus the line view below
 * the badge, all found inside the row's view; unbind clears all four. The line view is the one the
 * adapter hides for the last row.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$ProgressHintsHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.ProgressHintsHolder target;

  @UiThread
  public ProgressDetailsAdapter$ProgressHintsHolder_ViewBinding(
      ProgressDetailsAdapter.ProgressHintsHolder target, View source) {
    this.target = target;

    target.mProgressDetailProgressPromptTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_tv, "field 'mProgressDetailProgressPromptTv'", TextView.class);
    target.mProgressDetailProgressPromptTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_time_tv, "field 'mProgressDetailProgressPromptTimeTv'", TextView.class);
    target.mProgressDetailsProgressPromptContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_progress_prompt_content_tv, "field 'mProgressDetailsProgressPromptContentTv'", TextView.class);
    // Looked up without a type check because the field is a plain View, so only a missing id
    // throws here.
    target.mProgressDetailProgressLineView = Utils.findRequiredView(source, R.id.progress_detail_progress_line_view, "field 'mProgressDetailProgressLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.ProgressHintsHolder target = this.target;
    // A second unbind throws IllegalStateException, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailProgressPromptTv = null;
    target.mProgressDetailProgressPromptTimeTv = null;
    target.mProgressDetailsProgressPromptContentTv = null;
    target.mProgressDetailProgressLineView = null;
  }
}
