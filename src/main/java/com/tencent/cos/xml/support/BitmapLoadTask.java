/*
 * Loads a bitmap for a URL through the subclass's loadBitmap, crops it to a circle when the URL's
 * circle query parameter is "true", and posts it to the Handler as message 1000 with the URL in
 * the data bundle. The state field goes from 0 (created) to 1 (running) to 2 (finished), even when
 * nothing is posted.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public abstract class BitmapLoadTask implements Runnable {

    public String url;
    public Handler handler;
    public int state = 0;

    public BitmapLoadTask(Handler handler, String url) {
        this.url = url;
        this.handler = handler;
    }

    public BitmapLoadTask() {
    }

    @Override
    public void run() {
        state = 1;
        Bitmap bitmap = null;
        try {
            bitmap = loadBitmap(url);
            if (bitmap != null) {
                Uri uri = Uri.parse(url);
                String circle = uri.getQueryParameter("circle");
                if ("true".equals(circle)) {
                    // The original is recycled only after the circular copy exists, so only the
                    // copy is sent.
                    Bitmap newBitmap = BitmapUtils.toCircleBitmap(bitmap);
                    bitmap.recycle();
                    bitmap = newBitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            // If loadBitmap runs out of memory, bitmap stays null and nothing is posted; if the
            // circle conversion does, the uncropped bitmap is still sent.
            System.gc();
        }
        if (bitmap != null) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("url", url);
            msg.setData(data);
            msg.obj = bitmap;
            msg.what = 1000;
            handler.sendMessage(msg);
        }
        state = 2;
    }

    public abstract Bitmap loadBitmap(String url);
}
