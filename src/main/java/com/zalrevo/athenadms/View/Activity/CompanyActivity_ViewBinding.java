/*
 * Binds the views of the company list screen to fields of a CompanyActivity, sends clicks on five
 * of them to its onViewClicked, and undoes both in unbind. The one-argument constructor picks the
 * window's decor view as the search root and passes it to the two-argument constructor, which does
 * every lookup. A view that has a listener is also kept in a field here, so that unbind can detach
 * that listener later. unbind may run only once; after it, this object holds no target.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null as the sign that the
     * bindings are already cleared.
     */
    private CompanyActivity target;

    /**
     * These five views are the ones that got a click listener; they are held only so unbind can
     * remove those listeners.
     */
    private View view2131296397;
    private View view2131296400;
    private View view2131296401;
    private View view2131296393;
    private View view2131296404;

    @UiThread
    public CompanyActivity_ViewBinding(CompanyActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once as a plain View and then cast for the typed field, so that the
        // same object gets the listener and the field; the description string names the field and
        // method in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.company_more_iv, "field 'mCompanyMoreIv' and method 'onViewClicked'");
        target.mCompanyMoreIv = Utils.castView(view, R.id.company_more_iv, "field 'mCompanyMoreIv'", ImageView.class);
        view2131296397 = view;
        // The debouncing listener collapses rapid repeated clicks so that the target sees one call
        // of doClick rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target method with the clicked view, so the
                // target has to tell the views apart by their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_search_et, "field 'mCompanySearchEt' and method 'onViewClicked'");
        target.mCompanySearchEt = Utils.castView(view, R.id.company_search_et, "field 'mCompanySearchEt'", EditText.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_search_iv, "field 'mCompanySearchIv' and method 'onViewClicked'");
        target.mCompanySearchIv = Utils.castView(view, R.id.company_search_iv, "field 'mCompanySearchIv'", ImageView.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept in this
        // class.
        target.mCompanyTitleBarLl = Utils.findRequiredViewAsType(source, R.id.company_title_bar_ll, "field 'mCompanyTitleBarLl'", LinearLayout.class);
        target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.company_empty_btn, "field 'mCompanyEmptyBtn' and method 'onViewClicked'");
        target.mCompanyEmptyBtn = Utils.castView(view, R.id.company_empty_btn, "field 'mCompanyEmptyBtn'", TextView.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCompanyEmptyLl = Utils.findRequiredViewAsType(source, R.id.company_empty_ll, "field 'mCompanyEmptyLl'", LinearLayout.class);
        target.mCompanyEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.company_empty_tip_tv, "field 'mCompanyEmptyTipTv'", TextView.class);
        target.mCompanyRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'mCompanyRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.company_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.company_untying_camera_iv, "field 'mCompanyUntyingCameraIv' and method 'onViewClicked'");
        target.mCompanyUntyingCameraIv = Utils.castView(view, R.id.company_untying_camera_iv, "field 'mCompanyUntyingCameraIv'", ImageView.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyActivity target = this.target;
        // A second call fails loudly instead of doing nothing; target is cleared first so any
        // later call sees the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the old view hierarchy.
        target.mCompanyMoreIv = null;
        target.mCompanySearchEt = null;
        target.mCompanySearchIv = null;
        target.mCompanyTitleBarLl = null;
        target.mLayoutLoadingView = null;
        target.mCompanyEmptyBtn = null;
        target.mCompanyEmptyLl = null;
        target.mCompanyEmptyTipTv = null;
        target.mCompanyRv = null;
        target.mRefreshLayout = null;
        target.mCompanyUntyingCameraIv = null;

        // Each listener captured target, so removing them cuts the link from the views back to the
        // activity.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
    }
}
