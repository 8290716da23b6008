// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.basic.G;
import com.lib.Mps.XPMS_SEARCH_ALARMINFO_REQ;
import com.lib.funsdk.support.config.AlarmInfo;
import com.lib.funsdk.support.config.AlarmLocal;
import com.lib.funsdk.support.config.AlarmOut;
import com.lib.funsdk.support.config.BaseConfig;
import com.lib.funsdk.support.config.DetectBlind;
import com.lib.funsdk.support.config.DetectMotion;
import com.lib.funsdk.support.config.OPTimeQuery;
import com.lib.funsdk.support.config.OPTimeSetting;
import com.lib.funsdk.support.config.SystemInfo;
import com.lib.funsdk.support.models.FunChannel;
import com.lib.funsdk.support.models.FunDevStatus;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.funsdk.support.models.FunLoginType;
import com.lib.funsdk.support.widget.FunVideoView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The SDK's front: cloud accounts with their devices, and the devices themselves, all held in
 * memory. Every request is answered later on the main thread, through the registered listeners.
 * Seed: account decor_c1 / cam123456 holding SN0001 客厅, SN0002 厨房, SN0003 卧室; SN0009 is a
 * camera in no account, the one a Wi-Fi set-up finds.
 */
public class FunSupport {
    private static final FunSupport sInstance = new FunSupport();

    /** One camera: what it answers, whichever account it is in. */
    private static class Device {
        final String sn;
        String name;
        final String password = "";
        /**
         * Every camera here has a fixed empty device password and is always online, unlike real
         * cameras, which can go offline and then report so through status and wake-up requests.
         */
        final FunDevStatus status = FunDevStatus.STATUS_ONLINE;
        long clockOffset;
        final int battery;
        final Map<String, BaseConfig> configs = new HashMap<>();
        final Map<String, String> json = new HashMap<>();
        final List<AlarmInfo> alarms = new ArrayList<>();

        Device(String sn, String name, long clockOffset, int battery, int alarmTerminals) {
            this.sn = sn;
            this.name = name;
            this.clockOffset = clockOffset;
            this.battery = battery;
            SystemInfo info = new SystemInfo();
            info.serialNo = sn;
            // The hardware, software and build fields are the same fixed text for every camera in
            // this stub, whereas a real camera reports its own.
            info.hardware = "IPC-C2";
            info.softwareVersion = "V2.1.0.20190618";
            info.buildTime = "2019-06-18 10:30:00";
            info.videoInChannel = 1;
            info.alarmInChannel = alarmTerminals;
            info.alarmOutChannel = alarmTerminals;
            DetectMotion motion = new DetectMotion();
            motion.enable = motion.recordEnable = motion.snapEnable = motion.messageEnable = true;
            for (BaseConfig config : alarmTerminals > 0
                    ? new BaseConfig[]{info, motion, new DetectBlind(), new AlarmLocal(), new AlarmOut()}
                    : new BaseConfig[]{info, motion, new DetectBlind()}) {
                configs.put(config.getConfigName(), config);
            }
            json.put("Consumer.DevRingControl", "{\"Enable\":true}");
            // Two alarms earlier today and two yesterday, by the device clock.
            Calendar midnight = Calendar.getInstance();
            midnight.setTimeInMillis(now());
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            long today = midnight.getTimeInMillis();
            long sinceMidnight = now() - today;
            long day = 24 * 3600_000L;
            alarm(AlarmInfo.EVENT_MOTION, today - day + 9 * 3600_000L + 734_000L);
            alarm(AlarmInfo.EVENT_BLIND, today - day + 20 * 3600_000L + 305_000L);
            alarm(AlarmInfo.EVENT_MOTION, today + sinceMidnight / 3);
            alarm(AlarmInfo.EVENT_MOTION, today + sinceMidnight * 2 / 3);
        }

        long now() {
            return System.currentTimeMillis() + clockOffset;
        }

        private void alarm(String event, long time) {
            alarms.add(0, new AlarmInfo(sn, event, 0, format(time)));
        }
    }

