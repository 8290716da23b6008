/*
 * Shows one device's details in a single text view, found by the serial number passed in the
 * intent. The SDK singleton's device list supplies the device, and its cached system information
 * fills the hardware, software and build time slots, which show the loading text until that
 * information exists. When nothing is cached, initEvent asks the device for it, and the config
 * callback redraws the text once the reply for this same device arrives. The listener is
 * registered in initEvent and removed in onDestroy.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceOptListener;
import com.lib.funsdk.support.config.SystemInfo;
import com.lib.funsdk.support.models.FunDevType;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

/**
 * 关于设备：显示序列号、名称、类型，以及设备上报的硬件型号、软件版本和发布时间
 */
public class AboutCameraActivity extends BaseActivity implements OnFunDeviceOptListener {

    private final static String INTENT_FUN_DEVICE_SN = "intent_fun_device_sn";

    private TextView mAboutCameraInfoTv;
    private String sn;
    private FunDevice mFunDevice;

    /**
     * The serial number is the only extra; initData reads it back under the same key.
     */
    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, AboutCameraActivity.class);
        intent.putExtra(INTENT_FUN_DEVICE_SN, sn);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_about_camera;
    }

    @Override
    public void initView() {
        ImmersionBarUtil.setTitleBar(this, findViewById(R.id.about_camera_title_bar_rl));
        mAboutCameraInfoTv = (TextView) findViewById(R.id.about_camera_info_tv);
        findViewById(R.id.about_camera_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // A serial number with no known device leaves mFunDevice null, and showInfo then shows the
        // not-found text followed by the raw serial.
        if (getIntent() != null) {
            sn = getIntent().getStringExtra(INTENT_FUN_DEVICE_SN);
            mFunDevice = FunSupport.getInstance().findDeviceBySn(sn);
        }
    }

    @Override
    public void initEvent() {
        // Registered before the request is sent, so the reply reaches this screen.
        FunSupport.getInstance().registerOnFunDeviceOptListener(this);
        // Drawn at once from whatever is cached, so the screen is filled before any reply.
        showInfo();
        // 没有缓存的设备信息时向设备请求
        if (mFunDevice != null && mFunDevice.getConfig(SystemInfo.CONFIG_NAME) == null) {
            FunSupport.getInstance().requestDeviceConfig(mFunDevice, SystemInfo.CONFIG_NAME);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops the SDK singleton from calling back into this destroyed
        // activity.
        FunSupport.getInstance().removeOnFunDeviceOptListener(this);
        super.onDestroy();
    }

    private void showInfo() {
        if (mFunDevice == null) {
            mAboutCameraInfoTv.setText(getResources().getString(R.string.device_not_exist) + "\n" + sn);
            return;
        }
        // The loading text fills all three system fields until SystemInfo is cached.
        String unknown = getResources().getString(R.string.loading);
        String hardware = unknown;
        String software = unknown;
        String buildTime = unknown;
        SystemInfo info = (SystemInfo) mFunDevice.getConfig(SystemInfo.CONFIG_NAME);
        if (info != null) {
            hardware = info.hardware;
            software = info.softwareVersion;
            buildTime = info.buildTime;
        }
        // EE_DEV_IDR devices get the doorbell label; every other device type gets the camera
        // label.
        String type = getResources().getString(mFunDevice.getDevType() == FunDevType.EE_DEV_IDR
                ? R.string.device_type_doorbell : R.string.device_type_camera);
        // The format string takes six arguments in this order: serial, name, type label, hardware,
        // software, build time.
        mAboutCameraInfoTv.setText(getResources().getString(R.string.about_camera_info, mFunDevice.getDevSn(),
                mFunDevice.getDevName(), type, hardware, software, buildTime));
    }

    /**
     * These remaining callbacks are required by the listener interface and do nothing on this
     * screen.
     */
    @Override
    public void onDeviceLoginSuccess(FunDevice funDevice) {

    }

    @Override
    public void onDeviceLoginFailed(FunDevice funDevice, Integer errCode) {

    }

    @Override
    public void onDeviceGetConfigSuccess(FunDevice funDevice, String configName, int nSeq) {
        // Replies for other devices and other configs reach this same listener, so only a
        // SystemInfo reply whose device id matches the shown device triggers a redraw.
        if (mFunDevice != null && funDevice.getId() == mFunDevice.getId()
                && SystemInfo.CONFIG_NAME.equals(configName)) {
            showInfo();
        }
    }

    @Override
    public void onDeviceGetConfigFailed(FunDevice funDevice, Integer errCode) {

    }

    @Override
    public void onDeviceSetConfigSuccess(FunDevice funDevice, String configName) {

    }

    @Override
    public void onDeviceSetConfigFailed(FunDevice funDevice, String configName, Integer errCode) {

    }

    @Override
    public void onDeviceChangeInfoSuccess(FunDevice funDevice) {

    }

    @Override
    public void onDeviceChangeInfoFailed(FunDevice funDevice, Integer errCode) {

    }

    @Override
    public void onDeviceOptionSuccess(FunDevice funDevice, String msgContent) {

    }

    @Override
    public void onDeviceOptionFailed(FunDevice funDevice, String msgContent, Integer errCode) {

    }

    @Override
    public void onDeviceFileListChanged(FunDevice funDevice) {

    }

    @Override
    public void onDeviceFileListChanged(FunDevice funDevice, H264_DVR_FILE_DATA[] files) {

    }

    @Override
    public void onDeviceFileListGetFailed(FunDevice funDevice) {

    }
}
