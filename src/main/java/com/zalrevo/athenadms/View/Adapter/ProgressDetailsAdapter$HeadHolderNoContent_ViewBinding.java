/*
 * Stores the three text views of a head row without content, looked up inside the row's view, into
 * the holder's fields, and sets them back to null when unbind runs. A missing id, or a view that
 * is not a TextView, aborts binding with an IllegalStateException naming the field.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$HeadHolderNoContent_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ProgressDetailsAdapter.HeadHolderNoContent target;

  @UiThread
  public ProgressDetailsAdapter$HeadHolderNoContent_ViewBinding(
      ProgressDetailsAdapter.HeadHolderNoContent target, View source) {
    this.target = target;

    target.mProgressDetailsHeadNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_head_no_tv, "field 'mProgressDetailsHeadNoTv'", TextView.class);
    target.mProgressDetailsNameNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_name_no_tv, "field 'mProgressDetailsNameNoTv'", TextView.class);
    target.mProgressDetailsTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_details_time_no_tv, "field 'mProgressDetailsTimeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.HeadHolderNoContent target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsHeadNoTv = null;
    target.mProgressDetailsNameNoTv = null;
    target.mProgressDetailsTimeNoTv = null;
  }
}
