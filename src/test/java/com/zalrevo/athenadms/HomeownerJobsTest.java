/*
 * Robolectric tests that sign in as the seed homeowner before each test and drive MainActivity's
 * tabs and the screens opened from them. Each test checks both what the screens show and, through
 * procedure, record, entry and api, the values stored afterwards. dropRequestsTo points
 * ServerConfig.sServerUrl at a local HTTP relay that forwards requests to mBackend but closes
 * connections to one path without a reply; the @After method stops that relay. The failure tests
 * reach each screen's failure or empty view by using the relay, stopping the backend, or signing
 * in a user without a home.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lib.funsdk.support.FunSupport;
import com.sun.net.httpserver.HttpServer;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Utils.ServerConfig;
import com.zalrevo.athenadms.View.Activity.DecorationLogActivity;
import com.zalrevo.athenadms.View.Activity.DecorationLogDetailsActivity;
import com.zalrevo.athenadms.View.Activity.DemandLogActivity;
import com.zalrevo.athenadms.View.Activity.DemandSubmissionActivity;
import com.zalrevo.athenadms.View.Activity.FolderActivity;
import com.zalrevo.athenadms.View.Activity.InputReasonActivity;
import com.zalrevo.athenadms.View.Activity.MainActivity;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;
import com.zalrevo.athenadms.View.Activity.UploadActivity;
import com.zalrevo.athenadms.View.Activity.VideoMonitorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26-J40: the homeowner of the seed (customer cu1, project p1) on MainActivity and the screens it opens. */
public class HomeownerJobsTest extends JobTestBase {
    private HttpServer mRelay;

    @Before
    public void signedIn() {
        homeowner();
    }

    @After
    public void stopRelay() {
        // Most tests never start a relay, so the null check lets them finish without error.
        if (mRelay != null) {
            mRelay.stop(0);
        }
    }

    /** Points the app at a relay to the stand-in that drops the connection of each request to this path. */
    private void dropRequestsTo(String path) throws Exception {
        // A previous relay is stopped first, so a second call switches which path is dropped, as
        // the team-tab failure test does.
        stopRelay();
        String backend = mBackend.url();
        // Port 0 lets the system pick a free port; the actual port is read back when sServerUrl is
        // set below.
        mRelay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mRelay.createContext("/", ex -> {
            // Every other path is forwarded as a POST with the same body and Content-Type, and the
            // backend's bytes come back with status 200. The dropped path gets no response headers
            // before close, so the app sees its connection end.
            if (!ex.getRequestURI().getPath().equals(path)) {
                RequestBody body = RequestBody.create(MediaType.parse(ex.getRequestHeaders().getFirst("Content-Type")),
                        ex.getRequestBody().readAllBytes());
                // The original URI, query string included, is appended to the backend URL; for
                // example, /app/project/query?x=1 goes to the same path and query on mBackend.
                Request forward = new Request.Builder().url(backend + ex.getRequestURI()).post(body).build();
                try (Response answer = new OkHttpClient().newCall(forward).execute()) {
                    byte[] data = answer.body().bytes();
                    ex.sendResponseHeaders(200, data.length);
                    ex.getResponseBody().write(data);
                }
            }
            // Closing the exchange ends the request in both branches, whether or not a reply was
            // written.
            ex.close();
        });
        mRelay.start();
        ServerConfig.sServerUrl = "http://127.0.0.1:" + mRelay.getAddress().getPort();
    }

    // ---- jobs

    @Test
    public void j26_camerasTabListsTheProjectCamerasAndPlaysOne() {
        MainActivity main = tab(R.id.main_camera_image_tv, R.id.video_image_rv);
        RecyclerView grid = main.findViewById(R.id.video_image_rv);
        assertEquals(Arrays.asList("客厅", "厨房"), texts(grid, R.id.video_image_adapter_item_address_tv));
        click(at(grid, 0), R.id.video_image_adapter_item_play_iv);
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The play tap on row 0 must start VideoMonitorActivity with SN0001 in the
        // intent_device_sn extra.
        assertEquals("SN0001", next(main, VideoMonitorActivity.class).getIntent().getStringExtra("intent_device_sn"));
    }

