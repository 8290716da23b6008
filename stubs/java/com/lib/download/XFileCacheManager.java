// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.download;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** A download cache folder kept under a size limit: the oldest files go first. */
public class XFileCacheManager {
    private final File mDir;
    private final long mLimitCacheSize;

    public XFileCacheManager(String path, long limitCacheSize) {
        mDir = new File(path);
        mLimitCacheSize = limitCacheSize;
        mDir.mkdirs();
        trim();
    }

    private void trim() {
        File[] files = mDir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (File file : files) {
            if (total <= mLimitCacheSize) {
                break;
            }
            total -= file.length();
            file.delete();
        }
    }
}
