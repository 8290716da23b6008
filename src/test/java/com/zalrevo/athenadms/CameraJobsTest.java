/*
 * Robolectric tests that drive the camera screens through the FunSupport singleton: live video,
 * snapshot, recording, talk, clock sync, alarm history, alarm configuration and the about page.
 * The @Before method logs in to the camera account and lets the test go on only once device SN0001
 * can be found, so the camera tests open screens with a loaded device list. Most live-video tests
 * start from playing(), which grants storage and audio permissions and returns the monitor once
 * playback has started. The private helpers count album files, build touch events, gather
 * TalkManager log lines and query today's alarms through the SDK, so that the screen's list can be
 * compared with the SDK's own answer.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lib.Mps.XPMS_SEARCH_ALARMINFO_REQ;
import com.lib.funsdk.support.FunPath;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceAlarmListener;
import com.lib.funsdk.support.config.AlarmInfo;
import com.lib.funsdk.support.models.FunDevice;
import com.lib.funsdk.support.widget.FunVideoView;
import com.zalrevo.athenadms.View.Activity.AboutCameraActivity;
import com.zalrevo.athenadms.View.Activity.AlarmConfigureActivity;
import com.zalrevo.athenadms.View.Activity.CameraAlarmLogListActivity;
import com.zalrevo.athenadms.View.Activity.CameraSettingActivity;
import com.zalrevo.athenadms.View.Activity.VideoMonitorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18-J25: the camera screens against the camera-SDK stand-in (account decor_c1). */
public class CameraJobsTest extends JobTestBase {

    @Before
    public void loginCameraAccount() {
        // Runs before each test; findDeviceBySn returns null until the login has loaded the device
        // list, so the condition below only holds after login.
        FunSupport.getInstance().login("decor_c1", "cam123456");
        until(() -> FunSupport.getInstance().findDeviceBySn("SN0001") != null);
    }

    private VideoMonitorActivity playing(String sn) {
        // The permissions are granted before launch so the screen opens with them already in
        // place.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        VideoMonitorActivity monitor = launch(VideoMonitorActivity.class, VideoMonitorActivity.newIntent(app(), sn));
        FunVideoView video = monitor.findViewById(R.id.video_monitor_content);
        // Both conditions are needed: isPlaying alone could be true while the progress bar still
        // covers the video window, and callers press controls right after this returns.
        until(() -> video.isPlaying() && monitor.findViewById(R.id.video_monitor_progress_bar).getVisibility() != View.VISIBLE);
        return monitor;
    }

