/*
 * Binds the top line, the no-content progress and time texts, and the name-time container of a
 * middle progress row without content, then clears them in unbind. Only the two texts are written
 * by onBindViewHolder.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$ProgressNoContentHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private LogDetailsAdapter.ProgressNoContentHolder target;

  @UiThread
  public LogDetailsAdapter$ProgressNoContentHolder_ViewBinding(
      LogDetailsAdapter.ProgressNoContentHolder target, View source) {
    this.target = target;

    // The top line is a plain View lookup, checked only for presence.
    target.mProgressDetailPromptTopLine = Utils.findRequiredView(source, R.id.progress_detail_prompt_top_line, "field 'mProgressDetailPromptTopLine'");
    target.mProgressDetailProgressPromptNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_no_tv, "field 'mProgressDetailProgressPromptNoTv'", TextView.class);
    target.mProgressDetailProgressPromptTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_time_no_tv, "field 'mProgressDetailProgressPromptTimeNoTv'", TextView.class);
    // The container is typed as LinearLayout, so a mismatched view type fails here.
    target.mProgressDetailPromptNameTimeNoLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_prompt_name_time_no_ll, "field 'mProgressDetailPromptNameTimeNoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.ProgressNoContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the holder reference first means the binding no longer keeps it.
    this.target = null;

    target.mProgressDetailPromptTopLine = null;
    target.mProgressDetailProgressPromptNoTv = null;
    target.mProgressDetailProgressPromptTimeNoTv = null;
    target.mProgressDetailPromptNameTimeNoLl = null;
  }
}
