package com.zalrevo.athenadms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The start: launches the activity the manifest marks as launcher, with the manifest's application
 * class, against the backend stand-in, and prints what each screen shows as it opens. With
 * -Dstart.phone=... -Dstart.password=... it also logs in on the login screen.
 * Run: mvn test -Dtest=StartApp [-Dstart.phone=13800000001 -Dstart.password=123456]
 */
public class StartApp extends AppTestBase {

    @Test
    public void startsFromTheLauncherAndPrintsEachScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        assertEquals(MyApplication.class, app().getClass());

        Activity screen = open(main.setClassName(app(), launcher.activityInfo.name));
        String phone = System.getProperty("start.phone");
        for (int hops = 0; hops < 5; hops++) {
            Intent next = nextStarted(screen);
            if (next == null && phone != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                ((EditText) screen.findViewById(R.id.login_phone_number_et)).setText(phone);
                ((EditText) screen.findViewById(R.id.login_password_et)).setText(System.getProperty("start.password", ""));
                screen.findViewById(R.id.login_btn).performClick();
                phone = null;
                next = nextStarted(screen);
            }
            if (next == null) {
                break;
            }
            screen = open(next);
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = launch(cls, intent);
        final Activity shown = activity;
        try {
            waitFor(() -> shown.isFinishing() || Shadows.shadowOf(app()).peekNextStartedActivity() != null, 3000);
        } catch (AssertionError stays) {
            // the screen stays open: print what it shows now
        }
        System.out.println("=== " + cls.getSimpleName() + " ===\n" + screenText(activity));
        return activity;
    }

    private Intent nextStarted(Activity from) {
        try {
            waitFor(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null, 5000);
        } catch (AssertionError none) {
            return null;
        }
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }
}
