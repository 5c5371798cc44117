/*
 * Delivers loaded bitmaps to image targets waiting on a URL. Callers register a target with
 * addCallback. A ResourceLoader built around a Handler sends a message with what 1000, the bitmap
 * in obj and the URL under "url", and handleMessage routes it to handleBitmapMessage. Targets are
 * held weakly in a per-URL set, guarded by the callbacks lock, and a bitmap that no target accepts
 * is recycled instead of cached.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.imageloader.ImageTarget;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class BitmapLoader implements Handler.Callback {
    public ResourceLoader handler;
    public HashSet<String> pendingUrls = new HashSet<>();
    public boolean loading = false;
    public BitmapMemoryCache cache;
    public HashMap<String, HashSet<WeakReference<ImageTarget>>> callbacks = new HashMap<>();
    public static BitmapLoader instance;


    /**
     * Lazily creates the one loader; synchronized so that concurrent first calls do not build two
     * Handlers and loaders.
     */
    public static synchronized BitmapLoader getInstance() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        return instance;
    }


    public BitmapLoader() {
        cache = BitmapMemoryCache.getInstance();
        // Handler(Callback) binds to the Looper of the thread running this constructor, so
        // handleMessage runs on that thread, and the first getInstance call must come from a
        // thread that has a Looper.
        final Handler servHandler = new Handler(this);
        handler = new ResourceLoader(servHandler);
    }

    /**
     * Adds cb under url at most once, compared by identity; while scanning it also drops
     * references whose target has been garbage-collected.
     */
    public void addCallback(ImageTarget cb, String url) {
        synchronized (callbacks) {
            if (callbacks.containsKey(url)) {
                HashSet<WeakReference<ImageTarget>> cbList = callbacks.get(url);
                boolean needAdd = true;
                for (Iterator<WeakReference<ImageTarget>> it = cbList.iterator(); it.hasNext(); ) {
                    WeakReference<ImageTarget> wr = it.next();
                    ImageTarget acb = wr.get();
                    if (acb == null) {
                        it.remove();
                    } else {
                        if (cb == acb) {
                            needAdd = false;
                            break;
                        }
                    }
                }
                if (needAdd) {
                    cbList.add(new WeakReference<ImageTarget>(cb));
                }
            } else {
                HashSet<WeakReference<ImageTarget>> cbList = new HashSet<WeakReference<ImageTarget>>();
                cbList.add(new WeakReference<ImageTarget>(cb));
                callbacks.put(url, cbList);
            }
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            // a bitmap finished loading
            case 1000:
                try {
                    handleBitmapMessage(msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
        }
        return false;
    }


    public final void handleBitmapMessage(final Message msg) {
        Bitmap bitmap = (Bitmap) msg.obj;
        // A null or recycled bitmap is ignored and leaves registered targets in place for a later
        // message.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        String url = msg.getData().getString("url");
        boolean used = false;
        synchronized (callbacks) {
            if (callbacks.containsKey(url)) {
                HashSet<WeakReference<ImageTarget>> cbList = callbacks.get(url);
                // Every reference is removed after delivery, so a registration is one-shot, and a
                // target that wants the next bitmap for the same URL must register again.
                for (Iterator<WeakReference<ImageTarget>> it = cbList.iterator(); it.hasNext(); ) {
                    WeakReference<ImageTarget> wr = it.next();
                    ImageTarget cb = wr.get();
                    if (cb != null) {
                        used |= cb.setImageBitmapIfNeeds(bitmap, url);
                    }
                    it.remove();
                }
            }
        }
        // The bitmap is cached only if at least one target reported using it; otherwise it is
        // recycled immediately.
        if (used) {
            cache.put(url, bitmap);
            cache.retainedBitmaps.add(new WeakReference<Bitmap>(bitmap));
        } else {
            bitmap.recycle();
        }
    }
}
