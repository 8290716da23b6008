/*
 * Drives session and account flows end to end. Each test opens a real screen, acts on its views,
 * and runs the main looper until the backend's answer shows. It then checks the next started
 * screen, the "user" shared preferences, the visible texts, or what the backend stored. Screens
 * that depend on a logged-in role read a session that saveUser writes before the screen starts.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalrevo.athenadms.View.Activity.CompanyActivity;
import com.zalrevo.athenadms.View.Activity.FeedBackActivity;
import com.zalrevo.athenadms.View.Activity.LoginActivity;
import com.zalrevo.athenadms.View.Activity.ProjectActivity;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;
import com.zalrevo.athenadms.View.Activity.SplashActivity;
import com.zalrevo.athenadms.View.Activity.SystemSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J6: session and account jobs every role has. */
public class AccountJobsTest extends JobTestSupport {

    @Test
    public void j1_launchLogsInAgainAndOpensTheSavedRolesScreen() {
        // A saved session of type 1 makes the splash screen log in again and open ProjectActivity
        // directly instead of the login form.
        saveUser("13800000002", "123456", 1, "c1");
        SplashActivity splash = launch(SplashActivity.class, null);
        // The login answer arrives on another thread, so the looper runs until a started intent is
        // recorded.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ProjectActivity projects = next(splash, ProjectActivity.class);
        // The splash screen must finish, so Back cannot return to it.
        assertTrue(splash.isFinishing());
        waitShown(projects, "幸福小区3栋1单元502");
    }

