/*
 * Abstract base for collectors that subclasses configure from JSON through parse, carrying flags
 * for cache use, network use and forced refresh, plus a loaded flag. Its one concrete helper,
 * loadFromCache, reads a short value from a fixed folder on shared external storage under an
 * exclusive file lock. It keeps a valid stored value, or else rewrites the file with the caller's
 * fallback and returns that.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InfoCollector {
    /**
     * Never set in this class, so subclasses own its meaning.
     */
    public boolean loaded;
    public boolean allowCache;
    public boolean allowNetwork;
    public boolean forceRefresh;

    public abstract boolean parse(JSONObject config) throws JSONException;

    /**
     * The two-flag form leaves forceRefresh false.
     */
    public InfoCollector(boolean allowCache, boolean allowNetwork) {
        this.allowCache = allowCache;
        this.allowNetwork = allowNetwork;
        this.forceRefresh = false;
    }

    public InfoCollector(boolean allowCache, boolean allowNetwork, boolean forceRefresh) {
        this.allowCache = allowCache;
        this.allowNetwork = allowNetwork;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Returns the value cached in a shared external-storage file named fileName, or fallback. An
     * exclusive file lock is held while reading and writing. A missing or invalid value is
     * replaced on disk by fallback.
     */
    public String loadFromCache(String fileName, String fallback) {
        // Without mounted external storage nothing is read or written, and the fallback is
        // returned directly.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return fallback;
        }
        FileLock lock = null;
        RandomAccessFile file = null;
        String cachedContent = fallback;
        String cacheFolder = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.snssdk.api/cache";
        String cachePath = MessageBuilder.build(cacheFolder,
                "/", fileName);
        try
        {
            // The do-while(false) lets a failed folder creation break straight to the finally
            // block and return the fallback without opening any file.
            do {
                File folder = new File(cacheFolder);
                if (!folder.exists() && !folder.mkdirs()) {
                    break;
                }
                File cacheFile = new File(cachePath);
                // Mode "rwd" creates the file if it is absent and writes content synchronously to
                // the device; lock() blocks until any other holder, including another process,
                // releases it.
                file = new RandomAccessFile(cacheFile, "rwd");
                lock = file.getChannel().lock();
                boolean needInit = true;
                if (cacheFile.isFile()) {
                    byte[] cacheBytes = new byte[129];
                    int read = file.read(cacheBytes, 0, 129);
                    // Only 1 to 128 bytes count as a stored value: reading all 129 means the file
                    // is longer than any valid value, and 0 or -1 means it is empty, so both cases
                    // fall through to rewriting.
                    if (read > 0 && read < 129) {
                        String value = new String(cacheBytes, 0, read, "UTF-8");
                        if (ContentValidator.isValid(value)) {
                            cachedContent = value;
                            needInit = false;
                        }
                    }
                }
                if (needInit) {
                    // cache file invalid, overwrite
                    byte[] fallbackBytes = fallback.getBytes("UTF-8");
                    // Truncating before the write drops any tail left over from longer old
                    // content.
                    file.setLength(0);
                    file.write(fallbackBytes);
                }
            }
            while (false);
        } catch (IOException io) {
            // On API 23 and later, an I/O failure without read-storage permission is rethrown as a
            // SecurityException after cleanup; with the permission it is only logged. Below API 23
            // it is swallowed. In both non-throwing cases the fallback is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Context context = AppContextHolder.getContext();
                if (context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED) {
                    throw new SecurityException(io);
                }
                TeaLogger.error(io);
            }
        } finally {
            // Release and close errors are ignored, so cleanup never replaces the result or the
            // rethrown exception.
            if (lock != null) {
                try { lock.release(); }
                catch (Exception err) {}
            }
            if (file != null) {
                try { file.close(); }
                catch (Exception err) {}
            }
        }
        return cachedContent;
    }

}
