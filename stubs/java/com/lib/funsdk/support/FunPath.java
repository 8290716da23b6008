// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import java.io.File;

/** Folders for pictures, recordings and thumbnails; set by FunSupport.init. */
public class FunPath {
    public static String PATH_PHOTO;
    public static String PATH_VIDEO;
    public static String PATH_CAPTURE_TEMP;
    /** Appended to PATH_CAPTURE_TEMP: the folder of per-device thumbnails named <serial>.png. */
    public static final String THUMBNAIL = File.separator + "thumbnail";

    static void init(File root) {
        PATH_PHOTO = dir(new File(root, "photo"));
        PATH_VIDEO = dir(new File(root, "video"));
        PATH_CAPTURE_TEMP = dir(new File(root, "capture_temp"));
        dir(new File(PATH_CAPTURE_TEMP + THUMBNAIL));
    }

    private static String dir(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getThumbnailPath(String devSn) {
        return PATH_CAPTURE_TEMP + THUMBNAIL + File.separator + devSn + ".png";
    }

    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
