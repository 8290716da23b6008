/*
 * Shows a live video stream from one device, found by the serial number in the launch intent, with
 * sound, talk, screenshot, recording and orientation controls. initEvent registers the FunSupport
 * listeners and then either wakes a sleeping EE_DEV_IDR device, logs in, or, if already logged in
 * and connected, asks straight for "SystemInfo". onWakeUpSuccess leads to login,
 * onDeviceLoginSuccess to the SystemInfo request, and the first SystemInfo reply with channel data
 * sets mCanToPlay and calls playRealMedia, which points the FunVideoView at the device.
 * Separately, initData reads the "Consumer.DevRingControl" config through the FunSDK id, and
 * OnFunSDKResult writes it back with enable turned off. mHandler carries the delayed work: hiding
 * the control bar, showing screenshot previews and turning playback sound back on after
 * push-to-talk.
 */
package com.zalrevo.athenadms.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.CustomView.BatteryView;
import com.basic.G;
import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.lib.common.UIFactory;
import com.lib.funsdk.support.FunError;
import com.lib.funsdk.support.FunPath;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDevBatteryLevelListener;
import com.lib.funsdk.support.OnFunDeviceCaptureListener;
import com.lib.funsdk.support.OnFunDeviceOptListener;
import com.lib.funsdk.support.OnWakeUpListener;
import com.lib.funsdk.support.models.FunDevStatus;
import com.lib.funsdk.support.models.FunDevType;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.funsdk.support.models.FunStreamType;
import com.lib.funsdk.support.utils.FileUtils;
import com.lib.funsdk.support.utils.TalkManager;
import com.lib.funsdk.support.widget.FunVideoView;
import com.lib.sdk.bean.DevRingControlBean;
import com.lib.sdk.bean.HandleConfigData;
import com.lib.sdk.bean.StringUtils;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

import java.io.File;

/**
 * 视频监控界面
 */
