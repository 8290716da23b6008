/*
 * Binds the name text, selection mark and clickable container of a feedback question row to a
 * FeedBackQuestionAdapter.ViewHolder and clears them in unbind. The constructor requires each id
 * to be present in source with the expected view type. unbind nulls the three fields and the
 * target, so a repeated unbind throws IllegalStateException.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class FeedBackQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackQuestionAdapter.ViewHolder target;

  @UiThread
  public FeedBackQuestionAdapter$ViewHolder_ViewBinding(FeedBackQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFeedBackQuestionNameTv = Utils.findRequiredViewAsType(source, R.id.feed_back_question_name_tv, "field 'mFeedBackQuestionNameTv'", TextView.class);
    target.mFeedBackQuestionSelectIv = Utils.findRequiredViewAsType(source, R.id.feed_back_question_select_iv, "field 'mFeedBackQuestionSelectIv'", ImageView.class);
    // The container is bound so the holder can attach its click listener to the whole row.
    target.mFeedBackQuestionItemLl = Utils.findRequiredViewAsType(source, R.id.feed_back_question_item_ll, "field 'mFeedBackQuestionItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedBackQuestionNameTv = null;
    target.mFeedBackQuestionSelectIv = null;
    target.mFeedBackQuestionItemLl = null;
  }
}
