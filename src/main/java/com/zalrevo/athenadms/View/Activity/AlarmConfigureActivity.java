/*
 * Edits a camera's alarm settings: motion detection, video blocking, local alarm input and alarm
 * output. Once the device is logged in, SystemInfo, DetectMotion and DetectBlind are requested,
 * and the SystemInfo reply decides whether AlarmLocal and AlarmOut are requested and their
 * sections shown. Each reply copies its config's flags onto image buttons whose selected state is
 * the on/off value, and the config object is kept. Save writes the buttons back into those same
 * objects and sends each one to the device. Two counters track outstanding reads and writes, so
 * the loading tip closes, and the save result appears, only after the last reply.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceOptListener;
import com.lib.funsdk.support.config.AlarmEvent;
import com.lib.funsdk.support.config.AlarmLocal;
import com.lib.funsdk.support.config.AlarmOut;
import com.lib.funsdk.support.config.BaseConfig;
import com.lib.funsdk.support.config.DetectBlind;
import com.lib.funsdk.support.config.DetectMotion;
import com.lib.funsdk.support.config.SystemInfo;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

/**
 * 报警配置：读取设备的移动侦测、视频遮挡、本地报警输入和报警输出配置，修改后保存到设备
 */
public class AlarmConfigureActivity extends BaseActivity implements OnFunDeviceOptListener {

    /**
     * Intent key for the serial number, which initData uses to look the device up.
     */
    private final static String INTENT_FUN_DEVICE_SN = "intent_fun_device_sn";

