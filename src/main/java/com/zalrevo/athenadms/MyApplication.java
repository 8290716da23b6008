package com.zalrevo.athenadms;

import android.app.Application;
import android.content.Context;

import com.lib.download.XDownloadFileManager;
import com.lib.funsdk.support.FunSupport;

import java.io.File;

/**
 * The app: keeps the application context for getContext(), starts the camera SDK and the
 * download file cache.
 */
public class MyApplication extends Application {
    /** Limit of the download file cache: 100 MB. */
    private static final long DOWNLOAD_CACHE_LIMIT = 100L * 1024 * 1024;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        FunSupport.getInstance().init(this);
        File downloadDir = new File(getCacheDir(), "download");
        downloadDir.mkdirs();
        XDownloadFileManager.setFileManager(downloadDir.getAbsolutePath(), DOWNLOAD_CACHE_LIMIT);
    }

    public static Context getContext() {
        return sContext;
    }
}
