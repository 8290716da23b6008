/*
 * Fills the four view fields of a bottom row without content from the row's view, and sets them
 * back to null in unbind so the holder no longer refers to them. Binding must happen on the UI
 * thread, and unbind works once per instance.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$BottomNoHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.BottomNoHolder target;

  @UiThread
  public ProgressDetailsAdapter$BottomNoHolder_ViewBinding(
      ProgressDetailsAdapter.BottomNoHolder target, View source) {
    this.target = target;

    // This line view is looked up untyped because its field is a plain View. The other three must
    // be TextViews, or the lookup throws IllegalStateException.
    target.mProgressDetailsBottomTopLine = Utils.findRequiredView(source, R.id.progress_details_bottom_top_line, "field 'mProgressDetailsBottomTopLine'");
    target.mProgressDetailsBottomNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_no_tv, "field 'mProgressDetailsBottomNoTv'", TextView.class);
    target.mProgressDetailsBottomNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_name_tv, "field 'mProgressDetailsBottomNameTv'", TextView.class);
    target.mProgressDetailsBottomTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_time_no_tv, "field 'mProgressDetailsBottomTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.BottomNoHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsBottomTopLine = null;
    target.mProgressDetailsBottomNoTv = null;
    target.mProgressDetailsBottomNameTv = null;
    target.mProgressDetailsBottomTimeNoTv = null;
  }
}