    @Test
    public void j18_liveVideoOpensAndPlays() {
        VideoMonitorActivity monitor = playing("SN0001");
        assertEquals(View.GONE, monitor.findViewById(R.id.video_monitor_error_tip_ll).getVisibility());
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.video_monitor_battery).getVisibility());
        // A non-empty thumbnail file at FunPath's thumbnail path for SN0001 shows that the screen
        // saved a frame once playback began.
        assertTrue("thumbnail for the tile", new File(FunPath.getThumbnailPath("SN0001")).length() > 0);
    }

    @Test
    public void j18_turnedSidewaysTheVideoFillsTheScreenWithoutRestarting() {
        VideoMonitorActivity monitor = playing("SN0001");
        // After rotating with the +land qualifier, the activity must not be destroyed and the
        // video window's height must be MATCH_PARENT, so the screen handles the orientation change
        // itself instead of being recreated.
        turn(monitor, "+land");
        assertFalse(monitor.isDestroyed());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, monitor.findViewById(R.id.video_monitor_window).getLayoutParams().height);
    }

    @Test
    public void j19_snapshotIsSavedToTheAlbum() {
        VideoMonitorActivity monitor = playing("SN0002");
        // The album's file count is compared before and after, so a snapshot that overwrote an
        // existing file would fail the +1 check.
        int before = count(FunPath.PATH_PHOTO);
        click(monitor, R.id.video_monitor_screenshot);
        // Advances the main looper by 250 ms of fake time so that work the screen posted with a
        // delay, such as the dialog read next, has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("已保存到相册-VistaCam中", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, count(FunPath.PATH_PHOTO));
    }

    @Test
    public void j20_recordStartsAndStopsIntoAVideoFile() {
        VideoMonitorActivity monitor = playing("SN0001");
        int before = count(FunPath.PATH_VIDEO);
        // The same button toggles recording: the first click starts it and shows the recording
        // strip, and the second stops it and must leave exactly one new file under the video path.
        click(monitor, R.id.video_monitor_record);
        assertEquals(app().getString(R.string.media_record_start), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.video_monitor_recording_rl).getVisibility());
        click(monitor, R.id.video_monitor_record);
        assertEquals("已保存到相册-VistaCam中", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, count(FunPath.PATH_VIDEO));
    }

    @Test
    public void j21_holdToTalkOpensAndClosesTheVoiceChannel() {
        VideoMonitorActivity monitor = playing("SN0001");
        View talk = monitor.findViewById(R.id.video_monitor_talk);
        // Clearing the log first stops lines from the playback startup or earlier tests from
        // satisfying the contains checks below.
        ShadowLog.clear();
        // DOWN and UP on the talk view act as pressing and releasing the button; after each one
        // the TalkManager log must show the matching thread message.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue(talkLog().contains("talk thread started"));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertTrue(talkLog().contains("talk thread stopped"));
    }

    @Test
    public void j22_clockSyncSetsTheCameraToPhoneTimeAndConfirms() throws Exception {
        CameraSettingActivity setting = launch(CameraSettingActivity.class, CameraSettingActivity.newIntent(app(), "SN0001"));
        TextView time = setting.findViewById(R.id.camera_setting_time_tv);
        // The time field is filled asynchronously from the camera, so the click waits until it
        // shows text; otherwise the value parsed below could come from an empty field.
        until(() -> time.getText().length() > 0);
        click(setting, R.id.camera_setting_time_ll);
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> app().getString(R.string.sync_time_success).equals(ShadowToast.getTextOfLatestToast()));
        // The displayed time is parsed with the yyyy-MM-dd HH:mm:ss pattern in the default locale.
        // For example, a shown 10:00:00 against a test clock of 10:00:03 differs by 3000 ms and
        // passes the 5000 ms bound.
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time.getText().toString()).getTime();
        assertTrue("camera clock now " + time.getText(), Math.abs(shown - System.currentTimeMillis()) < 5000);
    }

    @Test
    public void j23_alarmHistoryOfTodayListsTheCameraAlarms() {
        CameraAlarmLogListActivity log = launch(CameraAlarmLogListActivity.class, CameraAlarmLogListActivity.newIntent(app(), "SN0001"));
        ListView list = log.findViewById(R.id.listAlarmInfo);
        // getChildCount only shows that some row view has been laid out; the size check below uses
        // getCount, which counts every adapter item.
        until(() -> list.getChildCount() > 0);
        // The expected alarms come from a direct SDK query for the same device and day, so the
        // list is checked against the SDK's answer rather than fixed data.
        List<AlarmInfo> held = alarmsOfToday("SN0001");
        assertFalse(held.isEmpty());
        assertEquals(held.size(), list.getCount());
        String shown = screenText(list);
        for (AlarmInfo info : held) {
            // The whole shown text is the failure message, so a missing alarm time shows what was
            // on screen.
            assertTrue(shown, shown.contains(info.getTime()));
        }
        assertTrue(shown.contains(app().getString(R.string.alarm_motion_detection)));
    }

    @Test
    public void j24_alarmConfigurationIsReadAndSavedToTheCamera() {
        AlarmConfigureActivity config = configure("SN0002");
        View motion = config.findViewById(R.id.btnSwitchMotionDetection);
        // The motion switch is flipped and saved; opening the screen again afterwards proves the
        // new value was stored on the camera, not only held by the first activity.
        boolean was = motion.isSelected();
        click(motion);
        click(config, R.id.alarm_config_save_tv);
        until(() -> tip().contains(app().getString(R.string.alarm_config_save_success)));
        assertEquals(!was, configure("SN0002").findViewById(R.id.btnSwitchMotionDetection).isSelected());
    }

    @Test
    public void j25_aboutCameraShowsItsIdentity() {
        AboutCameraActivity about = launch(AboutCameraActivity.class, AboutCameraActivity.newIntent(app(), "SN0001"));
        // The firmware version arrives after the screen opens, so the test waits for it before
        // looking for the serial number.
        until(() -> screenText(about).contains("V2.1.0.20190618"));
        assertTrue(screenText(about).contains("SN0001"));
    }

    @Test
    public void cameraScreensForACameraNotInTheListStayOpen() {
        FunSupport.getInstance().logout(); // as after a process restore: no devices loaded
        // After logout no device is found for SN0001. Both screens are opened anyway and a clock
        // sync is confirmed, and neither activity may be finishing afterwards.
        idle();
        CameraAlarmLogListActivity log = launch(CameraAlarmLogListActivity.class, CameraAlarmLogListActivity.newIntent(app(), "SN0001"));
        CameraSettingActivity setting = launch(CameraSettingActivity.class, CameraSettingActivity.newIntent(app(), "SN0001"));
        click(setting, R.id.camera_setting_time_ll);
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(log.isFinishing() || setting.isFinishing());
    }

    @Test
    public void closedLiveVideoNoLongerGetsTheSdkReply() {
        // The controller lets the test step the lifecycle by hand: the activity is created,
        // started and resumed, then destroyed before idle() lets the pending SDK reply arrive.
        ActivityController<VideoMonitorActivity> monitor = Robolectric.buildActivity(VideoMonitorActivity.class,
                VideoMonitorActivity.newIntent(app(), "SN0001")).create().start().resume();
        monitor.pause().stop().destroy(); // closed before the camera answers the ring-tone query
        idle();
        // Passes only if SN0001's stored Consumer.DevRingControl entry still contains true after
        // the late reply has been processed.
        assertTrue(FunSupport.getInstance().deviceJsonStore("SN0001").get("Consumer.DevRingControl").contains("true"));
    }

    /**
     * Returns the screen once the alarm output layout is visible and no dialog is showing; both
     * conditions are needed so that callers do not click while a dialog is still up.
     */
    private AlarmConfigureActivity configure(String sn) {
        AlarmConfigureActivity config = launch(AlarmConfigureActivity.class, AlarmConfigureActivity.newIntent(app(), sn));
        until(() -> config.findViewById(R.id.layoutAlarmOutput).getVisibility() == View.VISIBLE && !dialog().isShowing());
        return config;
    }

    /** Today's alarms as the stand-in answers any SDK client. */
    private static List<AlarmInfo> alarmsOfToday(String sn) {
        // Builds a search request for the whole current day: the start and end times both get
        // today's date, and only the end time is moved to 23:59:59, so the start keeps its initial
        // time fields.
        List<AlarmInfo> found = new ArrayList<>();
        XPMS_SEARCH_ALARMINFO_REQ req = new XPMS_SEARCH_ALARMINFO_REQ();
        com.basic.G.SetValue(req.st_00_Uuid, sn);
        Calendar c = Calendar.getInstance();
        for (XPMS_SEARCH_ALARMINFO_REQ.Time t : new XPMS_SEARCH_ALARMINFO_REQ.Time[]{req.st_02_StarTime, req.st_03_EndTime}) {
            t.st_0_year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so March (2) is stored as 3.
            t.st_1_month = c.get(Calendar.MONTH) + 1;
            t.st_2_day = c.get(Calendar.DAY_OF_MONTH);
        }
        req.st_03_EndTime.st_4_hour = 23;
        req.st_03_EndTime.st_5_minute = 59;
        req.st_03_EndTime.st_6_second = 59;
        req.st_04_Channel = -1;
        req.st_06_Number = 128;
        // Only the success callback collects results. A failed search leaves the list empty, and
        // the caller's assertFalse then rejects it.
        OnFunDeviceAlarmListener listener = new OnFunDeviceAlarmListener() {
            public void onDeviceAlarmReceived(FunDevice d) { }
            public void onDeviceAlarmSearchSuccess(FunDevice d, List<AlarmInfo> list) { found.addAll(list); }
            public void onDeviceAlarmSearchFailed(FunDevice d, int err) { }
            public void onDeviceLanAlarmReceived(FunDevice d, AlarmInfo info) { }
        };
        // The listener is registered before the request and removed after idle(), so results
        // delivered during idle are captured and the listener does not carry into later tests.
        FunSupport.getInstance().registerOnFunDeviceAlarmListener(listener);
        FunSupport.getInstance().requestDeviceSearchAlarmInfo(FunSupport.getInstance().findDeviceBySn(sn), req);
        idle();
        FunSupport.getInstance().removeOnFunDeviceAlarmListener(listener);
        return found;
    }

    private static int count(String dir) {
        String[] names = new File(dir).list();
        // File.list returns null when the directory does not exist; this counts as zero, so the
        // first saved photo or video still gives before + 1.
        return names == null ? 0 : names.length;
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, at point (1,1) with no meta state.
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }

    private static String talkLog() {
        StringBuilder sb = new StringBuilder();
        // Joins every message logged under the TalkManager tag, one per line, so contains can
        // match a message anywhere in the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkManager")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }
}
