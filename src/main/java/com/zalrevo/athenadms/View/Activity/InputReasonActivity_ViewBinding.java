/*
 * Binds InputReasonActivity's five view fields to its layout and routes clicks on the back image
 * and the confirm button to onViewClicked. The constructor finds each required id under the source
 * view and fails with an error naming the field if the view is missing or of the wrong type.
 * unbind may run once; it clears the fields and detaches both listeners.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class InputReasonActivity_ViewBinding implements Unbinder {
  private InputReasonActivity target;

  private View editBackIvView;
  private View editContentSureBtnView;

  @UiThread
  public InputReasonActivity_ViewBinding(InputReasonActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputReasonActivity_ViewBinding(final InputReasonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_back_iv, "field 'mEditBackIv' and method 'onViewClicked'");
    target.mEditBackIv = Utils.castView(view, R.id.edit_back_iv, "field 'mEditBackIv'", ImageView.class);
    editBackIvView = view;
    // Debounced listener that forwards to onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get no listener and no private reference.
    target.mEditTitleTv = Utils.findRequiredViewAsType(source, R.id.edit_title_tv, "field 'mEditTitleTv'", TextView.class);
    target.mEditTitleBarRl = Utils.findRequiredViewAsType(source, R.id.edit_title_bar_rl, "field 'mEditTitleBarRl'", RelativeLayout.class);
    target.mEditContentEt = Utils.findRequiredViewAsType(source, R.id.edit_content_et, "field 'mEditContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_content_sure_btn, "field 'mEditContentSureBtn' and method 'onViewClicked'");
    target.mEditContentSureBtn = Utils.castView(view, R.id.edit_content_sure_btn, "field 'mEditContentSureBtn'", Button.class);
    editContentSureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputReasonActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditBackIv = null;
    target.mEditTitleTv = null;
    target.mEditTitleBarRl = null;
    target.mEditContentEt = null;
    target.mEditContentSureBtn = null;

    // The listeners hold the activity through the captured target, so removing them lets the
    // activity be released.
    editBackIvView.setOnClickListener(null);
    editBackIvView = null;
    editContentSureBtnView.setOnClickListener(null);
    editContentSureBtnView = null;
  }
}