    @Test
    public void j2_operatorLogsInAndSeesCompanies() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phone_number_et, "13800000003");
        type(login, R.id.login_password_et, "123456");
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        // The user type from the login answer must be stored, since launches like the one in j1
        // pick the screen from it.
        assertEquals(3, app().getSharedPreferences("user", 0).getInt("user_type", 0));
        waitShown(next(login, CompanyActivity.class), "安居装饰");
    }

    @Test
    public void j3_resetPasswordWithTheTextedCode() throws Exception {
        ResetPasswordActivity reset = resetStaffPassword(true);
        waitFor(() -> reset.findViewById(R.id.reset_password_success_ll).isShown());
        // The new password is checked against the backend directly: logging in with it must answer
        // code 0000, and the saved session must hold it too.
        assertEquals("0000", api("/app/user/login", "phone", "13800000002", "password", "654321").getString("code"));
        assertEquals("654321", app().getSharedPreferences("user", 0).getString("password", ""));
    }

    @Test
    public void j3_aTapOnTheResultPageDoesNotReachTheHiddenNextButton() {
        ResetPasswordActivity reset = resetStaffPassword(true);
        waitFor(() -> reset.findViewById(R.id.reset_password_success_ll).isShown());
        // 下一步 of the code page below lies under a blank part of the result page.
        tap(reset, reset.findViewById(R.id.verification_code_next_btn));
        // The container still holding two pages shows that the tap pushed no further step.
        assertEquals(2, ((ViewGroup) reset.findViewById(R.id.reset_password_container_fl)).getChildCount());
    }

    @Test
    public void j4_logoutFromTheMorePopupReturnsToLogin() {
        saveUser("13800000003", "123456", 3, null);
        CompanyActivity companies = launch(CompanyActivity.class, null);
        click(companies, R.id.company_more_iv);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        // The popup's fourth row, index 3, must be the logout label before it is clicked by that
        // position.
        assertEquals(str(R.string.logout), items.getAdapter().getItem(3));
        // performItemClick takes a view, a position and an id; no row view is needed, and the id
        // repeats the position.
        items.performItemClick(null, 3, 3);
        idle();
        assertTrue(companies.isFinishing());
        LoginActivity login = next(companies, LoginActivity.class);
        // The login form must come back prefilled with the phone number of the user who logged
        // out.
        assertTrue(shown(login).contains("13800000003"));
    }

    @Test
    public void j5_systemSettingsShowsAndClearsTheCache() throws Exception {
        File cached = new File(app().getCacheDir(), "pic.tmp");
        // 2048 zero bytes, which the settings screen is expected to show as 2.00KB, that is 2048 /
        // 1024.
        Files.write(cached.toPath(), new byte[2048]);
        SystemSettingActivity settings = launch(SystemSettingActivity.class, null);
        assertTrue(shown(settings).contains("2.00KB"));
        click(settings, R.id.system_setting_clear_cache_rl);
        // After clearing, the size must read 0K, a tip must confirm it and the file must be gone.
        assertTrue(shown(settings).contains("0K"));
        assertTrue(tip().contains(str(R.string.cache_cleared)));
        assertFalse(cached.exists());
    }

    @Test
    public void j6_feedbackWithAPictureReachesTheServer() throws Exception {
        saveUser("13800000001", "123456", 2, "c1");
        // Granted up front, so tapping the add cell can start the picker without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedBackActivity feedback = launch(FeedBackActivity.class, null);
        // Cell 0 of the empty grid is the add cell; tapping it starts a picker for a result.
        click(list(feedback, R.id.feedback_rv).getChildAt(0).findViewById(R.id.demand_picture_adapter_iv));
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File file = new File(app().getFilesDir(), "pic.jpg");
        Files.write(file.toPath(), picture);
        // The picker's answer is a single file URI in the data field, the single-picture form.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        type(feedback, R.id.feedback_content_et, "视频有时加载很慢");
        click(feedback, R.id.feedback_sure_btn);
        waitFor(() -> tip().contains("提交成功，感谢您的反馈"));
        // The stand-in keeps the first upload of a fresh store as /upload/fb1001_1002.jpg.
        try (InputStream in = new URL(mBackend.url() + "/upload/fb1001_1002.jpg").openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    /** Three pictures fill the grid; removing one brings the add cell back. */
    @Test
    public void feedbackGridShowsTheAddCellAgainAfterARemoval() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedBackActivity feedback = launch(FeedBackActivity.class, null);
        click(list(feedback, R.id.feedback_rv).getChildAt(0).findViewById(R.id.demand_picture_adapter_iv));
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        File file = new File(app().getFilesDir(), "pic.jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Three picks of the same file arrive as clip data, the multi-select form.
        Intent three = new Intent();
        three.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        three.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
        three.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, three);
        RecyclerView grid = list(feedback, R.id.feedback_rv);
        // Waits until the third cell exists and shows its remove icon, meaning all three pictures
        // are in place.
        waitFor(() -> list(feedback, R.id.feedback_rv).findViewHolderForAdapterPosition(2) != null
                && grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.demand_picture_adapter_remove_iv).isShown());
        // Removes the middle picture and leaves two, so position 2 must turn back into an add
        // cell, with the image shown and the remove icon hidden.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.demand_picture_adapter_remove_iv));
        waitFor(() -> {
            // Looked up again on each pass, because the holder at position 2 is rebound after the
            // removal.
            RecyclerView.ViewHolder add = list(feedback, R.id.feedback_rv).findViewHolderForAdapterPosition(2);
            return add != null && add.itemView.findViewById(R.id.demand_picture_adapter_iv).isShown()
                    && !add.itemView.findViewById(R.id.demand_picture_adapter_remove_iv).isShown();
        });
        // Tapping the restored add cell must start the picker again.
        click(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.demand_picture_adapter_iv));
        assertNotNull(shadowOf(feedback).getNextStartedActivityForResult());
    }

    @Test
    public void turningThePhoneKeepsTheResetScreenAndBackStillLeavesIt() {
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, null);
        idle();
        // Passes a landscape configuration change to the open screen. The screen is then read back
        // from its static instance, because the change may have recreated it.
        turn(reset, "+land");
        assertFalse(reset.isFinishing());
        ResetPasswordActivity turned = ResetPasswordActivity.sResetPasswordActivity;
        assertEquals(0, turned.getFragmentManager().getBackStackEntryCount()); // one code step, not two
        // With an empty back stack, Back must finish the screen rather than pop a step.
        turned.onBackPressed();
        idle();
        assertTrue(turned.isFinishing());
    }
}
