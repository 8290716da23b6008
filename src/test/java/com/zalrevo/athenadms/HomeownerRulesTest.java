/*
 * Checks the homeowner screens' rules on stage order, late or failed server answers, the call
 * permission and screen closing, by driving real screens under Robolectric against the backend
 * from the base class. Failures are forced by pointing ServerConfig.sServerUrl at a loopback port
 * with no listener, or at an unknown path, then restoring mBackend.url() before the retry. Late
 * answers are injected by calling a presenter's result method directly, as the model would, and
 * then running the main looper so they reach the screen.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lib.funsdk.support.FunSupport;
import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.DemandLogPresenter;
import com.zalrevo.athenadms.Presenter.FolderPresenter;
import com.zalrevo.athenadms.Presenter.MyTeamFragmentPresenter;
import com.zalrevo.athenadms.Presenter.ProgressDetailsPresenter;
import com.zalrevo.athenadms.Presenter.ProgressManagementPresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;
import com.zalrevo.athenadms.View.Activity.DemandLogActivity;
import com.zalrevo.athenadms.View.Activity.FolderActivity;
import com.zalrevo.athenadms.View.Activity.MainActivity;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;
import com.zalrevo.athenadms.View.Fragment.MyTeamFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the homeowner jobs rest on. */
public class HomeownerRulesTest extends JobTestBase {

    /**
     * Runs before every test, so each test starts with the seed homeowner's session already saved.
     */
    @Before
    public void signedIn() {
        homeowner();
    }