    @BindView(R.id.alarm_config_back_iv)
    ImageView mAlarmConfigBackIv;
    @BindView(R.id.alarm_config_save_tv)
    TextView mAlarmConfigSaveTv;
    @BindView(R.id.alarm_config_title_bar_rl)
    RelativeLayout mAlarmConfigTitleBarRl;
    @BindView(R.id.titleMotionDetection)
    TextView mTitleMotionDetection;
    @BindView(R.id.titleMotionDetectionTip)
    TextView mTitleMotionDetectionTip;
    @BindView(R.id.btnSwitchMotionDetection)
    ImageButton mBtnSwitchMotionDetection;
    @BindView(R.id.layoutMotionDetection)
    RelativeLayout mLayoutMotionDetection;
    @BindView(R.id.titleMotionDetectionAlarmRecord)
    TextView mTitleMotionDetectionAlarmRecord;
    @BindView(R.id.titleMotionDetectionAlarmRecordTip)
    TextView mTitleMotionDetectionAlarmRecordTip;
    @BindView(R.id.btnSwitchMotionDetectionAlarmRecord)
    ImageButton mBtnSwitchMotionDetectionAlarmRecord;
    @BindView(R.id.layoutMotionDetectionAlarmRecord)
    RelativeLayout mLayoutMotionDetectionAlarmRecord;
    @BindView(R.id.titleMotionDetectionAlarmCapture)
    TextView mTitleMotionDetectionAlarmCapture;
    @BindView(R.id.titleMotionDetectionAlarmCaptureTip)
    TextView mTitleMotionDetectionAlarmCaptureTip;
    @BindView(R.id.btnSwitchMotionDetectionAlarmCapture)
    ImageButton mBtnSwitchMotionDetectionAlarmCapture;
    @BindView(R.id.layoutMotionDetectionAlarmCapture)
    RelativeLayout mLayoutMotionDetectionAlarmCapture;
    @BindView(R.id.titleMotionDetectionAlarmPushMsg)
    TextView mTitleMotionDetectionAlarmPushMsg;
    @BindView(R.id.titleMotionDetectionAlarmPushMsgTip)
    TextView mTitleMotionDetectionAlarmPushMsgTip;
    @BindView(R.id.btnSwitchMotionDetectionAlarmPushMsg)
    ImageButton mBtnSwitchMotionDetectionAlarmPushMsg;
    @BindView(R.id.layoutMotionDetectionAlarmPushMsg)
    RelativeLayout mLayoutMotionDetectionAlarmPushMsg;
    @BindView(R.id.titleMotionDetectionAlarmLevel)
    TextView mTitleMotionDetectionAlarmLevel;
    @BindView(R.id.titleMotionDetectionAlarmLevelTip)
    TextView mTitleMotionDetectionAlarmLevelTip;
    @BindView(R.id.spinnerMotionDetectionAlarmLevel)
    Spinner mSpinnerMotionDetectionAlarmLevel;
    @BindView(R.id.layoutMotionDetectionAlarmLevel)
    RelativeLayout mLayoutMotionDetectionAlarmLevel;
    @BindView(R.id.titleVideoBlock)
    TextView mTitleVideoBlock;
    @BindView(R.id.titleVideoBlockTip)
    TextView mTitleVideoBlockTip;
    @BindView(R.id.btnSwitchVideoBlock)
    ImageButton mBtnSwitchVideoBlock;
    @BindView(R.id.layoutVideoBlock)
    RelativeLayout mLayoutVideoBlock;
    @BindView(R.id.titleVideoBlockAlarmRecord)
    TextView mTitleVideoBlockAlarmRecord;
    @BindView(R.id.titleVideoBlockAlarmRecordTip)
    TextView mTitleVideoBlockAlarmRecordTip;
    @BindView(R.id.btnSwitchVideoBlockAlarmRecord)
    ImageButton mBtnSwitchVideoBlockAlarmRecord;
    @BindView(R.id.layoutVideoBlockAlarmRecord)
    RelativeLayout mLayoutVideoBlockAlarmRecord;
    @BindView(R.id.titleVideoBlockAlarmCapture)
    TextView mTitleVideoBlockAlarmCapture;
    @BindView(R.id.titleVideoBlockAlarmCaptureTip)
    TextView mTitleVideoBlockAlarmCaptureTip;
    @BindView(R.id.btnSwitchVideoBlockAlarmCapture)
    ImageButton mBtnSwitchVideoBlockAlarmCapture;
    @BindView(R.id.layoutVideoBlockAlarmCapture)
    RelativeLayout mLayoutVideoBlockAlarmCapture;
    @BindView(R.id.titleVideoBlockAlarmPushMsg)
    TextView mTitleVideoBlockAlarmPushMsg;
    @BindView(R.id.titleVideoBlockAlarmPushMsgTip)
    TextView mTitleVideoBlockAlarmPushMsgTip;
    @BindView(R.id.btnSwitchVideoBlockAlarmPushMsg)
    ImageButton mBtnSwitchVideoBlockAlarmPushMsg;
    @BindView(R.id.layoutVideoBlockAlarmPushMsg)
    RelativeLayout mLayoutVideoBlockAlarmPushMsg;
    @BindView(R.id.titleLocalIOAlarm)
    TextView mTitleLocalIOAlarm;
    @BindView(R.id.btnSwitchLocalIOAlarm)
    ImageButton mBtnSwitchLocalIOAlarm;
    @BindView(R.id.layoutLocalIOAlarm)
    RelativeLayout mLayoutLocalIOAlarm;
    @BindView(R.id.titleLocalIOAlarmRecord)
    TextView mTitleLocalIOAlarmRecord;
    @BindView(R.id.btnSwitchLocalIOAlarmRecord)
    ImageButton mBtnSwitchLocalIOAlarmRecord;
    @BindView(R.id.layoutVideoBlockAlarmRecord1)
    RelativeLayout mLayoutVideoBlockAlarmRecord1;
    @BindView(R.id.titleLocalIOAlarmCapture)
    TextView mTitleLocalIOAlarmCapture;
    @BindView(R.id.btnSwitchLocalIOAlarmCapture)
    ImageButton mBtnSwitchLocalIOAlarmCapture;
    @BindView(R.id.layoutLocalIOAlarmCapture)
    RelativeLayout mLayoutLocalIOAlarmCapture;
    @BindView(R.id.titleLocalIOAlarmPushMsg)
    TextView mTitleLocalIOAlarmPushMsg;
    @BindView(R.id.btnSwitchLocalIOAlarmPushMsg)
    ImageButton mBtnSwitchLocalIOAlarmPushMsg;
    @BindView(R.id.layoutLocalIOAlarmPushMsg)
    RelativeLayout mLayoutLocalIOAlarmPushMsg;
    @BindView(R.id.layoutAlarmInput)
    LinearLayout mLayoutAlarmInput;
    @BindView(R.id.titileAlarmoutText)
    TextView mTitileAlarmoutText;
    @BindView(R.id.layoutAlarmOutput)
    RelativeLayout mLayoutAlarmOutput;
    @BindView(R.id.textAlarmOutStatus)
    TextView mTextAlarmOutStatus;
    @BindView(R.id.btnSwitchAlarmOutStatus)
    ImageButton mBtnSwitchAlarmOutStatus;
    @BindView(R.id.layoutAlarmOutStatus)
    RelativeLayout mLayoutAlarmOutStatus;
    @BindView(R.id.textAlarmOutType)
    TextView mTextAlarmOutType;
    @BindView(R.id.spinnerAlarmOutType)
    Spinner mSpinnerAlarmOutType;
    @BindView(R.id.layoutAlarmOutType)
    RelativeLayout mLayoutAlarmOutType;
    @BindView(R.id.layoutOthers)
    LinearLayout mLayoutOthers;

