/*
 * Settings screen for one device. It opens the alarm configuration, alarm log and device info
 * screens for the same serial number, and it shows and syncs the device clock. initEvent asks the
 * device for its time; the reply reaches onDeviceGetConfigSuccess, which calls updateTime to read
 * the stored OPTimeQuery result, display it and start the ticking TimeTextView. syncTime sends the
 * phone's local time as OPTimeSetting, and a successful set triggers a fresh time query so the
 * display follows the device. Device callbacks are received only between onResume and onStop.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceOptListener;
import com.lib.funsdk.support.config.OPTimeQuery;
import com.lib.funsdk.support.config.OPTimeSetting;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.funsdk.support.widget.TimeTextView;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CameraSettingActivity extends BaseActivity implements OnFunDeviceOptListener {

    /**
     * Must equal the key used in newIntent, because initData reads the serial number back with it.
     */
    private final static String INTENT_FUN_DEVICE_SN = "intent_fun_device_sn";

    @BindView(R.id.camera_setting_back_iv)
    ImageView mCameraSettingBackIv;
    @BindView(R.id.camera_setting_title_bar_rl)
    RelativeLayout mCameraSettingTitleBarRl;
    @BindView(R.id.camera_setting_alarm_configure_ll)
    LinearLayout mCameraSettingAlarmConfigureLl;
    @BindView(R.id.camera_setting_msg_ll)
    LinearLayout mCameraSettingMsgLl;
    @BindView(R.id.camera_setting_about_device_ll)
    LinearLayout mCameraSettingAboutDeviceLl;
    @BindView(R.id.camera_setting_time_ll)
    LinearLayout mCameraSettingTimeLl;
    @BindView(R.id.camera_setting_time_tv)
    TimeTextView mCameraSettingTimeTv;

    /**
     * Serial number from the intent, passed unchanged to each child screen.
     */
    private String sn;
    private FunDevice mFunDevice;

    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, CameraSettingActivity.class);
        intent.putExtra(INTENT_FUN_DEVICE_SN, sn);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_camera_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mCameraSettingTitleBarRl);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            sn = getIntent().getStringExtra(INTENT_FUN_DEVICE_SN);
            // 通过设备序列号获取设备实例
            mFunDevice = FunSupport.getInstance().findDeviceBySn(sn);
        }
    }

    @Override
    protected void onResume() {
        // The listener is added on each resume and removed on stop, so replies that arrive while
        // the screen is stopped are not delivered here.
        FunSupport.getInstance().registerOnFunDeviceOptListener(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        FunSupport.getInstance().removeOnFunDeviceOptListener(this);
        super.onStop();
    }

    @Override
    public void initEvent() {
        if (mFunDevice != null) {
            // Only sends the request; the answer is handled in onDeviceGetConfigSuccess. If no
            // device was found, no query is sent and this code never sets the time view.
            FunSupport.getInstance().requestDeviceCmdGeneral(mFunDevice, new OPTimeQuery());
        }
    }

    @OnClick({R.id.camera_setting_back_iv, R.id.camera_setting_alarm_configure_ll,
            R.id.camera_setting_msg_ll, R.id.camera_setting_about_device_ll,
            R.id.camera_setting_time_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_setting_back_iv:
                finish();
                break;
            case R.id.camera_setting_alarm_configure_ll:
                // Each child screen gets the same serial number and looks up the device on its
                // own.
                Intent alarmConfig = AlarmConfigureActivity.newIntent(this, sn);
                startActivity(alarmConfig);
                break;
            case R.id.camera_setting_msg_ll:
                Intent alarmMsg = CameraAlarmLogListActivity.newIntent(this, sn);
                Log.d("shiZi", "sn:" + sn);
                startActivity(alarmMsg);
                break;
            case R.id.camera_setting_about_device_ll:
                Intent about = AboutCameraActivity.newIntent(this, sn);
                startActivity(about);
                break;
            case R.id.camera_setting_time_ll:
                syncTime();
                break;
        }
    }

    @Override
    public void onDeviceLoginSuccess(FunDevice funDevice) {

    }

    @Override
    public void onDeviceLoginFailed(FunDevice funDevice, Integer errCode) {

    }

    @Override
    public void onDeviceGetConfigSuccess(FunDevice funDevice, String configName, int requestId) {
        // Replies for other devices are ignored by comparing ids. SystemInfo and Status.NatInfo
        // replies also refresh the clock, but the display changes only if an OPTimeQuery result is
        // already stored.
        if (mFunDevice != null &&
                funDevice.getId() == mFunDevice.getId()) {
            if ("SystemInfo".equals(configName)
                    || "Status.NatInfo".equals(configName)
                    || "OPTimeQuery".equals(configName)) {
                updateTime();
            }
        }
    }

    /**
     * 从数据中心重新获取当前设备时间
     */
    private void updateTime() {
        // Reads the stored reply instead of sending a request, and a null result leaves the
        // display unchanged. It is called only from onDeviceGetConfigSuccess, after mFunDevice was
        // checked to be non-null.
        OPTimeQuery showDevtimeQuery =
                (OPTimeQuery) mFunDevice.getConfig("OPTimeQuery");
        if (showDevtimeQuery != null) {
            String mOPTimeQuery = showDevtimeQuery.getOPTimeQuery();
            // 设备时间初始设置
            mCameraSettingTimeTv.setText(mOPTimeQuery);
            // 设置设备系统时间
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // If the text does not match the pattern, the raw string stays on screen but no device
            // time is set and the timer does not start.
            try {
                Date date = sdf.parse(mOPTimeQuery);
                // The parsed time is passed as milliseconds since the epoch, and the view counts
                // on from that value.
                mCameraSettingTimeTv.setDevSysTime(date.getTime());
                //开始计时
                mCameraSettingTimeTv.onStartTimer();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeviceGetConfigFailed(FunDevice funDevice, Integer errCode) {

    }

    @Override
    public void onDeviceSetConfigSuccess(FunDevice funDevice, String configName) {
        Log.d("shiZi", "onDeviceSetConfigSuccess");
        // After a time change the device time is queried again, so the display shows the device's
        // own clock rather than the value that was sent.
        if("OPTimeSetting".equals(configName)){
            FunSupport.getInstance().requestDeviceCmdGeneral(mFunDevice, new OPTimeQuery());
            showToast(getResources().getString(R.string.sync_time_success));
        }
    }

    @Override
    public void onDeviceSetConfigFailed(FunDevice funDevice, String configName, Integer errCode) {
        Log.d("shiZi", "onDeviceSetConfigFailed");
        // Any failed set, whatever its configName, shows the sync-failed message.
        showToast(getResources().getString(R.string.sync_time_failed));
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

    /**
     * Asks for confirmation first. Only the confirm button changes the device; cancel just closes
     * the dialog.
     */
    public void syncTime(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.device_system_info_time_sync);
        builder.setPositiveButton(R.string.common_confirm,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Like initEvent, nothing is sent if the serial number matched no device.
                        if (mFunDevice == null) return;
                        // The time sent is the phone's local time at the moment confirm is
                        // pressed, formatted in the default locale.
                        Calendar cal = Calendar.getInstance(Locale.getDefault());
                        String pattern = "yyyy-MM-dd HH:mm:ss";
                        String sysTime = new SimpleDateFormat(pattern, Locale.getDefault()).format(cal.getTime());
                        // The object from checkConfig is given the new time and sent; the result
                        // comes back through onDeviceSetConfigSuccess or onDeviceSetConfigFailed.
                        OPTimeSetting devtimeInfo = (OPTimeSetting) mFunDevice.checkConfig("OPTimeSetting");
                        devtimeInfo.setmSysTime(sysTime);
                        FunSupport.getInstance().requestDeviceSetConfig(mFunDevice, devtimeInfo);
                    }
                });
        builder.setNeutralButton(R.string.common_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        return;
                    }
                });

        AlertDialog ad = builder.create();
        ad.show();
    }

}
