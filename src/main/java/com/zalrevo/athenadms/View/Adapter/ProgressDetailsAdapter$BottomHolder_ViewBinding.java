/*
 * Looks up the five child views of a bottom row with content inside the row's view and stores them
 * in the holder's fields, then clears those fields again in unbind. The constructor must run on
 * the UI thread with a view that contains every listed id, and unbind may run only once per
 * instance.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$BottomHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.BottomHolder target;

  @UiThread
  public ProgressDetailsAdapter$BottomHolder_ViewBinding(ProgressDetailsAdapter.BottomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing. The typed
    // lookups below also throw when the view found is not a TextView.
    target.mProgressDetailsBottomTopLine = Utils.findRequiredView(source, R.id.progress_details_bottom_top_line, "field 'mProgressDetailsBottomTopLine'");
    target.mProgressDetailsBottomTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_tv, "field 'mProgressDetailsBottomTv'", TextView.class);
    target.mProgressDetailsBottomNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_name_tv, "field 'mProgressDetailsBottomNameTv'", TextView.class);
    target.mProgressDetailsBottomTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_time_tv, "field 'mProgressDetailsBottomTimeTv'", TextView.class);
    target.mProgressDetailsBottomContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_bottom_content_tv, "field 'mProgressDetailsBottomContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.BottomHolder target = this.target;
    // A second call fails here, since the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsBottomTopLine = null;
    target.mProgressDetailsBottomTv = null;
    target.mProgressDetailsBottomNameTv = null;
    target.mProgressDetailsBottomTimeTv = null;
    target.mProgressDetailsBottomContentTv = null;
  }
}
