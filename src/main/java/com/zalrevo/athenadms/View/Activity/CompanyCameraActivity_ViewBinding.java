/*
 * Binds eight views of the company camera screen to fields of a CompanyCameraActivity and sends
 * clicks on the back icon and the retry button to its onViewClicked. The one-argument constructor
 * takes the window's decor view as the root for all lookups. unbind clears the fields and detaches
 * both listeners, and it may be called only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class CompanyCameraActivity_ViewBinding implements Unbinder {
    private CompanyCameraActivity target;

    /**
     * The two clickable views, held only so unbind can remove their listeners.
     */
    private View view2131296386;
    private View view2131296391;

    @UiThread
    public CompanyCameraActivity_ViewBinding(CompanyCameraActivity target) {
        // The decor view is the window's root, so all ids in the content layout are reachable from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyCameraActivity_ViewBinding(final CompanyCameraActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once, cast for the field and given the listener; the description
        // string names the field and method in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.company_camera_back_iv, "field 'mCompanyCameraBackIv' and method 'onViewClicked'");
        target.mCompanyCameraBackIv = Utils.castView(view, R.id.company_camera_back_iv, "field 'mCompanyCameraBackIv'", ImageView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here.
        target.mCompanyCameraNameTv = Utils.findRequiredViewAsType(source, R.id.company_camera_name_tv, "field 'mCompanyCameraNameTv'", TextView.class);
        target.mCompanyTitleBarRl = Utils.findRequiredViewAsType(source, R.id.company_title_bar_rl, "field 'mCompanyTitleBarRl'", RelativeLayout.class);
        target.mCompanyCameraRv = Utils.findRequiredViewAsType(source, R.id.company_camera_rv, "field 'mCompanyCameraRv'", RecyclerView.class);
        target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.company_camera_retry_btn, "field 'mCompanyCameraRetryBtn' and method 'onViewClicked'");
        target.mCompanyCameraRetryBtn = Utils.castView(view, R.id.company_camera_retry_btn, "field 'mCompanyCameraRetryBtn'", TextView.class);
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCompanyCameraEmptyRl = Utils.findRequiredViewAsType(source, R.id.company_camera_empty_rl, "field 'mCompanyCameraEmptyRl'", RelativeLayout.class);
        target.mCompanyCameraEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.company_camera_empty_tip_tv, "field 'mCompanyCameraEmptyTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyCameraActivity target = this.target;
        // A second call throws; target is cleared first so the binding counts as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyCameraBackIv = null;
        target.mCompanyCameraNameTv = null;
        target.mCompanyTitleBarRl = null;
        target.mCompanyCameraRv = null;
        target.mLayoutLoadingView = null;
        target.mCompanyCameraRetryBtn = null;
        target.mCompanyCameraEmptyRl = null;
        target.mCompanyCameraEmptyTipTv = null;

        // Both listeners captured target, so removing them drops the views' path back to the
        // activity.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
    }
}
