/*
 * Shows the cameras of one company in a two-column grid and opens live video or a detail screen
 * for the chosen camera. newIntent packs a CompanyInfoBean; initData reads it back and stores the
 * camera account; initEvent then registers this activity with the FunSupport singleton and logs in
 * with that account, so it relies on initData having run first. On login success
 * CompanyCameraPresenter is asked for the company's cameras, and its answer comes back through
 * getCompanyCameraResult, which shows either the grid or the empty view. A tap asks the SDK for
 * the device status, and onDeviceStatusChanged either reports that status or starts
 * VideoMonitorActivity; onDestroy unregisters both listeners and logs out.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.CompanyCameraPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.VideoImageAdapter;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceListener;
import com.lib.funsdk.support.OnFunLoginListener;
import com.lib.funsdk.support.models.FunDevStatus;
import com.lib.funsdk.support.models.FunDevice;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

public class CompanyCameraActivity extends BaseActivity implements ICompanyCameraActivity, OnFunLoginListener, OnFunDeviceListener {

    @BindView(R.id.company_camera_back_iv)
    ImageView mCompanyCameraBackIv;
    @BindView(R.id.company_title_bar_rl)
    RelativeLayout mCompanyTitleBarRl;
    @BindView(R.id.company_camera_rv)
    RecyclerView mCompanyCameraRv;
    @BindView(R.id.company_camera_name_tv)
    TextView mCompanyCameraNameTv;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;

    private CompanyInfoBean mCompanyInfoBean;

    /**
     * The same key writes the extra in newIntent and reads it in initData, so the two must stay
     * equal.
     */
    private static final String INTENT_COMPANY_INFO_BEAN = "intent_company_info_bean";
    @BindView(R.id.company_camera_retry_btn)
    TextView mCompanyCameraRetryBtn;
    @BindView(R.id.company_camera_empty_rl)
    RelativeLayout mCompanyCameraEmptyRl;
    @BindView(R.id.company_camera_empty_tip_tv)
    TextView mCompanyCameraEmptyTipTv;

    private List<CameraBean> mCameraBeanList = new ArrayList<>();
    private VideoImageAdapter mAdapter;

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * initData.
     */
    public static Intent newIntent(Context context, CompanyInfoBean companyInfoBean) {
        Intent intent = new Intent(context, CompanyCameraActivity.class);
        intent.putExtra(INTENT_COMPANY_INFO_BEAN, companyInfoBean);
        return intent;
    }

    /**
     * Assigned in initView to the latest instance that was set up; cleared in onDestroy.
     */
    public static CompanyCameraActivity sCompanyCameraActivity;
    private int index = 0;

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_company_camera;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mCompanyTitleBarRl);
        // The loading view stays up until getCompanyCameraResult hides it.
        mLayoutLoadingView.show(true);
        sCompanyCameraActivity = this;
    }

    @Override
    public void initData() {
        // 获取intent里的CompanyInfoBean
        if (getIntent() != null) {
            // When the extra is absent, mCompanyInfoBean stays null and the title, username and
            // password are left unset.
            mCompanyInfoBean = (CompanyInfoBean) getIntent().getSerializableExtra(INTENT_COMPANY_INFO_BEAN);
        }
        if(mCompanyInfoBean != null){
            mCompanyCameraNameTv.setText(mCompanyInfoBean.getCompanyName());
            cameraUsername = mCompanyInfoBean.getCameraUsername();
            cameraPassword = mCompanyInfoBean.getCameraPassword();
        }
    }

    @Override
    public void initEvent() {
        // 添加SDK登录监听
        FunSupport.getInstance().registerOnFunLoginListener(this);
        // 添加SDK设备监听
        FunSupport.getInstance().registerOnFunDeviceListener(this);

        // A login is started only when both credentials are non-empty; otherwise initEvent starts
        // no request at all.
        if(!TextUtils.isEmpty(cameraUsername) && !TextUtils.isEmpty(cameraPassword)){
            Log.d("shiZi", "name:" + cameraUsername);
            FunSupport.getInstance().login(cameraUsername, cameraPassword);
        }
    }

    /**
     * Filled by initData and read by initEvent.
     */
    private String cameraUsername;
    private String cameraPassword;
    @Override
    protected void onDestroy() {
        // 移除SDK设备监听
        FunSupport.getInstance().removeOnFunDeviceListener(this);
        // 移除SDK登录监听
        FunSupport.getInstance().removeOnFunLoginListener(this);
        // Ends the SDK session that initEvent began with login.
        FunSupport.getInstance().logout();
        // The static is cleared only if it still points at this instance, so a newer instance that
        // replaced it keeps its reference.
        if (sCompanyCameraActivity == this) sCompanyCameraActivity = null;
        super.onDestroy();
    }

    @OnClick({R.id.company_camera_back_iv, R.id.company_camera_retry_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_camera_back_iv:
                finish();
                break;
            case R.id.company_camera_retry_btn:
                // 隐藏空视图和列表，显示加载视图
                mCompanyCameraEmptyRl.setVisibility(View.GONE);
                mCompanyCameraRv.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                // Repeats the camera request that onLoginSuccess makes, without logging in again;
                // it reads the id from mCompanyInfoBean.
                CompanyCameraPresenter.getInstance().requestCompanyCamera(mCompanyInfoBean.getId());
                break;
        }
    }

    @Override
    public void getCompanyCameraResult(final String code, final String msg, final List<CameraBean> cameraBeanList) {
        // The work is posted to the UI thread because the views may only be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("shiZi", "getCompanyCameraResult");
                // Success needs both the code "0000" and at least one camera; for example, code
                // "0000" with an empty list still lands in the else branch and shows msg in the
                // empty view.
                if (code.equals("0000") && cameraBeanList.size()>0) {
                    mCameraBeanList = cameraBeanList;
                    // 显示摄像头列表
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mCompanyCameraRv.setVisibility(View.VISIBLE);
                    // 设置recyclerView
                    setRecyclerView(mCameraBeanList);
                } else {
                    // 显示EmptyView
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mCompanyCameraEmptyRl.setVisibility(View.VISIBLE);
                    mCompanyCameraEmptyTipTv.setText(msg);
                }
            }
        });
    }

    private void setRecyclerView(List<CameraBean> cameraBeans){
        // Two spans per row, so for example five cameras fill three rows, the last holding one
        // item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mAdapter = new VideoImageAdapter(cameraBeans);
        mCompanyCameraRv.setLayoutManager(gridLayoutManager);
        mCompanyCameraRv.setAdapter(mAdapter);

        Log.d("shiZi", "分割线");
        //分割线
        GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                .setHorizontalSpan(R.dimen.video_image_adapter_divider_width)
                .setVerticalSpan(R.dimen.video_image_adapter_divider_height)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();
        // Each call adds one more decoration to the same RecyclerView.
        mCompanyCameraRv.addItemDecoration(divider);

        mAdapter.setOnItemClickListener(new VideoImageAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position, CameraBean camera) {

                // The clicked camera is matched to an SDK device by serial number; when nothing
                // matches, no dialog is shown and nothing is requested.
                for(FunDevice funDevice : FunSupport.getInstance().getDeviceList()){
                    //　devSn是摄像头的序列号
                    if(funDevice.getDevSn().equals(camera.getSerialNumber())){
                        // 显示提示框
                        TipDialogUtil.showLoadingTipDialog(CompanyCameraActivity.this, getResources().getString(R.string.get_device_status));
                        // 获取设备状态
                        FunSupport.getInstance().requestDeviceStatus(funDevice);
                        // Stops at the first match; the status answer arrives in
                        // onDeviceStatusChanged, which closes the loading dialog.
                        break;
                    }
                }

            }

            @Override
            public void onLongLick(int position, CameraBean cameraBean) {
                for(FunDevice funDevice : FunSupport.getInstance().getDeviceList()){
                    //devSn是摄像头的序列号
                    if(funDevice.getDevSn().equals(cameraBean.getSerialNumber())){
                        Intent intent = DeviceDetailActivity.newIntent(CompanyCameraActivity.this, cameraBean);
                        startActivity(intent);
                        break;
                    }
                }

            }
        });
    }

    // OnFunLoginListener START
    @Override
    public void onLoginSuccess() {
        // The camera request needs the company id, so no request is made when no bean was passed
        // in.
        if (mCompanyInfoBean != null) {
            CompanyCameraPresenter.getInstance().requestCompanyCamera(mCompanyInfoBean.getId());
        }
    }

    /**
     * Neither a login failure nor a logout changes the screen.
     */
    @Override
    public void onLoginFailed(Integer errCode) {

    }

    @Override
    public void onLogout() {

    }
    // OnFunLoginListener END

    // OnFunDeviceListener START
    @Override
    public void onDeviceListChanged() {

    }

    @Override
    public void onDeviceStatusChanged(FunDevice funDevice) {
        // 隐藏进度对话框
        TipDialogUtil.dismissTipDialog();
        // An offline device or one that cannot wake up gets its status text shown; any other
        // status opens live video for the device's serial number.
        if (funDevice.devStatus == FunDevStatus.STATUS_OFFLINE || funDevice.devStatus == FunDevStatus.STATUS_CAN_NOT_WAKE_UP) {
            // 显示设备当前状态
            TipDialogUtil.showInfoTipDialog(this, getResources().getString(funDevice.devStatus.getStatusResId()));
        } else {
            Intent intent = VideoMonitorActivity.newIntent(this, funDevice.getDevSn());
            startActivity(intent);
        }
    }

    /**
     * This and the remaining device callbacks have empty bodies; among the device callbacks only
     * onDeviceStatusChanged reacts to the SDK.
     */
    @Override
    public void onDeviceAddedSuccess() {

    }

    @Override
    public void onDeviceAddedFailed(Integer errCode) {

    }

    @Override
    public void onDeviceRemovedSuccess() {

    }

    @Override
    public void onDeviceRemovedFailed(Integer errCode) {

    }

    @Override
    public void onAPDeviceListChanged() {

    }

    @Override
    public void onLanDeviceListChanged() {

    }
    // OnFunDeviceListener END
}
