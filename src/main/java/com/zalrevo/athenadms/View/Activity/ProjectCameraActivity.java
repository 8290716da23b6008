/*
 * Shows the cameras bound to one building project and lets the user add, unbind, rename or watch
 * them. initEvent chooses the startup path. If the company has no stored cloud account, it
 * registers one, logs in, uploads the credentials and only then requests the list. If credentials
 * exist, it logs in and requests the list directly. Presenter results arrive through
 * getUploadCameraAccountResult and getProjectCameraResult and are applied on the UI thread. Other
 * screens edit the shown list through the static instance, using setDataChanged, getUnBindResult
 * and getRenameResult, and these also tell the project screen whether its camera count changed.
 */
package com.zalrevo.athenadms.View.Activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.ProjectCameraActivityPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.VideoImageAdapter;
import com.zalrevo.athenadms.View.Fragment.ProjectCameraBottomDaialogFragment;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceListener;
import com.lib.funsdk.support.OnFunLoginListener;
import com.lib.funsdk.support.OnFunRegisterListener;
import com.lib.funsdk.support.models.FunDevStatus;
import com.lib.funsdk.support.models.FunDevice;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * initView registers this activity as login, register and device listener on the FunSupport
 * singleton, and onDestroy removes all three, so SDK callbacks reach this instance in between.
 */
