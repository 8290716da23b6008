// Stand-in for Matisse's com.zhihu.matisse.Matisse (library not served in this API): starts an image
// pick (see SelectionCreator) and turns the picker's result into file paths. A file:// URI gives its
// path; a content:// URI is copied into the app's cache directory and that copy's path is returned.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /**
     * The system chooser does not hold the user to a count the way Matisse's own picker does.
     * SelectionCreator.forResult stores the limit here, and obtainPathResult stops collecting
     * paths once it is reached.
     */
    static int sMaxSelectable = Integer.MAX_VALUE;
    private static Context sContext;
    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        sContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    /** Paths of the picked images, at most maxSelectable of them. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= sMaxSelectable) {
                break;
            }
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext == null) {
            return null;
        }
        String name = null;
        try (Cursor cursor = sContext.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w("Matisse", "no name for " + uri, e);
        }
        if (name == null || name.isEmpty()) {
            name = "image.jpg";
        }
        File dir = new File(sContext.getCacheDir(), "matisse");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + "_" + name.replace('/', '_'));
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.w("Matisse", "cannot copy " + uri, e);
            file.delete();
            return null;
        }
    }
}
