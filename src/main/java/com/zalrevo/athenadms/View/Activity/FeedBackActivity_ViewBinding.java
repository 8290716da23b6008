/*
 * Connects FeedBackActivity's @BindView fields and its onViewClicked handler to the views of the
 * inflated layout, and undoes that in unbind. The constructor finds each view by id, casts it to
 * the field's type and stores it on the target. The back image and submit button also get click
 * listeners and are kept in their own fields so unbind can detach those listeners.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131296488;

  private View view2131296493;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws, naming the quoted field and method in the message.
    view = Utils.findRequiredView(source, R.id.feedback_back_iv, "field 'mFeedbackBackIv' and method 'onViewClicked'");
    target.mFeedbackBackIv = Utils.castView(view, R.id.feedback_back_iv, "field 'mFeedbackBackIv'", ImageView.class);
    view2131296488 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFeedbackTitleTv = Utils.findRequiredViewAsType(source, R.id.feedback_title_tv, "field 'mFeedbackTitleTv'", TextView.class);
    target.mFeedbackTitleBarRl = Utils.findRequiredViewAsType(source, R.id.feedback_title_bar_rl, "field 'mFeedbackTitleBarRl'", RelativeLayout.class);
    target.mFeedbackContentEt = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'mFeedbackContentEt'", EditText.class);
    target.mFeedbackRv = Utils.findRequiredViewAsType(source, R.id.feedback_rv, "field 'mFeedbackRv'", RecyclerView.class);
    target.mFeedbackItemRl = Utils.findRequiredViewAsType(source, R.id.feedback_item_rl, "field 'mFeedbackItemRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.feedback_sure_btn, "field 'mFeedbackSureBtn' and method 'onViewClicked'");
    target.mFeedbackSureBtn = Utils.castView(view, R.id.feedback_sure_btn, "field 'mFeedbackSureBtn'", Button.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFeedBackQuestionRv = Utils.findRequiredViewAsType(source, R.id.feedback_question_rv, "field 'mFeedBackQuestionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Target is cleared by the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedbackBackIv = null;
    target.mFeedbackTitleTv = null;
    target.mFeedbackTitleBarRl = null;
    target.mFeedbackContentEt = null;
    target.mFeedbackRv = null;
    target.mFeedbackItemRl = null;
    target.mFeedbackSureBtn = null;
    target.mFeedBackQuestionRv = null;

    // Detaching the listeners stops the views from holding the activity through them after unbind.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
