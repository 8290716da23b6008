/*
 * Keeps a shared cache directory path and, on the first call with a non-null path and positive
 * limit, creates one file cache manager; later valid calls replace only the path.
 */
package com.lib.download;

public class XDownloadFileManager {

	private static String mFileCachePath = null;
	private static XFileCacheManager mFileCacheManager = null;
	
	public static void setFileManager(String filePath, long limitCacheSize) {
		if ((filePath != null) && (limitCacheSize > 0)) {
			mFileCachePath = filePath;
			if (mFileCacheManager == null) {
				mFileCacheManager = new XFileCacheManager(mFileCachePath, limitCacheSize);	
			} 
		}
	}
	
	public static String getFileCachePath() {
		return mFileCachePath;
	}
	
	
}
