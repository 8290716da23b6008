/*
 * Assigns four views of a hint row without content to the holder: the top line, the badge and time
 * text views, and a linear layout, all taken from the row's view. unbind nulls those four fields.
 * The constructor has to run on the UI thread and every id must be present, or binding throws
 * IllegalStateException with the field name.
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

public class ProgressDetailsAdapter$ProgressNoContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbound.
   */
  private ProgressDetailsAdapter.ProgressNoContentHolder target;

  @UiThread
  public ProgressDetailsAdapter$ProgressNoContentHolder_ViewBinding(
      ProgressDetailsAdapter.ProgressNoContentHolder target, View source) {
    this.target = target;

    target.mProgressDetailPromptTopLine = Utils.findRequiredView(source, R.id.progress_detail_prompt_top_line, "field 'mProgressDetailPromptTopLine'");
    target.mProgressDetailProgressPromptNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_no_tv, "field 'mProgressDetailProgressPromptNoTv'", TextView.class);
    target.mProgressDetailProgressPromptTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_progress_prompt_time_no_tv, "field 'mProgressDetailProgressPromptTimeNoTv'", TextView.class);
    // The typed lookup also fails when the view with this id is not a LinearLayout.
    target.mProgressDetailPromptNameTimeNoLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_prompt_name_time_no_ll, "field 'mProgressDetailPromptNameTimeNoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.ProgressNoContentHolder target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailPromptTopLine = null;
    target.mProgressDetailProgressPromptNoTv = null;
    target.mProgressDetailProgressPromptTimeNoTv = null;
    target.mProgressDetailPromptNameTimeNoLl = null;
  }
}
