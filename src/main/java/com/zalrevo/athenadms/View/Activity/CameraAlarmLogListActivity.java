/*
 * Shows one device's alarm records for a single day. initData looks up the device by the serial
 * number given to newIntent. initEvent registers this activity as the alarm listener and searches
 * today's alarms, and choosing a date in showDatePicker searches again for that day.
 * trySearchAlarm builds a whole-day request, stores the day in mCurrDate and writes it on the date
 * button. Results arrive asynchronously in onDeviceAlarmSearchSuccess, which keeps only entries
 * whose date string equals mCurrDate and hands them to the adapter; onDestroy unregisters the
 * listener and releases the adapter.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Adapter.ListAdapterDeviceAlarmInfo;
import com.basic.G;
import com.lib.Mps.XPMS_SEARCH_ALARMINFO_REQ;
import com.lib.funsdk.support.FunError;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceAlarmListener;
import com.lib.funsdk.support.config.AlarmInfo;
import com.lib.funsdk.support.models.FunDevice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 设备告警记录界面
 * <p>
 * 获取并且显示当前设备的告警记录
 */
public class CameraAlarmLogListActivity extends BaseActivity implements OnFunDeviceAlarmListener {
    /**
     * Extra key written by newIntent and read by initData; the two must use the same string or the
     * serial number is lost.
     */
    private final static String INTENT_FUN_DEVICE_SN = "intent_fun_device_sn";

    @BindView(R.id.camera_alarm_log_back_iv)
    ImageView mCameraAlarmLogBackIv;
    @BindView(R.id.camera_alarm_log_title_bar_rl)
    RelativeLayout mCameraAlarmLogTitleBarRl;

    @BindView(R.id.listAlarmInfo)
    ListView mListAlarmInfo;
    @BindView(R.id.btnSelectDate)
    Button mBtnSelectDate;
    private String sn;
    private FunDevice mFunDevice;
    /**
     * Day of the latest search as yyyy-MM-dd. Results are filtered against it, so it has to be set
     * before the request is sent, as trySearchAlarm does.
     */
    private String mCurrDate = null;

    private ListAdapterDeviceAlarmInfo mAdapter = null;

