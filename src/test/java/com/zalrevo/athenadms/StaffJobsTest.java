/*
 * Runs the staff member's project and camera jobs against the backend. Before each test, a type-1
 * user of company c1 is saved, the CAMERA permission is granted, and the project list is opened
 * into mProjects, which every test starts from. p1Cameras opens project p1's camera grid and sheet
 * opens a tile's long-press sheet. p1Devices and count then read results back from the server and
 * from the list row. Several tests check what must stay unchanged when a step fails: refused
 * scans, a sheet closed early, a stopped server.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrevo.athenadms.Presenter.UnBindingDevicePresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;
import com.zalrevo.athenadms.View.Activity.ProjectActivity;
import com.zalrevo.athenadms.View.Activity.ProjectCameraActivity;
import com.zalrevo.athenadms.View.Activity.ProjectCameraAddDeviceActivity;
import com.zalrevo.athenadms.View.Activity.UnBindingDeviceFromProjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12-J17: company staff (user type 1), their projects and the projects' cameras. */
public class StaffJobsTest extends JobTestSupport {
    /**
     * The project list opened before each test. openProjects replaces it, and the tests that
     * reopen the list finish the old one first.
     */
    private ProjectActivity mProjects;

    @Before
    public void staff() {
        saveUser("13800000002", "123456", 1, "c1");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        openProjects();
    }

    /** Opens company c1's project list, as after a login, and waits for its rows. */
    private void openProjects() {
        // Started through newIntent with company c1 rather than through a login. Waiting for a
        // known address makes sure page one has loaded before rows are read.
        mProjects = launch(ProjectActivity.class, ProjectActivity.newIntent(app(), "c1"));
        waitShown(mProjects, "阳光花园8栋1202");
    }

    /** Opens project p1 from the list and waits for its two cameras. */
    private ProjectCameraActivity p1Cameras() {
        // The row 幸福小区3栋1单元502 is project p1; the wait expects its two cameras, 客厅 and 厨房.
        click(row(mProjects, R.id.project_rv, "幸福小区3栋1单元502").findViewById(R.id.project_item_ll));
        ProjectCameraActivity cameras = next(mProjects, ProjectCameraActivity.class);
        waitFor(() -> shown(cameras).contains("客厅") && shown(cameras).contains("厨房"));
        return cameras;
    }

    private String p1Devices() throws Exception {
        // The server's view of p1's devices as one JSON string, so checks can use contains on a
        // serial or a name.
        return api("/app/deviceAllocation/queryComIdAndProId", "comId", "c1", "proId", "p1").toString();
    }

