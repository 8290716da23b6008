/*
 * Shows a paged company list fetched through the CompanyPresenter singleton, with pull-to-refresh,
 * load-more, a name search, a QR scan that leads to the unbinding screen, and a popup menu of
 * account actions. initEvent asks for page 1, and the presenter answers through
 * getCompanyListInfoResult. That callback reads the refresh layout's refreshing or loading state
 * to decide whether to replace the list, append to it or show a fresh one. The page counter, the
 * isSearching flag and the two lists are shared by the listeners, that callback and updateItem,
 * and isSearching decides which list an item position indexes into. The static sCompanyActivity
 * field exposes the live instance, whose public updateItem and refreshCompanyList let callers
 * patch one row or make the next onResume reload page 1.
 */
package com.zalrevo.athenadms.View.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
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

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.CompanyPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.CompanyAdapter;
import com.zalrevo.athenadms.View.Adapter.MyTeamPopupAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity implements ICompanyActivity {

    /**
     * Assigned in initView to the current instance, giving code outside this class a handle for
     * updateItem and refreshCompanyList.
     */
    public static CompanyActivity sCompanyActivity;
    @BindView(R.id.company_title_bar_ll)
    LinearLayout mCompanyTitleBarLl;
    @BindView(R.id.company_untying_camera_iv)
    ImageView mCompanyUntyingCameraIv;
    @BindView(R.id.company_more_iv)
    ImageView mCompanyMoreIv;
    @BindView(R.id.company_search_et)
    EditText mCompanySearchEt;
    @BindView(R.id.company_search_iv)
    ImageView mCompanySearchIv;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.company_empty_tip_tv)
    TextView mCompanyEmptyTipTv;
    @BindView(R.id.company_empty_btn)
    TextView mCompanyEmptyBtn;
    @BindView(R.id.company_empty_ll)
    LinearLayout mCompanyEmptyLl;
    @BindView(R.id.company_rv)
    RecyclerView mCompanyRv;
    @BindView(R.id.company_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private QMUIListPopup mListPopup;
    /**
     * Both codes equal 1 but live in separate spaces: this one is matched in onActivityResult,
     * PERMISSION_CAMERA in onRequestPermissionsResult.
     */
    private static final int QR_REQUEST_CODE = 1;
    private static final int PERMISSION_CAMERA = 1;
    /**
     * Both are written only by results that arrive while not searching. searchCompanyInfo uses
     * companyCount as its page size, so a single search request can cover every company.
     */
    private int companyCount, pageCount;
    /**
     * The unfiltered list: replaced on first load and on refresh, appended to on load-more.
     */
    private List<CompanyInfoBean> mCompanyInfoBeanList = new ArrayList<>();
    private CompanyAdapter mCompanyAdapter;
    /**
     * One-based page number. onLoadmore raises it before requesting, and a failed load-more lowers
     * it again, e.g. 2 goes to 3 and falls back to 2 on failure.
     */
    private int page = 1;
    private int pageSize = 5;
    /**
     * Rows of the latest search; item clicks and updateItem index into it while isSearching is
     * true.
     */
    private List<CompanyInfoBean> mSearchCompanyList = new ArrayList<>();
    /**
     * Set when a search request is sent; cleared by emptying the field, a refresh or a load-more.
     */
    private boolean isSearching = false;
    /**
     * Set by refreshCompanyList, then read and reset in onResume.
     */
    private boolean isRefreshList = false;

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_company;
    }

    @Override
    public void initView() {
        // Binding must come first, since every @BindView field used below and in initEvent is null
        // until it runs.
        ButterKnife.bind(this);

        ImmersionBarUtil.setTitleBar(this,mCompanyTitleBarLl);

        // The loading view stays up until getCompanyListInfoResult hides it when the first answer
        // arrives.
        mLayoutLoadingView.show(true);

        mCompanySearchEt.setInputType(InputType.TYPE_CLASS_TEXT);  //设置输入类型
        mCompanySearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);  //设置软键盘的搜索按钮

        sCompanyActivity = this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The third argument is the name filter. It is null for the plain list, while
        // searchCompanyInfo passes the typed name in the same slot.
        CompanyPresenter.getInstance().requestCompanyListInfo(page, pageSize, null);

        mCompanySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // IME_ACTION_SEARCH is the action set on this field in initView.
                // Returning true consumes the key so the IME takes no default action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The text is passed untrimmed here, unlike the search icon path, so a name of
                    // only spaces still passes the empty check in searchCompanyInfo.
                    searchCompanyInfo(mCompanySearchEt.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });

        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page = page + 1;
                // The next page is appended to the full list, so that list is shown again first.
                if (isSearching) {
                    isSearching = false;
                    setRecyclerView(mCompanyInfoBeanList);
                }
                CompanyPresenter.getInstance().requestCompanyListInfo(page, pageSize, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 while refreshing makes the result callback replace
                // mCompanyInfoBeanList rather than append to it.
                page = 1;
                isSearching = false;
                CompanyPresenter.getInstance().requestCompanyListInfo(page, pageSize, null);
            }
        });

        mCompanySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an empty field brings the full list back. Editing to other text keeps the
                // shown results until a new search is sent.
                if (TextUtils.isEmpty(mCompanySearchEt.getText().toString())) {
                    isSearching = false;
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mCompanyEmptyLl.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    setRecyclerView(mCompanyInfoBeanList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        // The reload happens only when flagged, and the flag is reset afterwards, so one
        // refreshCompanyList call causes at most one reload.
        if (isRefreshList) {
            mLayoutLoadingView.setVisibility(View.VISIBLE);
            page = 1;
            CompanyPresenter.getInstance().requestCompanyListInfo(page, pageSize, null);
        }
        isRefreshList = false;
        super.onResume();
    }

    @OnClick({R.id.company_untying_camera_iv, R.id.company_more_iv, R.id.company_search_et, R.id.company_search_iv, R.id.company_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The scanner opens only once camera permission is held. Otherwise the permission
            // request is made, and onRequestPermissionsResult opens the scanner after the answer.
            case R.id.company_untying_camera_iv:
                //开始解绑摄像头
                if (ContextCompat.checkSelfPermission(CompanyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(CompanyActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                } else {
                    //已经获取到摄像头权限，直接打开扫码界面
                    Intent intent = new Intent(CompanyActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, QR_REQUEST_CODE);
                }
                break;
            case R.id.company_more_iv:
                // The popup is built on the first click and reused afterwards.
                initListPopup();
                mListPopup.setAnimStyle(QMUIPopup.ANIM_AUTO);
                mListPopup.setPreferredDirection(QMUIPopup.DIRECTION_NONE);
                mListPopup.show(view);
                break;
            case R.id.company_search_et:
                // Pull gestures are turned off while the field is edited. dispatchTouchEvent turns
                // them back on when a press lands outside the field.
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadmore(false);
                mCompanySearchEt.setFocusable(true);
                mCompanySearchEt.setFocusableInTouchMode(true);
                break;
            case R.id.company_search_iv:
                searchCompanyInfo(mCompanySearchEt.getText().toString().trim());
                break;
            // The retry button repeats the search when in search mode, and otherwise reloads page
            // 1 of the plain list.
            case R.id.company_empty_btn:
                mCompanyEmptyLl.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                page = 1;
                if (isSearching) {
                    searchCompanyInfo(mCompanySearchEt.getText().toString().trim());
                } else {
                    CompanyPresenter.getInstance().requestCompanyListInfo(page, pageSize, null);
                }
                break;
        }
    }

    /**
     * Creates the adapter on the first call and feeds later lists into that same adapter. The
     * click listener is set again on each call. Its positions index mSearchCompanyList or
     * mCompanyInfoBeanList according to isSearching at click time, not the list passed here.
     */
    private void setRecyclerView(List<CompanyInfoBean> infoBeanList) {
        if ((infoBeanList.size()) < 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mCompanyEmptyLl.setVisibility(View.VISIBLE);
            mCompanyEmptyTipTv.setText(getResources().getString(R.string.no_data));
        } else {
            // A new layout manager is attached on every call.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mCompanyRv.setLayoutManager(layoutManager);

            if (mCompanyAdapter == null) {
                mCompanyAdapter = new CompanyAdapter(infoBeanList);
                mCompanyRv.setAdapter(mCompanyAdapter);
            } else {
                mCompanyAdapter.updateAdapter(infoBeanList);
                mCompanyAdapter.notifyDataSetChanged();
            }

            mCompanyAdapter.setOnItemClickListener(new CompanyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = null;
                    if (isSearching) {
                        // A row whose camera count is zero opens nothing; only a count above zero
                        // leads to CompanyCameraActivity.
                        if (mSearchCompanyList.get(position).getCameraCount() > 0) {
                            intent = CompanyCameraActivity.newIntent(CompanyActivity.this, mSearchCompanyList.get(position));
                        }
                    } else {
                        if (mCompanyInfoBeanList.get(position).getCameraCount() > 0) {
                            intent = CompanyCameraActivity.newIntent(CompanyActivity.this, mCompanyInfoBeanList.get(position));
                        }
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }

                @Override
                public void onAddCameraClick(int position) {
                    Intent intent;
                    if (isSearching) {
                        // Adding a camera is offered for any row, whatever its camera count.
                        intent = AddCameraWifiConfigActivity.newIntent(CompanyActivity.this, mSearchCompanyList.get(position));
                    } else {
                        intent = AddCameraWifiConfigActivity.newIntent(CompanyActivity.this, mCompanyInfoBeanList.get(position));
                    }
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the popup once. Click positions 0 to 3 follow the order in which items are added to
     * listItems.
     */
    private void initListPopup() {
        if (mListPopup == null) {
            List<String> listItems = new ArrayList<>();
            listItems.add(getResources().getString(R.string.modify_password));
            listItems.add(getResources().getString(R.string.system_setting));
            listItems.add(getResources().getString(R.string.feedback));
            listItems.add(getResources().getString(R.string.logout));

            MyTeamPopupAdapter adapter = new MyTeamPopupAdapter(listItems);
            mListPopup = new QMUIListPopup(this, QMUIPopup.DIRECTION_NONE, adapter);
            // The 150 and 256 dp sizes are converted to pixels for the current display.
            mListPopup.create(QMUIDisplayHelper.dp2px(this, 150), QMUIDisplayHelper.dp2px(this, 256), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position){
                        case 0:
                            //跳转密码修改界面
                            Intent modifyPasswordIntent = new Intent(CompanyActivity.this, ResetPasswordActivity.class);
                            startActivity(modifyPasswordIntent);
                            break;
                        case 1:
                            //进入系统设置界面
                            Intent intent = new Intent(CompanyActivity.this, SystemSettingActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            //跳转软件问题反馈界面
                            Intent feedBackIntent = new Intent(CompanyActivity.this, FeedBackActivity.class);
                            startActivity(feedBackIntent);
                            break;
                        case 3:
                            //注销：返回登录界面
                            Intent loginIntent = new Intent(CompanyActivity.this, LoginActivity.class);
                            startActivity(loginIntent);
                            // finish removes this screen, so going back from the login screen
                            // doesn't return here.
                            finish();
                            break;
                    }
                    // The popup is dismissed after any choice.
                    mListPopup.dismiss();
                }
            });

        }
    }

    /**
     * On ACTION_DOWN, if an EditText has focus and the press falls outside it, pull gestures are
     * re-enabled, focus is cleared and the keyboard is hidden, and the event is then dispatched as
     * usual. Other actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //监听到有触摸事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //确定所点击的视图
            View v = getCurrentFocus();
            /*
             * 点击的是不是EditText，如果是则要将EditText以外的触摸事件排除
             * 如果不是则直接隐藏键盘
             * */
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // This undoes the company_search_et click case, which turned both gestures
                    // off.
                    mRefreshLayout.setEnableRefresh(true);
                    mRefreshLayout.setEnableLoadmore(true);
                    mCompanySearchEt.clearFocus();

                    //隐藏键盘，因为当前页面不会出现两个一样的界面，所以第二个参数为0
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //哪里获得了焦点就将Touch事件给谁
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /*
     * 根据所获取到的视图是否是EditText以外的视图来判断
     * 是否需要隐藏键盘
     * */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = new int[]{0, 0};
            v.getLocationInWindow(leftTop);
            // Bounds come from the view's window position. A field at (40,100) sized 300x60 gives
            // left 40, right 340, top 100, bottom 160, so a press at y=200 counts as outside. The
            // comparisons are strict, so a press exactly on an edge also counts as outside.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // With no focused EditText, the keyboard is left alone.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QR_REQUEST_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null){
                        // Only a result_type of 1 is acted upon. Its result_string is handed to
                        // UnBindingCameraActivity, and any other type is ignored.
                        if (bundle.getInt("result_type") == 1){
                            String result = bundle.getString("result_string");
                            Intent intent = UnBindingCameraActivity.newIntent(CompanyActivity.this, result);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CAMERA:
                // A denial shows a tip. Any other outcome, including an empty grantResults array,
                // opens the scanner.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //当没有权限时
                    //弹窗引导用户打开
                    TipDialogUtil.showInfoTipDialog(CompanyActivity.this, "拒绝该权限将无法正常添加设备");
                } else {
                    Intent intent = new Intent(CompanyActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, QR_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * The presenter's answer to every list request: first load, refresh, load-more, retry,
     * onResume reload and search.
     */
    @Override
    public void getCompanyListInfoResult(boolean isSuccess, String resultMsg, int count, final int pages, final List<CompanyInfoBean> infoBeanList) {
        // Posting to the UI thread lets this callback be invoked from any thread, since views are
        // touched only inside run().
        CompanyActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A search answer carries only the matches, so keeping it out of companyCount
                // preserves the unfiltered total that the next search uses as its page size.
                if (!isSearching) {
                    companyCount = count;
                    pageCount = pages;
                }

                mLayoutLoadingView.setVisibility(View.GONE);
                if (isSuccess) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    // The layout's state picks the branch. Refreshing replaces the list, loading
                    // appends to it, and neither state (first load, retry, onResume or search)
                    // goes through setRecyclerView.
                    if (mRefreshLayout.isRefreshing()) {
                        mCompanyInfoBeanList = infoBeanList;
                        mRefreshLayout.finishRefresh();

                        // The adapter's data is replaced wholesale, then redrawn in full.
                        mCompanyAdapter.updateAdapter(mCompanyInfoBeanList);
                        mCompanyAdapter.notifyDataSetChanged();
                    } else if (mRefreshLayout.isLoading()) {
                        // oldSize is taken before addAll so that the inserted range starts at the
                        // old end; with 5 rows and 5 new ones, the range is (5, 5).
                        int oldSize = mCompanyInfoBeanList.size();
                        mRefreshLayout.finishLoadmore();

                        // An empty page leaves the list untouched; only the load-more indicator is
                        // stopped.
                        if (infoBeanList.size() > 0) {
                            mCompanyInfoBeanList.addAll(infoBeanList);
                            mCompanyAdapter.updateAdapter(mCompanyInfoBeanList);
                            mCompanyAdapter.notifyItemRangeInserted(oldSize, infoBeanList.size());
                        }
                    } else {
                        if (infoBeanList.size() > 0) {
                            if (isSearching) {
                                mSearchCompanyList = infoBeanList;
                                setRecyclerView(mSearchCompanyList);
                            } else {
                                mCompanyInfoBeanList = infoBeanList;
                                setRecyclerView(mCompanyInfoBeanList);
                            }
                        } else {
                            // An empty successful answer shows the no-data text with the retry
                            // button.
                            mRefreshLayout.setVisibility(View.GONE);
                            mCompanyEmptyLl.setVisibility(View.VISIBLE);
                            mCompanyEmptyTipTv.setText(getResources().getString(R.string.no_data));
                        }
                    }
                } else {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (mRefreshLayout.isLoading()) {
                        page = page - 1;
                    }
                    // Both finish calls are made so whichever indicator is running stops. The
                    // server's message is shown in the empty view, where the retry button can
                    // reload.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.setVisibility(View.GONE);
                    mCompanyEmptyLl.setVisibility(View.VISIBLE);
                    mCompanyEmptyTipTv.setText(resultMsg);
                }
            }
        });
    }

    /**
     * Sends a name search, or asks for a name when the text is empty.
     */
    private void searchCompanyInfo(String companyName) {
        Log.d("devTag", "companyName:" + companyName);
        if (!TextUtils.isEmpty(companyName)) {
            isSearching = true;
            mCompanyEmptyLl.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mLayoutLoadingView.setVisibility(View.VISIBLE);
            // The request uses page 1 with companyCount as the page size. companyCount is 0 until
            // a first unfiltered answer has arrived.
            CompanyPresenter.getInstance().requestCompanyListInfo(1, companyCount, companyName);
        } else {
            // Empty input shows a prompt, and no request is sent.
            TipDialogUtil.showInfoTipDialog(CompanyActivity.this, getResources().getString(R.string.input_company_name));
        }
    }

    /*
     *  说明：解绑或者绑定摄像头之后需要更新该摄像头的公司信息。
     *  @参数：infoBean 更新后的公司信息
     * */
    public void updateItem(CompanyInfoBean infoBean) {
        // Matches rows by id and replaces only the first match. In search mode only
        // mSearchCompanyList changes, and the full list keeps its old entry. If no row matches,
        // nothing happens.
        if (isSearching) {
            for (int i = 0; i < mSearchCompanyList.size(); i++) {
                if (mSearchCompanyList.get(i).getId().equals(infoBean.getId())) {
                    mSearchCompanyList.set(i, infoBean);
                    mCompanyAdapter.updateAdapter(mSearchCompanyList);
                    mCompanyAdapter.notifyItemChanged(i);
                    return;
                }
            }
        } else {
            for (int i = 0; i < mCompanyInfoBeanList.size(); i++) {
                if (mCompanyInfoBeanList.get(i).getId().equals(infoBean.getId())) {
                    mCompanyInfoBeanList.set(i, infoBean);
                    mCompanyAdapter.updateAdapter(mCompanyInfoBeanList);
                    mCompanyAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Only sets a flag. The reload waits for the next onResume, so calling this while the screen
     * is hidden causes one reload when it returns.
     */
    public void refreshCompanyList() {
        isRefreshList = true;
    }
}
