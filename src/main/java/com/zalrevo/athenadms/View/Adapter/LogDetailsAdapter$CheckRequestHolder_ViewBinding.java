/*
 * Binds the twelve views of a check row with content to the holder: two divider lines, the
 * progress, time and company texts, the agree and reject buttons, the reply time and text, and
 * three containers. The holder's constructor runs this binding before it attaches click listeners
 * to the two buttons, so those fields are set by the time they are used. unbind walks the same
 * fields in the same order and sets each to null.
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

public class LogDetailsAdapter$CheckRequestHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is null once unbind has run, which turns a second unbind into
   * an IllegalStateException.
   */
  private LogDetailsAdapter.CheckRequestHolder target;

  @UiThread
  public LogDetailsAdapter$CheckRequestHolder_ViewBinding(
      LogDetailsAdapter.CheckRequestHolder target, View source) {
    this.target = target;

    // Divider lines are stored as plain Views, so no type is checked for them.
    target.mProgressDetailCheckTopLine = Utils.findRequiredView(source, R.id.progress_detail_check_top_line, "field 'mProgressDetailCheckTopLine'");
    target.mProgressDetailCheckProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_progress_tv, "field 'mProgressDetailCheckProgressTv'", TextView.class);
    target.mProgressDetailCheckBottomLine = Utils.findRequiredView(source, R.id.progress_detail_check_bottom_line, "field 'mProgressDetailCheckBottomLine'");
    target.mProgressDetailCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_time_tv, "field 'mProgressDetailCheckTimeTv'", TextView.class);
    target.mProgressDetailCheckCompanyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_company_content_tv, "field 'mProgressDetailCheckCompanyContentTv'", TextView.class);
    // The two buttons are looked up as Button. A layout that used another widget type for these
    // ids fails here, before any click listener is set.
    target.mProgressDetailCheckEnsureBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_ensure_btn, "field 'mProgressDetailCheckEnsureBtn'", Button.class);
    target.mProgressDetailCheckRejectBtn = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reject_btn, "field 'mProgressDetailCheckRejectBtn'", Button.class);
    target.mProgressDetailCheckRejectTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reject_time_tv, "field 'mProgressDetailCheckRejectTimeTv'", TextView.class);
    target.mProgressDetailCheckMyContentTv = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_my_content_tv, "field 'mProgressDetailCheckMyContentTv'", TextView.class);
    // These three containers are what onBindViewHolder shows or hides as whole blocks: company
    // text, buttons and reply.
    target.mProgressDetailCheckCompanyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_company_ll, "field 'mProgressDetailCheckCompanyLl'", LinearLayout.class);
    target.mProgressDetailCheckButtonLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_button_ll, "field 'mProgressDetailCheckButtonLl'", LinearLayout.class);
    target.mProgressDetailCheckReplyLl = Utils.findRequiredViewAsType(source, R.id.progress_detail_check_reply_ll, "field 'mProgressDetailCheckReplyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsAdapter.CheckRequestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means this binding no longer holds the
    // holder, and any later unbind fails at the check above.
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