    private final Map<String, Device> mDevices = new LinkedHashMap<>();
    private final Map<String, String> mPasswords = new HashMap<>();
    private final Map<String, List<String>> mAccountDevices = new HashMap<>();
    private final List<FunDevice> mDeviceList = new ArrayList<>();
    private String mAccount;
    private int mSeq;
    private boolean mWiFiConfigRunning;
    private Context mContext;
    private final List<OnFunLoginListener> mLoginListeners = new ArrayList<>();
    private final List<OnFunRegisterListener> mRegisterListeners = new ArrayList<>();
    private final List<OnFunDeviceListener> mDeviceListeners = new ArrayList<>();
    private final List<OnFunDeviceOptListener> mOptListeners = new ArrayList<>();
    private final List<OnWakeUpListener> mWakeUpListeners = new ArrayList<>();
    private final List<OnFunDevBatteryLevelListener> mBatteryListeners = new ArrayList<>();
    private final List<OnFunDeviceCaptureListener> mCaptureListeners = new ArrayList<>();
    private final List<OnFunDeviceAlarmListener> mAlarmListeners = new ArrayList<>();
    private final List<OnFunDeviceWiFiConfigListener> mWiFiConfigListeners = new ArrayList<>();

    private FunSupport() {
        seed();
    }

    /** The cloud as it starts: the seeded account and devices, nobody logged in, no listeners. */
    private void seed() {
        for (Map<?, ?> m : Arrays.asList(mDevices, mPasswords, mAccountDevices)) m.clear();
        for (List<?> l : Arrays.asList(mDeviceList, mLoginListeners, mRegisterListeners, mDeviceListeners, mOptListeners,
                mWakeUpListeners, mBatteryListeners, mCaptureListeners, mAlarmListeners, mWiFiConfigListeners)) l.clear();
        mAccount = null;
        mWiFiConfigRunning = false;
        addDevice(new Device("SN0001", "客厅", -95_000L, 80, 1));
        addDevice(new Device("SN0002", "厨房", 42_000L, 65, 1));
        addDevice(new Device("SN0003", "卧室", 0L, 40, 0));
        addDevice(new Device("SN0009", "新摄像机", 0L, 100, 0));
        mPasswords.put("decor_c1", "cam123456");
        mAccountDevices.put("decor_c1", new ArrayList<>(Arrays.asList("SN0001", "SN0002", "SN0003")));
    }

    public static FunSupport getInstance() {
        return sInstance;
    }

    /** Starts the cloud afresh, keeps the application context and puts the FunPath folders under its files folder. */
    public void init(Context context) {
        seed();
        mContext = context.getApplicationContext();
        File root = context.getExternalFilesDir(null);
        FunPath.init(root != null ? root : context.getFilesDir());
    }

    // ---- listeners ----

    public void registerOnFunLoginListener(OnFunLoginListener l) { add(mLoginListeners, l); }
    public void removeOnFunLoginListener(OnFunLoginListener l) { mLoginListeners.remove(l); }
    public void registerOnFunRegisterListener(OnFunRegisterListener l) { add(mRegisterListeners, l); }
    public void removeOnFunRegisterListener(OnFunRegisterListener l) { mRegisterListeners.remove(l); }
    public void registerOnFunDeviceListener(OnFunDeviceListener l) { add(mDeviceListeners, l); }
    public void removeOnFunDeviceListener(OnFunDeviceListener l) { mDeviceListeners.remove(l); }
    public void registerOnFunDeviceOptListener(OnFunDeviceOptListener l) { add(mOptListeners, l); }
    public void removeOnFunDeviceOptListener(OnFunDeviceOptListener l) { mOptListeners.remove(l); }
    public void registerWakeUpListener(OnWakeUpListener l) { add(mWakeUpListeners, l); }
    public void removeWakeUpListener(OnWakeUpListener l) { mWakeUpListeners.remove(l); }
    public void registerOnFunDevBatteryLevelListener(OnFunDevBatteryLevelListener l) { add(mBatteryListeners, l); }
    public void removeOnFunDevBatteryLevelListener(OnFunDevBatteryLevelListener l) { mBatteryListeners.remove(l); }
    public void registerOnFunDeviceCaptureListener(OnFunDeviceCaptureListener l) { add(mCaptureListeners, l); }
    public void removeOnFunDeviceCaptureListener(OnFunDeviceCaptureListener l) { mCaptureListeners.remove(l); }
    public void registerOnFunDeviceAlarmListener(OnFunDeviceAlarmListener l) { add(mAlarmListeners, l); }
    public void removeOnFunDeviceAlarmListener(OnFunDeviceAlarmListener l) { mAlarmListeners.remove(l); }
    public void registerOnFunDeviceWiFiConfigListener(OnFunDeviceWiFiConfigListener l) { add(mWiFiConfigListeners, l); }
    public void removeOnFunDeviceWiFiConfigListener(OnFunDeviceWiFiConfigListener l) { mWiFiConfigListeners.remove(l); }