public class ProjectCameraActivity extends BaseActivity implements OnFunLoginListener,
        OnFunRegisterListener, IProjectCameraActivity, OnFunDeviceListener {
    
    /**
     * Extra keys shared by newIntent and initData. The two beans travel as Serializable extras and
     * are read back with getSerializableExtra.
     */
    private static final String INTENT_BUILD_PROJECT_BEAN = "intent_build_project_bean";
    private static final String INTENT_COM_ID = "intent_com_id";
    private static final String INTENT_COMPANY_INFO_BEAN = "intent_company_info_bean";
    
    /**
     * Packs the three extras that initData reads back. Without a company bean, initEvent skips
     * both registration and login, so the loading view shown in initView stays up.
     */
    public static Intent newIntent(Context context,String comId,BuildingProjectBean buildingProjectBean,CompanyInfoBean companyInfoBean) {
        Intent intent = new Intent(context, ProjectCameraActivity.class);
        intent.putExtra(INTENT_COM_ID,comId);
        intent.putExtra(INTENT_BUILD_PROJECT_BEAN,buildingProjectBean);
        intent.putExtra(INTENT_COMPANY_INFO_BEAN,companyInfoBean);
        return intent;
    }

    /**
     * PERMISSION_CAMERA is matched in onRequestPermissionsResult, and QR_REQUEST_CODE is matched
     * against the scanner result in onActivityResult.
     */
    private static final int PERMISSION_CAMERA = 1;
    private static final int QR_REQUEST_CODE = 2;
    @BindView(R.id.project_camera_back_iv)
    ImageView mProjectCameraBackIv;
    @BindView(R.id.project_camera_name_tv)
    TextView mProjectCameraNameTv;
    @BindView(R.id.project_camera_unbinding_iv)
    ImageView mProjectCameraUnbindingIv;
    @BindView(R.id.project_camera_title_bar_ll)
    LinearLayout mProjectCameraTitleBarLl;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.project_camera_empty_tip_tv)
    TextView mProjectCameraEmptyTipTv;
    @BindView(R.id.project_camera_empty_btn)
    TextView mProjectCameraEmptyBtn;
    @BindView(R.id.project_camera_empty_ll)
    LinearLayout mProjectCameraEmptyLl;
    @BindView(R.id.project_camera_rv)
    RecyclerView mProjectCameraRv;
    @BindView(R.id.project_camera_refresh_layout)
    SmartRefreshLayout mProjectCameraRefreshLayout;
    @BindView(R.id.project_camera_distribute_ll)
    LinearLayout mProjectCameraDistributeLl;
    private String companyId;
    private BuildingProjectBean mProjectBean;
    private CompanyInfoBean mCompanyInfoBean;
    /**
     * Set true in onRegisterNewUserSuccess and cleared in onLoginSuccess. The first login after a
     * registration therefore uploads the new credentials instead of requesting the camera list.
     */
    private boolean isRegisterCameraAccount = false;
    /**
     * Decides where a scanned code goes: true opens the unbinding screen and false opens the
     * add-device screen. It is set by whichever button opened the scanner.
     */
    private boolean isUnbindingDevice = false;
    private VideoImageAdapter mAdapter;
    /**
     * Working copy of the shown cameras. A successful non-empty list result replaces it, and
     * setDataChanged, getUnBindResult and getRenameResult edit it in place, matching entries by
     * serial number.
     */
    private List<CameraBean> mCameraBeanList = new ArrayList<>();
    private int index = 0;

    /**
     * Set in initView so other screens can call setDataChanged, getUnBindResult and
     * getRenameResult on the running instance; cleared in onDestroy.
     */
    public static ProjectCameraActivity sProjectCameraActivity;

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_project_camera;
    }

    @Override
    public void initView() {
        //注册登录监听器
        FunSupport.getInstance().registerOnFunLoginListener(this);
        //注册账号监听器
        FunSupport.getInstance().registerOnFunRegisterListener(this);
        //注册设备监听器
        FunSupport.getInstance().registerOnFunDeviceListener(this);
        //绑定控件
        ButterKnife.bind(this);
        //根据给出的控件设置TitleBar高度
        ImmersionBarUtil.setTitleBar(this, mProjectCameraTitleBarLl);
        //显示加载布局
        mLayoutLoadingView.show(true);

        sProjectCameraActivity = this;

        // Pull-to-refresh and load-more are both turned off; a reload is started from the
        // empty-state button instead.
        mProjectCameraRefreshLayout.setEnableRefresh(false);//禁用刷新
        mProjectCameraRefreshLayout.setEnableLoadmore(false);//禁用加载更多
    }

    @Override
    public void initData() {
        //获取项目楼的数据
        if (getIntent() != null) {
            //获取公司id
            companyId = getIntent().getStringExtra(INTENT_COM_ID);
            //获取项目楼的信息
            mProjectBean = (BuildingProjectBean) getIntent().getSerializableExtra(INTENT_BUILD_PROJECT_BEAN);
            //设置项目楼地址
            mProjectCameraNameTv.setText(mProjectBean.getAddress());

            mCompanyInfoBean = (CompanyInfoBean) getIntent().getSerializableExtra(INTENT_COMPANY_INFO_BEAN);
        }
    }

    @Override
    public void initEvent() {
        // With no company bean neither branch runs, so no login starts and nothing hides the
        // loading view.
        if (mCompanyInfoBean != null) {
            //如果该企业第一次请求该接口，返回的数据将不存在APP账户和密码。此时APP只能调用
            //翼云APP账号注册接口，为该账号注册云账号，注册成功后将注册的APP账号及密码上传至服务器
            //待成功上传后再自动登录请求接口数据  如果返回的数据存在企业APP账户和密码，则开始自动登录请求数据
            if (TextUtils.isEmpty(mCompanyInfoBean.getCameraUsername()) || TextUtils.isEmpty(mCompanyInfoBean.getCameraPassword())) {
                registerCameraAccount();
            } else {
                //登陆账号并自动获取数据
                loginCamera(mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
            }
        }

    }

    @Override
    protected void onDestroy() {
        //移除设备监听器
        FunSupport.getInstance().removeOnFunDeviceListener(this);
        //移除登录监听器
        FunSupport.getInstance().removeOnFunLoginListener(this);
        //移除注册监听器
        FunSupport.getInstance().removeOnFunRegisterListener(this);
        // Clears the static handle only while it still points here, so destroying an older
        // instance cannot wipe the reference a newer instance set.
        if (sProjectCameraActivity == this) sProjectCameraActivity = null;
        super.onDestroy();
    }

    @OnClick({R.id.project_camera_back_iv, R.id.project_camera_unbinding_iv
            , R.id.project_camera_empty_btn, R.id.project_camera_distribute_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.project_camera_back_iv:
                //返回
                finish();
                break;
            case R.id.project_camera_distribute_ll:
                //分发摄像头
                isUnbindingDevice = false;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, QR_REQUEST_CODE);
                }
                break;
            case R.id.project_camera_empty_btn:
                //重新请求数据
                mProjectCameraEmptyLl.setVisibility(View.GONE);//隐藏空布局
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                ProjectCameraActivityPresenter.getInstance().requestProjectCamera(companyId, mProjectBean.getProjectId());
                break;
            case R.id.project_camera_unbinding_iv:
                //解绑设备
                isUnbindingDevice = true;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, QR_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 为该公司注册账户及密码
     */
    private void registerCameraAccount() {
        //以系统当前时间作为用户名（注册成功之后将该用户名上传至服务器进行保存）
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        Date newTime = new Date();
        String formatDate = sdf.format(newTime);
        //云账号全部加上前缀“装修”
        String username = "装修" + formatDate;
        //云账号各自使用随机密码（与用户名一同保存并上传至服务器）
        String password = String.format("%016x", new SecureRandom().nextLong());
        //将产生的账号密码保存至该公司信息bean中
        mCompanyInfoBean.setCameraUsername(username);
        mCompanyInfoBean.setCameraPassword(password);
        //注册账号
        if (!FunSupport.getInstance().registerByPhone(username, password, "", "")) {
            showToast(R.string.guide_message_error_call);
        }
    }

    /**
     * 登录账号请求数据
     */
    private void loginCamera(String username, String password) {
        // The result arrives later in onLoginSuccess or onLoginFailed.
        FunSupport.getInstance().login(username, password);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CAMERA:
                // Only a refusal of the first requested permission, CAMERA, shows the tip; any
                // other result opens the scanner.
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    TipDialogUtil.showInfoTipDialog(this, "拒绝该权限将无法正常使用该功能");
                } else {
                    //跳转到二维码扫描页面
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, QR_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QR_REQUEST_CODE:
                //处理扫描结果
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Only result_type 1 is handled. Other types, a null data intent or missing
                    // extras leave the screen unchanged, and result_string is passed on unchanged
                    // as the scanned text.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (isUnbindingDevice) {
                            Intent intent = UnBindingDeviceFromProjectActivity.newIntent(this,result);
                            startActivity(intent);
                            // Reset so that the next scan defaults to adding a device.
                            isUnbindingDevice = false;
                        } else {
                            Intent intent = ProjectCameraAddDeviceActivity.newIntent(this, mProjectBean, result);
                            startActivity(intent);
                            Log.d("appDebug", "result:" + result);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        Log.d("appDebug", "onLoginSuccess");
        // Separates the first login after registration, which must save the new credentials on the
        // server, from an ordinary login, which goes straight to the list request.
        if (isRegisterCameraAccount) {
            isRegisterCameraAccount = false;
            //将产生的云账号上传至服务器
            ProjectCameraActivityPresenter.getInstance().uploadCameraAccount(companyId
                    , mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
        } else {
            //请求数据
            ProjectCameraActivityPresenter.getInstance().requestProjectCamera(companyId, mProjectBean.getProjectId());
        }
    }

    @Override
    public void onLoginFailed(Integer errCode) {
        // Hides the loading and list views and shows the empty view, with errCode formatted into
        // the login-failure text. The empty button can then re-request the list.
        mLayoutLoadingView.setVisibility(View.GONE);
        mProjectCameraRefreshLayout.setVisibility(View.GONE);
        mProjectCameraEmptyLl.setVisibility(View.VISIBLE);
        String s = getResources().getString(R.string.camera_login_failed);
        String msg = String.format(s, errCode);
        mProjectCameraEmptyTipTv.setText(msg);
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRequestSendCodeSuccess() {

    }

    @Override
    public void onRequestSendCodeFailed(Integer errCode) {

    }

    @Override
    public void onRegisterNewUserSuccess() {
        //注册之后再进行登录
        isRegisterCameraAccount = true;
        loginCamera(mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
    }

    @Override
    public void onRegisterNewUserFailed(Integer errCode) {

    }

    @Override
    public void onUserNameFine() {

    }

    @Override
    public void onUserNameUnfine(Integer errCode) {

    }

    @Override
    public void getUploadCameraAccountResult(String code, String msg) {
        // Presenter results are applied inside runOnUiThread because Android views may only be
        // changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "0000" counts as success. On success the list request follows; on any other code
                // the empty view shows the upload-failure text.
                if (code.equals("0000")) {
                    // The list screen hands its own company bean to the next visit.
                    ProjectActivity.sProjectActivity.updateCompanyInfo(mCompanyInfoBean);
                    //上传成功则进行请求数据的操作
                    ProjectCameraActivityPresenter.getInstance().requestProjectCamera(companyId, mProjectBean.getProjectId());
                } else {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mProjectCameraRefreshLayout.setVisibility(View.GONE);
                    mProjectCameraEmptyLl.setVisibility(View.VISIBLE);
                    //上传失败
                    mProjectCameraEmptyTipTv.setText(getResources().getString(R.string.upload_camera_account_failed));
                }
            }
        });
    }

    @Override
    public void getProjectCameraResult(String code, String msg, List<CameraBean> cameraBeanList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //隐藏加载布局
                mLayoutLoadingView.setVisibility(View.GONE);
                // On "0000", a non-empty list replaces mCameraBeanList and builds the grid, while
                // an empty list shows the no-data text. Any other code shows the server's msg.
                if (code.equals("0000")) {
                    if (cameraBeanList.size() > 0) {
                        //保存摄像机列表数据
                        mCameraBeanList = cameraBeanList;
                        mProjectCameraRefreshLayout.setVisibility(View.VISIBLE);
                        //添加摄像机列表数据
                        setRecyclerView(cameraBeanList);
                    } else {
                        //该项目楼无设备
                        mProjectCameraRefreshLayout.setVisibility(View.GONE);
                        mProjectCameraEmptyLl.setVisibility(View.VISIBLE);
                        mProjectCameraEmptyTipTv.setText(getResources().getString(R.string.no_data));
                    }
                } else {
                    mProjectCameraRefreshLayout.setVisibility(View.GONE);
                    mProjectCameraEmptyLl.setVisibility(View.VISIBLE);
                    //请求失败
                    mProjectCameraEmptyTipTv.setText(msg);
                }
            }
        });
    }

    /**
     * 添加摄像机列表数据
     *
     * @param cameraBeans 列表数据
     */
    private void setRecyclerView(List<CameraBean> cameraBeans) {
        /**设置布局管理器**/
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mAdapter = new VideoImageAdapter(cameraBeans);
        mProjectCameraRv.setLayoutManager(gridLayoutManager);
        mProjectCameraRv.setAdapter(mAdapter);

        GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                .setHorizontalSpan(R.dimen.video_image_adapter_divider_width)
                .setVerticalSpan(R.dimen.video_image_adapter_divider_height)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();

        mProjectCameraRv.addItemDecoration(divider);

        /**设置点击监听器**/
        mAdapter.setOnItemClickListener(new VideoImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, CameraBean camera) {
                //匹配对应的设备
                for (FunDevice funDevice : FunSupport.getInstance().getDeviceList()) {
                    if (funDevice.getDevSn().equals(camera.getSerialNumber())) {
                        TipDialogUtil.showLoadingTipDialog(ProjectCameraActivity.this,
                                getResources().getString(R.string.get_device_status));
                        //获取设备当前状态
                        FunSupport.getInstance().requestDeviceStatus(funDevice);
                        break;
                    }
                }
            }

            @Override
            public void onLongLick(int position, CameraBean cameraBean) {
                //长按摄像机弹出修改数据弹窗
                FragmentManager fragmentManager = getFragmentManager();
                //匹配对应的设备
                for (FunDevice funDevice : FunSupport.getInstance().getDeviceList()) {
                    // Uses the same serial match as a tap. The bottom dialog receives both the
                    // bean and its device, and no dialog opens when nothing matches.
                    if (funDevice.getDevSn().equals(cameraBean.getSerialNumber())) {
                        Log.d("appDebug" , "id" + cameraBean.getId());
                        ProjectCameraBottomDaialogFragment.newInstance(false, cameraBean,funDevice).show(fragmentManager, "");
                        break;
                    }
                }
            }
        });
    }

    /**
     * 列表数据修改
     */
    public void setDataChanged(CameraBean cameraBean) {
        // Works as a toggle keyed on serial number: a camera already listed is removed, and an
        // unknown one is appended. For example, list A,B given B leaves A, and given C becomes
        // A,B,C. The project screen is told true after an add and false after a removal.
        mLayoutLoadingView.setVisibility(View.GONE);
        mProjectCameraEmptyLl.setVisibility(View.GONE);
        mProjectCameraRefreshLayout.setVisibility(View.VISIBLE);
        boolean isBeanExist = false;
        //遍历列表查看该预注册设备是否存在列表数据中
        for (int i = 0; i < mCameraBeanList.size(); i++) {
            if (cameraBean.getSerialNumber().equals(mCameraBeanList.get(i).getSerialNumber())) {
                //该注册的设备存在列表中 将对应的列表数据移除
                isBeanExist = true;
                mCameraBeanList.remove(i);
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        if (!isBeanExist) {
            //该注册的设备不在列表中 添加对象并刷新
            mCameraBeanList.add(cameraBean);
            // The adapter is still null if no non-empty list has been shown yet, so the grid is
            // built here from the updated list.
            if (mAdapter == null) {
                setRecyclerView(mCameraBeanList);
            } else {
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyItemInserted(mCameraBeanList.size() - 1);
            }
            //请求项目楼列表摄像机的数量改变
            ProjectActivity.sProjectActivity.setProjectCameraCountChanged(mProjectBean, true);
        }else {
            //请求项目楼列表摄像机的数量改变
            ProjectActivity.sProjectActivity.setProjectCameraCountChanged(mProjectBean, false);
        }
    }

    /**
     * 获得设备解绑结果
     * @param funDevice
     */
    public void getUnBindResult(FunDevice funDevice, String code, String msg) {
        // Removes the first camera whose serial matches the device. The index i is still the
        // removed row's old position, which notifyItemRemoved needs.
        for (int i = 0; i < mCameraBeanList.size(); i++) {
            if (mCameraBeanList.get(i).getSerialNumber().equals(funDevice.getDevSn())) {
                mCameraBeanList.remove(i);
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyItemRemoved(i);
                ProjectActivity.sProjectActivity.setProjectCameraCountChanged(mProjectBean, false);
                break;
            }
        }
    }

    /**
     * 获得设备重命名结果
     * @param cameraBean
     * @param cameraName
     */
    public void getRenameResult(CameraBean cameraBean, String cameraName) {
        // Renames the matching bean in place and refreshes only that row.
        for (int i = 0; i < mCameraBeanList.size(); i++) {
            if (mCameraBeanList.get(i).getSerialNumber().equals(cameraBean.getSerialNumber())) {
                mCameraBeanList.get(i).setCameraName(cameraName);
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDeviceListChanged() {

    }

    @Override
    public void onDeviceStatusChanged(FunDevice funDevice) {
        //设备当前状态请求到之后 将请求弹窗中止
        TipDialogUtil.dismissTipDialog();
        // Offline and cannot-wake-up devices show their status text in a tip; any other status
        // opens live video for the device serial.
        if (funDevice.devStatus == FunDevStatus.STATUS_OFFLINE || funDevice.devStatus == FunDevStatus.STATUS_CAN_NOT_WAKE_UP) {
            //获取状态并弹出提示弹窗
            TipDialogUtil.showInfoTipDialog(this, getResources().getString(funDevice.devStatus.getStatusResId()));
        } else {
            //如果当前摄像机状态正常则开启播放页面
            Intent intent = VideoMonitorActivity.newIntent(this,funDevice.getDevSn());
            startActivity(intent);
        }
    }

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
}
