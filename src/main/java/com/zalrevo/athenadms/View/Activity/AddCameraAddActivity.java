/*
 * Runs the last step of adding a camera. It takes the FunDevice and CompanyInfoBean passed in by
 * newIntent. If the device is an IDR type it wakes it first; then it logs in, asks FunSupport to
 * add the device, and on success asks AddCameraAddPresenter to bind the device's serial and name
 * to the company. Each outcome arrives through a FunSupport listener callback or through
 * getBindingDeviceResult, which set the tip text and show the retry view on failure. Alongside
 * this, initEvent requests the device's Consumer.DevRingControl config, and OnFunSDKResult writes
 * it back with enable set to false. BaseActivity calls initView, initData and initEvent in that
 * order, so mFunDevice and userId are set before any request goes out.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.AddCameraAddPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceListener;
import com.lib.funsdk.support.OnFunDeviceOptListener;
import com.lib.funsdk.support.OnWakeUpListener;
import com.lib.funsdk.support.models.FunDevType;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.funsdk.support.models.FunLoginType;
import com.lib.sdk.bean.DevRingControlBean;
import com.lib.sdk.bean.HandleConfigData;
import com.lib.sdk.bean.StringUtils;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

/**
 * Implements the FunSupport device, device-option and wake-up listeners plus IFunSDKResult. Most
 * device callbacks are left empty; only the add, login and wake-up outcomes drive the screen.
 */