    // ---- cloud account ----

    /** Answers onRegisterNewUserSuccess/Failed; false (and no answer) when name or password is empty. */
    public boolean registerByPhone(String user, String psw, String phone, String code) {
        // The phone number and verification code are ignored in this stub, so any code registers
        // the account; a real registration service checks the code.
        if (user == null || user.isEmpty() || psw == null || psw.isEmpty()) {
            return false;
        }
        post(() -> {
            if (mPasswords.containsKey(user)) {
                each(mRegisterListeners, l -> l.onRegisterNewUserFailed(FunError.EE_USER_EXISTS));
            } else {
                mPasswords.put(user, psw);
                mAccountDevices.put(user, new ArrayList<>());
                each(mRegisterListeners, OnFunRegisterListener::onRegisterNewUserSuccess);
            }
        });
        return true;
    }

    /** Logs in to a cloud account; on success getDeviceList() holds its devices. */
    public void login(String user, String psw) {
        post(() -> {
            if (user == null || psw == null || !psw.equals(mPasswords.get(user))) {
                each(mLoginListeners, l -> l.onLoginFailed(FunError.EE_USER_OR_PASSWORD));
                return;
            }
            mAccount = user;
            mDeviceList.clear();
            for (String sn : mAccountDevices.get(user)) {
                mDeviceList.add(toFunDevice(mDevices.get(sn)));
            }
            each(mLoginListeners, OnFunLoginListener::onLoginSuccess);
            each(mDeviceListeners, OnFunDeviceListener::onDeviceListChanged);
        });
    }

    public void logout() {
        post(() -> {
            mAccount = null;
            mDeviceList.clear();
            each(mLoginListeners, OnFunLoginListener::onLogout);
        });
    }

    /** Devices here are only reached through the internet, the one login type there is. */
    public void setLoginType(FunLoginType type) {
    }

    /** The logged-in account's devices; empty when logged out. */
    public List<FunDevice> getDeviceList() {
        return mDeviceList;
    }

    public FunDevice findDeviceBySn(String sn) {
        for (FunDevice device : mDeviceList) {
            if (device.getDevSn().equals(sn)) {
                return device;
            }
        }
        return null;
    }

    /** Puts a device into the logged-in account (a new serial number is a new camera). */
    public void requestDeviceAdd(FunDevice funDevice) {
        post(() -> {
            List<String> sns = mAccount == null ? null : mAccountDevices.get(mAccount);
            String sn = funDevice.getDevSn();
            if (sns == null || sn == null || sn.isEmpty()) {
                each(mDeviceListeners, l -> l.onDeviceAddedFailed(sns == null ? FunError.EE_NOT_LOGIN : FunError.EE_PARAM));
            } else if (sns.contains(sn)) {
                each(mDeviceListeners, l -> l.onDeviceAddedFailed(FunError.EE_DEV_ALREADY_ADDED));
            } else {
                Device device = mDevices.get(sn);
                if (device == null) {
                    device = addDevice(new Device(sn, sn, 0L, 100, 0));
                }
                if (funDevice.getDevName() != null && !funDevice.getDevName().isEmpty()) {
                    device.name = funDevice.getDevName();
                }
                sns.add(sn);
                mDeviceList.add(toFunDevice(device));
                each(mDeviceListeners, OnFunDeviceListener::onDeviceAddedSuccess);
                each(mDeviceListeners, OnFunDeviceListener::onDeviceListChanged);
            }
        });
    }

