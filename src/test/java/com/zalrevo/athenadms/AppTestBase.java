package com.zalrevo.athenadms;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevo.athenadms.Utils.ServerConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the manifest joins it, against a fresh backend stand-in for each test.
 * Screens opened by launch/next are destroyed after the test, so no listener or timer outlives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final List<ActivityController<?>> sOpened = new ArrayList<>();
    protected BackendServer mBackend;

    @Before
    public void startBackend() {
        mBackend = BackendServer.start(0);
        ServerConfig.sServerUrl = mBackend.url();
    }

    @After
    public void closeScreensAndStopBackend() {
        for (int i = sOpened.size() - 1; i >= 0; i--) {
            try {
                sOpened.get(i).destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the test itself
            }
        }
        sOpened.clear();
        try {
            idle(); // also runs ButterKnife's posted re-enable of clicks
        } finally {
            mBackend.stop();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Saves a session as LoginActivity does. */
    protected static void saveUser(String phone, String password, int type, String companyId) {
        app().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("username", phone).putString("password", password)
                .putInt("user_type", type).putString("company_id", companyId).commit();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        Intent i = intent != null ? intent : new Intent(app(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, i);
        sOpened.add(controller);
        return controller.setup().get();
    }

    /** Turns the phone (qualifiers such as "+land") and tells the open screen, as the system would. */
    protected static void turn(Activity screen, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        for (ActivityController<?> controller : sOpened) {
            if (controller.get() == screen) {
                controller.configurationChange();
            }
        }
        idle();
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        waitFor(condition, 10000);
    }

    protected static void waitFor(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (ButterKnife takes no second click before that). */
    protected static void click(View view) {
        assertTrue("not clickable now: " + view, view.performClick());
        idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** The text of the dialog on top (tip, sheet), "" when none is showing. */
    protected static String tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? screenText(d.getWindow().getDecorView()) : "";
    }

    /** Asks the backend stand-in over HTTP, as any client would. */
    protected JSONObject api(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(mBackend.url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** The texts a user sees on the screen, in order. */
    public static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                sb.append(text).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    protected static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }
}
