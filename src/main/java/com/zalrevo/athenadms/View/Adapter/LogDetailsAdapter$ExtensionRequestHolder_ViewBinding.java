/*
 * Binds the twelve views of an extension row with content, then sets them all to null in unbind:
 * two dividers, the progress, time and company texts, the agree and reject buttons, the reply time
 * and text, and three containers. The holder's constructor runs this binding before it registers
 * itself on the two buttons. onBindViewHolder relies on every container field being non-null when
 * it toggles visibility. The layout must therefore define each id with the view type named here.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class LogDetailsAdapter$ExtensionRequestHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second call then throws.
   */
  private LogDetailsAdapter.ExtensionRequestHolder target;

  @UiThread
  public LogDetailsAdapter$ExtensionRequestHolder_ViewBinding(
      LogDetailsAdapter.ExtensionRequestHolder target, View source) {
    this.target = target;

    // Dividers stay typed as View, and only their presence is required.
    target.mProgressDetailExtensionTopLine = Utils.findRequiredView(source, R.id.progress_detail_extension_top_line, "field 'mProgressDetailExtensionTopLine'");
    target.mProgressDetailExtensionProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_progress_tv, "field 'mProgressDetailExtensionProgressTv'", TextView.class);
    target.mProgressDetailExtensionBottomLine = Utils.findRequiredView(source, R.id.progress_detail_extension_bottom_line, "field 'mProgressDetailExtensionBottomLine'");
    target.mProgressDetailExtensionTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_time_tv, "field 'mProgressDetailExtensionTimeTv'", TextView.class);
    target.mProgressDetailExtensionCompanyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_company_content_tv, "field 'mProgressDetailExtensionCompanyContentTv'", TextView.class);
    // Typed as Button, so a mismatched widget fails here instead of later, when the holder sets
    // its click listener.
    target.mProgressDetailExtensionEnsureBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_ensure_btn, "field 'mProgressDetailExtensionEnsureBtn'", Button.class);
    target.mProgressDetailExtensionRejectBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reject_btn, "field 'mProgressDetailExtensionRejectBtn'", Button.class);
    target.mProgressDetailExtensionRejectTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reject_time_tv, "field 'mProgressDetailExtensionRejectTimeTv'", TextView.class);
    target.mProgressDetailExtensionMyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_my_content_tv, "field 'mProgressDetailExtensionMyContentTv'", TextView.class);
    // Container that onBindViewHolder makes visible on every bind. Its id and field name must
    // match the layout and the holder exactly as written here.
    target.mProgressDetailExtentionConpanyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extention_conpany_ll, "field 'mProgressDetailExtentionConpanyLl'", LinearLayout.class);
    target.mProgressDetailExtensionButtonLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_button_ll, "field 'mProgressDetailExtensionButtonLl'", LinearLayout.class);
    // Reply container, shown only when the bean has personal content.
    target.mProgressDetailExtensionReplyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reply_ll, "field 'mProgressDetailExtensionReplyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.ExtensionRequestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means any later unbind fails at the check
    // above.
    this.target = null;

    target.mProgressDetailExtensionTopLine = null;
    target.mProgressDetailExtensionProgressTv = null;
    target.mProgressDetailExtensionBottomLine = null;
    target.mProgressDetailExtensionTimeTv = null;
    target.mProgressDetailExtensionCompanyContentTv = null;
    target.mProgressDetailExtensionEnsureBtn = null;
    target.mProgressDetailExtensionRejectBtn = null;
    target.mProgressDetailExtensionRejectTimeTv = null;
    target.mProgressDetailExtensionMyContentTv = null;
    target.mProgressDetailExtentionConpanyLl = null;
    target.mProgressDetailExtensionButtonLl = null;
    target.mProgressDetailExtensionReplyLl = null;
  }
}