    public void requestDeviceRemove(FunDevice funDevice) {
        post(() -> {
            List<String> sns = mAccount == null ? null : mAccountDevices.get(mAccount);
            if (sns == null || !sns.remove(funDevice.getDevSn())) {
                each(mDeviceListeners, l -> l.onDeviceRemovedFailed(sns == null ? FunError.EE_NOT_LOGIN : FunError.EE_DEV_NOT_IN_ACCOUNT));
                return;
            }
            mDeviceList.removeIf(d -> d.getDevSn().equals(funDevice.getDevSn()));
            each(mDeviceListeners, OnFunDeviceListener::onDeviceRemovedSuccess);
            each(mDeviceListeners, OnFunDeviceListener::onDeviceListChanged);
        });
    }

    /** Sets funDevice.devStatus (offline for an unknown camera) and answers onDeviceStatusChanged. */
    public void requestDeviceStatus(FunDevice funDevice) {
        post(() -> {
            Device device = device(funDevice);
            funDevice.devStatus = device == null ? FunDevStatus.STATUS_OFFLINE : device.status;
            each(mDeviceListeners, l -> l.onDeviceStatusChanged(funDevice));
        });
    }

    // ---- Wi-Fi quick set-up ----

    /**
     * Sends the Wi-Fi name and password to cameras waiting for them; the first camera in no
     * account joins and is reported by onDeviceWiFiConfigSetted, else onDeviceWiFiConfigFailed.
     */
    public void startWiFiConfig(String ssid, String password) {
        mWiFiConfigRunning = true;
        // The Wi-Fi password is never used and nothing is sent over the air in this stub: the next
        // main-thread turn simply reports the first camera in no account, whereas a real set-up
        // only succeeds once a camera has received the credentials and joined the network.
        post(() -> {
            if (!mWiFiConfigRunning) {
                return;
            }
            mWiFiConfigRunning = false;
            Device found = null;
            for (Device device : mDevices.values()) {
                if (ssid != null && !ssid.isEmpty() && !inAnyAccount(device.sn)) {
                    found = device;
                    break;
                }
            }
            if (found == null) {
                each(mWiFiConfigListeners, l -> l.onDeviceWiFiConfigFailed(
                        ssid == null || ssid.isEmpty() ? FunError.EE_PARAM : FunError.EE_NO_DEVICE_FOUND));
            } else {
                FunDevice funDevice = toFunDevice(found);
                funDevice.devStatus = found.status;
                each(mWiFiConfigListeners, l -> l.onDeviceWiFiConfigSetted(funDevice));
            }
        });
    }

    /** Stops a set-up not yet answered; its answer is dropped. */
    public void stopWiFiConfig() {
        mWiFiConfigRunning = false;
    }

    public DeviceWifiManager getDeviceWifiManager() {
        return new DeviceWifiManager();
    }

    /** The phone's Wi-Fi, through which local devices are reached. */
    public class DeviceWifiManager {
        /** The gateway of the current Wi-Fi, "0.0.0.0" when there is none. */
        public String getGatewayIp() {
            WifiManager wifi = mContext == null ? null : (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
            int ip = dhcp == null ? 0 : dhcp.gateway;
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }
    }

    // ---- one device ----

    public void deviceWakeUp(FunDevice funDevice) {
        post(() -> {
            Device device = device(funDevice);
            if (device == null) {
                each(mWakeUpListeners, OnWakeUpListener::onWakeUpFailed);
            } else {
                funDevice.devStatus = device.status;
                each(mWakeUpListeners, OnWakeUpListener::onWakeUpSuccess);
            }
        });
    }

    /** Logs in to the device with funDevice.loginName/loginPsw (the cameras here: admin, no password). */
    public void requestDeviceLogin(FunDevice funDevice) {
        post(() -> {
            Device device = device(funDevice);
            String psw = funDevice.loginPsw == null ? "" : funDevice.loginPsw;
            // Only the user admin with an empty password is accepted here, whereas a real camera
            // checks the login against its own configured accounts.
            if (device == null || !"admin".equals(funDevice.loginName) || !device.password.equals(psw)) {
                int err = device == null ? FunError.EE_DEV_NOT_EXIST : FunError.EE_DEV_PASSWORD;
                each(mOptListeners, l -> l.onDeviceLoginFailed(funDevice, err));
                return;
            }
            funDevice.setLogin(true);
            funDevice.devStatus = device.status;
            each(mOptListeners, l -> l.onDeviceLoginSuccess(funDevice));
        });
    }

