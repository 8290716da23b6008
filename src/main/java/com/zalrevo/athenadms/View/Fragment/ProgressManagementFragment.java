/*
 * Shows the current user's project progress as a list of procedure stages, loaded by a chain of
 * presenter requests: the customer for the stored username, then the project of the first
 * customer, then that project's procedures. Each reply callback switches to the UI thread and
 * either starts the next request or shows the empty layout. Once the procedures arrive, a Timer
 * polls for notices every 20 seconds, and each notice result flags the matching stages with a
 * notification image. Loading restarts on resume, when the fragment is shown again, after a
 * successful stage operation and from the empty-state button.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.ProgressManagementPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.DemandLogActivity;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;
import com.zalrevo.athenadms.View.Adapter.ProgressManagementAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProgressManagementFragment extends Fragment implements IProgressManagementFragment{

    @BindView(R.id.progress_management_title_bar_rl)
    RelativeLayout mProgressManagementTitleBarRl;
    @BindView(R.id.progress_management_all_ll)
    LinearLayout mProgressManagementAllLl;
    @BindView(R.id.progress_management_start_time_tv)
    TextView mProgressManagementStartTimeTv;
    @BindView(R.id.progress_management_log_iv)
    ImageView mProgressManagementLogTv;
    @BindView(R.id.progress_management_finish_time_tv)
    TextView mProgressManagementFinishTimeTv;
    @BindView(R.id.progress_management_rv)
    RecyclerView mProgressManagementRv;
    @BindView(R.id.progress_management_empty_ll)
    LinearLayout mProgressManagementEmptyLl;
    @BindView(R.id.progress_management_empty_btn)
    TextView mProgressManagementEmptyBtn;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    private ProgressManagementAdapter mAdapter;
    /**
     * Created once by queryNotice and kept until onDestroy cancels it.
     */
    private Timer timer = null;
    /**
     * Read in onViewCreated from the "user" preferences under "username", with "" when absent.
     */
    private String phone;
    /**
     * The last project from getProjectResult; the procedures are attached to it later in
     * getProjectProcedureResult.
     */
    private ProjectBean mProjectBean;
    /**
     * The first customer returned; procedures are requested and notices are polled only while this
     * is set.
     */
    private CustomerBean mCustomerBean;
    private FragmentManager mFragmentManager;
    private NewStagePromptDialogFragment mStagePromptDialogFragment;
    /**
     * Set in onViewCreated and cleared in onDestroy. The stage dialogs use it to show the loading
     * tip, so it points at the last created instance.
     */
    public static ProgressManagementFragment sProgressManagementFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_management,container,false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,view);
        ImmersionBarUtil.setTitleBar(getActivity(),mProgressManagementTitleBarRl);
        return view;
    }
    Unbinder unbinder;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Published here for the stage dialogs; the last fragment to create its view wins.
        sProgressManagementFragment = this;
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        phone = preferences.getString("username", "");
    }

    /**
     * The first call creates the adapter and layout manager, and later calls push the new list
     * into the same adapter. The listener is replaced each time, so positions always index into
     * the list from the latest call.
     */
    private void setRecyclerView(final List<ProjectProcedureBean> list){
        if(mAdapter== null){
            mAdapter = new ProgressManagementAdapter(list);
            mProgressManagementRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mProgressManagementRv.setAdapter(mAdapter);
        }else{
            mAdapter.updateItem(list);
        }
        mAdapter.setOnItemClickListener(new ProgressManagementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A stage with accept equal to 1 opens the accept/reject prompt; any other value
                // opens the details screen.
                if(list.get(position).getAccept() == 1) {
                    if (mFragmentManager == null) {
                        mFragmentManager = getFragmentManager();
                    }
                    // A new prompt is created on each tap, shown with an empty tag.
                    mStagePromptDialogFragment = NewStagePromptDialogFragment.newInstance(list.get(position).getId());
                    mStagePromptDialogFragment.show(mFragmentManager, "");
                } else {
                    Intent detailIntent = ProgressDetailsActivity.newIntent(getActivity(), list.get(position));
                    startActivity(detailIntent);
                }
            }

            @Override
            public void onButtonClick(int position) {
                if (mFragmentManager == null) {
                    mFragmentManager = getFragmentManager();
                }
                mStagePromptDialogFragment = NewStagePromptDialogFragment.newInstance(list.get(position).getId());
                mStagePromptDialogFragment.show(mFragmentManager, "");
            }
        });
    }

    /**
     * 数据刷新点
     */
    @Override
    public void onResume() {
        super.onResume();
        mLayoutLoadingView.show(true);
        retrieveData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding the fragment fetches nothing.
        if (!hidden) {
            retrieveData();
        }
    }

    /**
     * Here msg comes before code; getProjectProcedureResult takes them in the opposite order.
     */
    @Override
    public void getCustomorResult(String msg, final String code, final List<CustomerBean> customerBeans) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                    // "0000" is treated as success. Only the first customer is used, so with two
                    // customers index 0 decides the project.
                    if (code.equals("0000") && customerBeans != null && customerBeans.size() > 0) {
                        mCustomerBean = customerBeans.get(0);
                        (new ProgressManagementPresenter()).requestProject(customerBeans.get(0).getId());
                    } else {
                        mLayoutLoadingView.setVisibility(View.GONE);
                        mProgressManagementEmptyLl.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    @Override
    public void getProjectResult(String msg, final String code, final ProjectBean projectBean) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                    // Procedures are requested only if a customer was recorded earlier in the
                    // chain.
                    if (code.equals("0000") && projectBean != null ) {
                        mProjectBean = projectBean;
                        if(mCustomerBean!= null){
                            (new ProgressManagementPresenter()).requestProjectProcedure(projectBean.getId());
                        }
                    } else {
                        mLayoutLoadingView.setVisibility(View.GONE);
                        mProgressManagementEmptyLl.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    @Override
    public void getProjectProcedureResult(final String code, String msg, final List<ProjectProcedureBean> procedureBeans) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                    // Both layouts are hidden first, and the empty layout is shown again below on
                    // failure.
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mProgressManagementEmptyLl.setVisibility(View.GONE);
                    if (code.equals("0000") && procedureBeans != null && procedureBeans.size() > 0) {
                        // The procedures are attached to the stored project, the screen is filled,
                        // and then notice polling starts.
                        mProjectBean.setProcedureBeanList(procedureBeans);
                        updateUI(mProjectBean);
                        queryNotice(mProjectBean.getId());
                    } else {
                        mLayoutLoadingView.setVisibility(View.GONE);
                        mProgressManagementEmptyLl.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    @Override
    public void getNoticeResult(final List<String> stageIdList) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null list leaves the stages unchanged, as does a reloaded project
                    // whose procedures have not arrived.
                    if (stageIdList != null && stageIdList.size() > 0 && mProjectBean.getProcedureBeanList() != null) {
                        List<ProjectProcedureBean> beanList = mProjectBean.getProcedureBeanList();
                        // Each stage is compared against every notice id; the copy keeps all the
                        // listed fields of the stage and only turns on the image flag.
                        for (int i = 0; i < mProjectBean.getProcedureBeanList().size(); i++) {
                            ProjectProcedureBean bean = mProjectBean.getProcedureBeanList().get(i);
                            for (int j = 0; j < stageIdList.size(); j++) {
                                if (bean.getId().equals(stageIdList.get(j))) {
                                    ProjectProcedureBean procedureBean = new ProjectProcedureBean();
                                    procedureBean.setStatus(bean.getStatus());
                                    procedureBean.setProcess(bean.getProcess());
                                    procedureBean.setProcedureName(bean.getProcedureName());
                                    procedureBean.setProjectId(bean.getProjectId());
                                    procedureBean.setId(bean.getId());
                                    procedureBean.setEndTime(bean.getEndTime());
                                    procedureBean.setStartTime(bean.getStartTime());
                                    procedureBean.setShowNotificationImage(true);
                                    procedureBean.setAccept(bean.getAccept());
                                    procedureBean.setTimeAssess(bean.getTimeAssess());
                                    beanList.set(i, procedureBean);
                                    // The first matching id is enough for the stage, so the inner
                                    // loop stops.
                                    break;
                                }
                            }
                            mProjectBean.setProcedureBeanList(beanList);
                        }
                        // The adapter exists here because updateUI ran before queryNotice started
                        // the polling.
                        mAdapter.updateItem(beanList);
                    }
                }
            });
    }

    @Override
    public void retrieveData() {
        // The content and empty layouts are hidden and the loading view is shown, then the
        // customer request starts the chain again.
        mProgressManagementAllLl.setVisibility(View.GONE);
        mProgressManagementEmptyLl.setVisibility(View.GONE);
        mLayoutLoadingView.setVisibility(View.VISIBLE);
        (new ProgressManagementPresenter()).requestCustomer(phone);
    }

    @Override
    public void showLoadingDialog() {
        // The tip is raised by the stage dialogs and dismissed in getNewStageOperationResult.
        TipDialogUtil.showLoadingTipDialog(getActivity(), getResources().getString(R.string.committing));
    }

    @Override
    public void getNewStageOperationResult(final String code, final String msg) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                    // On success all data is fetched again; otherwise the server message is shown
                    // in a failure tip.
                    TipDialogUtil.dismissTipDialog();
                    if (code.equals("0000")) {
                        retrieveData();
                    } else {
                        TipDialogUtil.showFailedTipDialog(getActivity(), msg);
                    }
                }
            });
    }

    @OnClick({R.id.progress_management_empty_btn, R.id.progress_management_log_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A retry from the empty state starts the same customer request as retrieveData.
            case R.id.progress_management_empty_btn:
                mProgressManagementEmptyLl.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                (new ProgressManagementPresenter()).requestCustomer(phone);
                break;
            case R.id.progress_management_log_iv:
                // This passes whichever project was last loaded, which is null before any project
                // reply.
                Intent intent = DemandLogActivity.newIntent(getActivity(), mProjectBean);
                startActivity(intent);
                break;
        }
    }

    public void queryNotice(final String projectId) {
        // Only the first call starts the timer, so later reloads keep polling with the project id
        // captured then.
        if(timer == null){
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's background thread; polls are skipped while no
                    // customer is set.
                    if(mCustomerBean!= null) {
                        Log.d("shiZi", "查询");
                        (new ProgressManagementPresenter()).queryNotice(projectId);
                    }
                }
            };
            // A delay of 0 and a period of 20000 ms give a first query at once and then one every
            // 20 seconds.
            timer.schedule(timerTask, 0, 20000);
        }

    }

    private void updateUI(ProjectBean projectBean) {
        mProgressManagementAllLl.setVisibility(View.VISIBLE);
        // Start and end times are stored as milliseconds and formatted for display.
        mProgressManagementStartTimeTv.setText(TimeFormatUtil.millisecondToTime(projectBean.getStartTime()));
        mProgressManagementFinishTimeTv.setText(TimeFormatUtil.millisecondToTime(projectBean.getEndTime()));
        setRecyclerView(projectBean.getProcedureBeanList());
    }


    @Override
    public void onDestroy() {
        // The timer exists only if procedures were loaded at least once, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
        // The reference is cleared only if it still points here, so a newer instance's reference
        // is kept.
        if (sProgressManagementFragment == this) sProgressManagementFragment = null;
        super.onDestroy();
    }
}