    /** Long-presses the camera's tile and returns the sheet that opens. */
    private static Dialog sheet(ProjectCameraActivity cameras, String name) {
        // Idling lets the sheet show, so that it is the latest dialog when it is taken.
        row(cameras, R.id.project_camera_rv, name).findViewById(R.id.video_image_adapter_item_fl).performLongClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j12_browseAndSearchProjectsByLeader() {
        // The row shows its leader 张伟, and a search for the leader 赵刚 must keep only 阳光花园8栋1202.
        assertTrue(screenText(row(mProjects, R.id.project_rv, "幸福小区3栋1单元502")).contains("张伟"));
        type(mProjects, R.id.project_search_et, "赵刚");
        click(mProjects, R.id.project_search_iv);
        waitFor(() -> shown(mProjects).contains("阳光花园8栋1202") && !shown(mProjects).contains("幸福小区"));
    }

    @Test
    public void j13_aProjectsCameras() {
        ProjectCameraActivity cameras = p1Cameras();
        assertTrue(shown(cameras).contains("幸福小区3栋1单元502"));
        // 卧室 is one of c1's cameras but not in p1, so p1's grid must not show it.
        assertFalse(shown(cameras).contains("卧室"));
    }

    @Test
    public void j14_assignACameraToTheProjectByScanning() throws Exception {
        ProjectCameraActivity cameras = p1Cameras();
        click(cameras, R.id.project_camera_distribute_ll);
        // SN0003 belongs to c1 but is in no project. After confirming, the add screen closes, and
        // the grid, the server and the row count (2 to 3) all show the camera.
        ProjectCameraAddDeviceActivity add = scan(cameras, "SN0003", ProjectCameraAddDeviceActivity.class);
        assertTrue(shown(add).contains("SN0003"));
        click(add, R.id.project_camera_add_tv);
        waitFor(add::isFinishing);
        assertTrue(shown(cameras).contains("SN0003"));
        assertTrue(p1Devices().contains("SN0003"));
        assertEquals("3", count("幸福小区3栋1单元502"));
    }

    @Test
    public void j15_removeACameraFromTheProjectByScanning() throws Exception {
        ProjectCameraActivity cameras = p1Cameras();
        click(cameras, R.id.project_camera_unbinding_iv);
        // SN0002 is p1's 厨房; removing it must clear it from both the grid and the server.
        UnBindingDeviceFromProjectActivity unbind = scan(cameras, "SN0002", UnBindingDeviceFromProjectActivity.class);
        waitShown(unbind, str(R.string.unbinding_success));
        assertFalse(shown(cameras).contains("厨房"));
        assertFalse(p1Devices().contains("SN0002"));
    }

    @Test
    public void j16_renameFromTheLongPressSheet() throws Exception {
        ProjectCameraActivity cameras = p1Cameras();
        click(sheet(cameras, "客厅").findViewById(R.id.project_camera_rename_tv));
        // The rename dialog opened from the sheet is now the latest dialog, so the new name is
        // typed into it.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.device_rename_et)).setText("玄关");
        click(rename.findViewById(R.id.device_rename_sure_btn));
        waitFor(() -> shown(cameras).contains("玄关"));
        assertFalse(shown(cameras).contains("客厅"));
        assertTrue(p1Devices().contains("玄关"));
    }

    @Test
    public void j17_deleteFromTheLongPressSheet() throws Exception {
        ProjectCameraActivity cameras = p1Cameras();
        click(sheet(cameras, "厨房").findViewById(R.id.project_camera_delete_tv));
        // Confirms the alert's positive button. The camera leaves p1 but stays allocated to c1,
        // and the row count drops from 2 to 1.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !shown(cameras).contains("厨房"));
        assertFalse(p1Devices().contains("SN0002"));
        assertTrue(api("/app/deviceAllocation/queryByComId", "comId", "c1").toString().contains("SN0002"));
        assertEquals("1", count("幸福小区3栋1单元502"));
    }

    @Test
    public void removalAnsweredAfterTheSheetWasClosedIsDropped() {
        ProjectCameraActivity cameras = p1Cameras();
        sheet(cameras, "厨房").cancel(); // the user closes the sheet while a removal is pending
        idle();
        UnBindingDevicePresenter.getInstance().getUnBindResult(false, "0000", ""); // its answer, as the model hands it on
        // The test has no assertion: it passes as long as handling the late answer throws nothing.
        idle();
    }

    /** The camera count the project list shows on this project's row. */
    private String count(String address) {
        // Reads the row from the project list, which stays open under the camera screen, so the
        // value shows whether the list itself was updated.
        TextView count = row(mProjects, R.id.project_rv, address).findViewById(R.id.project_camera_count_tv);
        return count.getText().toString();
    }

    /** The server refuses a scan that adds a camera the project holds, or removes one that is in no project. */
    @Test
    public void scansThatChangeNothingAreRefusedAndLeaveTheGrid() {
        // SN0001 is already in p1, so adding it is refused with the server's reason. SN0003 is in
        // no project, so removing it is refused too. Afterwards the grid and the row count of 2
        // must be unchanged.
        ProjectCameraActivity cameras = p1Cameras();
        click(cameras, R.id.project_camera_distribute_ll);
        ProjectCameraAddDeviceActivity add = scan(cameras, "SN0001", ProjectCameraAddDeviceActivity.class);
        click(add, R.id.project_camera_add_tv);
        waitFor(() -> tip().contains("该设备已在本项目中"));
        click(cameras, R.id.project_camera_unbinding_iv);
        UnBindingDeviceFromProjectActivity unbind = scan(cameras, "SN0003", UnBindingDeviceFromProjectActivity.class);
        waitShown(unbind, "该设备未分配到项目");
        assertTrue(shown(cameras).contains("客厅"));
        assertFalse(shown(cameras).contains("SN0003"));
        assertEquals("2", count("幸福小区3栋1单元502"));
    }

    /** Assigning from a search hit counts on the hit and keeps taps on the rows shown. */
    @Test
    public void assigningFromASearchHitKeepsTheHitsShown() {
        type(mProjects, R.id.project_search_et, "赵刚");
        click(mProjects, R.id.project_search_iv);
        // The search leaves only 阳光花园8栋1202, whose camera screen shows the no-data text.
        waitFor(() -> shown(mProjects).contains("阳光花园8栋1202") && !shown(mProjects).contains("幸福小区"));
        click(row(mProjects, R.id.project_rv, "阳光花园8栋1202").findViewById(R.id.project_item_ll));
        ProjectCameraActivity cameras = next(mProjects, ProjectCameraActivity.class);
        waitFor(() -> shown(cameras).contains(str(R.string.no_data)));
        click(cameras, R.id.project_camera_distribute_ll);
        click(scan(cameras, "SN0003", ProjectCameraAddDeviceActivity.class), R.id.project_camera_add_tv);
        waitFor(() -> shown(cameras).contains("SN0003"));
        // The count updates on the hit's row, and the filtered-out project must not reappear in
        // the list.
        assertEquals("1", count("阳光花园8栋1202"));
        assertFalse(shown(mProjects).contains("幸福小区"));
    }

    /** A company's first camera-cloud account is registered once, though each visit gets a copy of the company. */
    @Test
    public void theCameraAccountIsRegisteredOncePerCompany() throws Exception {
        // Clearing c1's camera account on the server makes the next visit register one. The list
        // is reopened so that it carries the cleared company.
        api("/app/decorationCompany/modifyById", "id", "c1", "cameraUsername", "", "cameraPassword", "");
        mProjects.finish();
        openProjects();
        String first = null;
        for (int visit = 0; visit < 2; visit++) {
            click(row(mProjects, R.id.project_rv, "幸福小区3栋1单元502").findViewById(R.id.project_item_ll));
            Parcel parcel = Parcel.obtain(); // on a device the screen gets its own copy of the extras
            // Round-trips the started intent through a Parcel, so each visit's camera screen works
            // on its own copy of the company rather than on an object shared with the list.
            shadowOf(mProjects).getNextStartedActivity().writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            ProjectCameraActivity cameras = launch(ProjectCameraActivity.class, Intent.CREATOR.createFromParcel(parcel));
            waitFor(() -> shown(cameras).contains("客厅"));
            // After each visit the server must hold a non-empty account name, and the second visit
            // must find the same name rather than registering another.
            String account = api("/app/decorationCompany/queryOne", "id", "c1").getJSONObject("result").getString("cameraUsername");
            assertFalse(account.isEmpty());
            assertTrue(first == null || first.equals(account));
            first = account;
            cameras.finish();
        }
    }

    /** Each new camera-cloud account gets a password of its own, which a later visit logs in with. */
    @Test
    public void eachNewCameraAccountGetsItsOwnPassword() throws Exception {
        // Visits 0 and 1 clear the account so that each registers a new one, sleeping 0 then 1000
        // ms so their stamped names differ. Visit 2 logs in with the second account. Exactly two
        // distinct passwords over three visits means each new account got its own and the reuse
        // added none.
        Set<String> passwords = new HashSet<>();
        for (int visit = 0; visit < 3; visit++) {
            if (visit < 2) {
                Thread.sleep(1000 * visit); // account names are stamped to the second
                api("/app/decorationCompany/modifyById", "id", "c1", "cameraUsername", "", "cameraPassword", "");
            }
            mProjects.finish();
            openProjects();
            p1Cameras().finish();
            passwords.add(api("/app/decorationCompany/queryOne", "id", "c1").getJSONObject("result").getString("cameraPassword"));
        }
        assertEquals(2, passwords.size());
    }

    /** Without the server the project list shows its empty view on loading more and on opening; a retry shows page one once. */
    @Test
    public void withoutTheServerTheProjectListShowsItsEmptyView() {
        // With the backend stopped, pulling up by 400 to load more must switch the list to its
        // empty view.
        mBackend.stop();
        pull(mProjects, R.id.project_refresh_layout, -400);
        waitFor(() -> mProjects.findViewById(R.id.project_empty_ll).isShown());
        // A new backend on a free port, with the url repointed to it. The retry button must
        // reload, and the adapter must hold exactly 5 rows, page one once rather than twice.
        mBackend = BackendServer.start(0);
        ServerConfig.sServerUrl = mBackend.url();
        click(mProjects, R.id.project_empty_btn);
        waitFor(() -> mProjects.findViewById(R.id.project_refresh_layout).isShown());
        assertEquals(5, list(mProjects, R.id.project_rv).getAdapter().getItemCount());
        mBackend.stop();
        // With the backend stopped again, a newly opened list must show the empty view on its
        // first load.
        ProjectActivity again = launch(ProjectActivity.class, ProjectActivity.newIntent(app(), "c1"));
        waitFor(() -> again.findViewById(R.id.project_empty_ll).isShown());
    }
}