    public void requestDeviceLogout(FunDevice funDevice) {
        post(() -> funDevice.setLogin(false));
    }

    /** Reads a config by name into funDevice (getConfig); "SystemInfo" also sets funDevice.channel. */
    public void requestDeviceConfig(FunDevice funDevice, String configName) {
        post(() -> {
            Device device = device(funDevice);
            BaseConfig config = device == null ? null : device.configs.get(configName);
            if (config == null) {
                getConfigFailed(funDevice, device == null ? FunError.EE_DEV_NOT_EXIST : FunError.EE_CONFIG_NOT_SUPPORT);
                return;
            }
            if (config instanceof SystemInfo) {
                funDevice.channel = new FunChannel(((SystemInfo) config).videoInChannel);
            }
            funDevice.setConfig(config.copy());
            getConfigSuccess(funDevice, configName);
        });
    }

    /** Reads the channel titles into funDevice.channel; answers as config "ChannelTitle". */
    public void requestGetDevChnName(FunDevice funDevice) {
        post(() -> {
            Device device = device(funDevice);
            if (device == null) {
                getConfigFailed(funDevice, FunError.EE_DEV_NOT_EXIST);
                return;
            }
            int count = ((SystemInfo) device.configs.get(SystemInfo.CONFIG_NAME)).videoInChannel;
            funDevice.channel = new FunChannel(count);
            funDevice.channel.names = new String[count];
            for (int i = 0; i < count; i++) {
                funDevice.channel.names[i] = "CAM" + (i + 1);
            }
            getConfigSuccess(funDevice, "ChannelTitle");
        });
    }

    /** Runs a command; OPTimeQuery is filled with the device clock and kept in funDevice. */
    public void requestDeviceCmdGeneral(FunDevice funDevice, BaseConfig cmd) {
        post(() -> {
            Device device = device(funDevice);
            if (device == null || !(cmd instanceof OPTimeQuery)) {
                getConfigFailed(funDevice, device == null ? FunError.EE_DEV_NOT_EXIST : FunError.EE_CONFIG_NOT_SUPPORT);
                return;
            }
            ((OPTimeQuery) cmd).setOPTimeQuery(format(device.now()));
            funDevice.setConfig(cmd);
            getConfigSuccess(funDevice, cmd.getConfigName());
        });
    }

    /** Writes a config the device has, or sets its clock (OPTimeSetting). */
    public void requestDeviceSetConfig(FunDevice funDevice, BaseConfig config) {
        post(() -> {
            Device device = device(funDevice);
            String name = config.getConfigName();
            int err = 0;
            if (device == null) {
                err = FunError.EE_DEV_NOT_EXIST;
            } else if (config instanceof OPTimeSetting) {
                try {
                    device.clockOffset = parse(((OPTimeSetting) config).getmSysTime()) - System.currentTimeMillis();
                } catch (ParseException | NullPointerException e) {
                    err = FunError.EE_PARAM;
                }
            } else if (config instanceof SystemInfo || !device.configs.containsKey(name)) {
                err = FunError.EE_CONFIG_NOT_SUPPORT;
            } else {
                device.configs.put(name, config.copy());
                funDevice.setConfig(config);
            }
            final int errCode = err;
            each(mOptListeners, l -> {
                if (errCode == 0) {
                    l.onDeviceSetConfigSuccess(funDevice, name);
                } else {
                    l.onDeviceSetConfigFailed(funDevice, name, errCode);
                }
            });
        });
    }

