/*
 * Shows one procedure's progress details as a read-only list. newIntent packs a
 * ProjectProcedureBean and a ProjectBean as extras. initView binds the views and shows the loading
 * view, and initData reads the procedure back and asks LogDetailsPresenter for its details. The
 * result arrives in getProgressDetailsResult, which swaps the loading view for either the list or
 * the empty layout. Tapping the empty-layout button hides that layout and repeats the request
 * through retrievingDataCallback, so a failed load can be retried.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.LogDetailsPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.zalrevo.athenadms.View.Adapter.LogDetailsAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.List;

/**
 * 装修日志详情：只读的阶段进度时间轴
 */
public class DecorationLogDetailsActivity extends BaseActivity implements IDecorationLogDetailsActivity {

    /**
     * Extra keys shared by newIntent and initData, which reads both beans back as Serializable;
     * changing a key on one side breaks the read on the other.
     */
    private static final String INTENT_PROJECT_PROCEDURE_BEAN = "intent_project_procedure_bean";
    private static final String INTENT_PROJECT_BEAN = "intent_project_bean";

    /**
     * Assigned in initView to the instance being set up.
     */
    public static DecorationLogDetailsActivity sLogDetailsActivity;

    @BindView(R.id.log_details_download_tv)
    TextView mLogDetailsDownloadTv;
    @BindView(R.id.log_details_title_bar)
    RelativeLayout mLogDetailsTitleBar;
    @BindView(R.id.log_details_start_time_tv)
    TextView mLogDetailsStartTimeTv;
    @BindView(R.id.log_details_finish_time_tv)
    TextView mLogDetailsFinishTimeTv;
    @BindView(R.id.log_details_rv)
    RecyclerView mLogDetailsRv;
    @BindView(R.id.log_details_all_ll)
    LinearLayout mLogDetailsAllLl;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.log_empty_btn)
    TextView mLogEmptyBtn;
    @BindView(R.id.log_details_empty_ll)
    LinearLayout mLogDetailsEmptyLl;
    @BindView(R.id.log_content_fl)
    FrameLayout mLogContentFl;
    @BindView(R.id.log_details_back_iv)
    ImageView mLogDetailsBackIv;
    @BindView(R.id.log_details_title_tv)
    TextView mLogDetailsTitleTv;

    /**
     * Procedure whose details are shown. When the extra is missing this stays null, no request is
     * ever made, and the loading view stays up.
     */
    private ProjectProcedureBean mProcedureBean;
    private ProjectBean mProjectBean;

    public static Intent newIntent(Context context, ProjectProcedureBean procedureBean, ProjectBean projectBean) {
        Intent intent = new Intent(context, DecorationLogDetailsActivity.class);
        intent.putExtra(INTENT_PROJECT_PROCEDURE_BEAN, procedureBean);
        intent.putExtra(INTENT_PROJECT_BEAN, projectBean);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_decoration_log_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mLogDetailsTitleBar);
        sLogDetailsActivity = this;
        // The loading view is shown before any request so the screen is not blank while the
        // presenter works; getProgressDetailsResult hides it.
        mLayoutLoadingView.show(true);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mProcedureBean = (ProjectProcedureBean) getIntent().getSerializableExtra(INTENT_PROJECT_PROCEDURE_BEAN);
            mProjectBean = (ProjectBean) getIntent().getSerializableExtra(INTENT_PROJECT_BEAN);
        }
        if (mProcedureBean != null) {
            mLogDetailsTitleTv.setText(mProcedureBean.getProcedureName());
            // A new presenter is created for each request; its reply comes back through
            // getProgressDetailsResult.
            new LogDetailsPresenter().requestProgressDetails(mProcedureBean.getId());
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.log_details_download_tv, R.id.log_empty_btn, R.id.log_details_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_details_download_tv:
                showToast("开始下载1个日志");
                break;
            case R.id.log_empty_btn:
                // The empty layout is hidden before retrying so that only the loading view shows
                // while the new request runs.
                mLogDetailsEmptyLl.setVisibility(View.GONE);
                retrievingDataCallback();
                break;
            case R.id.log_details_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void getProgressDetailsResult(final String code, final String msg, final List<ProgressDetailBean> list) {
        // Posted to the UI thread because the presenter may call back from another thread, and
        // views may only be touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutLoadingView.setVisibility(View.GONE);
                // Success needs both the code "0000" and a non-empty list. Any other code, a null
                // list or an empty list falls through to the empty layout with its retry button.
                if ("0000".equals(code) && list != null && list.size() > 0) {
                    mLogDetailsEmptyLl.setVisibility(View.GONE);
                    mLogDetailsAllLl.setVisibility(View.VISIBLE);
                    // Start and end times come from the procedure passed in the intent, not from
                    // the returned list.
                    mLogDetailsStartTimeTv.setText(TimeFormatUtil.millisecondToTime(mProcedureBean.getStartTime()));
                    mLogDetailsFinishTimeTv.setText(TimeFormatUtil.millisecondToTime(mProcedureBean.getEndTime()));
                    // The layout manager and adapter are replaced on every successful result, so a
                    // retry rebuilds the list from the new data.
                    mLogDetailsRv.setLayoutManager(new LinearLayoutManager(DecorationLogDetailsActivity.this));
                    mLogDetailsRv.setAdapter(new LogDetailsAdapter(list));
                } else {
                    mLogDetailsAllLl.setVisibility(View.GONE);
                    mLogDetailsEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void retrievingDataCallback() {
        // Same guard as initData: without a procedure there is no id to request.
        if (mProcedureBean != null) {
            mLogDetailsAllLl.setVisibility(View.GONE);
            // Hides the list and shows the loading view; getProgressDetailsResult later hides the
            // loading view again.
            mLayoutLoadingView.setVisibility(View.VISIBLE);
            new LogDetailsPresenter().requestProgressDetails(mProcedureBean.getId());
        }
    }
}
