/*
 * Connects ProgressDetailsActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id and stores it in the activity's field. For the
 * back, submission and retry views it also keeps a private reference and sets a click listener
 * that calls onViewClicked. unbind reverses this by clearing the activity's fields and removing
 * the three listeners.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class ProgressDetailsActivity_ViewBinding implements Unbinder {
    private ProgressDetailsActivity target;

    /**
     * The three clickable views are kept here because unbind nulls the activity's fields but still
     * needs these views to remove their listeners.
     */
    private View view2131296682;
    private View view2131296702;
    private View view2131296691;

    @UiThread
    public ProgressDetailsActivity_ViewBinding(ProgressDetailsActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressDetailsActivity_ViewBinding(final ProgressDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.progress_details_back_tv, "field 'mProgressDetailsBackTv' and method 'onViewClicked'");
        target.mProgressDetailsBackTv = Utils.castView(view, R.id.progress_details_back_tv, "field 'mProgressDetailsBackTv'", TextView.class);
        view2131296682 = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, then
        // forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.progress_details_submission_tv, "field 'mProgressDetailsSubmissionTv' and method 'onViewClicked'");
        target.mProgressDetailsSubmissionTv = Utils.castView(view, R.id.progress_details_submission_tv, "field 'mProgressDetailsSubmissionTv'", TextView.class);
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.mProgressDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.progress_details_title_bar, "field 'mProgressDetailsTitleBar'", RelativeLayout.class);
        target.mProgressDetailsStartTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_start_time_tv, "field 'mProgressDetailsStartTimeTv'", TextView.class);
        target.mProgressDetailsFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_finish_time_tv, "field 'mProgressDetailsFinishTimeTv'", TextView.class);
        target.mProgressDetailsRv = Utils.findRequiredViewAsType(source, R.id.progress_details_rv, "field 'mProgressDetailsRv'", RecyclerView.class);
        target.mProgressDetailsAllLl = Utils.findRequiredViewAsType(source, R.id.progress_details_all_ll, "field 'mProgressDetailsAllLl'", LinearLayout.class);
        target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
        target.mProgressDetailsEmptyLl = Utils.findRequiredViewAsType(source, R.id.progress_details_empty_ll, "field 'mProgressDetailsEmptyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.progress_details_empty_btn, "field 'mProgressDetailsEmptyBtn' and method 'onViewClicked'");
        target.mProgressDetailsEmptyBtn = Utils.castView(view, R.id.progress_details_empty_btn, "field 'mProgressDetailsEmptyBtn'", TextView.class);
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressDetailsActivity target = this.target;
        // target is cleared before anything else, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressDetailsBackTv = null;
        target.mProgressDetailsSubmissionTv = null;
        target.mProgressDetailsTitleBar = null;
        target.mProgressDetailsStartTimeTv = null;
        target.mProgressDetailsFinishTimeTv = null;
        target.mProgressDetailsRv = null;
        target.mProgressDetailsAllLl = null;
        target.mLayoutLoadingView = null;
        target.mProgressDetailsEmptyLl = null;
        target.mProgressDetailsEmptyBtn = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
    }
}
