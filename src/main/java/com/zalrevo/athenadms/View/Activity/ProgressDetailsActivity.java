/*
 * Shows the detail items of one project procedure and lets the user act on each item. newIntent
 * packs a ProjectProcedureBean. initData takes the bean's id as stageId, puts its procedure name
 * on the back button and asks ProgressDetailsPresenter for the details while the loading view is
 * shown. The result comes back through getProgressDetailsResult, which switches to the UI thread
 * and either fills the RecyclerView and the start/end times or shows an empty layout whose button
 * asks again. Item buttons open confirm dialogs or InputReasonActivity for the tapped entry.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.ProgressDetailsPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.zalrevo.athenadms.View.Adapter.ProgressDetailsAdapter;
import com.zalrevo.athenadms.View.Fragment.CheckPromptDialogFragment;
import com.zalrevo.athenadms.View.Fragment.ExtensionPromptDialog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.List;

public class ProgressDetailsActivity extends BaseActivity implements IProgressDetailsActivity {
    @BindView(R.id.progress_details_back_tv)
    TextView mProgressDetailsBackTv;
    @BindView(R.id.progress_details_submission_tv)
    TextView mProgressDetailsSubmissionTv;
    @BindView(R.id.progress_details_title_bar)
    RelativeLayout mProgressDetailsTitleBar;
    @BindView(R.id.progress_details_start_time_tv)
    TextView mProgressDetailsStartTimeTv;
    @BindView(R.id.progress_details_finish_time_tv)
    TextView mProgressDetailsFinishTimeTv;
    @BindView(R.id.progress_details_rv)
    RecyclerView mProgressDetailsRv;
    @BindView(R.id.progress_details_all_ll)
    LinearLayout mProgressDetailsAllLl;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.progress_details_empty_ll)
    LinearLayout mProgressDetailsEmptyLl;
    @BindView(R.id.progress_details_empty_btn)
    TextView mProgressDetailsEmptyBtn;

    /**
     * Set to the current instance in initView, so other code can reach this screen without holding
     * a reference; nothing in this class clears it.
     */
    public static ProgressDetailsActivity sProgressDetailsActivity;
    private ProgressDetailsAdapter mAdapter;
    private CheckPromptDialogFragment mCheckPromptDialogFragment;
    private ExtensionPromptDialog mExtensionPromptDialog;
    private FragmentManager mFragmentManager;
    private ProjectProcedureBean mProcedureBean;
    /**
     * Latest successful result. The item click callbacks index into it by adapter position, so it
     * must hold the same list the adapter shows.
     */
    private List<ProgressDetailBean> mDetailBeanList;
    private static final String PROJECT_PROCEDURE_BEAN = "project_procedure_bean";
    /**
     * Procedure id used for every detail request and passed to DemandSubmissionActivity; it is
     * null if the Intent carried no bean.
     */
    private String stageId;

    public static Intent newIntent(Context context, ProjectProcedureBean procedureBean) {
        Intent intent = new Intent(context, ProgressDetailsActivity.class);
        intent.putExtra(PROJECT_PROCEDURE_BEAN, procedureBean);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_progress_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mProgressDetailsTitleBar);
        sProgressDetailsActivity = this;
        // The loading indicator is visible from the start and is hidden only when a result
        // arrives.
        mLayoutLoadingView.show(true);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mProcedureBean = (ProjectProcedureBean) getIntent().getSerializableExtra(PROJECT_PROCEDURE_BEAN);
            if (mProcedureBean != null) {
                stageId = mProcedureBean.getId();
            }
            // The procedure name replaces the back button text only when present; otherwise the
            // layout's text stays.
            String procedureName = mProcedureBean != null ? mProcedureBean.getProcedureName() : null;
            if (procedureName != null) {
                mProgressDetailsBackTv.setText(procedureName);
            }
            // Without a stageId no request is sent, so the loading view stays on screen.
            if (stageId != null) {
                new ProgressDetailsPresenter().requestProgressDetails(stageId);
            }
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * Builds the adapter once; later results go through updateAdapter instead. The FragmentManager
     * stored here is used by the two dialog callbacks below.
     */
    private void setRecyclerView(List<ProgressDetailBean> list) {
        mFragmentManager = getFragmentManager();
        mAdapter = new ProgressDetailsAdapter(list);
        mProgressDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        mProgressDetailsRv.setAdapter(mAdapter);
        mAdapter.setOnItemButtonClickListener(new ProgressDetailsAdapter.OnItemBunttonClickListener() {
            @Override
            public void onExtensionSureBtnClick(int position) {
                mExtensionPromptDialog = ExtensionPromptDialog.newInstance(mDetailBeanList.get(position));
                mExtensionPromptDialog.show(mFragmentManager, "");
            }

            @Override
            public void onExtensionRejectBtnClick(int position) {
                // Opens InputReasonActivity for the tapped item so a reason can be entered.
                Intent intent = new InputReasonActivity().newIntent(ProgressDetailsActivity.this
                        ,mDetailBeanList.get(position), 3);
                startActivity(intent);
            }

            @Override
            public void onCheckSureBtnClick(int position) {
                mCheckPromptDialogFragment = CheckPromptDialogFragment.newInstance(mDetailBeanList.get(position));
                mCheckPromptDialogFragment.show(mFragmentManager, "");
            }

            @Override
            public void onCheckRejectBtnClick(int position) {
                Intent intent = new InputReasonActivity().newIntent(ProgressDetailsActivity.this
                ,mDetailBeanList.get(position), 3);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.progress_details_back_tv, R.id.progress_details_submission_tv, R.id.progress_details_empty_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.progress_details_back_tv:
                finish();
                break;
            case R.id.progress_details_submission_tv:
                intent = DemandSubmissionActivity.newIntent(this,stageId);
                startActivity(intent);
                break;
            case R.id.progress_details_empty_btn:
                // Retry swaps the empty layout for the loading view and repeats the request with
                // the same stageId.
                mProgressDetailsEmptyLl.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                new ProgressDetailsPresenter().requestProgressDetails(stageId);
                break;
        }
    }

    @Override
    public void getProgressDetailsResult(final String code, final String msg, final List<ProgressDetailBean> list) {
        // The callback may arrive off the main thread, so every view change is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutLoadingView.setVisibility(View.GONE);
                // Content appears only when code equals "0000" and the list has at least one item;
                // any other code, or an empty list, shows the empty layout. Example: code "0000"
                // with zero items still shows the empty layout.
                if (code.equals("0000") && list.size() > 0) {
                    mDetailBeanList = list;
                    mProgressDetailsAllLl.setVisibility(View.VISIBLE);
                    // The times come from the launching bean, not from the result, and are set
                    // only on success.
                    if (mProcedureBean != null) {
                        mProgressDetailsStartTimeTv.setText(TimeFormatUtil.millisecondToTime(mProcedureBean.getStartTime()));
                        mProgressDetailsFinishTimeTv.setText(TimeFormatUtil.millisecondToTime(mProcedureBean.getEndTime()));
                    }
                    // The first success creates the adapter; later ones, such as after a retry,
                    // reuse it with the new list.
                    if (mAdapter != null) {
                        mAdapter.updateAdapter(mDetailBeanList);
                    } else {
                        setRecyclerView(mDetailBeanList);
                    }
                } else {
                    mProgressDetailsEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void retrievingDataCallback() {
        // Reloads the details by hiding the current content, showing the loading view and sending
        // a new request. Unlike getProgressDetailsResult it changes views directly, so it has to
        // be called on the UI thread.
        mProgressDetailsAllLl.setVisibility(View.GONE);
        mLayoutLoadingView.setVisibility(View.VISIBLE);
        new ProgressDetailsPresenter().requestProgressDetails(stageId);
    }

}
