/*
 * Wires the eight view fields of a ProgressManagementAdapter.ViewHolder to child views of one row,
 * and clears them again. The constructor looks each view up by id under the source view and casts
 * it to the field's type. unbind first drops its own reference to the holder and then nulls every
 * field, so each binding can be released only once.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class ProgressManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgressManagementAdapter.ViewHolder target;

  @UiThread
  public ProgressManagementAdapter$ViewHolder_ViewBinding(ProgressManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // has another view type, so a layout change surfaces here rather than as a later null.
    target.mItemStageNameTv = Utils.findRequiredViewAsType(source, R.id.item_stage_name_tv, "field 'mItemStageNameTv'", TextView.class);
    target.mItemStartTimeTv = Utils.findRequiredViewAsType(source, R.id.item_start_time_tv, "field 'mItemStartTimeTv'", TextView.class);
    target.mItemFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.item_finish_time_tv, "field 'mItemFinishTimeTv'", TextView.class);
    target.mItemProgressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'mItemProgressBar'", QMUIProgressBar.class);
    target.mItemDecorationStageIv = Utils.findRequiredViewAsType(source, R.id.item_decoration_stage_iv, "field 'mItemDecorationStageIv'", ImageView.class);
    target.mItemNoticeIv = Utils.findRequiredViewAsType(source, R.id.item_notice_iv, "field 'mItemNoticeIv'", ImageView.class);
    target.mItemPromptTv = Utils.findRequiredViewAsType(source, R.id.item_prompt_tv, "field 'mItemPromptTv'", TextView.class);
    target.mItemCheckBtn = Utils.findRequiredViewAsType(source, R.id.item_check_btn, "field 'mItemCheckBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressManagementAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemStageNameTv = null;
    target.mItemStartTimeTv = null;
    target.mItemFinishTimeTv = null;
    target.mItemProgressBar = null;
    target.mItemDecorationStageIv = null;
    target.mItemNoticeIv = null;
    target.mItemPromptTv = null;
    target.mItemCheckBtn = null;
  }
}
