/*
 * Binds the five views of an extension row without content from the row's view into the holder:
 * two line views, the badge and time text views, and a linear layout. unbind clears them again.
 * The bottom line bound here is what the adapter hides when this row is last.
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

public class ProgressDetailsAdapter$ExtensionRequestNoHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.ExtensionRequestNoHolder target;

  @UiThread
  public ProgressDetailsAdapter$ExtensionRequestNoHolder_ViewBinding(
      ProgressDetailsAdapter.ExtensionRequestNoHolder target, View source) {
    this.target = target;

    // Line views are fetched untyped, so only the presence of the id is checked.
    target.mProgressDetailExtensionTopLine = Utils.findRequiredView(source, R.id.progress_detail_extension_top_line, "field 'mProgressDetailExtensionTopLine'");
    target.mProgressDetailExtensionProgressNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_progress_no_tv, "field 'mProgressDetailExtensionProgressNoTv'", TextView.class);
    target.mProgressDetailExtensionBottomLine = Utils.findRequiredView(source, R.id.progress_detail_extension_bottom_line, "field 'mProgressDetailExtensionBottomLine'");
    target.mProgressDetailExtensionTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_time_no_tv, "field 'mProgressDetailExtensionTimeNoTv'", TextView.class);
    // Must be a LinearLayout, or the lookup throws IllegalStateException naming this field.
    target.mProgressDetailExtensionNameTimeLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_name_time_ll, "field 'mProgressDetailExtensionNameTimeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.ExtensionRequestNoHolder target = this.target;
    // A second unbind throws, since the first set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailExtensionTopLine = null;
    target.mProgressDetailExtensionProgressNoTv = null;
    target.mProgressDetailExtensionBottomLine = null;
    target.mProgressDetailExtensionTimeNoTv = null;
    target.mProgressDetailExtensionNameTimeLl = null;
  }
}
