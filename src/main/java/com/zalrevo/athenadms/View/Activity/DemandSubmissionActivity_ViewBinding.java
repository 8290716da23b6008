/*
 * Binds the demand submission screen's views to the fields of a DemandSubmissionActivity. Clicks
 * on the back icon and the confirm button go to its onViewClicked(View), where the view id picks
 * the action. The constructor fills all six fields and attaches both listeners. unbind nulls the
 * fields and removes the listeners through the two View references it keeps, and may run only
 * once.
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

public class DemandSubmissionActivity_ViewBinding implements Unbinder
{
    private DemandSubmissionActivity target;

    private View mDemandBackIvView;
    private View mDemandContentSureBtnView;

    @UiThread
    public DemandSubmissionActivity_ViewBinding(DemandSubmissionActivity target)
    {
        // The decor view is the lookup root, so this constructor only works once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandSubmissionActivity_ViewBinding(final DemandSubmissionActivity target, View source)
    {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error for a missing id says
        // what needs it.
        view = Utils.findRequiredView(source, R.id.demand_back_iv, "field 'mDemandBackIv' and method 'onViewClicked'");
        target.mDemandBackIv = Utils.castView(view, R.id.demand_back_iv, "field 'mDemandBackIv'", ImageView.class);
        mDemandBackIvView = view;
        // Debounced, so a quick second tap is dropped instead of submitting or finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mDemandTitleTv = Utils.findRequiredViewAsType(source, R.id.demand_title_tv, "field 'mDemandTitleTv'", TextView.class);
        target.mEditTitleBarRl = Utils.findRequiredViewAsType(source, R.id.edit_title_bar_rl, "field 'mEditTitleBarRl'", RelativeLayout.class);
        target.mDemandContentEt = Utils.findRequiredViewAsType(source, R.id.demand_content_et, "field 'mDemandContentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.demand_content_sure_btn, "field 'mDemandContentSureBtn' and method 'onViewClicked'");
        target.mDemandContentSureBtn = Utils.castView(view, R.id.demand_content_sure_btn, "field 'mDemandContentSureBtn'", Button.class);
        mDemandContentSureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mDemandRv = Utils.findRequiredViewAsType(source, R.id.demand_rv, "field 'mDemandRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DemandSubmissionActivity target = this.target;
        // Clearing target before the fields means a second call throws rather than repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDemandBackIv = null;
        target.mDemandTitleTv = null;
        target.mEditTitleBarRl = null;
        target.mDemandContentEt = null;
        target.mDemandContentSureBtn = null;
        target.mDemandRv = null;

        // Removing the listeners drops the anonymous classes' hold on target.
        mDemandBackIvView.setOnClickListener(null);
        mDemandBackIvView = null;
        mDemandContentSureBtnView.setOnClickListener(null);
        mDemandContentSureBtnView = null;
    }
}