    private FunDevice mFunDevice;
    /**
     * These objects come from the device's config cache on read and are changed in place and sent
     * back on save, so fields this screen does not show keep the values the device reported.
     */
    private DetectMotion mDetectMotion;
    private DetectBlind mDetectBlind;
    private AlarmLocal mAlarmLocal;
    private AlarmOut mAlarmOut;
    /**
     * 尚未返回结果的读取请求数
     */
    private int mLoadingCount = 0;
    /**
     * 尚未返回结果的保存请求数
     */
    private int mSavingCount = 0;
    /**
     * Set by any failed write in the current save; once the last write answers, onConfigSaved uses
     * it to pick the failure or success tip.
     */
    private boolean isSaveFailed = false;

    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, AlarmConfigureActivity.class);
        intent.putExtra(INTENT_FUN_DEVICE_SN, sn);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_alarm_configure;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mAlarmConfigTitleBarRl);
        // Runs before any config arrives: with every main switch unselected, all sub-rows start
        // hidden.
        updateSubRows();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mFunDevice = FunSupport.getInstance().findDeviceBySn(getIntent().getStringExtra(INTENT_FUN_DEVICE_SN));
        }
    }

    @Override
    public void initEvent() {
        // Registered even when the device is missing, and onDestroy removes it in either case.
        FunSupport.getInstance().registerOnFunDeviceOptListener(this);
        if (mFunDevice == null) {
            TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.device_not_exist));
            return;
        }
        TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.loading));
        // A device that is not logged in is logged in first; onDeviceLoginSuccess then issues the
        // same three reads.
        if (mFunDevice.hasLogin()) {
            requestConfigs();
        } else {
            FunSupport.getInstance().requestDeviceLogin(mFunDevice);
        }
    }

    @Override
    protected void onDestroy() {
        FunSupport.getInstance().removeOnFunDeviceOptListener(this);
        super.onDestroy();
    }

    /**
     * Three reads put the loading count at 3; the SystemInfo reply may add AlarmLocal and
     * AlarmOut.
     */
    private void requestConfigs() {
        requestConfig(SystemInfo.CONFIG_NAME);
        requestConfig(DetectMotion.CONFIG_NAME);
        requestConfig(DetectBlind.CONFIG_NAME);
    }

    private void requestConfig(String configName) {
        // Counted before the request is sent, so its reply never finds the counter at zero and
        // gets ignored.
        mLoadingCount++;
        FunSupport.getInstance().requestDeviceConfig(mFunDevice, configName);
    }

    @OnClick({R.id.alarm_config_back_iv, R.id.alarm_config_save_tv, R.id.btnSwitchMotionDetection, R.id.btnSwitchMotionDetectionAlarmRecord, R.id.btnSwitchMotionDetectionAlarmCapture, R.id.btnSwitchMotionDetectionAlarmPushMsg, R.id.btnSwitchVideoBlock, R.id.btnSwitchVideoBlockAlarmRecord, R.id.btnSwitchVideoBlockAlarmCapture, R.id.btnSwitchVideoBlockAlarmPushMsg, R.id.btnSwitchLocalIOAlarm, R.id.btnSwitchLocalIOAlarmRecord, R.id.btnSwitchLocalIOAlarmCapture, R.id.btnSwitchLocalIOAlarmPushMsg, R.id.btnSwitchAlarmOutStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alarm_config_back_iv:
                finish();
                break;
            case R.id.alarm_config_save_tv:
                saveConfigs();
                break;
            default:
                // 其余都是开关：切换状态，总开关关闭时隐藏其子项
                view.setSelected(!view.isSelected());
                updateSubRows();
                break;
        }
    }

    /**
     * Hiding rows keeps their button states, so turning a main switch back on shows the earlier
     * choices, and save writes the hidden rows' states too.
     */
    private void updateSubRows() {
        int motion = mBtnSwitchMotionDetection.isSelected() ? View.VISIBLE : View.GONE;
        mLayoutMotionDetectionAlarmRecord.setVisibility(motion);
        mLayoutMotionDetectionAlarmCapture.setVisibility(motion);
        mLayoutMotionDetectionAlarmPushMsg.setVisibility(motion);
        mLayoutMotionDetectionAlarmLevel.setVisibility(motion);
        int block = mBtnSwitchVideoBlock.isSelected() ? View.VISIBLE : View.GONE;
        mLayoutVideoBlockAlarmRecord.setVisibility(block);
        mLayoutVideoBlockAlarmCapture.setVisibility(block);
        mLayoutVideoBlockAlarmPushMsg.setVisibility(block);
        int local = mBtnSwitchLocalIOAlarm.isSelected() ? View.VISIBLE : View.GONE;
        mLayoutVideoBlockAlarmRecord1.setVisibility(local);
        mLayoutLocalIOAlarmCapture.setVisibility(local);
        mLayoutLocalIOAlarmPushMsg.setVisibility(local);
    }

    /**
     * The enable flag drives the section's main switch; record, snap and message drive its three
     * sub-row buttons.
     */
    private void showEvent(AlarmEvent event, ImageButton enable, ImageButton record, ImageButton capture, ImageButton push) {
        enable.setSelected(event.enable);
        record.setSelected(event.recordEnable);
        capture.setSelected(event.snapEnable);
        push.setSelected(event.messageEnable);
        updateSubRows();
    }

    /**
     * Reverse of showEvent: writes the four button states into the event object.
     */
    private void readEvent(AlarmEvent event, ImageButton enable, ImageButton record, ImageButton capture, ImageButton push) {
        event.enable = enable.isSelected();
        event.recordEnable = record.isSelected();
        event.snapEnable = capture.isSelected();
        event.messageEnable = push.isSelected();
    }

    /**
     * 把界面上的状态写回已读取的配置，逐个保存到设备
     */
    private void saveConfigs() {
        // Both detection configs must have loaded; AlarmLocal and AlarmOut are optional because
        // they are requested only for devices that report alarm channels.
        if (mFunDevice == null || mDetectMotion == null || mDetectBlind == null) {
            TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.alarm_config_not_loaded));
            return;
        }
        readEvent(mDetectMotion, mBtnSwitchMotionDetection, mBtnSwitchMotionDetectionAlarmRecord,
                mBtnSwitchMotionDetectionAlarmCapture, mBtnSwitchMotionDetectionAlarmPushMsg);
        // Spinner positions start at 0 and levels at 1: position 0 saves level 1, position 5 saves
        // level 6.
        mDetectMotion.level = mSpinnerMotionDetectionAlarmLevel.getSelectedItemPosition() + 1;
        readEvent(mDetectBlind, mBtnSwitchVideoBlock, mBtnSwitchVideoBlockAlarmRecord,
                mBtnSwitchVideoBlockAlarmCapture, mBtnSwitchVideoBlockAlarmPushMsg);
        isSaveFailed = false;
        // Each save starts with no failure and no outstanding writes; saveConfig then adds one per
        // write, giving 2 to 4.
        mSavingCount = 0;
        TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.alarm_config_saving));
        saveConfig(mDetectMotion);
        saveConfig(mDetectBlind);
        if (mAlarmLocal != null) {
            readEvent(mAlarmLocal, mBtnSwitchLocalIOAlarm, mBtnSwitchLocalIOAlarmRecord,
                    mBtnSwitchLocalIOAlarmCapture, mBtnSwitchLocalIOAlarmPushMsg);
            saveConfig(mAlarmLocal);
        }
        if (mAlarmOut != null) {
            mAlarmOut.status = mBtnSwitchAlarmOutStatus.isSelected();
            // The type is saved as the raw spinner position, 0 or 1.
            mAlarmOut.type = mSpinnerAlarmOutType.getSelectedItemPosition();
            saveConfig(mAlarmOut);
        }
    }

    private void saveConfig(BaseConfig config) {
        mSavingCount++;
        FunSupport.getInstance().requestDeviceSetConfig(mFunDevice, config);
    }

    /**
     * Replies for every device reach this listener; the ids decide which belong to this screen.
     */
    private boolean isMyDevice(FunDevice funDevice) {
        return mFunDevice != null && funDevice != null && funDevice.getId() == mFunDevice.getId();
    }

    private void onConfigLoaded() {
        mLoadingCount--;
        // The loading tip closes only when the last outstanding read has answered, successfully or
        // not.
        if (mLoadingCount <= 0) {
            TipDialogUtil.dismissTipDialog();
        }
    }

    private void onConfigSaved(boolean success) {
        if (!success) {
            isSaveFailed = true;
        }
        mSavingCount--;
        // For example four writes with the second failing: replies take the counter 3, 2, 1, 0,
        // and at 0 the failure tip shows because isSaveFailed stayed set.
        if (mSavingCount <= 0) {
            TipDialogUtil.dismissTipDialog();
            if (isSaveFailed) {
                TipDialogUtil.showFailedTipDialog(this, getResources().getString(R.string.alarm_config_save_failed));
            } else {
                TipDialogUtil.showSuccessTipDialog(this, getResources().getString(R.string.alarm_config_save_success));
            }
        }
    }

    @Override
    public void onDeviceLoginSuccess(FunDevice funDevice) {
        // This login was requested in initEvent; once it succeeds the reads start.
        if (isMyDevice(funDevice)) {
            requestConfigs();
        }
    }

    @Override
    public void onDeviceLoginFailed(FunDevice funDevice, Integer errCode) {
        // Nothing can be read without a login, so the loading tip is replaced by the not-loaded
        // message.
        if (isMyDevice(funDevice)) {
            TipDialogUtil.dismissTipDialog();
            TipDialogUtil.showFailedTipDialog(this, getResources().getString(R.string.alarm_config_not_loaded));
        }
    }

    @Override
    public void onDeviceGetConfigSuccess(FunDevice funDevice, String configName, int nSeq) {
        // With no reads outstanding the reply answers no request from this screen and is ignored.
        if (!isMyDevice(funDevice) || mLoadingCount <= 0) {
            return;
        }
        // The callback carries only the config name; the config itself is taken from the device's
        // cache.
        BaseConfig config = funDevice.getConfig(configName);
        if (config instanceof SystemInfo) {
            // 设备没有报警输入/输出端子时不显示对应设置
            if (((SystemInfo) config).alarmInChannel > 0) {
                mLayoutAlarmInput.setVisibility(View.VISIBLE);
                // Requested before onConfigLoaded counts SystemInfo as answered, so the count
                // stays above zero: 3 reads, SystemInfo adds 2 to make 5, then its own decrement
                // leaves 4.
                requestConfig(AlarmLocal.CONFIG_NAME);
            }
            if (((SystemInfo) config).alarmOutChannel > 0) {
                mLayoutAlarmOutput.setVisibility(View.VISIBLE);
                requestConfig(AlarmOut.CONFIG_NAME);
            }
        } else if (config instanceof DetectMotion) {
            mDetectMotion = (DetectMotion) config;
            showEvent(mDetectMotion, mBtnSwitchMotionDetection, mBtnSwitchMotionDetectionAlarmRecord,
                    mBtnSwitchMotionDetectionAlarmCapture, mBtnSwitchMotionDetectionAlarmPushMsg);
            // The level is clamped into the six spinner positions: level 3 selects position 2,
            // level 0 or below position 0, level 9 position 5.
            mSpinnerMotionDetectionAlarmLevel.setSelection(Math.max(0, Math.min(5, mDetectMotion.level - 1)));
        } else if (config instanceof DetectBlind) {
            mDetectBlind = (DetectBlind) config;
            showEvent(mDetectBlind, mBtnSwitchVideoBlock, mBtnSwitchVideoBlockAlarmRecord,
                    mBtnSwitchVideoBlockAlarmCapture, mBtnSwitchVideoBlockAlarmPushMsg);
        } else if (config instanceof AlarmLocal) {
            mAlarmLocal = (AlarmLocal) config;
            showEvent(mAlarmLocal, mBtnSwitchLocalIOAlarm, mBtnSwitchLocalIOAlarmRecord,
                    mBtnSwitchLocalIOAlarmCapture, mBtnSwitchLocalIOAlarmPushMsg);
        } else if (config instanceof AlarmOut) {
            mAlarmOut = (AlarmOut) config;
            mBtnSwitchAlarmOutStatus.setSelected(mAlarmOut.status);
            // Only TYPE_MANUAL selects position 1; any other type shows as position 0.
            mSpinnerAlarmOutType.setSelection(mAlarmOut.type == AlarmOut.TYPE_MANUAL ? 1 : 0);
        }
        onConfigLoaded();
    }

    @Override
    public void onDeviceGetConfigFailed(FunDevice funDevice, Integer errCode) {
        if (isMyDevice(funDevice) && mLoadingCount > 0) {
            // A failed read still counts as answered so the loading tip can close; a failed
            // DetectMotion or DetectBlind read leaves its field null, so saveConfigs later refuses
            // to save.
            onConfigLoaded();
        }
    }

    @Override
    public void onDeviceSetConfigSuccess(FunDevice funDevice, String configName) {
        // Write replies are counted only while a save has writes outstanding.
        if (isMyDevice(funDevice) && mSavingCount > 0) {
            onConfigSaved(true);
        }
    }

    @Override
    public void onDeviceSetConfigFailed(FunDevice funDevice, String configName, Integer errCode) {
        if (isMyDevice(funDevice) && mSavingCount > 0) {
            onConfigSaved(false);
        }
    }

    /**
     * These remaining callbacks are required by the listener interface and do nothing on this
     * screen.
     */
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
