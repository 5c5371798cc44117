/*
 * Fetches an image over HTTP for a BitmapLoadTask. loadBitmap marks the url pending in the shared
 * BitmapLoader, streams the body to a temporary file beside the cache file, renames that file into
 * place and decodes it from disk.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url into its cache file, then decodes that file. While it runs the url is in
 * BitmapLoader's pending set. A failed download gives no bitmap.
 */
public class RemoteBitmapTask extends BitmapLoadTask {
    public final Context context;

    public RemoteBitmapTask(Handler handler, String url, Context context) {
        super(handler, url);
        this.context = context;
    }

    @Override
    public Bitmap loadBitmap(String url) {
        BitmapLoader loader = BitmapLoader.getInstance();
        // Other tasks share the pending set and the loading flag, so both change only under the
        // set's lock.
        synchronized (loader.pendingUrls) {
            loader.pendingUrls.add(url);
            loader.loading = true;
        }
        File file = AdUtils.getCacheFile(context, url);
        // The body is written to a .tmp sibling first, so a partly downloaded body is never stored
        // under the cache file's name.
        File temp = new File(file.getPath() + ".tmp");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            // If the rename fails, the method gives null instead of decoding whatever sits at the
            // cache path.
            return temp.renameTo(file) ? BitmapFactory.decodeFile(file.getPath()) : null;
        } catch (IOException e) {
            // The half-written temp file is removed, so a later attempt starts clean.
            temp.delete();
            return null;
        } finally {
            synchronized (loader.pendingUrls) {
                loader.pendingUrls.remove(url);
                // The flag is recomputed rather than set to false, so a download still running in
                // another task keeps loading true.
                loader.loading = !loader.pendingUrls.isEmpty();
            }
        }
    }
}
