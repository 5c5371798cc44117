/*
 * Copies a stream into a file in the app's cache directory, named from the sanitized cache key
 * plus the extension of the given file type. writeToCache always uses the final name, and
 * FileOutputStream overwrites any file already there.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieFileCache {
    public final Context context;

    public final String cacheKey;

    public LottieFileCache(Context appContext, String cacheKey) {
        // Keeping the application context rather than the passed one means this cache does not
        // hold on to an Activity.
        this.context = appContext.getApplicationContext();
        this.cacheKey = cacheKey;
    }


    /**
     * Copies in 1024-byte chunks until read returns -1. The nested finally blocks close the output
     * stream first and then the input stream, even if a read or write throws, so the caller's
     * stream is always closed here.
     */
    public File writeToCache(
            InputStream is, CacheFileType cacheFileType) throws IOException {
        File cacheFile = new File(context.getCacheDir(),
                buildCacheFileName(cacheKey, cacheFileType, true));

        try {
            OutputStream os = new FileOutputStream(cacheFile);
            try {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }

        return cacheFile;
    }

    public static String buildCacheFileName(
            String cacheKey, CacheFileType cacheFileType, boolean isFinal) {

        // a non-final name carries the ".temp" prefix before the extension
        String extension = isFinal
                ? cacheFileType.extension
                : ".temp" + cacheFileType.extension;

        // replaceAll strips every run of non-word characters. The key "my-key 1" becomes "mykey1",
        // which gives "lottie_cache_mykey1" followed by the extension.
        return "lottie_cache_" + cacheKey.replaceAll("\\W+", "")
                + extension;
    }

}
