/*
 * Binds the five views of an extension row without content and nulls all five fields in unbind.
 * They are the two dividers, the no-content progress and time texts, and a container for name and
 * time. onBindViewHolder writes only the progress and time texts.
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

public class LogDetailsAdapter$ExtensionRequestNoHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private LogDetailsAdapter.ExtensionRequestNoHolder target;

  @UiThread
  public LogDetailsAdapter$ExtensionRequestNoHolder_ViewBinding(
      LogDetailsAdapter.ExtensionRequestNoHolder target, View source) {
    this.target = target;

    target.mProgressDetailExtensionTopLine = Utils.findRequiredView(source, R.id.progress_detail_extension_top_line, "field 'mProgressDetailExtensionTopLine'");
    // Progress and time use their own no-content ids, which differ from the content layout, while
    // the dividers share ids with it.
    target.mProgressDetailExtensionProgressNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_progress_no_tv, "field 'mProgressDetailExtensionProgressNoTv'", TextView.class);
    target.mProgressDetailExtensionBottomLine = Utils.findRequiredView(source, R.id.progress_detail_extension_bottom_line, "field 'mProgressDetailExtensionBottomLine'");
    target.mProgressDetailExtensionTimeNoTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_time_no_tv, "field 'mProgressDetailExtensionTimeNoTv'", TextView.class);
    // The container is typed as LinearLayout, so a different view type for this id fails the
    // lookup.
    target.mProgressDetailExtensionNameTimeLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_name_time_ll, "field 'mProgressDetailExtensionNameTimeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.ExtensionRequestNoHolder target = this.target;
    // A second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailExtensionTopLine = null;
    target.mProgressDetailExtensionProgressNoTv = null;
    target.mProgressDetailExtensionBottomLine = null;
    target.mProgressDetailExtensionTimeNoTv = null;
    target.mProgressDetailExtensionNameTimeLl = null;
  }
}