    @Test
    public void j26_tapOnACameraBeingUnboundIsDropped() {
        MainActivity main = tab(R.id.main_camera_image_tv, R.id.video_image_rv);
        RecyclerView grid = main.findViewById(R.id.video_image_rv);
        // The row view is captured before the unbind, so the later tap hits a view whose item has
        // already been removed from the adapter.
        View first = at(grid, 0);
        assertTrue(first.findViewById(R.id.video_image_adapter_item_fl).performLongClick());
        click(dialogView(R.id.project_camera_delete_tv));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> rows(grid) == 1);
        click(first, R.id.video_image_adapter_item_play_iv); // the row is still going away
        // The tap must not start any activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void j26_cameraTabWithoutItsViewIgnoresLoginAnswersAndReloadsWhenShown() {
        MainActivity main = tab(R.id.main_camera_image_tv, R.id.video_image_rv);
        Fragment cameras = main.getFragmentManager().findFragmentById(R.id.main_container_fl);
        // Detaching keeps the fragment instance but removes its view, so the login answer below
        // arrives while the fragment has no view.
        main.getFragmentManager().beginTransaction().detach(cameras).commitNow(); // as on a back stack
        // A wrong password makes the login answer arrive with no view to update; reattaching must
        // then rebuild the view and load both cameras again.
        FunSupport.getInstance().login("decor_c1", "wrong");
        idle();
        main.getFragmentManager().beginTransaction().attach(cameras).commitNow();
        until(() -> rows(main.findViewById(R.id.video_image_rv)) == 2);
    }

    @Test
    public void j27_progressTabShowsStagesAndTheNoticeDot() {
        RecyclerView list = tab(R.id.main_progress_management_tv, R.id.progress_management_rv).findViewById(R.id.progress_management_rv);
        assertEquals(Arrays.asList("拆改工程", "水电改造", "泥瓦工程"), texts(list, R.id.item_stage_name_tv));
        // Only the third stage shows the check button; the second does not.
        assertEquals(View.VISIBLE, at(list, 2).findViewById(R.id.item_check_btn).getVisibility());
        assertEquals(View.GONE, at(list, 1).findViewById(R.id.item_check_btn).getVisibility());
        // 水电改造 has records waiting for a reply; 拆改工程 only answered ones.
        until(() -> at(list, 1).findViewById(R.id.item_notice_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, at(list, 0).findViewById(R.id.item_notice_iv).getVisibility());
    }

    @Test
    public void j28_acceptANewStage() throws Exception {
        RecyclerView list = tab(R.id.main_progress_management_tv, R.id.progress_management_rv).findViewById(R.id.progress_management_rv);
        // Accepting through the check button must hide the button in the row and store accept 2
        // for stage s3.
        click(at(list, 2), R.id.item_check_btn);
        click(dialogView(R.id.new_stage_sure_btn));
        until(() -> at(list, 2).findViewById(R.id.item_check_btn).getVisibility() == View.GONE);
        assertEquals(2, procedure("s3").getInt("accept"));
    }

    @Test
    public void j28_rejectANewStageWithAReason() throws Exception {
        RecyclerView list = tab(R.id.main_progress_management_tv, R.id.progress_management_rv).findViewById(R.id.progress_management_rv);
        // This time the whole row is clicked instead of the button, and the same new-stage dialog
        // must come up with its reject option.
        click(at(list, 2));
        click(dialogView(R.id.new_stage_reject_btn));
        ((EditText) dialogView(R.id.reject_et)).setText("瓷砖颜色不对");
        click(dialogView(R.id.reject_sure_btn));
        // A rejected stage leaves the list, so three rows become two; the stage's accept value
        // becomes 3 and the typed reason is stored as rejectContent.
        until(() -> rows(list) == 2);
        assertEquals(3, procedure("s3").getInt("accept"));
        assertEquals("瓷砖颜色不对", procedure("s3").getString("rejectContent"));
    }

    @Test
    public void j29_stageTimelineOpensFromTheProgressTab() {
        MainActivity main = tab(R.id.main_progress_management_tv, R.id.progress_management_rv);
        // Row 1 is the second stage; its timeline must reach five entries.
        click(at(main.findViewById(R.id.progress_management_rv), 1));
        ProgressDetailsActivity details = next(main, ProgressDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.progress_details_rv);
        until(() -> rows(list) == 5);
        assertTrue(screenText(at(list, 1)).contains("同意"));
        // An answered entry hides its button row, while the pending extension request at index 3
        // keeps its buttons visible.
        assertEquals(View.GONE, at(list, 1).findViewById(R.id.progress_detail_extension_button_ll).getVisibility());
        assertTrue(screenText(at(list, 3)).contains("卫生间防水需要多养护2天，申请延期2天"));
        assertEquals(View.VISIBLE, at(list, 3).findViewById(R.id.progress_detail_extension_button_ll).getVisibility());
        assertTrue(screenText(at(list, 4)).contains("水电隐蔽工程已完成，请验收"));
    }

    @Test
    public void j30_acceptAnExtension() throws Exception {
        // The timeline of stage s2 is opened directly here, without going through the progress
        // tab.
        RecyclerView list = details(stage("s2", "水电改造")).findViewById(R.id.progress_details_rv);
        click(at(list, 3), R.id.progress_detail_extension_ensure_btn);
        click(dialogView(R.id.extension_prompt_sure_btn));
        until(() -> at(list, 3).findViewById(R.id.progress_detail_extension_button_ll).getVisibility() == View.GONE);
        // Accepting changes both the record and its stage: g7 gets status 2, and s2's timeAssess
        // becomes 5.
        assertEquals(2, record("g7").getInt("status"));
        assertEquals(5, procedure("s2").getInt("timeAssess"));
    }

    @Test
    public void j31_confirmACheck() throws Exception {
        RecyclerView list = details(stage("s2", "水电改造")).findViewById(R.id.progress_details_rv);
        click(at(list, 4), R.id.progress_detail_check_ensure_btn);
        click(dialogView(R.id.check_prompt_sure_btn));
        until(() -> at(list, 4).findViewById(R.id.progress_detail_check_button_ll).getVisibility() == View.GONE);
        assertEquals(2, record("g8").getInt("status"));
    }

    @Test
    public void j32_rejectACheckWithAReason() throws Exception {
        ProgressDetailsActivity details = details(stage("s2", "水电改造"));
        RecyclerView list = details.findViewById(R.id.progress_details_rv);
        click(at(list, 4), R.id.progress_detail_check_reject_btn);
        // Rejecting a check opens InputReasonActivity rather than a dialog; the reason screen
        // finishing marks the submission as done.
        InputReasonActivity reason = next(details, InputReasonActivity.class);
        ((EditText) reason.findViewById(R.id.edit_content_et)).setText("卫生间少了一个地漏");
        click(reason, R.id.edit_content_sure_btn);
        until(reason::isFinishing);
        assertEquals(3, record("g8").getInt("status"));
        assertEquals("卫生间少了一个地漏", record("g8").getString("replyContent"));
        // The reply must also appear in row 4 of the timeline that is still open, so the details
        // screen refreshes after the reason screen closes.
        until(() -> screenText(at(list, 4)).contains("卫生间少了一个地漏"));
    }

    @Test
    public void j33_demandWithAPhotoLandsOnItsStage() throws Exception {
        // Storage and camera permissions are granted before the picture tap, since that tap leads
        // to choosing a photo.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        DemandSubmissionActivity demand = launch(DemandSubmissionActivity.class, DemandSubmissionActivity.newIntent(app(), "s2"));
        ((EditText) demand.findViewById(R.id.demand_content_et)).setText("厨房多加两个插座");
        // Tapping the image in row 0 of the picture grid starts the pick that pick() then answers
        // with the photo file.
        click(at(demand.findViewById(R.id.demand_rv), 0), R.id.demand_picture_adapter_iv);
        File photo = picture();
        pick(demand, photo);
        click(demand, R.id.demand_content_sure_btn);
        until(() -> tip().contains(app().getString(R.string.commit_success)));
        // The new record is taken as the last entry of stage s2's change records. The file served
        // at its first URL must match the picked photo byte for byte, which shows the upload kept
        // the image unchanged.
        JSONArray records = entry("/app/changeRecord/queryByProId", null, "id", "s2", "proId", "p1").getJSONArray("changeRecordList");
        JSONObject added = records.getJSONObject(records.length() - 1);
        assertEquals("厨房多加两个插座", added.getString("changeContent"));
        String url = added.getJSONArray("changeRecordUrls").getString(0);
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(mBackend.url() + url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served);
    }

    @Test
    public void j34_changeLogShowsRequestsAndReplies() {
        RecyclerView list = changeLog();
        // The first row must show the stage name, the request and its reply together.
        String first = screenText(at(list, 0));
        assertTrue(first, first.contains("拆改工程") && first.contains("厨房和餐厅之间的隔墙先不要拆，保留原来的隔断")
                && first.contains("好的，已通知施工队保留厨房隔断"));
        assertTrue(screenText(at(list, 1)).contains("卫生间洗手台旁边加一个五孔插座"));
    }

    @Test
    public void j35_myTeamListsMembersAndDialsOne() {
        MainActivity main = tab(R.id.main_my_team_tv, R.id.team_rv);
        RecyclerView list = main.findViewById(R.id.team_rv);
        assertEquals(Arrays.asList("陈静", "李明", "王建国"), texts(list, R.id.team_item_company_name_tv));
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted before the tap; row 2's contact button must start an ACTION_DIAL
        // intent with the third member's tel: URI.
        click(at(list, 2), R.id.team_contact_btn);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000003", dial.getDataString());
    }

    @Test
    public void j36_folderShowsDesignsThenContracts() {
        FolderActivity folder = launch(FolderActivity.class, new Intent(app(), FolderActivity.class));
        RecyclerView grid = folder.findViewById(R.id.folder_rv);
        // The folder opens on designs; after switching to contracts, the grid must show one row
        // and be visible.
        until(() -> rows(grid) == 2);
        assertEquals(Arrays.asList("设计图1", "设计图2"), texts(grid, R.id.folder_adapter_title_tv));
        click(folder, R.id.folder_contract_tv);
        until(() -> rows(grid) == 1 && grid.isShown());
        assertEquals(Arrays.asList("合同1"), texts(grid, R.id.folder_adapter_title_tv));
    }

    @Test
    public void j37_uploadedDesignLandsInTheDesignTab() throws Exception {
        FolderActivity folder = launch(FolderActivity.class, new Intent(app(), FolderActivity.class));
        RecyclerView grid = folder.findViewById(R.id.folder_rv);
        until(() -> rows(grid) == 2);
        click(folder, R.id.folder_upload_tv);
        UploadActivity upload = next(folder, UploadActivity.class);
        assertTrue(screenText(upload).contains(app().getString(R.string.upload_design_diagram)));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(upload, R.id.upload_choose_image_tv);
        pick(upload, picture());
        click(upload, R.id.upload_ensure_btn);
        // Once the upload screen finishes, the folder grid must already hold three designs with
        // the design tab still selected, and the server must list three documents of docType 2 for
        // cu1.
        until(upload::isFinishing);
        assertEquals(3, rows(grid));
        assertTrue(folder.findViewById(R.id.folder_design_diagram_tv).isSelected());
        assertFalse(folder.findViewById(R.id.folder_contract_tv).isSelected());
        assertEquals(3, api("/app/document/queryList", "cusId", "cu1", "docType", "2").getJSONArray("result").length());
    }

    @Test
    public void j38_j39_siteLogListsStagesAndOpensOne() {
        DecorationLogActivity log = launch(DecorationLogActivity.class, new Intent(app(), DecorationLogActivity.class));
        RecyclerView list = log.findViewById(R.id.decoration_log_rv);
        until(() -> rows(list) > 0);
        assertEquals(Arrays.asList("拆改工程", "水电改造", "泥瓦工程"), texts(list, R.id.decoration_log_stage_tv));
        click(at(list, 0), R.id.decoration_log_item_rl);
        DecorationLogDetailsActivity details = next(log, DecorationLogDetailsActivity.class);
        RecyclerView timeline = details.findViewById(R.id.log_details_rv);
        until(() -> rows(timeline) == 3);
        assertTrue(screenText(details).contains("拆改工程"));
        assertTrue(screenText(at(timeline, 2)).contains("垃圾已清运完毕，请再次验收"));
    }

    @Test
    public void j40_teamMeetingIsOnlyATip() {
        MainActivity main = tab(R.id.main_my_team_tv, R.id.team_rv);
        click(main, R.id.team_meeting_ll);
        assertTrue(tip().contains(app().getString(R.string.under_development)));
        assertTrue(shadowOf(app()).peekNextStartedActivity() == null);
    }

    // ---- failures

    /** Without the server each screen trades its loading view for its failure view. */
    @Test
    public void withoutTheServerEachScreenShowsItsFailure() {
        // With the backend stopped every request fails. All the screens are checked in one test
        // because nothing restarts the server.
        mBackend.stop();
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), "c1"));
        until(() -> screenText(main).contains(app().getString(R.string.loading_fail)));
        click(main, R.id.main_my_team_tv);
        until(() -> main.findViewById(R.id.team_empty_ll).isShown());
        ProgressDetailsActivity details = launch(ProgressDetailsActivity.class, ProgressDetailsActivity.newIntent(app(), stage("s2", "水电改造")));
        until(() -> details.findViewById(R.id.progress_details_empty_ll).isShown());
        ProjectBean project = project("p1");
        DecorationLogDetailsActivity log = launch(DecorationLogDetailsActivity.class,
                DecorationLogDetailsActivity.newIntent(app(), stage("s1", "拆改工程"), project));
        until(() -> log.findViewById(R.id.log_details_empty_ll).isShown());
        DemandLogActivity demands = launch(DemandLogActivity.class, DemandLogActivity.newIntent(app(), project));
        until(() -> demands.findViewById(R.id.demand_log_empty_ll).isShown());
    }

    /** A project lookup that loses its connection shows on the cameras and team tabs; a lost team request on the team tab. */
    @Test
    public void camerasAndTeamTabsShowTheFailureOfALaterStep() throws Exception {
        // Only the project lookup is dropped; requests before it still pass through the relay, so
        // the failure shows up at this later step.
        dropRequestsTo("/app/project/query");
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), "c1"));
        until(() -> screenText(main).contains(app().getString(R.string.loading_fail)));
        click(main, R.id.main_my_team_tv);
        until(() -> main.findViewById(R.id.team_empty_ll).isShown());
        // The project lookup now goes through, but the team list request is dropped, so the team
        // tab's retry button must lead back to its empty view.
        dropRequestsTo("/app/decorationTeam/queryListByProId");
        click(main, R.id.team_empty_btn);
        until(() -> main.findViewById(R.id.team_empty_ll).isShown());
    }

    /** A user the server knows, but not as a homeowner (success with a null customer): the progress tab shows its empty view. */
    @Test
    public void progressTabOfAUserWithoutAHomeShowsItsEmptyView() {
        saveUser("13800000002", "123456", 2, "c1");
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), "c1"));
        // The progress tab is clicked only after the camera grid has rows, so its empty view comes
        // from the null customer and not from an unfinished load.
        until(() -> rows(main.findViewById(R.id.video_image_rv)) > 0);
        click(main, R.id.main_progress_management_tv);
        until(() -> main.findViewById(R.id.progress_management_empty_ll).isShown());
    }
}
