/*
 * Takes the twelve child views of an extension row with content from the row's view and stores
 * them in the holder: two line views, five text views, the accept and reject buttons and three
 * linear layouts. The adapter then fills, shows or hides these per row, and unbind nulls the same
 * twelve fields. Each id must be present and of the declared class, or construction throws
 * IllegalStateException with the field name, so holder fields and layout ids must be changed
 * together.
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

public class ProgressDetailsAdapter$ExtensionRequestHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProgressDetailsAdapter.ExtensionRequestHolder target;

  /**
   * Marked for the UI thread. target must be the holder and source its inflated row view, and all
   * fields are set before the constructor returns.
   */
  @UiThread
  public ProgressDetailsAdapter$ExtensionRequestHolder_ViewBinding(
      ProgressDetailsAdapter.ExtensionRequestHolder target, View source) {
    this.target = target;

    target.mProgressDetailExtensionTopLine = Utils.findRequiredView(source, R.id.progress_detail_extension_top_line, "field 'mProgressDetailExtensionTopLine'");
    target.mProgressDetailExtensionProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_progress_tv, "field 'mProgressDetailExtensionProgressTv'", TextView.class);
    target.mProgressDetailExtensionBottomLine = Utils.findRequiredView(source, R.id.progress_detail_extension_bottom_line, "field 'mProgressDetailExtensionBottomLine'");
    target.mProgressDetailExtensionTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_time_tv, "field 'mProgressDetailExtensionTimeTv'", TextView.class);
    target.mProgressDetailExtensionCompanyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_company_content_tv, "field 'mProgressDetailExtensionCompanyContentTv'", TextView.class);
    // The holder sets itself as click listener on both buttons right after binding, so these two
    // fields must be filled before that line runs in its constructor.
    target.mProgressDetailExtensionEnsureBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_ensure_btn, "field 'mProgressDetailExtensionEnsureBtn'", Button.class);
    target.mProgressDetailExtensionRejectBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reject_btn, "field 'mProgressDetailExtensionRejectBtn'", Button.class);
    target.mProgressDetailExtensionRejectTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reject_time_tv, "field 'mProgressDetailExtensionRejectTimeTv'", TextView.class);
    target.mProgressDetailExtensionMyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_my_content_tv, "field 'mProgressDetailExtensionMyContentTv'", TextView.class);
    // This is the layout the adapter makes visible on every bind, before it decides on the button
    // and reply layouts.
    target.mProgressDetailExtentionConpanyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extention_conpany_ll, "field 'mProgressDetailExtentionConpanyLl'", LinearLayout.class);
    target.mProgressDetailExtensionButtonLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_button_ll, "field 'mProgressDetailExtensionButtonLl'", LinearLayout.class);
    target.mProgressDetailExtensionReplyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_extension_reply_ll, "field 'mProgressDetailExtensionReplyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.ExtensionRequestHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
