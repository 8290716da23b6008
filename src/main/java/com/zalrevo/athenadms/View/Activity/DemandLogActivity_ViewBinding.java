/*
 * Binds the demand log screen's views to the fields of a DemandLogActivity and routes clicks on
 * its back icon and empty-state button to the activity's onViewClicked(View). The constructor
 * fills the fields and attaches the listeners. unbind reverses this: it nulls the fields and
 * detaches the listeners through the two View references it keeps. unbind may run only once per
 * binding, and only after the constructor has finished.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class DemandLogActivity_ViewBinding implements Unbinder
{
    private DemandLogActivity target;

    private View mDemandLogBackIvView;
    private View mDemandLogEmptyBtnView;

    @UiThread
    public DemandLogActivity_ViewBinding(DemandLogActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandLogActivity_ViewBinding(final DemandLogActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from source. The same
        // view is then cast and kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.demand_log_back_iv, "field 'mDemandLogBackIv' and method 'onViewClicked'");
        target.mDemandLogBackIv = Utils.castView(view, R.id.demand_log_back_iv, "field 'mDemandLogBackIv'", ImageView.class);
        mDemandLogBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mDemandLogLl = Utils.findRequiredViewAsType(source, R.id.demand_log_ll, "field 'mDemandLogLl'", LinearLayout.class);
        target.mDemandLogRv = Utils.findRequiredViewAsType(source, R.id.demand_log_rv, "field 'mDemandLogRv'", RecyclerView.class);
        target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.demand_log_empty_btn, "field 'mDemandLogEmptyBtn' and method 'onViewClicked'");
        target.mDemandLogEmptyBtn = Utils.castView(view, R.id.demand_log_empty_btn, "field 'mDemandLogEmptyBtn'", TextView.class);
        mDemandLogEmptyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mDemandLogEmptyLl = Utils.findRequiredViewAsType(source, R.id.demand_log_empty_ll, "field 'mDemandLogEmptyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DemandLogActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDemandLogBackIv = null;
        target.mDemandLogLl = null;
        target.mDemandLogRv = null;
        target.mLayoutLoadingView = null;
        target.mDemandLogEmptyBtn = null;
        target.mDemandLogEmptyLl = null;

        // Detaching the listeners drops their references to target, which the anonymous classes
        // capture.
        mDemandLogBackIvView.setOnClickListener(null);
        mDemandLogBackIvView = null;
        mDemandLogEmptyBtnView.setOnClickListener(null);
        mDemandLogEmptyBtnView = null;
    }
}
