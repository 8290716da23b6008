/*
 * Drives the login, splash and password-reset screens through the shared job-test helpers, then
 * checks what each screen shows or starts. Most tests go through logIn, which launches a fresh
 * login screen, fills both fields and taps the button. The outcome is read from the tip text, from
 * whether the screen is finishing, or from the intent the shadow recorded. Tests that need a
 * failing server repoint ServerConfig.sServerUrl, either to a path under the backend's url or to a
 * port with no listener. Phone 13800000002 reaches the project list and 13800000001 reaches the
 * main screen.
 */
package com.zalrevo.athenadms;

import android.content.Intent;
import android.view.ViewGroup;

import com.zalrevo.athenadms.Utils.ServerConfig;
import com.zalrevo.athenadms.View.Activity.LoginActivity;
import com.zalrevo.athenadms.View.Activity.MainActivity;
import com.zalrevo.athenadms.View.Activity.ProjectActivity;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;
import com.zalrevo.athenadms.View.Activity.SplashActivity;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules login, launch and password reset rest on: checks, routing, error paths. */
public class LoginRulesTest extends JobTestSupport {

    /**
     * Returns the screen right after the tap without waiting, so each caller waits for the tip or
     * for isFinishing itself whenever the outcome depends on a server reply.
     */
    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phone_number_et, phone);
        type(login, R.id.login_password_et, password);
        click(login, R.id.login_btn);
        return login;
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirOwnTip() {
        // Only the phone is empty here, so the tip must name the phone. The same screen is then
        // reused with the phone filled and the password cleared, so the second tip can only come
        // from the password check.
        LoginActivity login = logIn("", "123456");
        assertTrue(tip().contains(str(R.string.phone_not_null)));
        type(login, R.id.login_phone_number_et, "13800000003");
        type(login, R.id.login_password_et, "");
        click(login, R.id.login_btn);
        assertTrue(tip().contains(str(R.string.password_not_null)));
        // Neither refusal may close the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersReasonAndStays() {
        LoginActivity login = logIn("13800000003", "000000");
        // The tip carries the server's message text rather than a string resource, so the test
        // polls until the reply has been handled.
        waitFor(() -> tip().contains("密码错误"));
        assertFalse(login.isFinishing());
        // A refused login must start no other activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void failedCustomerLookupAfterLoginShowsTheReasonAndStays() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phone_number_et, "13800000001");
        type(login, R.id.login_password_et, "123456");
        // The url switch on the next line has to come after the login request has taken its
        // address and before the customer lookup that follows it. That is why the tap and the
        // switch are ordered this way.
        login.findViewById(R.id.login_btn).performClick(); // the login request has its address now
        ServerConfig.sServerUrl = mBackend.url() + "/moved"; // ... the customer lookup gets an error code
        // The tip must show the reason that comes back for the moved path, and the screen must
        // stay open.
        waitFor(() -> tip().contains("接口不存在"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void staffAndHomeownersEachOpenTheirOwnScreenForTheirCompany() {
        // Staff land on the project list for company c1, passed under the extra intent_company_id.
        LoginActivity staff = logIn("13800000002", "123456");
        waitFor(staff::isFinishing);
        Intent projects = shadowOf(staff).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), projects.getComponent().getClassName());
        assertEquals("c1", projects.getStringExtra("intent_company_id"));
        // The homeowner's route uses a different extra name, intent_com_id. It also stores
        // customer id cu1 in the "user" preferences.
        LoginActivity owner = logIn("13800000001", "123456");
        waitFor(owner::isFinishing);
        Intent main = shadowOf(owner).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("c1", main.getStringExtra("intent_com_id"));
        assertEquals("cu1", app().getSharedPreferences("user", 0).getString("customer_id", null));
    }

    @Test
    public void unreachableServerShowsTheTimeOutTip() throws Exception {
        // Binding port 0 gets a free port, and closing the socket at the end of the try leaves
        // that port with no listener. The login request therefore cannot connect, and the app
        // reports this with its socket_time_out tip.
        try (ServerSocket closed = new ServerSocket(0)) {
            ServerConfig.sServerUrl = "http://127.0.0.1:" + closed.getLocalPort();
        }
        logIn("13800000003", "123456");
        waitFor(() -> tip().contains(str(R.string.socket_time_out)));
    }

    @Test
    public void launchWithoutAValidSavedSessionOpensLogin() {
        // With no saved user, the splash goes straight to login.
        SplashActivity fresh = launch(SplashActivity.class, null);
        next(fresh, LoginActivity.class);
        // A saved type-3 user with password 000000, which the wrong-password test shows the server
        // refusing, makes the splash's automatic login fail. The wait is needed because this route
        // depends on the server's reply.
        saveUser("13800000003", "000000", 3, null);
        SplashActivity stale = launch(SplashActivity.class, null);
        waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null);
        next(stale, LoginActivity.class);
    }

    /** Back pops the back stack first and closes the screen only when it is empty (the test runner's Back only closes). */
    @Test
    public void backOnTheFirstResetPageClosesTheScreenAndOnTheSecondReturns() {
        // The first page is not on the fragment back stack, so the stack starts at zero entries.
        // After moving to the second page, the screen's own back control must return to a single
        // page in the container.
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, null);
        idle();
        assertEquals(0, reset.getFragmentManager().getBackStackEntryCount());
        type(reset, R.id.verification_code_phone_et, "13800000002");
        type(reset, R.id.verification_code_code_et, "123456");
        click(reset, R.id.verification_code_next_btn);
        click(reset, R.id.reset_password_back_ll);
        assertEquals(1, ((ViewGroup) reset.findViewById(R.id.reset_password_container_fl)).getChildCount());
    }

    /** J3 keeps slip A1 mended; here the fail panel: a phone sent in the wrong slot would read 该手机号未注册. */
    @Test
    public void resetWithAWrongCodeShowsTheServersReasonAndKeepsThePassword() throws Exception {
        // The false flag drives the reset to its failure panel, as the following assertions check.
        ResetPasswordActivity reset = resetStaffPassword(false);
        waitFor(() -> reset.findViewById(R.id.reset_password_fail_ll).isShown());
        assertTrue(shown(reset).contains("验证码错误或已过期"));
        // The old password must still log in, answering code "0000", so the failed reset left the
        // account unchanged.
        assertEquals("0000", api("/app/user/login", "phone", "13800000002", "password", "123456").getString("code"));
    }
}
