/*
 * Pulls the twelve child views of a check row with content from the row's view into the holder:
 * two line views, five text views, the confirm and reject buttons and three linear layouts, all of
 * which the adapter fills, shows or hides per row. unbind sets the same twelve fields back to
 * null. An absent id, or a view of another class, stops construction with an IllegalStateException
 * naming the field.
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

public class ProgressDetailsAdapter$CheckRequestHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private ProgressDetailsAdapter.CheckRequestHolder target;

  /**
   * Runs on the UI thread with the holder as target and its inflated row view as source.
   */
  @UiThread
  public ProgressDetailsAdapter$CheckRequestHolder_ViewBinding(
      ProgressDetailsAdapter.CheckRequestHolder target, View source) {
    this.target = target;

    target.mProgressDetailCheckTopLine = Utils.findRequiredView(source, R.id.progress_detail_check_top_line, "field 'mProgressDetailCheckTopLine'");
    target.mProgressDetailCheckProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_progress_tv, "field 'mProgressDetailCheckProgressTv'", TextView.class);
    // This bottom line is what the adapter hides when this row is the last one.
    target.mProgressDetailCheckBottomLine = Utils.findRequiredView(source, R.id.progress_detail_check_bottom_line, "field 'mProgressDetailCheckBottomLine'");
    target.mProgressDetailCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_time_tv, "field 'mProgressDetailCheckTimeTv'", TextView.class);
    target.mProgressDetailCheckCompanyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_company_content_tv, "field 'mProgressDetailCheckCompanyContentTv'", TextView.class);
    // Both buttons are filled here before the holder registers itself as their click listener, so
    // that registration must follow binding in the holder's constructor.
    target.mProgressDetailCheckEnsureBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_ensure_btn, "field 'mProgressDetailCheckEnsureBtn'", Button.class);
    target.mProgressDetailCheckRejectBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reject_btn, "field 'mProgressDetailCheckRejectBtn'", Button.class);
    target.mProgressDetailCheckRejectTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reject_time_tv, "field 'mProgressDetailCheckRejectTimeTv'", TextView.class);
    target.mProgressDetailCheckMyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_my_content_tv, "field 'mProgressDetailCheckMyContentTv'", TextView.class);
    // The adapter makes this layout visible on every bind of a row with content.
    target.mProgressDetailCheckCompanyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_company_ll, "field 'mProgressDetailCheckCompanyLl'", LinearLayout.class);
    target.mProgressDetailCheckButtonLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_button_ll, "field 'mProgressDetailCheckButtonLl'", LinearLayout.class);
    target.mProgressDetailCheckReplyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reply_ll, "field 'mProgressDetailCheckReplyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.CheckRequestHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailCheckTopLine = null;
    target.mProgressDetailCheckProgressTv = null;
    target.mProgressDetailCheckBottomLine = null;
    target.mProgressDetailCheckTimeTv = null;
    target.mProgressDetailCheckCompanyContentTv = null;
    target.mProgressDetailCheckEnsureBtn = null;
    target.mProgressDetailCheckRejectBtn = null;
    target.mProgressDetailCheckRejectTimeTv = null;
    target.mProgressDetailCheckMyContentTv = null;
    target.mProgressDetailCheckCompanyLl = null;
    target.mProgressDetailCheckButtonLl = null;
    target.mProgressDetailCheckReplyLl = null;
  }
}