public class VideoMonitorActivity extends BaseActivity implements View.OnClickListener,
        OnFunDeviceOptListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, OnWakeUpListener,
        OnFunDevBatteryLevelListener,IFunSDKResult,OnFunDeviceCaptureListener{

    /**
     * Extra key for the device serial number; newIntent writes it and initData reads it to look
     * the device up in FunSupport.
     */
    private static final String INTENT_DEVICE_SN = "intent_device_sn";
    /**
     * Permission request codes; onRequestPermissionsResult maps each one back to its action:
     * record, capture, the talk warning, and the thumbnail grab.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE_RECORD = 1;
    private static final int PERMISSION_WRITE_EXTERNAL_STORAGE_CAPTURE = 2;
    private static final int PERMISSION_RECORD_AUDIO = 3;
    private static final int PERMISSION_THUMBNAIL = 4;
    @BindView(R.id.video_monitor_back)
    ImageView mVideoMonitorBack;
    @BindView(R.id.video_monitor_error_tip_tv)
    TextView mVideoMonitorErrorTipTv;
    @BindView(R.id.video_monitor_error_tip_ll)
    LinearLayout mVideoMonitorErrorTipLl;
    @BindView(R.id.video_monitor_name)
    TextView mVideoMonitorName;
    @BindView(R.id.video_monitor_setting_iv)
    ImageView mVideoMonitorSettingIv;
    @BindView(R.id.video_monitor_bar_Fl)
    FrameLayout mVideoMonitorBarFl;
    @BindView(R.id.video_monitor_scale)
    ImageView mVideoMonitorScale;
    @BindView(R.id.video_monitor_battery)
    BatteryView mVideoMonitorBattery;
    @BindView(R.id.video_monitor_sound)
    ImageView mVideoMonitorSound;
    @BindView(R.id.video_monitor_screenshot)
    ImageView mVideoMonitorScreenshot;
    @BindView(R.id.video_monitor_progress_bar)
    ProgressBar mVideoMonitorProgressBar;
    @BindView(R.id.video_monitor_content)
    FunVideoView mVideoMonitorContent;
    @BindView(R.id.video_monitor_img_recording)
    ImageView mVideoMonitorImgRecording;
    @BindView(R.id.video_monitor_recording_rl)
    RelativeLayout mVideoMonitorRecordingRl;
    @BindView(R.id.video_monitor_window)
    RelativeLayout mVideoMonitorWindow;
    @BindView(R.id.video_monitor_mode)
    ImageView mVideoMonitorMode;
    @BindView(R.id.video_monitor_ptz)
    ImageView mVideoMonitorPtz;
    @BindView(R.id.video_monitor_menu)
    LinearLayout mVideoMonitorMenu;
    @BindView(R.id.video_monitor_use_layout)
    LinearLayout mVideoMonitorUseLayout;
    @BindView(R.id.video_monitor_record)
    ImageView mVideoMonitorRecord;
    @BindView(R.id.video_monitor_talk)
    ImageView mVideoMonitorTalk;


    /**
     * Device being viewed; null when the serial number is unknown, in which case initEvent and the
     * error-tip retry only show the error tip.
     */
    private FunDevice mFunDevice;
    /**
     * Set only when the device reports more than one channel; for a one-channel device it stays 0.
     */
    private int mChannelCount;
    /**
     * False until the first usable SystemInfo reply, so onResume during wake-up or login does not
     * start a stream.
     */
    private boolean mCanToPlay = false;
    /**
     * Lets only the first SystemInfo reply that carries channel data start playback; later
     * SystemInfo replies are ignored.
     */
    private boolean isGetSysFirst = true;
    /**
     * Message codes handled by mHandler.
     */
    private final int MESSAGE_PLAY_MEDIA = 0x100;
    private final int MESSAGE_AUTO_HIDE_CONTROL_BAR = 0x102;
    private final int MESSAGE_TOAST_SCREENSHOT_PREVIEW = 0x103;
    private final int MESSAGE_OPEN_VOICE = 0x104;
    /**
     * 10 seconds, in milliseconds, before showVideoControlBar's scheduled auto-hide fires.
     */
    private final int AUTO_HIDE_CONTROL_BAR_DURATION = 10 * 1000;
    /**
     * Mirrors the playback sound state for the sound button; playRealMedia resets it to true on
     * every start.
     */
    private boolean isSoundOpen = true;
    private boolean isOpenVoiceTalk = false;
    /**
     * Created only when mFunDevice exists; the talk and voice-channel methods skip their
     * TalkManager calls while it is null.
     */
    private TalkManager mTalkManager;
    /**
     * FunSDK id from GetId, used for the DevRingControl get and set requests; their replies come
     * back through OnFunSDKResult.
     */
    private int userId;
    /**
     * Last DevRingControl config read from the device, kept after its enable flag is set false and
     * sent back.
     */
    private DevRingControlBean devRingControl;

    /**
     * Callers start this screen with the returned intent so initData can find the device by its
     * serial number.
     */
    public static Intent newIntent(Context context, String devSn) {
        Intent intent = new Intent(context, VideoMonitorActivity.class);
        intent.putExtra(INTENT_DEVICE_SN, devSn);
        return intent;
    }


    @Override
    public void setImmersionBar() {
        // Tints the status bar with the title bar colour.
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_video_monitor;
    }

    @Override
    public void initView() {
        // Binding has to come first because setTitleBar uses mVideoMonitorBarFl, which ButterKnife
        // injects.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mVideoMonitorBarFl);
    }

    @Override
    public void initData() {
        // GetId registers this object as the FunSDK result receiver; the id must exist before the
        // DevGetConfigByJson call below, which passes it.
        userId = FunSDK.GetId(userId, this);
        if (getIntent() != null) {
            // Returns null for an unknown serial number, which leaves the whole screen in its
            // error state.
            mFunDevice = FunSupport.getInstance().findDeviceBySn(getIntent().getStringExtra(INTENT_DEVICE_SN));
            Log.d("VideoMonitor", "sn:" + getIntent().getStringExtra(INTENT_DEVICE_SN));
            if (mFunDevice != null) {
                // Reads the "Consumer.DevRingControl" config; OnFunSDKResult handles the reply and
                // writes the config back with ringing disabled.
                FunSDK.DevGetConfigByJson(userId, mFunDevice.getDevSn(), "Consumer.DevRingControl", 1024, -1, 5000, 0);
            }
        }
    }

    @Override
    public void initEvent() {

        // Each listener registered here is removed again in onDestroy; the login, config, wake-up,
        // battery and capture callbacks below only fire through these registrations.
        FunSupport.getInstance().registerOnFunDeviceOptListener(this);
        FunSupport.getInstance().registerWakeUpListener(this);
        FunSupport.getInstance().registerOnFunDevBatteryLevelListener(this);
        FunSupport.getInstance().registerOnFunDeviceCaptureListener(this);
        mVideoMonitorContent.setOnPreparedListener(this);
        mVideoMonitorContent.setOnErrorListener(this);
        mVideoMonitorContent.setOnInfoListener(this);
        // Taps on the video toggle the control bar; the talk button uses a touch listener so both
        // press and release can be seen.
        mVideoMonitorContent.setOnTouchListener(new OnVideoViewTouchListener());
        mVideoMonitorTalk.setOnTouchListener(new OnVoiceTalkTouchListener());
        if (mFunDevice != null) {
            mTalkManager = new TalkManager(mFunDevice);
        }
        // Kept false so that an onResume before SystemInfo arrives does not try to play.
        mCanToPlay = false;

        // Storage is asked for up front under PERMISSION_THUMBNAIL; if granted while the video is
        // playing, onRequestPermissionsResult saves a thumbnail at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_THUMBNAIL);
        }

        // Chooses the connection step: logged in and connected goes straight to SystemInfo; a
        // sleeping EE_DEV_IDR device is woken first (onWakeUpSuccess then logs in); anything else
        // logs in, and onDeviceLoginSuccess requests SystemInfo.
        if (mFunDevice != null) {
            if (mFunDevice.hasLogin() && mFunDevice.hasConnected()) {
                requestSystemInfo();
            } else {
                if (mFunDevice.getDevType() == FunDevType.EE_DEV_IDR) {
                    if (mFunDevice.devStatus == FunDevStatus.STATUS_SLEEP) {
                        FunSupport.getInstance().deviceWakeUp(mFunDevice);
                    } else {
                        loginDevice();
                    }
                } else {
                    loginDevice();
                }
            }
        } else {
            // No device: the spinner is hidden and the error tip shown; tapping the tip runs the
            // same check again.
            mVideoMonitorProgressBar.setVisibility(View.GONE);
            mVideoMonitorErrorTipLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Playback and any recording stop before the device is logged out.
        stopMedia();
        if (mFunDevice != null) {
            // Cancels the battery-level registration that playRealMedia makes.
            FunSupport.getInstance().requestCancelDevBatteryLevel(mFunDevice);
            FunSupport.getInstance().requestDeviceLogout(mFunDevice);
        }

        FunSupport.getInstance().removeWakeUpListener(this);
        FunSupport.getInstance().removeOnFunDeviceOptListener(this);
        FunSupport.getInstance().removeOnFunDevBatteryLevelListener(this);
        FunSupport.getInstance().removeOnFunDeviceCaptureListener(this);
        // Releases the FunSDK id from initData, so late replies no longer reach this activity.
        FunSDK.UnRegUser(userId);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // onPause stopped the stream, so coming back, for example from the settings screen,
        // restarts it once SystemInfo has arrived.
        if (mCanToPlay) {
            playRealMedia();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Talk and the voice channel end on pause; CloseVoiceChannel(0) posts the sound restore
        // without delay.
        stopTalk(0);
        CloseVoiceChannel(0);
        stopMedia();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait; only in portrait does it close the screen.
        if (getResources().getConfiguration().orientation  == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is adjusted in place for the current orientation instead of being rebuilt.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showAsLandscape();
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            showAsPortrait();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.video_monitor_back, R.id.video_monitor_error_tip_ll,R.id.video_monitor_mode, R.id.video_monitor_ptz,
            R.id.video_monitor_scale, R.id.video_monitor_setting_iv,R.id.video_monitor_sound,R.id.video_monitor_screenshot,
            R.id.video_monitor_record, R.id.video_monitor_content, R.id.video_monitor_talk})
    public void onViewClicked(View view) {
        // Handles the ButterKnife-bound clicks; the record and screenshot cases go through the
        // storage permission check first.
        switch (view.getId()){
            case R.id.video_monitor_back:
                onBackPressed();
                break;
            case R.id.video_monitor_error_tip_ll:
                // Retry from the error tip repeats the same wake, login or SystemInfo choice as
                // initEvent, with the spinner shown.
                if (mVideoMonitorErrorTipLl.getVisibility() == View.VISIBLE) {
                    mVideoMonitorErrorTipLl.setVisibility(View.GONE);
                }
                mVideoMonitorProgressBar.setVisibility(View.VISIBLE);
                if (mFunDevice != null) {
                    if (mFunDevice.hasLogin() && mFunDevice.hasConnected()) {
                        requestSystemInfo();
                    } else {
                        if (mFunDevice.getDevType() == FunDevType.EE_DEV_IDR) {
                            if (mFunDevice.devStatus == FunDevStatus.STATUS_SLEEP) {
                                FunSupport.getInstance().deviceWakeUp(mFunDevice);
                            } else {
                                loginDevice();
                            }
                        } else {
                            loginDevice();
                        }
                    }
                } else {
                    mVideoMonitorProgressBar.setVisibility(View.GONE);
                    mVideoMonitorErrorTipLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.video_monitor_mode:
                // Switching between HD and fluent only works while a stream is playing, since the
                // switch restarts playback.
                if(mVideoMonitorContent.isPlaying()){
                    switchMediaStream();
                }
                break;
            case R.id.video_monitor_ptz:
                if (mVideoMonitorContent.isPlaying()) {
                }
                break;
            case R.id.video_monitor_record:
                // Without storage permission the request is made and onRequestPermissionsResult
                // continues with tryToRecord once it is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_WRITE_EXTERNAL_STORAGE_RECORD);
                } else {
                    tryToRecord();
                }
                break;
            case R.id.video_monitor_scale:
                switchOrientation();
                break;
            case R.id.video_monitor_screenshot:
                // Same permission pattern as recording; a grant continues with tryToCapture.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_WRITE_EXTERNAL_STORAGE_CAPTURE);
                } else {
                    tryToCapture();
                }
                break;
            case R.id.video_monitor_setting_iv:
                if (mFunDevice != null){
                    // Opens the device settings screen with the same serial number.
                    Intent intent = CameraSettingActivity.newIntent(this,mFunDevice.getDevSn());
                    startActivity(intent);
                }else {
                    TipDialogUtil.showInfoTipDialog(this,getResources().getString(R.string.device_not_exist));
                }
                break;
            case R.id.video_monitor_sound:
                // The sound toggle does nothing while not playing; otherwise it flips the player's
                // sound and isSoundOpen together and updates the icon.
                if(!mVideoMonitorContent.isPlaying()){
                    return;
                }
                mVideoMonitorContent.setMediaSound(!isSoundOpen);
                isSoundOpen = (!isSoundOpen);
                if (isSoundOpen){
                    mVideoMonitorSound.setImageResource(R.drawable.live_btn_sound_on);
                }else {
                    mVideoMonitorSound.setImageResource(R.drawable.live_btn_sound_off);
                }
                break;
        }
    }

    /**
     * 通过SN获取到FunDevice后就开始登录
     */
    private void loginDevice() {
        // The result arrives in onDeviceLoginSuccess or onDeviceLoginFailed.
        FunSupport.getInstance().requestDeviceLogin(mFunDevice);
    }

    /**
     * 登录成功后请求设备系统信息（通道号等）
     */
    private void requestSystemInfo() {
        // The reply arrives in onDeviceGetConfigSuccess with configName "SystemInfo".
        FunSupport.getInstance().requestDeviceConfig(mFunDevice, "SystemInfo");
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request code resumes the action that asked for the permission.
        switch (requestCode){
            case PERMISSION_WRITE_EXTERNAL_STORAGE_RECORD:
                // An empty result array takes the else branch, so tryToRecord still runs, and it
                // checks the playback state itself.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    TipDialogUtil.showInfoTipDialog(this,"拒绝该权限将无法正常添加设备");
                } else {
                    tryToRecord();
                }
                break;
            case PERMISSION_WRITE_EXTERNAL_STORAGE_CAPTURE:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    TipDialogUtil.showInfoTipDialog(this,"拒绝该权限将无法正常添加设备");

                } else {
                    tryToCapture();
                }
                break;
            case PERMISSION_RECORD_AUDIO:
                // Only a warning on denial; the talk thread is not started here, so the user has
                // to press the talk button again.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    TipDialogUtil.showInfoTipDialog(this,"拒绝该权限将无法正常使用");
                }
                break;
            case PERMISSION_THUMBNAIL:
                // A late storage grant saves a thumbnail of the current stream under the device's
                // thumbnail path, as onInfo does at buffering end.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mVideoMonitorContent.isPlaying()) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            FunSupport.getInstance().getThumbnail(mVideoMonitorContent.getMediaPlayHandler(),
                                    FunPath.getThumbnailPath(mFunDevice.getDevSn()), 0);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Shows the player error together with FunError's text for the extra code.
        mVideoMonitorProgressBar.setVisibility(View.GONE);
        mVideoMonitorErrorTipLl.setVisibility(View.VISIBLE);
        mVideoMonitorErrorTipTv.setText(getResources().getString(R.string.media_play_error)
                + " : " + FunError.getErrorStr(extra));
        // For extra codes -210009 and -210008 the view switches to the secondary stream, hides the
        // error tip again and replays, so the error only flashes before the retry.
        if (-210009 == extra || -210008 == extra) {
            if (mVideoMonitorContent != null) {
                mVideoMonitorContent.setStreamType(FunStreamType.STREAM_SECONDARY);
                mVideoMonitorProgressBar.setVisibility(View.VISIBLE);
                mVideoMonitorErrorTipLl.setVisibility(View.GONE);
                mVideoMonitorErrorTipTv.setText("加载失败");
                playRealMedia();
            }
        }
        // Returning true marks the error as handled by this listener.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d("VideoMonitor", "onInfo");
        // Buffering end means the picture is showing: the spinner and control bar are hidden, and
        // with storage permission a thumbnail is saved.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END){
            Log.d("VideoMonitor", "onInfo MEDIA_INFO_BUFFERING_END");
            mVideoMonitorProgressBar.setVisibility(View.GONE);
            hideVideoControlBar();
            if (mVideoMonitorContent.isPlaying()) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    FunSupport.getInstance().getThumbnail(mVideoMonitorContent.getMediaPlayHandler(),
                            FunPath.getThumbnailPath(mFunDevice.getDevSn()), 0);
                }
            }
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onDeviceLoginSuccess(FunDevice funDevice) {
        // FunSupport reports logins for any device, so only a reply whose id matches mFunDevice
        // moves on to SystemInfo.
        if (mFunDevice != null && funDevice != null && mFunDevice.getId() == funDevice.getId()) {
            requestSystemInfo();
        }
    }

    @Override
    public void onDeviceLoginFailed(FunDevice funDevice, Integer errCode) {
        // A failed login shows the error tip; tapping it retries.
        mVideoMonitorProgressBar.setVisibility(View.GONE);
        mVideoMonitorErrorTipLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeviceGetConfigSuccess(FunDevice funDevice, String configName, int nSeq) {
        Log.d("VideoPlay", "9.onDeviceGetConfigSuccess");
        // A first SystemInfo reply with null channel data asks for channel names and requests
        // SystemInfo again, so the request repeats until channel data is present; then playback
        // starts once.
        if ("SystemInfo".equals(configName)) {
            if (isGetSysFirst) {
                if (funDevice.channel == null) {
                    FunSupport.getInstance().requestGetDevChnName(funDevice);
                    requestSystemInfo();
                } else {
                    int channelCount = funDevice.channel.nChnCount;
                    // Example: nChnCount 4 stores 4, while nChnCount 1 leaves mChannelCount at 0.
                    if (channelCount > 1) {
                        mChannelCount = channelCount;
                    }
                    mCanToPlay = true;
                    isGetSysFirst = false;
                    playRealMedia();
                    if (mFunDevice.isSupportPTZ()) {
                    }
                }
            }
        } else if ("Uart.PTZPreset".equals(configName)) {

        } else if ("OPPTZControl".equals(configName)) {
            // 提示预制位已经保存
            Toast.makeText(getApplicationContext(),R.string.user_set_preset_succeed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeviceGetConfigFailed(FunDevice funDevice, Integer errCode) {
        // Error code -11406 marks "Uart.PTZPreset" as invalid on the reporting device, whatever
        // request failed.
        if (errCode == -11406) {
            funDevice.invalidConfig("Uart.PTZPreset");
        }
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
    public void onDeviceOptionSuccess(FunDevice funDevice, String option) {

    }

    @Override
    public void onDeviceOptionFailed(FunDevice funDevice, String option, Integer errCode) {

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
     * 实时流播放视频
     */
    private void playRealMedia() {
        // Registers for battery reports delivered to onBatteryLevel; onDestroy cancels the
        // registration.
        FunSupport.getInstance().requestRegisterDevBatteryLevel(mFunDevice);
        Log.d("VideoPlay", "9.playRealMedia");
        // Clears any earlier error and shows the spinner until onInfo reports buffering end.
        if (mVideoMonitorErrorTipLl.getVisibility() == View.VISIBLE) {
            mVideoMonitorErrorTipLl.setVisibility(View.GONE);
        }

        if (mVideoMonitorProgressBar.getVisibility() != View.VISIBLE) {
            mVideoMonitorProgressBar.setVisibility(View.VISIBLE);
        }

        // Remote devices are addressed by serial number and local ones by the Wi-Fi gateway IP,
        // both on the device's current channel.
        if (mFunDevice.isRemote) {
            mVideoMonitorContent.setRealDevice(mFunDevice.getDevSn(), mFunDevice.CurrChannel);
        } else {
            String deviceIp = FunSupport.getInstance().getDeviceWifiManager().getGatewayIp();
            mVideoMonitorContent.setRealDevice(deviceIp, mFunDevice.CurrChannel);
        }
        // 播放开始时打开声音
        isSoundOpen = true;
        mVideoMonitorContent.setMediaSound(isSoundOpen);

        // Because isSoundOpen was just set true, this branch shows the sound-on icon here.
        if (isSoundOpen){
            mVideoMonitorSound.setImageResource(R.drawable.live_btn_sound_on);
        }else {
            mVideoMonitorSound.setImageResource(R.drawable.live_btn_sound_off);
        }

        // The mode icon follows the current stream type, so after onError falls back to the
        // secondary stream it shows the fluent icon.
        if (FunStreamType.STREAM_SECONDARY == mVideoMonitorContent.getStreamType()) {
            mVideoMonitorMode.setImageResource(R.drawable.live_btn_fluent);
        } else {
            mVideoMonitorMode.setImageResource(R.drawable.live_btn_hd);
        }
    }

    private void stopMedia() {
        if (mVideoMonitorContent != null) {
            // Recording is stopped together with playback, so leaving the screen also ends any
            // recording.
            mVideoMonitorContent.stopPlayback();
            mVideoMonitorContent.stopRecordVideo();
        }
    }

    private void startTalk() {
        // Without a talk manager, handler or video view there is nothing to start.
        if (mTalkManager == null || mHandler==null || mVideoMonitorContent==null) {
            return;
        }
        // 开启说话线程
        mTalkManager.onStartThread();
        // Talk sound is set false while the talk thread runs; stopTalk sets it back to true.
        mTalkManager.setTalkSound(false);
    }

    private void stopTalk(int nDelayTime) {
        if (mTalkManager == null || mHandler==null || mVideoMonitorContent==null) {
            return;
        }

        // Ends the talk thread started by startTalk and sets talk sound back to true.
        mTalkManager.onStopThread();
        mTalkManager.setTalkSound(true);
    }

    @Override
    public void onWakeUpSuccess() {
        // A woken device still needs to log in; the rest follows through onDeviceLoginSuccess.
        loginDevice();
    }

    @Override
    public void onWakeUpFailed() {
        mVideoMonitorProgressBar.setVisibility(View.GONE);
        mVideoMonitorErrorTipLl.setVisibility(View.VISIBLE);
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent msgContent) {
        // Only "Consumer.DevRingControl" replies with a non-negative arg1 are used: the JSON is
        // parsed into DevRingControlBean, enable is set false and the config is written back; a
        // parse failure leaves the device untouched.
        switch (msg.what) {
            case 5128:
                if (StringUtils.contrast("Consumer.DevRingControl", msgContent.str)) {
                    if (msg.arg1 >= 0) {
                        HandleConfigData<DevRingControlBean> handleConfigData = new HandleConfigData<DevRingControlBean>();
                        if (handleConfigData.getDataObj(G.ToString(msgContent.pData), DevRingControlBean.class)){
                            devRingControl = handleConfigData.getObj();
                            devRingControl.setEnable(false);
                            FunSDK.DevSetConfigByJson(userId, mFunDevice.getDevSn(),"Consumer.DevRingControl", handleConfigData.getSendData(HandleConfigData.getFullName("Consumer.DevRingControl", -1), devRingControl) ,-1, 5000, 0);
                            Log.d("VideoMonitor","关闭提示音");
                        }
                    }
                }
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public void onRegister(boolean success) {

    }

    /**
     * 电池电量变化回调
     *
     * @param level     当前电量
     */
    @Override
    public void onBatteryLevel(int workingState, int electable, int level) {
        // The battery view appears on the first report; the screenshot button is visible only
        // while workingState is 1 and otherwise keeps its space as INVISIBLE.
        mVideoMonitorBattery.setVisibility(View.VISIBLE);
        mVideoMonitorBattery.setPower(level);

        if (workingState == 1) {
            mVideoMonitorScreenshot.setVisibility(View.VISIBLE);
        } else {
            mVideoMonitorScreenshot.setVisibility(View.INVISIBLE);
        }
    }

    private class OnVideoViewTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Logs every touch action on the video view.
            System.out.println("TTT-->>> event = " + motionEvent.getAction());
            // 视频显示view接受ACTION_UP点击事件时，切换操作栏的显示和隐藏
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (mVideoMonitorMenu.getVisibility() == View.VISIBLE) {
                    hideVideoControlBar();
                } else {
                    showVideoControlBar();
                }
            }
            // Returning false lets the view's own click handling, bound through ButterKnife, still
            // receive the touch.
            return false;
        }
    }

    /**
     * 点击截图抓拍回调方法
     */
    @Override
    public void onCaptureSuccess(String picString) {

        Log.d("VideoMonitor", "picstr:"+picString);
        // An empty path shows nothing; otherwise the preview is posted 200 ms later, the same as
        // in tryToCapture.
        if(!TextUtils.isEmpty(picString)) {
            Message msg = new Message();
            msg.what = MESSAGE_TOAST_SCREENSHOT_PREVIEW;
            msg.obj = picString;
            mHandler.sendMessageDelayed(msg, 200);
        }
    }

    @Override
    public void onCaptureFailed(int errCode) {
        // Shows FunError's text for the capture error code.
        showToast(FunError.getErrorStr(errCode));
    }

    /**
     * 处理播放、隐藏操作栏、截图预览和恢复播放声音的消息
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs the delayed work posted from elsewhere in this activity; removeMessages calls
            // cancel pending auto-hide and sound-restore messages.
            switch (msg.what) {
                case MESSAGE_PLAY_MEDIA:
                    playRealMedia();
                    break;
                case MESSAGE_AUTO_HIDE_CONTROL_BAR:
                    hideVideoControlBar();
                    break;
                case MESSAGE_TOAST_SCREENSHOT_PREVIEW:
                    String path = (String)msg.obj;
                    toastScreenShotPreview(path);
                    break;
                case MESSAGE_OPEN_VOICE:
                    // Turns playback sound on without touching isSoundOpen or the sound icon.
                    mVideoMonitorContent.setMediaSound(true);
                    break;
                default:
                    break;
            }
        }
    };

    private void toastScreenShotPreview(final String path) {
        // Shows the captured image in a dialog: Save copies it into FunPath.PATH_PHOTO under the
        // same file name, and Delete removes the captured file.
        View view = getLayoutInflater().inflate(R.layout.screenshot_preview, null, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_screenshot_preview);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inDither = true;
        Bitmap bmp = BitmapFactory.decodeFile(path);
        iv.setImageBitmap(bmp);
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_socket_capture_preview)
                .setView(view)
                .setPositiveButton(R.string.device_socket_capture_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File file = new File(path);
                        File imgPath = new File(FunPath.PATH_PHOTO + File.separator + file.getName());
                        // An existing file with the same name is never overwritten; saving the
                        // same capture twice shows the "exists" toast the second time.
                        if (imgPath.exists()) {
                            showToast(R.string.device_socket_capture_exist);
                        } else {
                            FileUtils.copyFile(path, FunPath.PATH_PHOTO + File.separator + file.getName());
                            showToast("已保存到相册-VistaCam中");
                        }
                    }
                })
                .setNegativeButton(R.string.device_socket_capture_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delete removes only the captured file; nothing has been copied to the
                        // photo folder at that point.
                        FunPath.deleteFile(path);
                        showToast(R.string.device_socket_capture_delete_success);
                    }
                })
                .show();
    }

    private class OnVoiceTalkTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            //触摸按下 开启声音 关闭播放声音
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // On release the voice channel closes and playback sound is restored 500 ms later
                // through MESSAGE_OPEN_VOICE.
                CloseVoiceChannel(500);
                //延时关闭
                stopTalk(500);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // On press the playback is muted and the talk channel opened first; the talk
                // thread starts only when RECORD_AUDIO is already granted, otherwise permission is
                // requested.
                OpenVoiceChannel();
                if (ContextCompat.checkSelfPermission(VideoMonitorActivity.this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VideoMonitorActivity.this, new String[]{Manifest.permission.RECORD_AUDIO},
                            PERMISSION_RECORD_AUDIO);
                } else {
                    startTalk();
                }
            }
            // Returning false lets the bound click handling for the talk button still receive the
            // event.
            return false;
        }
    }

    private void CloseVoiceChannel(int nDelayTime) {
        if (mTalkManager != null) {
            // Stops talking, then schedules the sound restore after nDelayTime ms; onPause passes
            // 0, the button release passes 500.
            mTalkManager.onStopTalk();
        }
        // 延时打开播放声音
        mHandler.sendEmptyMessageDelayed(MESSAGE_OPEN_VOICE, nDelayTime);
    }

    private void OpenVoiceChannel() {
        // Playback stays muted while talking until CloseVoiceChannel schedules it back on; a
        // restore still pending from the last release is cancelled.
        mHandler.removeMessages(MESSAGE_OPEN_VOICE);
        mVideoMonitorContent.setMediaSound(false);
        if (mTalkManager != null) {
            mTalkManager.onStartTalk();
            mTalkManager.setTalkSound(true);
        }
    }

    /**
     * 横屏显示设置
     */
    private void showAsLandscape() {
        // Landscape: fullscreen, bottom controls and title bar hidden, and the video window
        // stretched to full height with no top margin.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mVideoMonitorUseLayout.setVisibility(View.GONE);
        mVideoMonitorBarFl.setVisibility(View.GONE);
        LinearLayout.LayoutParams lpWnd = (LinearLayout.LayoutParams) mVideoMonitorWindow.getLayoutParams();
        lpWnd.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lpWnd.topMargin = 0;
        mVideoMonitorWindow.setLayoutParams(lpWnd);
        mVideoMonitorBarFl.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    /**
     * 竖屏显示设置
     */
    private void showAsPortrait() {
        // Portrait undoes landscape: the fullscreen flag is cleared, the title bar re-padded and
        // shown, and the window set to 300 dp converted to pixels.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mVideoMonitorBarFl.setBackgroundColor(getResources().getColor(R.color.colorTitleBar));
        ImmersionBarUtil.setTitleBar(this,mVideoMonitorBarFl);
        mVideoMonitorBarFl.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lpWnd = (LinearLayout.LayoutParams) mVideoMonitorWindow.getLayoutParams();
        lpWnd.height = UIFactory.dip2px(this, 300);
        mVideoMonitorWindow.setLayoutParams(lpWnd);
        mVideoMonitorUseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 视频界面点击显示操作菜单栏
     */
    private void showVideoControlBar() {
        // Slides the menu up from 42 dp below; every call, even with the menu already visible,
        // restarts the 10-second auto-hide timer.
        if (mVideoMonitorMenu.getVisibility() != View.VISIBLE) {
            TranslateAnimation ani = new TranslateAnimation(0, 0, UIFactory.dip2px(this, 42), 0);
            ani.setDuration(200);
            mVideoMonitorMenu.startAnimation(ani);
            mVideoMonitorMenu.setVisibility(View.VISIBLE);
        }

        mHandler.removeMessages(MESSAGE_AUTO_HIDE_CONTROL_BAR);
        mHandler.sendEmptyMessageDelayed(MESSAGE_AUTO_HIDE_CONTROL_BAR, AUTO_HIDE_CONTROL_BAR_DURATION);
    }

    private void hideVideoControlBar() {
        // Slides the menu down by 42 dp; in landscape the title bar also slides up by 48 dp and
        // hides. Any pending auto-hide is cancelled.
        if (mVideoMonitorMenu.getVisibility() != View.GONE) {
            TranslateAnimation ani = new TranslateAnimation(0, 0, 0, UIFactory.dip2px(this, 42));
            ani.setDuration(200);
            mVideoMonitorMenu.startAnimation(ani);
            mVideoMonitorMenu.setVisibility(View.GONE);
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation ani = new TranslateAnimation(0, 0, 0, -UIFactory.dip2px(this, 48));
            ani.setDuration(200);
            mVideoMonitorBarFl.startAnimation(ani);
            mVideoMonitorBarFl.setVisibility(View.GONE);
        }
        mHandler.removeMessages(MESSAGE_AUTO_HIDE_CONTROL_BAR);
    }



    /**
     * 横竖屏切换方法
     */
    private void switchOrientation() {
        // Decides by the requested orientation rather than the current one: a landscape or
        // sensor-landscape request goes to portrait, and anything else, including no request yet,
        // goes to sensor landscape; onConfigurationChanged then adjusts the layout.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * 媒体流选择 高清和流畅
     */
    private void switchMediaStream() {
        if (mVideoMonitorContent != null) {
            // Main switches to secondary; secondary or any other type switches to main. The icon
            // is updated and playback restarted so the new type takes effect.
            if (FunStreamType.STREAM_MAIN == mVideoMonitorContent.getStreamType()) {
                mVideoMonitorContent.setStreamType(FunStreamType.STREAM_SECONDARY);
                mVideoMonitorMode.setImageResource(R.drawable.live_btn_fluent);
            } else {
                mVideoMonitorContent.setStreamType(FunStreamType.STREAM_MAIN);
                mVideoMonitorMode.setImageResource(R.drawable.live_btn_hd);
            }

            Log.d("VideoPlay","streamType==+main="+ FunStreamType.STREAM_MAIN.toString()+" sec="+FunStreamType.STREAM_SECONDARY.toString());
            mVideoMonitorContent.stopPlayback();
            playRealMedia();
        }
    }

    /**
     * 截图操作
     */
    private void tryToCapture() {
        // Capturing needs a playing stream; captureImage returns the saved path, and an empty path
        // shows no preview.
        if (!mVideoMonitorContent.isPlaying()) {
            showToast(R.string.media_capture_failure_need_playing);
        } else {
            String path = mVideoMonitorContent.captureImage(null);
            if (!TextUtils.isEmpty(path)) {
                Message msg = new Message();
                msg.what = MESSAGE_TOAST_SCREENSHOT_PREVIEW;
                msg.obj = path;
                mHandler.sendMessageDelayed(msg, 200);
            }
        }
    }

    /**
     * 视频录制操作
     */
    private void tryToRecord() {
        // Not playing or paused only shows a toast; otherwise bRecord decides whether this tap
        // stops recording (hiding the indicator) or starts it (showing it).
        if (!mVideoMonitorContent.isPlaying() || mVideoMonitorContent.isPaused()) {
            showToast(R.string.media_record_failure_need_playing);
        } else {
            if (mVideoMonitorContent.bRecord) {
                mVideoMonitorContent.stopRecordVideo();
                mVideoMonitorRecordingRl.setVisibility(View.INVISIBLE);
                showToast("已保存到相册-VistaCam中");
            } else {
                mVideoMonitorContent.startRecordVideo(null);
                mVideoMonitorRecordingRl.setVisibility(View.VISIBLE);
                showToast(R.string.media_record_start);
            }
        }
    }

}
