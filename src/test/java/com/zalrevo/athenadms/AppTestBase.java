package com.zalrevo.athenadms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevo.athenadms.Utils.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the manifest joins it, against a fresh backend stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer mBackend;

    @Before
    public void startBackend() {
        mBackend = BackendServer.start(0);
        ServerConfig.sServerUrl = mBackend.url();
    }

    @After
    public void stopBackend() {
        mBackend.stop();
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
        return controller.setup().get();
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
                shadowOf(Looper.getMainLooper()).idle();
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
