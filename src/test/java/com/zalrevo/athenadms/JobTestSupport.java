package com.zalrevo.athenadms;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;

import org.robolectric.shadows.ShadowActivity;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the account, operator and staff screens: typing, rows, the scanner, pulls. */
abstract class JobTestSupport extends AppTestBase {

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String str(int id) {
        return app().getString(id);
    }

    /** Lays the screen out as the display would, so list rows exist. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(1280, EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Everything the screen and its top dialog show. */
    static String shown(Activity a) {
        layout(a);
        return screenText(a) + tip();
    }

    static void waitShown(Activity a, String text) {
        waitFor(() -> shown(a).contains(text));
    }

    static RecyclerView list(Activity a, int id) {
        layout(a);
        return a.findViewById(id);
    }

    /** The row of a list that shows this text. */
    static View row(Activity a, int listId, String text) {
        RecyclerView rv = list(a, listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (screenText(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row '" + text + "' in: " + screenText(rv));
    }

    /** A finger's tap on the middle of this view's place in the window, whatever lies on top of it. */
    static void tap(Activity a, View view) {
        layout(a);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Drags a pull-to-refresh layout: down (dy > 0) refreshes, up (dy < 0) loads more. */
    static void pull(Activity a, int layoutId, float dy) {
        layout(a);
        View v = a.findViewById(layoutId);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Sets the staff member's password to 654321 on the reset screen, with the texted code or a wrong one. */
    ResetPasswordActivity resetStaffPassword(boolean textedCode) {
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, null);
        idle();
        type(reset, R.id.verification_code_phone_et, "13800000002");
        click(reset, R.id.verification_code_get_tv);
        waitShown(reset, str(R.string.verification_code_has_been_sent));
        String sent = mBackend.smsCode("13800000002");
        type(reset, R.id.verification_code_code_et, textedCode ? sent : "000000".equals(sent) ? "111111" : "000000");
        click(reset, R.id.verification_code_next_btn);
        type(reset, R.id.reset_password_new_et, "654321");
        type(reset, R.id.reset_password_ensure_et, "654321");
        click(reset, R.id.reset_password_sure_btn);
        return reset;
    }

    /** The scanner that {@code from} opened reads this QR text; returns the screen opened for it. */
    static <T extends Activity> T scan(Activity from, String text, Class<T> expected) {
        ShadowActivity.IntentForResult scanner = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", text));
        return next(from, expected);
    }
}
