/*
 * Loads the signed-in user's site logs through three chained requests: customer, then the project
 * of the first customer returned, then that project's procedures. Each result callback switches to
 * the UI thread and either starts the next request or hides the loading view and shows the empty
 * layout. A successful final result fills the RecyclerView. The adapter receives mIsCheckedList,
 * which holds one check flag per entry at the same index. isItemLongClicked, selectItemCount and
 * mIsCheckedList together hold the selection state shared by the download button, item long
 * presses, checkbox clicks and the back key.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.DecorationLogPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Adapter.DecorationLogAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.List;

public class DecorationLogActivity extends BaseActivity implements IDecorationLogActivity {

    private DecorationLogAdapter mAdapter;

    private List<CustomerBean> mCustomerBeanList;
    private ProjectBean mProjectBean;
    private List<ProjectProcedureBean> mProjectProcedureBeanList;
    private String phone;

    /**
     * Check flags for the log entries, at the same index as mProjectProcedureBeanList;
     * setIsCheckedList refills it with false whenever selection is reset.
     */
    private List<Boolean> mIsCheckedList;

    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only while it
     * still points to this instance.
     */
    public static DecorationLogActivity sDecorationLogActivity;

    /**
     * True while the list is in select mode; it is only set to true after the adapter exists, so
     * the code that leaves select mode can use mAdapter.
     */
    private boolean isItemLongClicked = false;
    /**
     * Number of entries currently checked; the download click reads it to decide between entering
     * select mode and starting the download.
     */
    private int selectItemCount = 0;

    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.decoration_log_back_iv)
    ImageView mDecorationLogBackIv;
    @BindView(R.id.decoration_log_download_tv)
    TextView mDecorationLogDownloadTv;
    @BindView(R.id.decoration_log_title_bar_rl)
    RelativeLayout mDecorationLogTitleBarRl;
    @BindView(R.id.decoration_log_rv)
    RecyclerView mDecorationLogRv;
    @BindView(R.id.decoration_log_empty_view_ll)
    LinearLayout mDecorationLogEmptyViewLl;
    @BindView(R.id.decoration_log_empty_btn)
    TextView mDecorationLogEmptyBtn;


    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(DecorationLogActivity.this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_decoration_log;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ImmersionBarUtil.setTitleBar(DecorationLogActivity.this, mDecorationLogTitleBarRl);

        sDecorationLogActivity = this;
    }

    @Override
    public void initData() {
        // The phone comes from the private "user" preferences under "username" and falls back to
        // "" when no value is stored; that value is still sent to requestCustomer.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        phone = sharedPreferences.getString("username", "");
        new DecorationLogPresenter().requestCustomer(phone);
    }

    @Override
    public void initEvent() {
        // The loading view stays up until one of the result callbacks hides it.
        mLayoutLoadingView.show(true);
    }

    /**
     * Rebuilds the flag list to exactly size entries, all false, for example size 3 gives [false,
     * false, false]. The clear comes first so the loop's add(i, ...) always appends to an empty
     * list and earlier flags cannot remain.
     */
    private void setIsCheckedList(int size) {
        if (mIsCheckedList == null) {
            mIsCheckedList = new ArrayList<>();
        } else if (mIsCheckedList.size() > 0) {
            mIsCheckedList.clear();
        }
        for (int i = 0; i < size; i++) {
            mIsCheckedList.add(i, false);
        }
    }

    @OnClick({R.id.decoration_log_back_iv, R.id.decoration_log_download_tv, R.id.decoration_log_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.decoration_log_back_iv:

                onBackPressed();

                break;
            case R.id.decoration_log_download_tv:
                // No logs loaded yet, nothing to select
                if (mAdapter == null) {
                    break;
                }
                // With no entries checked, the first click only enters select mode and relabels
                // the button; it does not download.
                isItemLongClicked = true;
                if (selectItemCount == 0) {
                    mAdapter.updateItemStatus(true, mIsCheckedList);
                    mDecorationLogDownloadTv.setText(getResources().getString(R.string.download));
                } else if (selectItemCount > 0) {
                    // With at least one entry checked, for example 2, the click shows the toast
                    // with that count, then clears every flag, leaves select mode, restores the
                    // label and resets the count to 0.
                    isItemLongClicked = false;
                    // mProjectProcedureBeanList is set before setRecyclerView creates mAdapter, so
                    // it is non-null once the null check above has passed.
                    setIsCheckedList(mProjectProcedureBeanList.size());
                    mAdapter.updateItemStatus(isItemLongClicked, mIsCheckedList);
                    Toast.makeText(DecorationLogActivity.this, "开始下载" + selectItemCount + "个日志", Toast.LENGTH_SHORT).show();
                    mDecorationLogDownloadTv.setText(getResources().getString(R.string.download_log));
                    selectItemCount = 0;
                }
                break;
            case R.id.decoration_log_empty_btn:
                // Retry swaps the empty layout for the loading view and starts the whole chain
                // again from the customer request.
                mDecorationLogEmptyViewLl.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                new DecorationLogPresenter().requestCustomer(phone);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The count is reset on every back press. When in select mode, the back press only clears
        // the selection and the activity stays open.
        selectItemCount = 0;
        if (isItemLongClicked) {
            isItemLongClicked = false;
            setIsCheckedList(mProjectProcedureBeanList.size());
            mAdapter.updateItemStatus(isItemLongClicked, mIsCheckedList);
            mDecorationLogDownloadTv.setText(getResources().getString(R.string.download_log));
        } else {
            finish();
        }
    }

    /**
     * 获取用户信息回调，根据用户信息，获取项目
     *
     * @param code
     * @param msg
     * @param customerBeans
     */
    @Override
    public void getCustomerResult(String code, String msg, final List<CustomerBean> customerBeans) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success needs code "0000" and at least one customer. Only the first customer's
                // id is used for the project request.
                if (code.equals("0000") && customerBeans.size() > 0) {
                    mCustomerBeanList = customerBeans;
                    new DecorationLogPresenter().requestProject(customerBeans.get(0).getId());
                } else {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mDecorationLogEmptyViewLl.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 获取项目信息回调，根据项目信息，获取工地日志
     *
     * @param msg
     * @param code
     * @param projectBean
     */
    @Override
    public void getProjectResult(String msg, String code, final ProjectBean projectBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the customer step, only the code is checked here before projectBean's id
                // is used for the next request.
                if (code.equals("0000")) {
                    mProjectBean = projectBean;
                    new DecorationLogPresenter().requestProjectProcedure(projectBean.getId());
                } else {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mDecorationLogEmptyViewLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取工地日志回调，动态展示所有工地日志
     *
     * @param code
     * @param msg
     * @param mProcedureBeans
     */
    @Override
    public void getProjectProcedureResult(final String code, String msg, final List<ProjectProcedureBean> mProcedureBeans) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the last step of the chain, so the loading view is hidden on both
                // success and failure.
                mLayoutLoadingView.setVisibility(View.GONE);
                // An empty list with code "0000" also leads to the empty layout.
                if (code.equals("0000") && mProcedureBeans.size() > 0) {
                    mProjectProcedureBeanList = mProcedureBeans;

                    mDecorationLogRv.setVisibility(View.VISIBLE);

                    setRecyclerView(mProcedureBeans);
                } else {
                    mDecorationLogEmptyViewLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setRecyclerView(final List<ProjectProcedureBean> projectProcedureBeans) {
        // A new adapter is built from this result each time the callback succeeds.
        mAdapter = new DecorationLogAdapter(projectProcedureBeans);

        mDecorationLogRv.setLayoutManager(new LinearLayoutManager(DecorationLogActivity.this));
        mDecorationLogRv.setAdapter(mAdapter);
        mDecorationLogRv.addItemDecoration(Divider.builder()
                .width(QMUIDisplayHelper.dp2px(DecorationLogActivity.this, 1))
                .height(QMUIDisplayHelper.dp2px(DecorationLogActivity.this, 1))
                .color(ContextCompat.getColor(DecorationLogActivity.this, R.color.colorF6F6F6))
                .build());


        //默认将所有的日志都设置为没勾选
        setIsCheckedList(mProjectProcedureBeanList.size());

        //Recyclerview的Item点击事件
        mAdapter.setOnItemClickListener(new DecorationLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A normal tap opens the detail screen for the tapped entry, together with the
                // project stored by getProjectResult.
                Intent intent = DecorationLogDetailsActivity.newIntent(DecorationLogActivity.this, projectProcedureBeans.get(position), mProjectBean);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {
                // A long press enters select mode and marks the pressed entry, and a long press on
                // an entry not yet checked adds one to the count.
                isItemLongClicked = true;
                // Counting only unchecked entries means a repeated long press on the same entry
                // still counts once.
                if (!mIsCheckedList.get(position)) {
                    selectItemCount++;
                }
                mIsCheckedList.set(position, true);
                mAdapter.updateItemStatus(isItemLongClicked, mIsCheckedList);
                mDecorationLogDownloadTv.setText(getResources().getString(R.string.download));
            }

            @Override
            public void onItemCheckBoxClick(int position, boolean isChecked) {
                // The count follows the reported state: +1 when checked, -1 when unchecked. It
                // stays correct only if the adapter reports actual toggles.
                mIsCheckedList.set(position, isChecked);
                if (isChecked) {
                    selectItemCount++;
                } else {
                    selectItemCount--;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's static reference from being cleared when an
        // older instance is destroyed.
        if (sDecorationLogActivity == this) sDecorationLogActivity = null;
    }
}
