/*
 * Shows the demand-stage log for a project handed over in the Intent. newIntent stores the
 * ProjectBean under INTENT_PROJECT_BEAN, initData reads it back, and initEvent asks the singleton
 * presenter for the log. If no project was passed, initEvent shows the empty layout instead, so it
 * relies on initData having run first. The result arrives through getDemandLogResult, which
 * switches to the UI thread and either attaches a new adapter or shows the empty layout. The retry
 * button repeats the query only when a project is present.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.DemandStageBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.DemandLogPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Adapter.DemandLogAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

public class DemandLogActivity extends BaseActivity implements IDemandLogActivity {

    /**
     * The same key is used for writing the extra in newIntent and for reading it in initData.
     */
    private static final String INTENT_PROJECT_BEAN = "intent_project_bean";
    private ProjectBean mProjectBean;

    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only while it
     * still points to this instance.
     */
    public static DemandLogActivity sDemandLogActivity;

    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.demand_log_back_iv)
    ImageView mDemandLogBackIv;
    @BindView(R.id.demand_log_ll)
    LinearLayout mDemandLogLl;
    @BindView(R.id.demand_log_rv)
    RecyclerView mDemandLogRv;
    @BindView(R.id.demand_log_empty_ll)
    LinearLayout mDemandLogEmptyLl;
    @BindView(R.id.demand_log_empty_btn)
    TextView mDemandLogEmptyBtn;

    public static Intent newIntent(Context packageContext, ProjectBean projectBean) {
        Intent intent = new Intent(packageContext, DemandLogActivity.class);
        // The bean is read back with getSerializableExtra in initData.
        intent.putExtra(INTENT_PROJECT_BEAN, projectBean);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_deman_log;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ImmersionBarUtil.setTitleBar(DemandLogActivity.this, mDemandLogLl);

        // The loading view is shown here, before any query starts, and is hidden by the result
        // callback or by the branch in initEvent that finds no project.
        mLayoutLoadingView.show(true);

        sDemandLogActivity = this;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing extra leaves mProjectBean null, which later selects the empty layout in
            // initEvent.
            mProjectBean = (ProjectBean) getIntent().getSerializableExtra(INTENT_PROJECT_BEAN);
        }
    }

    @Override
    public void initEvent() {
        // No request is sent without a project, so the empty layout replaces the loading view
        // right away.
        if (mProjectBean != null) {
            DemandLogPresenter.getInstance().queryDemandLog(mProjectBean);
        } else {
            mLayoutLoadingView.setVisibility(View.GONE);
            mDemandLogEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.demand_log_back_iv, R.id.demand_log_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.demand_log_back_iv:
                finish();
                break;
            case R.id.demand_log_empty_btn:
                // Without a project, retry does nothing and the empty layout stays visible.
                if (mProjectBean != null) {
                    mDemandLogEmptyLl.setVisibility(View.GONE);
                    mLayoutLoadingView.setVisibility(View.VISIBLE);
                    DemandLogPresenter.getInstance().queryDemandLog(mProjectBean);
                }
                break;
        }
    }

    @Override
    public void getDemandLogResult(final String code, String msg, final List<DemandStageBean> demandStageBeanList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutLoadingView.setVisibility(View.GONE);

                // Success depends only on code "0000". A null list is replaced with an empty one,
                // so the list view is shown with no rows instead of the empty layout.
                if (code.equals("0000")) {
                    mDemandLogRv.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(DemandLogActivity.this);
                    // A new adapter and layout manager are created for every successful result,
                    // replacing whatever the list showed before.
                    DemandLogAdapter demandLogAdapter = new DemandLogAdapter(DemandLogActivity.this, demandStageBeanList != null ? demandStageBeanList : new ArrayList<DemandStageBean>());
                    mDemandLogRv.setLayoutManager(layoutManager);
                    mDemandLogRv.setAdapter(demandLogAdapter);
                } else {
                    mDemandLogEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's static reference from being cleared when an
        // older instance is destroyed.
        if (sDemandLogActivity == this) sDemandLogActivity = null;
    }
}
