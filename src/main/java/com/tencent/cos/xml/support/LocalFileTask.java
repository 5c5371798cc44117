package com.tencent.cos.xml.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

/**
 * Decodes a local file: the cached download of an http(s) url, or the path of any other url.
 */
public class LocalFileTask extends BitmapLoadTask {
    public final Context context;

    public LocalFileTask(Handler handler, String url, Context context) {
        super(handler, url);
        this.context = context;
    }

    @Override
    public Bitmap loadBitmap(String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return BitmapFactory.decodeFile(AdUtils.getCacheFile(context, url).getPath());
        }
        return BitmapFactory.decodeFile(Uri.parse(url).getPath());
    }
}