    /** An address on loopback where nothing listens. */
    private static String deadServer() throws Exception {
        // Port 0 makes the system pick a free port; the socket closes when the try block ends, so
        // connecting to the returned address fails instead of reaching the backend.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    @Test
    public void stagesWaitingForAcceptanceGoLastAndRejectedOnesAreHidden() throws Exception {
        // Sets stage s1's accept field to 1 through the backend before the tab loads, so the list
        // built next reflects the change.
        api("/app/procedure/modifyById", "id", "s1", "accept", "1");
        RecyclerView list = tab(R.id.main_progress_management_tv, R.id.progress_management_rv).findViewById(R.id.progress_management_rv);
        // Three rows in this exact order; by the test's name, the stage waiting for acceptance
        // goes last and a rejected stage is not listed.
        assertEquals(Arrays.asList("水电改造", "拆改工程", "泥瓦工程"), texts(list, R.id.item_stage_name_tv));
        // The first row offers no check button, while the second one shows it.
        assertEquals(View.GONE, at(list, 0).findViewById(R.id.item_check_btn).getVisibility());
        assertEquals(View.VISIBLE, at(list, 1).findViewById(R.id.item_check_btn).getVisibility());
    }

    @Test
    public void teamTabShowsRetryWhenTheServerStopsAnswering() throws Exception {
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), "c1"));
        main.findViewById(R.id.main_my_team_tv).performClick(); // no looper pass: no answer is taken in yet
        main.getFragmentManager().executePendingTransactions(); // the team tab has asked for the customer
        ServerConfig.sServerUrl = deadServer(); // ... and its project request finds no server
        // until() keeps running the looper, so the failed project request's answer is taken in and
        // the empty view with its retry button appears.
        until(() -> main.findViewById(R.id.team_empty_ll).isShown());
        // The real address is restored before the retry, so the retry request reaches the backend.
        ServerConfig.sServerUrl = mBackend.url();
        click(main, R.id.team_empty_btn);
        until(() -> rows(main.findViewById(R.id.team_rv)) == 3);
    }

    /** Team answers taken in as the screen closes, or after it closed, are dropped. */
    @Test
    public void teamAnswersAfterTheScreenClosesAreDropped() throws Exception {
        // Built with a controller rather than launch() so the test can walk the screen through
        // pause, stop and destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app(), "c1")).setup();
        click(screen.get(), R.id.main_my_team_tv);
        until(() -> rows(screen.get().findViewById(R.id.team_rv)) == 3);
        // There are no asserts: the test passes only if neither injected answer throws, once on a
        // worker thread and once after the screen is gone.
        MyTeamFragmentPresenter presenter = new MyTeamFragmentPresenter();
        // The team answer comes from another thread, as a network callback would; join() makes
        // sure it has been taken in before the screen closes.
        Thread network = new Thread(() -> presenter.getTeamResult("0000", "", null)); // taken in just before the close
        network.start();
        network.join();
        screen.pause().stop().destroy();
        idle();
        presenter.getProjectIdResult("0000", "", null); // taken in after the close
    }

    @Test
    public void refusingTheCallPermissionStillOpensTheDialer() {
        MainActivity main = tab(R.id.main_my_team_tv, R.id.team_rv);
        click(at(main.findViewById(R.id.team_rv), 2), R.id.team_contact_btn);
        // Calls the fragment's permission callback directly with request code 1 and a denial, as
        // the system would after the user says no.
        MyTeamFragment.sMyTeamFragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED}); // the user refuses
        // ACTION_DIAL needs no call permission, so the dialer opens with the number filled in even
        // though the call was refused.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number of the third team row in the seed.
        assertEquals("tel:13900000003", dial.getDataString());
    }

    @Test
    public void noticesAfterAReloadWhoseStagesFailedLeaveTheStagesAlone() throws Exception {
        RecyclerView list = tab(R.id.main_progress_management_tv, R.id.progress_management_rv).findViewById(R.id.progress_management_rv);
        ServerConfig.sServerUrl = deadServer(); // the reload's stage request will find no server
        new ProgressManagementPresenter().getProjectResult("0000", "", project("p1")); // the reload's project, as the model hands it on
        new ProgressManagementPresenter().getNoticeResult(Arrays.asList("s2")); // the next poll
        // Runs the posted work, including the stage request that fails against the dead server.
        idle();
        // Still the three rows from the first load: neither the failed reload nor the notice poll
        // may clear them.
        assertEquals(3, rows(list));
    }

    @Test
    public void cameraTabShowsRetryWhenTheServerStopsAnswering() throws Exception {
        // The camera tab is the one shown first, so tab() does not click it.
        MainActivity main = tab(R.id.main_camera_image_tv, R.id.video_image_rv);
        ServerConfig.sServerUrl = deadServer();
        // The camera cloud signs in again (as after a reconnect), so the tab asks for the project again.
        FunSupport.getInstance().login("decor_c1", "cam123456");
        ViewGroup loading = main.findViewById(R.id.layout_loading_view);
        String retry = app().getString(R.string.click_retry);
        // Both the failure text and the retry label must be in the loading view before the retry
        // button can be found by its text.
        until(() -> screenText(loading).contains(app().getString(R.string.loading_fail)) && screenText(loading).contains(retry));
        ServerConfig.sServerUrl = mBackend.url();
        // The retry button is found among the loading view's direct children by its text.
        click(button(loading, retry));
        until(() -> loading.getVisibility() == View.GONE);
        // The seed holds two camera rows for this project.
        assertEquals(2, rows(main.findViewById(R.id.video_image_rv)));
    }

    @Test
    public void replyOnTheSecondRowChangesTheSecondRecord() throws Exception {
        // Type 2 requests are answered through the extension buttons and dialog.
        secondRowConfirmed(2, R.id.progress_detail_extension_ensure_btn, R.id.extension_prompt_cancel_btn, R.id.extension_prompt_sure_btn);
    }

    @Test
    public void checkOnTheSecondRowConfirmsTheSecondRecord() throws Exception {
        // Type 3 requests are answered through the check buttons and dialog.
        secondRowConfirmed(3, R.id.progress_detail_check_ensure_btn, R.id.check_prompt_cancel_btn, R.id.check_prompt_sure_btn);
    }

    /** Two requests of this type wait at once: the first row's prompt is cancelled, the second's confirmed, and only the second record changes. */
    private void secondRowConfirmed(int type, int ensureBtn, int cancelBtn, int sureBtn) throws Exception {
        ProgressDetailsActivity details = details(stage("s2", "水电改造"));
        RecyclerView list = details.findViewById(R.id.progress_details_rv);
        // The seed has one such request; two are handed over as the model does.
        ProgressDetailBean first = extension("r7", "g7", "申请一"), second = extension("r8", "g8", "申请二");
        // Overrides the type 2 that extension() sets, so both rows use the buttons for the chosen
        // type.
        first.setType(type);
        second.setType(type);
        new ProgressDetailsPresenter().getProgressDetailsResult("0000", "", Arrays.asList(first, second));
        // The injected answer replaces the seeded rows, leaving exactly these two.
        until(() -> rows(list) == 2);
        click(at(list, 0), ensureBtn);
        // The first row's prompt is cancelled, so record g7 must stay unchanged.
        click(dialogView(cancelBtn));
        click(at(list, 1), ensureBtn);
        click(dialogView(sureBtn));
        // record() reads the backend, so this waits for the confirmation request to have set g8's
        // status to 2.
        until(() -> record("g8").getInt("status") == 2);
        // g7 keeps the status 1 it had, proving the cancel did not send anything and the confirm
        // went to the second row only.
        assertEquals(1, record("g7").getInt("status"));
    }

    @Test
    public void retryAfterAFailedLoadShowsTheTimelineAlone() {
        // An unknown path on the backend answers with an error code, so the first load fails and
        // shows the empty view.
        ServerConfig.sServerUrl = mBackend.url() + "/moved"; // the server answers with an error code
        ProgressDetailsActivity details = launch(ProgressDetailsActivity.class,
                ProgressDetailsActivity.newIntent(app(), stage("s2", "水电改造")));
        View empty = details.findViewById(R.id.progress_details_empty_ll);
        until(empty::isShown);
        ServerConfig.sServerUrl = mBackend.url();
        click(details, R.id.progress_details_empty_btn);
        RecyclerView list = details.findViewById(R.id.progress_details_rv);
        // Five timeline rows for stage s2 in the seed, and the list itself visible again.
        until(() -> rows(list) == 5 && list.isShown());
        assertFalse(empty.isShown());
    }

    @Test
    public void changeLogWithNoRecordsShowsAnEmptyList() {
        RecyclerView list = changeLog();
        // What DemandLogModel hands on for a "0000" answer with no stages.
        DemandLogPresenter.getInstance().getDemandLogResult("0000", "查询成功", null);
        // Zero rows, yet the list stays visible rather than being swapped for an empty view.
        until(() -> rows(list) == 0);
        assertTrue(list.isShown());
    }

    @Test
    public void aContractListArrivingAfterTheUserWentBackToDesignsStaysHidden() {
        FolderActivity folder = launch(FolderActivity.class, new Intent(app(), FolderActivity.class));
        RecyclerView grid = folder.findViewById(R.id.folder_rv);
        // The design tab opens first and lists two design images.
        until(() -> rows(grid) == 2);
        click(folder, R.id.folder_contract_tv);
        // The user goes to contracts and back to designs before the contract answer arrives.
        click(folder, R.id.folder_design_diagram_tv);
        // The contract list comes in late, as the model hands it over.
        new FolderPresenter().getImageListResult("1", "0000", "查询成功", Arrays.asList("/upload/c1.jpg"));
        idle();
        assertTrue(folder.findViewById(R.id.folder_design_diagram_tv).isSelected());
        // The grid still holds the two design titles, so the late contract list was not shown.
        assertEquals(Arrays.asList("设计图1", "设计图2"), texts(grid, R.id.folder_adapter_title_tv));
    }

    @Test
    public void aClosedChangeLogIsLetGo() {
        ActivityController<DemandLogActivity> log = Robolectric.buildActivity(DemandLogActivity.class,
                DemandLogActivity.newIntent(app(), project("p1"))).setup();
        click(log.get(), R.id.demand_log_back_iv);
        log.pause().stop().destroy();
        // Destroying the screen clears its static reference, so the closed screen is not kept
        // alive.
        assertNull(DemandLogActivity.sDemandLogActivity);
    }

    /**
     * A pending request record for the detail list: type 2, a progress record, status 1 and
     * timeAssess 1; callers change the type when they need another kind.
     */
    private static ProgressDetailBean extension(String recordId, String progId, String text) {
        ProgressDetailBean bean = new ProgressDetailBean();
        bean.setId(recordId);
        bean.setProgId(progId);
        bean.setType(2);
        bean.setProgressRecord(true);
        bean.setCompanyContent(text);
        bean.setStatus(1);
        bean.setTimeAssess(1);
        return bean;
    }

    private static Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // getText() returns a CharSequence, so contentEquals compares its characters with the
            // label; only direct children of the group are searched.
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        // Fails the test when no child button carries this label.
        throw new AssertionError("no button " + text);
    }
}
