package com.zalrevo.athenadms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the job screens: taps, typing, rows, tips, the scanner, pulls. */
abstract class JobTestSupport extends AppTestBase {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper runs after it, as ButterKnife takes the next tap only then. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String str(int id) {
        return app().getString(id);
    }

    /** The text of the dialog on top (tip, sheet), "" when none is showing. */
    static String tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? screenText(d.getWindow().getDecorView()) : "";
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

    /** The scanner that {@code from} opened reads this QR text; returns the screen opened for it. */
    static <T extends Activity> T scan(Activity from, String text, Class<T> expected) {
        ShadowActivity.IntentForResult scanner = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", text));
        return next(from, expected);
    }

    /** Asks the backend stand-in over HTTP, as any client would. */
    String api(String path, String... keyValues) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(mBackend.url() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).toString();
        }
    }
}
