/*
 * Shared helpers for the homeowner tests on top of AppTestBase: the saved session, a wait that
 * drives the main looper, list row access, dialog look-up, answering the picker, and JSON look-ups
 * on the backend through api(). until() is the polling step most helpers rely on: each check first
 * advances the main looper clock by one millisecond. tab(), details() and changeLog() open a
 * screen and only return once its list has rows, so callers can read rows right away.
 */
package com.zalrevo.athenadms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.View.Activity.DemandLogActivity;
import com.zalrevo.athenadms.View.Activity.MainActivity;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the homeowner and camera tests share: the homeowner session, lists, dialogs, the picker, backend look-ups. */
abstract class JobTestBase extends AppTestBase {

    /** The homeowner of the seed, as LoginActivity leaves the session. */
    static void homeowner() {
        saveUser("13800000001", "123456", 2, "c1");
        // The customer id goes into the same "user" preferences; commit() writes synchronously, so
        // the value is there before any screen is launched.
        app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("customer_id", "cu1").commit();
    }

    /** Runs the main looper (and its frames) until the condition holds. */
    static void until(Callable<Boolean> condition) {
        waitFor(() -> {
            // Each poll advances the looper clock by one millisecond and runs whatever is due, so
            // delayed posts and frames keep moving while the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            return condition.call();
        });
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int rows(RecyclerView rv) {
        // Returns -1 while no adapter is set, so a wait for 0 rows cannot pass before the list has
        // been filled once.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The picture the user picks: a small PNG file. */
    static File picture() throws Exception {
        File file = new File(app().getCacheDir(), "picked.png");
        // A 4 by 4 bitmap in one solid colour; PNG is lossless, so the quality value of 100 does
        // not change the output.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the screen started with this file. */
    static void pick(Activity screen, File file) {
        // Takes the next activity the screen started for a result and fails the test if it started
        // none.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        // Replies to the started intent with RESULT_OK and the file's URI as data, as a picker
        // would.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    // ---- homeowner screens

    MainActivity tab(int tabId, int listId) {
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app(), "c1"));
        // The camera tab is the one shown on launch, so only the other tabs are clicked.
        if (tabId != R.id.main_camera_image_tv) {
            click(main, tabId);
        }
        until(() -> {
            RecyclerView list = main.findViewById(listId);
            // Besides an adapter with rows, at least one row view must be laid out, so callers can
            // use at() without another wait.
            return list != null && list.isShown() && rows(list) > 0 && list.getChildCount() > 0;
        });
        return main;
    }

    /** The row at this position, scrolled into view. */
    static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null until the scrolled row has been laid out,
        // so this waits for that layout pass.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // rows() is read on every pass; with no adapter it is -1 and the result is an empty list.
        for (int i = 0; i < rows(list); i++) {
            texts.add(((TextView) at(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static ProjectProcedureBean stage(String id, String name) {
        ProjectProcedureBean bean = new ProjectProcedureBean();
        bean.setId(id);
        bean.setProcedureName(name);
        return bean;
    }

    static ProjectBean project(String id) {
        ProjectBean bean = new ProjectBean();
        bean.setId(id);
        return bean;
    }

    ProgressDetailsActivity details(ProjectProcedureBean stage) {
        ProgressDetailsActivity details = launch(ProgressDetailsActivity.class, ProgressDetailsActivity.newIntent(app(), stage));
        RecyclerView list = details.findViewById(R.id.progress_details_rv);
        until(() -> rows(list) > 0 && list.isShown());
        return details;
    }

    /** The change log of project p1, with its three stages listed. */
    RecyclerView changeLog() {
        RecyclerView list = launch(DemandLogActivity.class, DemandLogActivity.newIntent(app(), project("p1"))).findViewById(R.id.demand_log_rv);
        until(() -> rows(list) == 3);
        return list;
    }

    /** The element of a list answer (its "result", or result[listKey]) whose key has this value. */
    JSONObject entry(String path, String listKey, String key, String value, String... params) throws Exception {
        // The answer's result is either the list itself or an object holding the list under
        // listKey.
        Object result = api(path, params).get("result");
        JSONArray list = result instanceof JSONArray ? (JSONArray) result : ((JSONObject) result).getJSONArray(listKey);
        for (int i = 0; i < list.length(); i++) {
            // optString gives an empty string for a missing key, so such elements are skipped
            // instead of throwing.
            if (value.equals(list.getJSONObject(i).optString(key))) {
                return list.getJSONObject(i);
            }
        }
        throw new AssertionError(value + " not in " + list);
    }

    JSONObject procedure(String id) throws Exception {
        return entry("/app/procedure/queryList", "result", "id", id, "proId", "p1");
    }

    JSONObject record(String progId) throws Exception {
        // Finds the progress entry of stage s2 whose id is progId and returns its nested
        // progressRecord object.
        return entry("/app/progress/queryList", null, "id", progId, "procId", "s2").getJSONObject("progressRecord");
    }

    static View dialogView(int id) {
        // Dialogs appear only after a looper pass, so this waits until the latest one is showing
        // and contains the view.
        until(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
        return dialog().findViewById(id);
    }
}