    /** Finds the device's alarms between the request's times (newest first, at most st_06_Number). */
    public void requestDeviceSearchAlarmInfo(FunDevice funDevice, XPMS_SEARCH_ALARMINFO_REQ req) {
        post(() -> {
            String sn = G.ToString(req.st_00_Uuid);
            Device device = mDevices.get(sn.isEmpty() ? funDevice.getDevSn() : sn);
            if (device == null) {
                each(mAlarmListeners, l -> l.onDeviceAlarmSearchFailed(funDevice, FunError.EE_DEV_NOT_EXIST));
                return;
            }
            String from = format(req.st_02_StarTime);
            String to = format(req.st_03_EndTime);
            List<AlarmInfo> found = new ArrayList<>();
            for (AlarmInfo info : device.alarms) {
                if (found.size() < req.st_06_Number && info.getStartTime().compareTo(from) >= 0
                        && info.getStartTime().compareTo(to) <= 0
                        && (req.st_04_Channel < 0 || req.st_04_Channel == info.getChannel())) {
                    found.add(info);
                }
            }
            List<AlarmInfo> result = Collections.unmodifiableList(found);
            each(mAlarmListeners, l -> l.onDeviceAlarmSearchSuccess(funDevice, result));
        });
    }

    /** Reports the battery once: onRegister, then onBatteryLevel(awake, not charging, level). */
    public void requestRegisterDevBatteryLevel(FunDevice funDevice) {
        post(() -> {
            Device device = device(funDevice);
            each(mBatteryListeners, l -> l.onRegister(device != null));
            if (device != null) {
                // The level is the fixed number given at seeding and charging is always reported
                // as 0, unlike a real battery camera, whose level changes over time.
                each(mBatteryListeners, l -> l.onBatteryLevel(1, 0, device.battery));
            }
        });
    }

    /** Nothing to stop: the battery is reported once per registration. */
    public void requestCancelDevBatteryLevel(FunDevice funDevice) {
    }

    /** Saves a small PNG of what the FunVideoView with this handle shows; false if it is not playing. */
    public boolean getThumbnail(int mediaPlayHandler, String path, int type) {
        return FunVideoView.saveThumbnail(mediaPlayHandler, path);
    }

    // ---- for the other stand-in classes ----

    /** The JSON configs of a device by full name (FunSDK.DevGet/SetConfigByJson), null if no such device. */
    public Map<String, String> deviceJsonStore(String sn) {
        Device device = mDevices.get(sn);
        return device == null ? null : device.json;
    }

    /** The clock of an online device as "yyyy-MM-dd HH:mm:ss", null if it can't be reached. */
    public String deviceTime(String sn) {
        Device device = sn == null ? null : mDevices.get(sn);
        return device == null || device.status != FunDevStatus.STATUS_ONLINE ? null : format(device.now());
    }

    // ---- helpers ----

    private Device addDevice(Device device) {
        mDevices.put(device.sn, device);
        return device;
    }

    private Device device(FunDevice funDevice) {
        return funDevice == null || funDevice.getDevSn() == null ? null : mDevices.get(funDevice.getDevSn());
    }

    private boolean inAnyAccount(String sn) {
        for (List<String> sns : mAccountDevices.values()) {
            if (sns.contains(sn)) {
                return true;
            }
        }
        return false;
    }

    private static FunDevice toFunDevice(Device device) {
        FunDevice funDevice = new FunDevice();
        funDevice.devSn = device.sn;
        funDevice.devName = device.name;
        return funDevice;
    }

    private void getConfigSuccess(FunDevice funDevice, String name) {
        int seq = ++mSeq;
        each(mOptListeners, l -> l.onDeviceGetConfigSuccess(funDevice, name, seq));
    }

    private void getConfigFailed(FunDevice funDevice, int errCode) {
        each(mOptListeners, l -> l.onDeviceGetConfigFailed(funDevice, errCode));
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time);
    }

    private static String format(XPMS_SEARCH_ALARMINFO_REQ.Time t) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                t.st_0_year, t.st_1_month, t.st_2_day, t.st_4_hour, t.st_5_minute, t.st_6_second);
    }

    private static long parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
    }

    private static <T> void add(List<T> listeners, T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Calls every listener registered now (a listener may remove itself meanwhile). */
    private static <T> void each(List<T> listeners, Consumer<T> call) {
        for (T listener : new ArrayList<>(listeners)) {
            call.accept(listener);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