    /**
     * Starting the activity through this method stores the serial number under the key that
     * initData reads.
     */
    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, CameraAlarmLogListActivity.class);
        intent.putExtra(INTENT_FUN_DEVICE_SN, sn);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_camera_alarm_log_list;
    }

    @Override
    public void initView() {
        // Binding has to come first, because setTitleBar and setAdapter use the bound views.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mCameraAlarmLogTitleBarRl);

        mAdapter = new ListAdapterDeviceAlarmInfo(this);
        mListAlarmInfo.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // If the serial number matches no device, mFunDevice stays null and every later search is
        // skipped.
        if (getIntent() != null) {
            sn = getIntent().getStringExtra(INTENT_FUN_DEVICE_SN);
            // 通过设备序列号获取设备实例
            mFunDevice = FunSupport.getInstance().findDeviceBySn(sn);
        }
    }

    @Override
    public void initEvent() {
        // The listener is registered before the first search so that its result reaches this
        // activity, and it stays registered until onDestroy. This needs mFunDevice from initData
        // and the date button bound in initView.
        FunSupport.getInstance().registerOnFunDeviceAlarmListener(this);

        trySearchAlarm(null);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps late search results away from an adapter that is being
        // released.
        FunSupport.getInstance().removeOnFunDeviceAlarmListener(this);
        if (mAdapter != null) {
            mAdapter.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.camera_alarm_log_back_iv, R.id.btnSelectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_alarm_log_back_iv:
                finish();
                break;
            case R.id.btnSelectDate:
                showDatePicker();
                break;
        }
    }

    /**
     * Fills the request so it covers the whole calendar day of the given date, from 00:00:00 to
     * 23:59:59. Calendar.MONTH counts from 0, hence the +1: a March date yields 2 and is sent as
     * 3.
     */
    private void initSearchInfo(XPMS_SEARCH_ALARMINFO_REQ saiReq, Date date, int channel){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        saiReq.st_02_StarTime.st_0_year = c.get(Calendar.YEAR);
        saiReq.st_02_StarTime.st_1_month = c.get(Calendar.MONTH) + 1;
        saiReq.st_02_StarTime.st_2_day = c.get(Calendar.DAY_OF_MONTH);
        saiReq.st_02_StarTime.st_4_hour = 0;
        saiReq.st_02_StarTime.st_5_minute = 0;
        saiReq.st_02_StarTime.st_6_second = 0;

        saiReq.st_03_EndTime.st_0_year = c.get(Calendar.YEAR);
        saiReq.st_03_EndTime.st_1_month = c.get(Calendar.MONTH) + 1;
        saiReq.st_03_EndTime.st_2_day = c.get(Calendar.DAY_OF_MONTH);
        saiReq.st_03_EndTime.st_4_hour = 23;
        saiReq.st_03_EndTime.st_5_minute = 59;
        saiReq.st_03_EndTime.st_6_second = 59;

        saiReq.st_04_Channel = channel;
    }

    /**
     * A null date means today. Nothing is searched when initData found no device for the serial
     * number.
     */
    private void trySearchAlarm(Date date){
        if (mFunDevice == null) return;
        XPMS_SEARCH_ALARMINFO_REQ saiReq = new XPMS_SEARCH_ALARMINFO_REQ();

        G.SetValue(saiReq.st_00_Uuid, mFunDevice.getDevSn());

        if(date == null) date = new Date(); // 当前日期
        initSearchInfo(saiReq, date, -1);

        saiReq.st_06_Number = 128;

        // The button text and the filter key both come from the request's start date, so they
        // always name the day that was searched; month 3 and day 5 become "03" and "05".
        mCurrDate = String.format("%04d-%02d-%02d", saiReq.st_02_StarTime.st_0_year, saiReq.st_02_StarTime.st_1_month, saiReq.st_02_StarTime.st_2_day);
        mBtnSelectDate.setText(mCurrDate);

        // The request is asynchronous, and its outcome arrives in onDeviceAlarmSearchSuccess or
        // onDeviceAlarmSearchFailed.
        FunSupport.getInstance().requestDeviceSearchAlarmInfo(mFunDevice, saiReq);
    }

    @Override
    public void onDeviceAlarmReceived(FunDevice funDevice) {

    }

    @Override
    public void onDeviceAlarmSearchSuccess(FunDevice funDevice, List<AlarmInfo> alarmInfoList) {
        Log.d("shiZi", "onDeviceAlarmSearchSuccess");
        if (mAdapter != null) {
            List<AlarmInfo> tmp = new ArrayList<AlarmInfo>();
            for (AlarmInfo info : alarmInfoList){
                Log.d("test", "alarmInfo.getDate() = [" + info.getDate() + "] - [" + mCurrDate + "]");
                if (info.getDate().equals(mCurrDate)){
                    tmp.add(info);
                }
            }
            if(tmp.size() == 0){
                showToast(R.string.device_alarm_message_empty);
            }
            mAdapter.updateAlarmInfos(tmp);
        }
    }

    @Override
    public void onDeviceAlarmSearchFailed(FunDevice funDevice, int errCode) {
        Log.d("shiZi", "onDeviceAlarmSearchFailed");
        showToast(FunError.getErrorStr(errCode));
    }

    @Override
    public void onDeviceLanAlarmReceived(FunDevice funDevice, AlarmInfo alarmInfo) {

    }

    private void showDatePicker(){
        // The dialog always opens on today's date, not on the day shown on the button.
        Date date = new Date(); // 默认日期
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months count from 0 like Calendar.MONTH, so the month is set
                        // unchanged. The current time of day carried over here is ignored, because
                        // initSearchInfo sets fixed hours.
                        Date date = new Date();
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        trySearchAlarm(c.getTime());
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }
}
