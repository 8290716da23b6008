/*
 * Shows one company's building projects as a paged, pull-to-refresh list that can be searched by
 * leader name, and acts as the view for ProjectActivityPresenter. On start it asks the presenter
 * for the company info, and only a successful result with a bean leads to the request for page 1
 * of the projects. getProjectResult then replaces, appends or first shows the list, depending on
 * whether the refresh layout is refreshing, loading more or idle. A search shows
 * mSearchProjectList instead and sets isSearching, which item clicks, camera-count changes and
 * later results all read to choose their list. Presenter callbacks post their work to the UI
 * thread.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.ProjectActivityPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.BuildProjectAdapter;
import com.zalrevo.athenadms.View.Adapter.MyTeamPopupAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends BaseActivity implements IProjectActivity {

    @BindView(R.id.project_more_iv)
    ImageView mProjectMoreIv;
    @BindView(R.id.project_title_bar_ll)
    LinearLayout mProjectTitleBarLl;
    @BindView(R.id.project_search_et)
    EditText mProjectSearchEt;
    @BindView(R.id.project_search_iv)
    ImageView mProjectSearchIv;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.project_empty_tip_tv)
    TextView mProjectEmptyTipTv;
    @BindView(R.id.project_empty_btn)
    TextView mProjectEmptyBtn;
    @BindView(R.id.project_empty_ll)
    LinearLayout mProjectEmptyLl;
    @BindView(R.id.project_rv)
    RecyclerView mProjectRv;
    @BindView(R.id.project_refresh_layout)
    SmartRefreshLayout mProjectRefreshLayout;
    /**
     * Extra key that newIntent writes the company id under and initData reads it back from.
     */
    private static final String INTENT_COMPANY_ID = "intent_company_id";
    private String companyId;
    /**
     * Set in initView to the instance most recently created and never cleared in this class;
     * public and static so code outside this class can reach methods such as
     * setProjectCameraCountChanged.
     */
    public static ProjectActivity sProjectActivity;
    private BuildProjectAdapter mAdapter;
    /**
     * Full paged list. It stays null until the first successful non-search page, which is why the
     * text watcher checks it before restoring the list.
     */
    private List<BuildingProjectBean> mProjectBeanList;
    private QMUIListPopup mListPopup;
    /**
     * Stays null until getCompanyInfoResult succeeds; the retry button tests that null to decide
     * whether to ask for the info again. It is passed with the clicked project to
     * ProjectCameraActivity.
     */
    private CompanyInfoBean mCompanyInfoBean;
    /**
     * Page number starting at 1: raised before each load-more request, reset on refresh and retry,
     * and lowered again when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 5;
    /**
     * Total count taken from the first bean of the latest non-search result; searchProject uses it
     * as the page size so that page 1 holds every item. Example: a total of 12 makes a search
     * request page 1 with size 12. It is 0 until such a result arrives.
     */
    private int totalItems = 0;
    /**
     * True from a non-empty search until a refresh, a load-more or clearing the text; it decides
     * which list positions and results refer to.
     */
    private boolean isSearching = false;
    private List<BuildingProjectBean> mSearchProjectList = new ArrayList<>();

    /**
     * Builds the intent that opens this screen for one company.
     */
    public static Intent newIntent(Context context, String companyId) {
        Intent intent = new Intent(context, ProjectActivity.class);
        intent.putExtra(INTENT_COMPANY_ID, companyId);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_project;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ImmersionBarUtil.setTitleBar(this, mProjectTitleBarLl);

        // The loading view stays up until the first project result, or a retry, hides it.
        mLayoutLoadingView.show(true);

        sProjectActivity = this;

        // Plain single-line text with a search action key, so the editor listener in initEvent
        // receives IME_ACTION_SEARCH.
        mProjectSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mProjectSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            companyId = getIntent().getStringExtra(INTENT_COMPANY_ID);
        }
    }

    @Override
    public void initEvent() {
        // Without a company id no request is sent.
        if (companyId != null && !TextUtils.isEmpty(companyId)) {
            Log.d("devTag", "companyId:" + companyId);
            ProjectActivityPresenter.getInstance().requestCompanyInfo(companyId);
        }

        //键盘搜索事件
        mProjectSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; any other action returns false and gets the
                // default handling.
                boolean isEnter = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isEnter = true;

                    searchProject(mProjectSearchEt.getText().toString().trim());
                }
                return isEnter;
            }
        });
        mProjectRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                // The next page is appended to the full list, so that list is shown again first.
                if (isSearching) {
                    isSearching = false;
                    setRecyclerView(mProjectBeanList);
                }
                ProjectActivityPresenter.getInstance().requestProject(companyId, page, pageSize, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and leaves search mode; because the layout is
                // refreshing, the result replaces mProjectBeanList.
                page = 1;
                isSearching = false;
                ProjectActivityPresenter.getInstance().requestProject(companyId, page, pageSize, null);
            }
        });
        mProjectSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text leaves search mode and shows the full list again without a new
                // request. Before any page has arrived there is no full list, and the screen stays.
                if (TextUtils.isEmpty(mProjectSearchEt.getText().toString()) && mProjectBeanList != null) {
                    isSearching = false;
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mProjectEmptyLl.setVisibility(View.GONE);
                    mProjectRefreshLayout.setVisibility(View.VISIBLE);
                    setRecyclerView(mProjectBeanList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused EditText turns refresh and load-more back on, drops focus
        // and hides the keyboard, then the event is passed on as usual. Other events go first to
        // the window and, if it does not take them, to onTouchEvent.
        boolean ret = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Turns back on the pull gestures that tapping the search field switched off.
                    mProjectRefreshLayout.setEnableRefresh(true);
                    mProjectRefreshLayout.setEnableLoadmore(true);
                    mProjectSearchEt.clearFocus();
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            ret = true;
        } else {
            ret = onTouchEvent(ev);
        }
        return ret;
    }

    /**
     * 判断是否需要隐藏输入法
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the field's bounds in window coordinates, with strict
        // bounds, so a tap exactly on an edge counts as outside. Example: a field at (20, 100)
        // sized 300 by 48 keeps the keyboard for a tap at (30, 120) and hides it for a tap at (30,
        // 160), since 160 is past the bottom at 148.
        boolean ret = false;
        // Only a focused EditText can cause hiding; a null or other view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                //点击位置在输入框外，需要隐藏输入法
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Shows the given list. The first call creates the adapter, and later calls hand the list to
     * the existing adapter and redraw every row. The click listener is set again on each call and
     * reads isSearching at click time, so a position is looked up in the list currently shown.
     */
    private void setRecyclerView(final List<BuildingProjectBean> list) {
        if (list.size() < 0) {
            mProjectRefreshLayout.setVisibility(View.GONE);
            mProjectEmptyLl.setVisibility(View.VISIBLE);
            mProjectEmptyTipTv.setText(getResources().getString(R.string.no_data));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mProjectRv.setLayoutManager(layoutManager);
            if (mAdapter == null) {
                mAdapter = new BuildProjectAdapter(list);
                mProjectRv.setAdapter(mAdapter);
            } else {
                mAdapter.updateAdapter(list);
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.setOnItemClickListener(new BuildProjectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent;
                    if (isSearching) {
                        intent = ProjectCameraActivity.newIntent(ProjectActivity.this, companyId, mSearchProjectList.get(position), mCompanyInfoBean);
                    } else {
                        intent = ProjectCameraActivity.newIntent(ProjectActivity.this, companyId, mProjectBeanList.get(position), mCompanyInfoBean);
                    }
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the overflow menu once and reuses it afterwards. The order of the strings matters,
     * because the click switch maps positions 0 to 3 to this order.
     */
    private void initListPopup() {
        if (mListPopup == null) {
            List<String> stringList = new ArrayList<>();
            stringList.add(getResources().getString(R.string.modify_password));
            stringList.add(getResources().getString(R.string.system_setting));
            stringList.add(getResources().getString(R.string.feedback));
            stringList.add(getResources().getString(R.string.logout));
            MyTeamPopupAdapter adapter = new MyTeamPopupAdapter(stringList);
            mListPopup = new QMUIListPopup(this, QMUIPopup.DIRECTION_NONE, adapter);
            // The popup is 150dp wide and 256dp tall.
            mListPopup.create(QMUIDisplayHelper.dp2px(this, 150), QMUIDisplayHelper.dp2px(this, 256), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (i) {
                        case 0:
                            Intent modifyPasswordIntent = new Intent(ProjectActivity.this, ResetPasswordActivity.class);
                            startActivity(modifyPasswordIntent);
                            break;
                        case 1:
                            Intent intent = new Intent(ProjectActivity.this, SystemSettingActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent feedBackIntent = new Intent(ProjectActivity.this, FeedBackActivity.class);
                            startActivity(feedBackIntent);
                            break;
                        // Logout opens the login screen and finishes this one, so going back does
                        // not return here.
                        case 3:
                            Intent loginIntent = new Intent(ProjectActivity.this, LoginActivity.class);
                            startActivity(loginIntent);
                            finish();
                            break;
                    }
                    // The popup closes after any item click.
                    mListPopup.dismiss();
                }
            });
        }
    }

    @OnClick({R.id.project_more_iv, R.id.project_search_et, R.id.project_search_iv, R.id.project_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.project_more_iv:
                //显示更多选项。修改密码、系统设置、帮助与反馈、退出登录
                initListPopup();
                mListPopup.setAnimStyle(QMUIPopup.ANIM_AUTO);
                mListPopup.setPreferredDirection(QMUIPopup.DIRECTION_NONE);
                mListPopup.show(view);
                break;
            // While the field is being typed in, refresh and load-more are switched off so pull
            // gestures cannot start a request; dispatchTouchEvent switches them on again when a
            // tap lands outside the field.
            case R.id.project_search_et:
                mProjectRefreshLayout.setEnableRefresh(false);
                mProjectRefreshLayout.setEnableLoadmore(false);
                mProjectSearchEt.setFocusable(true);
                mProjectSearchEt.setFocusableInTouchMode(true);
                break;
            case R.id.project_search_iv:
                searchProject(mProjectSearchEt.getText().toString().trim());
                break;
            // Retry repeats the last kind of request: the search when searching, the company info
            // when that failed (page 1 follows from its result), otherwise page 1 of the full list.
            case R.id.project_empty_btn:
                mProjectEmptyLl.setVisibility(View.GONE);
                mProjectRefreshLayout.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                page = 1;
                if (isSearching) {
                    searchProject(mProjectSearchEt.getText().toString().trim());
                } else if (mCompanyInfoBean == null) {
                    ProjectActivityPresenter.getInstance().requestCompanyInfo(companyId);
                } else {
                    ProjectActivityPresenter.getInstance().requestProject(companyId, page, pageSize, null);
                }
                break;
        }
    }

    @Override
    public void getProjectResult(final String code, String msg, final List<BuildingProjectBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutLoadingView.setVisibility(View.GONE);
                // totalItems is taken from any non-search result with items, whatever its code.
                if (!isSearching && list != null && list.size() > 0) {
                    totalItems = list.get(0).getTotalItem();
                }
                // The code is compared as the string "0000" and must not be null.
                if (code.equals("0000")) {
                    mProjectRefreshLayout.setVisibility(View.VISIBLE);
                    // A refresh is checked before a load-more, so it decides if both report true.
                    if (mProjectRefreshLayout.isRefreshing()) {
                        mProjectBeanList = list;
                        mProjectRefreshLayout.finishRefresh();
                        // Relies on mAdapter already existing from an earlier setRecyclerView
                        // call.
                        mAdapter.updateAdapter(mProjectBeanList);
                        mAdapter.notifyDataSetChanged();
                    } else if (mProjectRefreshLayout.isLoading()) {
                        // The old size is taken before appending, so the insert notification
                        // starts at the first new row.
                        int lastCount = mProjectBeanList.size();
                        mProjectRefreshLayout.finishLoadmore();
                        if (list.size() > 0) {
                            mProjectBeanList.addAll(list);
                            mAdapter.updateAdapter(mProjectBeanList);
                            mAdapter.notifyItemRangeInserted(lastCount, list.size());
                        }
                    } else if (list.size() > 0) {
                        if (isSearching) {
                            mSearchProjectList = list;
                            setRecyclerView(mSearchProjectList);
                        } else {
                            mProjectBeanList = list;
                            setRecyclerView(mProjectBeanList);
                        }
                    } else {
                        mProjectRefreshLayout.setVisibility(View.GONE);
                        mProjectEmptyLl.setVisibility(View.VISIBLE);
                        mProjectEmptyTipTv.setText(getResources().getString(R.string.no_data));
                    }
                } else {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (mProjectRefreshLayout.isLoading()) {
                        page -= 1;
                    }
                    // Both finish calls are made so that whichever gesture was running stops.
                    mProjectRefreshLayout.finishRefresh();
                    mProjectRefreshLayout.finishLoadmore();
                    mProjectRefreshLayout.setVisibility(View.GONE);
                    mProjectEmptyLl.setVisibility(View.VISIBLE);
                    mProjectEmptyTipTv.setText(getResources().getString(R.string.no_data));
                }
            }
        });
    }

    @Override
    public void getCompanyInfoResult(final String code, final String msg, final CompanyInfoBean infoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code.equals("0000")) {
                    if (infoBean != null) {
                        mCompanyInfoBean = infoBean;
                        // page is 1 here both on first start and after a retry.
                        ProjectActivityPresenter.getInstance().requestProject(companyId, page, pageSize, null);
                    } else {
                        mProjectRefreshLayout.setVisibility(View.GONE);
                        mProjectEmptyLl.setVisibility(View.VISIBLE);
                        mProjectEmptyTipTv.setText(getResources().getString(R.string.no_data));
                    }
                } else {
                    mProjectRefreshLayout.setVisibility(View.GONE);
                    mProjectEmptyLl.setVisibility(View.VISIBLE);
                    mProjectEmptyTipTv.setText(msg);
                }
            }
        });
    }


    /**
     * 按leader_name 进行搜索
     */
    private void searchProject(String leaderName) {
        // Empty text after trimming shows a tip instead, and search mode stays as it was.
        if (!TextUtils.isEmpty(leaderName)) {
            isSearching = true;
            mProjectEmptyLl.setVisibility(View.GONE);
            mProjectRefreshLayout.setVisibility(View.GONE);
            mLayoutLoadingView.setVisibility(View.VISIBLE);
            // Page 1 with totalItems as its size asks for the whole result in one page.
            ProjectActivityPresenter.getInstance().requestProject(companyId, 1, totalItems, leaderName);
            Log.d("devTag", "totalItems:" + totalItems);
        } else {
            TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.input_leader_name));
        }
    }

    /**
     * 根据项目ID找到对应项目，对其相机数量显示数值进行修改
     */
    public void setProjectCameraCountChanged(BuildingProjectBean projectBean, boolean isIncrease) {
        // Finds the first project with the same id in the list currently shown, changes its camera
        // count by one up or down, and redraws that list. With no match nothing changes.
        int position = -1;
        List<BuildingProjectBean> shownList = isSearching ? mSearchProjectList : mProjectBeanList;
        for (int i = 0; i < shownList.size(); i++) {
            BuildingProjectBean bean = shownList.get(i);
            if (bean.getProjectId().equals(projectBean.getProjectId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            if (isIncrease) {
                shownList.get(position).setCameraAccount(shownList.get(position).getCameraAccount() + 1);
            } else {
                shownList.get(position).setCameraAccount(shownList.get(position).getCameraAccount() - 1);
            }
            setRecyclerView(shownList);
        }
    }

    /**
     * Takes the company bean with the camera-cloud credentials that ProjectCameraActivity registered.
     */
    public void updateCompanyInfo(CompanyInfoBean infoBean) {
        // Replaces the bean that later project clicks pass to ProjectCameraActivity.
        mCompanyInfoBean = infoBean;
    }
}