public class AddCameraAddActivity extends BaseActivity implements OnFunDeviceListener,
        OnFunDeviceOptListener, OnWakeUpListener,
        IAddCameraAddActivity, IFunSDKResult {

    /**
     * Extra keys shared by newIntent and initData. Both values travel as Serializable extras and
     * are cast back on read.
     */
    private static final String INTENT_DEVICE = "intent_device";
    private static final String INTENT_COMPANY_INFO = "intent_company_info";

    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static AddCameraAddActivity sAddCameraAddActivity;
    /**
     * Device being added. requestDeviceLogin replaces it with a fresh FunDevice that copies the
     * serial, name and type, and later add, bind and config calls use that copy.
     */
    private FunDevice mFunDevice;

    @BindView(R.id.add_camera_back_iv)
    ImageView mAddCameraBackIv;
    @BindView(R.id.add_camera_title_bar_rl)
    RelativeLayout mAddCameraTitleBarRl;
    @BindView(R.id.add_camera_tip_tv)
    TextView mAddCameraTipTv;
    @BindView(R.id.add_camera_retry_tv)
    TextView mAddCameraRetryTv;
    /**
     * Company the camera is bound to. Its id goes into the binding request, and its camera count
     * is raised after a successful bind.
     */
    private CompanyInfoBean mCompanyInfoBean;
    /**
     * FunSDK id obtained in initData by passing this as the IFunSDKResult receiver. It is the
     * handle for the ring-control config calls and is released in onDestroy.
     */
    private int userId;

    /**
     * Builds the intent that starts AddCameraAddActivity
     *
     * @param context
     */
    public static Intent newIntent(Context context,
                                   FunDevice device,
                                   CompanyInfoBean companyInfoBean) {
        // Both objects must be Serializable so that the getSerializableExtra casts in initData
        // succeed.
        Intent intent = new Intent(context, AddCameraAddActivity.class);
        intent.putExtra(INTENT_DEVICE, device);
        intent.putExtra(INTENT_COMPANY_INFO, companyInfoBean);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_add_camera_add;
    }

    @Override
    public void initView() {
        // Binding must come first, because the next line uses the bound title bar view.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mAddCameraTitleBarRl);
        sAddCameraAddActivity = this;
    }

    @Override
    public void initData() {
        // The field still holds its default 0 when passed here; the returned id replaces it.
        userId = FunSDK.GetId(userId, this);
        // When the extras are absent, both fields stay null, and initEvent skips the IDR check and
        // the ring-control request.
        if (getIntent() != null) {
            mFunDevice = (FunDevice) getIntent().getSerializableExtra(INTENT_DEVICE);
            mCompanyInfoBean = (CompanyInfoBean) getIntent().getSerializableExtra(INTENT_COMPANY_INFO);
        }
    }

    @Override
    public void initEvent() {
        // Settings FunSDK login types
        FunSupport.getInstance().setLoginType(FunLoginType.LOGIN_BY_INTENTT);
        // Device-related callback
        FunSupport.getInstance().registerOnFunDeviceListener(this);
        FunSupport.getInstance().registerOnFunDeviceOptListener(this);
        FunSupport.getInstance().registerWakeUpListener(this);
        // If it is IDR, first wake up
        if (mFunDevice != null && mFunDevice.getDevType() == FunDevType.EE_DEV_IDR) {
            // IDR devices are woken first. onWakeUpSuccess then continues with requestDeviceLogin,
            // while onWakeUpFailed shows the retry view.
            FunSupport.getInstance().deviceWakeUp(mFunDevice);
        } else {
            // Device login
            requestDeviceLogin(mFunDevice);
        }

        // Runs alongside login. The reply arrives in OnFunSDKResult, which switches the ring
        // control off.
        if (mFunDevice != null) {
            // Request Device Prompt Tone
            FunSDK.DevGetConfigByJson(userId, mFunDevice.getDevSn(), "Consumer.DevRingControl", 1024, -1, 5000, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the three registrations in initEvent and the FunSDK id from initData, so no
        // callback reaches this screen after it is destroyed.
        FunSupport.getInstance().removeOnFunDeviceListener(this);
        FunSupport.getInstance().removeOnFunDeviceOptListener(this);
        FunSupport.getInstance().removeWakeUpListener(this);
        FunSDK.UnRegUser(userId);
        // Clears the static handle only if it still points at this instance, so a newer instance's
        // reference is kept.
        if (sAddCameraAddActivity == this) sAddCameraAddActivity = null;
        super.onDestroy();
    }

    /**
     * Ring-control config parsed in OnFunSDKResult. It is kept after its enable flag is set to
     * false and the config is sent back.
     */
    private DevRingControlBean devRingControl;

    @OnClick({R.id.add_camera_back_iv, R.id.add_camera_retry_tv})
    public void onViewClicked(View view) {
        // Retry hides itself and resets the tip to the searching text. It then restarts from the
        // same wake-up or login step that initEvent chose for this device type.
        switch (view.getId()) {
            case R.id.add_camera_back_iv:
                finish();
                break;
            case R.id.add_camera_retry_tv:
                mAddCameraRetryTv.setVisibility(View.GONE);
                mAddCameraTipTv.setText(getResources().getString(R.string.searching_camera));
                if (mFunDevice != null && mFunDevice.getDevType() == FunDevType.EE_DEV_IDR) {
                    FunSupport.getInstance().deviceWakeUp(mFunDevice);
                } else {
                    requestDeviceLogin(mFunDevice);
                }
                break;
        }
    }

    /**
     * Device login
     */
    private void requestDeviceLogin(FunDevice device) {
        // Serial and name come from the current mFunDevice; the device argument supplies only the
        // type. An empty serial only shows a toast, sends no request and leaves the retry view as
        // it is.
        String sn = mFunDevice.getDevSn();
        String name = mFunDevice.getDevName();
        if (sn.length() == 0) {
            showToast(getResources().getString(R.string.device_login_error_sn));
        } else {
            // Replaces mFunDevice with a new FunDevice that carries the serial, name, type and a
            // fixed login name. The add, bind and config steps that follow all read this copy.
            mFunDevice = null;
            if (mFunDevice == null) {
                mFunDevice = new FunDevice();
                mFunDevice.devSn = sn;
                mFunDevice.devName = name;
                mFunDevice.devType = device.getDevType();
                mFunDevice.loginName = "admin";
                mFunDevice.loginPsw = "";
            }
            Log.d("shiZi", "name:" + name);
            // The outcome arrives in onDeviceLoginSuccess or onDeviceLoginFailed.
            FunSupport.getInstance().requestDeviceLogin(mFunDevice);
        }
    }

    /**
     * Send the request to add the device to the server
     */
    private void requestDeviceAdd() {
        // Skipped when no device is set. The result comes back through onDeviceAddedSuccess or
        // onDeviceAddedFailed.
        if (mFunDevice != null) {
            Log.d("shiZi", "发送添加设备请求");
            FunSupport.getInstance().requestDeviceAdd(mFunDevice);
        }
    }

    /**
     * ************************** 设备回调 ***************************
     */

    /**
     * Device list changes
     */
    @Override
    public void onDeviceListChanged() {

    }

    /**
     * Device online status changes
     *
     * @param funDevice
     */
    @Override
    public void onDeviceStatusChanged(FunDevice funDevice) {

    }

    /**
     * Equipment is successfully added
     */
    @Override
    public void onDeviceAddedSuccess() {
        // Chains the server add into the company binding using the copy made in
        // requestDeviceLogin. This screen handles a binding result in getBindingDeviceResult.
        AddCameraAddPresenter.getInstance().bindingDeviceToCompany(mCompanyInfoBean.getId(),
            mFunDevice.getDevSn(), mFunDevice.getDevName());
    }

    /**
     * Equipment added fails
     *
     * @param errId
     */
    @Override
    public void onDeviceAddedFailed(Integer errId) {
        Log.d("shiZi", "onDeviceAddedFailed:" + errId);
        // One error code gets its own fixed message. Any other code is substituted into
        // camera_login_failed through String.format.
        if (errId == -604101) {
            mAddCameraTipTv.setText("设备已经存在");
        } else {
            String error = getResources().getString(R.string.camera_login_failed);
            mAddCameraTipTv.setText(String.format(error, errId));
        }
        // Retry is shown on either branch, and it restarts the wake-up or login sequence.
        mAddCameraRetryTv.setVisibility(View.VISIBLE);
    }

    /**
     * Remove the device successfully
     */
    @Override
    public void onDeviceRemovedSuccess() {

    }

    /**
     * Remove Device Failed
     *
     * @param errId
     */
    @Override
    public void onDeviceRemovedFailed(Integer errId) {

    }

    /**
     * AP device list changes
     */
    @Override
    public void onAPDeviceListChanged() {

    }

    /**
     * Local Area Network Device List Changes
     */
    @Override
    public void onLanDeviceListChanged() {

    }

    /**
     * Device login successful
     *
     * @param funDevice
     */
    @Override
    public void onDeviceLoginSuccess(FunDevice funDevice) {
        // Send Equipment Additions
        requestDeviceAdd();
    }

    /**
     * Device login failed
     *
     * @param funDevice
     * @param errId
     */
    @Override
    public void onDeviceLoginFailed(FunDevice funDevice, Integer errId) {
        Log.d("shiZi", "onDeviceLoginFailed:");
        // The error id is formatted into the same camera_login_failed text that
        // onDeviceAddedFailed uses.
        mAddCameraTipTv.setText(String.format(getResources().getString(R.string.camera_login_failed), errId));
        mAddCameraRetryTv.setVisibility(View.VISIBLE);
    }

    /**
     * Get the device configuration successfully
     *
     * @param funDevice
     * @param configName
     * @param nSeq
     */
    @Override
    public void onDeviceGetConfigSuccess(FunDevice funDevice, String configName, int nSeq) {

    }

    /**
     * Failed to get device configuration
     *
     * @param funDevice
     * @param errId
     */
    @Override
    public void onDeviceGetConfigFailed(FunDevice funDevice, Integer errId) {

    }

    /**
     * Setting device configuration is successful
     *
     * @param funDevice
     * @param configName
     */
    @Override
    public void onDeviceSetConfigSuccess(FunDevice funDevice, String configName) {

    }

    /**
     * Setting device configuration failed
     *
     * @param funDevice
     * @param configName
     * @param errId
     */
    @Override
    public void onDeviceSetConfigFailed(FunDevice funDevice, String configName, Integer errId) {

    }

    /**
     * Change the device name or logon password successfully
     *
     * @param funDevice
     */
    @Override
    public void onDeviceChangeInfoSuccess(FunDevice funDevice) {

    }

    /**
     * Change device name or login password failed
     *
     * @param funDevice
     * @param errId
     */
    @Override
    public void onDeviceChangeInfoFailed(FunDevice funDevice, Integer errId) {

    }

    /**
     * Device Control Success
     *
     * @param funDevice
     * @param option
     */
    @Override
    public void onDeviceOptionSuccess(FunDevice funDevice, String option) {

    }

    /**
     * Device Control Failed
     *
     * @param funDevice
     * @param option
     * @param errId
     */
    @Override
    public void onDeviceOptionFailed(FunDevice funDevice, String option, Integer errId) {

    }

    /**
     * Device Video List Changes
     *
     * @param funDevice
     */
    @Override
    public void onDeviceFileListChanged(FunDevice funDevice) {

    }

    /**
     * Device video list success
     *
     * @param funDevice
     * @param files
     */
    @Override
    public void onDeviceFileListChanged(FunDevice funDevice, H264_DVR_FILE_DATA[] files) {

    }

    /**
     * Device Video List Failed
     *
     * @param funDevice
     */
    @Override
    public void onDeviceFileListGetFailed(FunDevice funDevice) {

    }

    /**
     * ************************** Device Wake-up ***************************
     */

    /**
     * Device wake-up success
     */
    @Override
    public void onWakeUpSuccess() {
        // After a wake-up, continues on the same login path that non-IDR devices take directly.
        requestDeviceLogin(mFunDevice);
    }

    /**
     * Device wake-up failed
     */
    @Override
    public void onWakeUpFailed() {
        Log.d("shiZi", "onWakeUpFailed:");
        mAddCameraTipTv.setText(getResources().getString(R.string.doorbell_wake_up_failed));
        mAddCameraRetryTv.setVisibility(View.VISIBLE);
    }

    /**
     * ************************** Device Network Request ***************************
     */

    /**
     * Binding Device Result Callback Method
     *
     * @param code
     * @param msg
     */
    @Override
    public void getBindingDeviceResult(final String code, String msg) {
        // The view updates are posted to the UI thread, so this result may be delivered on any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("shiZi", "getBindingDeviceResult:");
                // Only the code "0000" counts as success. code must be non-null, because equals is
                // called on it.
                if (code.equals("0000")) {
                    // Hands RESULT_ADD_CAMERA_SUCCESS back to the activity that started this one
                    // for a result.
                    setResult(AddCameraWifiConfigActivity.RESULT_ADD_CAMERA_SUCCESS);
                    //Device Added Successfully
                    mAddCameraTipTv.setText(getResources().getString(R.string.device_add_success));
                    // When the company screen exists, it receives the bean with the camera count
                    // raised by one, for example from 3 to 4.
                    if (CompanyActivity.sCompanyActivity != null) {
                        mCompanyInfoBean.setCameraCount(mCompanyInfoBean.getCameraCount() + 1);
                        CompanyActivity.sCompanyActivity.updateItem(mCompanyInfoBean);
                    }
                } else {
                    //Device binding failed
                    mAddCameraTipTv.setText(getResources().getString(R.string.device_add_failed));
                }
            }
        });
    }

    /**
     * Callback
     *
     * @param message
     * @param msg
     * @return
     */
    @Override
    public int OnFunSDKResult(Message message, MsgContent msg) {
        // Only message 5128 is handled. Every other message is ignored, and 0 is returned in all
        // cases.
        switch (message.what) {
            case 5128:
                // Acts only when the reply names Consumer.DevRingControl, the config requested in
                // initEvent, and arg1 is not negative.
                if (StringUtils.contrast("Consumer.DevRingControl", msg.str)) {
                    if (message.arg1 >= 0) {
                        // Analytical data
                        HandleConfigData<Object> devRingControlData = new HandleConfigData<>();
                        // Parses the JSON payload into a DevRingControlBean. If parsing fails,
                        // nothing is written back.
                        if (devRingControlData.getDataObj(G.ToString(msg.pData), DevRingControlBean.class)) {
                            devRingControl = (DevRingControlBean) devRingControlData.getObj();
                            devRingControl.setEnable(false);
                            // Wraps the parsed bean under its full config name and writes it back.
                            // The other parsed ring settings are sent unchanged, and only enable
                            // differs.
                            String jsonData = devRingControlData.getSendData(HandleConfigData.getFullName("Consumer.DevRingControl", -1), devRingControl);
                            FunSDK.DevSetConfigByJson(userId, mFunDevice.getDevSn(), "Consumer.DevRingControl", jsonData, -1, 5000, 0);
                            Log.d("shiZi", "关闭提示音");
                        }
                    }
                }
                break;
            default:
                break;
        }

        return 0;
    }
}
