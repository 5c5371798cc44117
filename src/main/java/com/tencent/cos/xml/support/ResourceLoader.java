/*
 * Works in one of two roles, chosen by the constructor. Built from an AssetManager, it turns a uri
 * into a Resource through load(Uri), using open, close and getType. Built from a Handler, it
 * creates two executors and a task map for load(Context, String), which picks a task type from the
 * url's scheme and records it. Each constructor leaves the other role's fields null, so an
 * instance supports only the methods of its own role.
 */
package com.tencent.cos.xml.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Starts one bitmap task per url. Each task is held weakly in pendingTasks, so a collected task
 * never blocks a new load. Made over an AssetManager instead, it opens assets: as drawables
 * here, as other types in subclasses that override open, close and getType.
 */
public class ResourceLoader<T> {
    /**
     * Runs RemoteBitmapTask and scheme-registered tasks.
     */
    public final ThreadPoolExecutor diskExecutor;
    public Handler handler;
    /**
     * Runs LocalFileTask, both for http(s) urls with a cache file and for urls without a scheme.
     */
    public final ThreadPoolExecutor networkExecutor;
    public final ConcurrentHashMap<String, WeakReference<BitmapLoadTask>> pendingTasks;
    public AssetManager assets;
    public String assetPath;

    public ResourceLoader(AssetManager assets, String fileName) {
        this.assets = assets;
        this.assetPath = fileName;
        this.diskExecutor = null;
        this.networkExecutor = null;
        this.pendingTasks = null;
    }

    @SuppressWarnings("unchecked")
    public T open(AssetManager assets, String fileName) throws IOException {
        // Builds a Drawable from the asset stream, using fileName as its source name, and casts it
        // to T.
        return (T) Drawable.createFromStream(assets.open(fileName), fileName);
    }

    /**
     * There is nothing to release for a drawable.
     */
    public void close(T data) throws IOException {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Class<T> getType() {
        return (Class<T>) Drawable.class;
    }

    /**
     * Opens the drawable an android.resource uri names (by type and name, or by id) through the
     * app's resources, else the asset at the uri's path; the resource closes it when recycled.
     */
    @SuppressWarnings("unchecked")
    public Resource<T> load(Uri uri) throws IOException {
        final T data;
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            Context context = AppContext.application;
            List<String> segments = uri.getPathSegments();
            data = (T) context.getDrawable(segments.size() == 1 ? Integer.parseInt(segments.get(0))
                    : context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority()));
        } else {
            // substring(1) drops the leading '/', so "/img/a.png" opens the asset "img/a.png".
            data = open(assets, uri.getPath().substring(1));
        }
        // If nothing was opened, the result is null instead of an empty resource.
        return data == null ? null : new Resource<T>() {
            @NonNull
            @Override
            public Class<T> getResourceClass() {
                return getType();
            }

            @NonNull
            @Override
            public T get() {
                return data;
            }

            @Override
            public int getSize() {
                // Each resource reports size 1, whatever it holds.
                return 1;
            }

            @Override
            public void recycle() {
                try {
                    close(data);
                } catch (IOException ignored) {
                }
            }
        };
    }

    public ResourceLoader(Handler handler) {
        this.handler = handler;
        this.diskExecutor = ExecutorFactory.createDiskExecutor();
        // The pool keeps 3 core threads, grows to at most 5 and keeps extra threads for 60
        // seconds. Its queue and thread factory come from ExecutorFactory.
        this.networkExecutor = new ThreadPoolExecutor(3, 5, 60L, TimeUnit.SECONDS, ExecutorFactory.workQueue, ExecutorFactory.threadFactory);
        this.pendingTasks = new ConcurrentHashMap<>();
    }

    public void load(Context context, String str) {
        boolean taskRunning;
        LocalFileTask localFileTask;
        BitmapLoadTask bitmapLoadTask = null;
        // An entry blocks a new load only while its task is still reachable and its state is not
        // 2. A collected task or one in state 2 lets the url load again.
        if (this.pendingTasks.containsKey(str)) {
            BitmapLoadTask existingTask = this.pendingTasks.get(str).get();
            taskRunning = existingTask != null && existingTask.state != 2;
        } else {
            taskRunning = false;
        }
        // A task for this url is still running
        if (taskRunning) {
            return;
        }
        String scheme = Uri.parse(str).getScheme();
        if (scheme != null) {
            if (scheme.equals("http") || scheme.equals("https")) {
                // An existing cache file is read locally. Otherwise a remote task starts, unless
                // BitmapLoader is already loading with this url pending; in that case nothing
                // starts and nothing is recorded.
                if (AdUtils.getCacheFile(context, str).exists()) {
                    localFileTask = new LocalFileTask(this.handler, str, context);
                    this.networkExecutor.execute(localFileTask);
                    bitmapLoadTask = localFileTask;
                } else {
                    BitmapLoader bitmapLoader = BitmapLoader.getInstance();
                    if (!(bitmapLoader.loading && bitmapLoader.pendingUrls.contains(str))) {
                        bitmapLoadTask = new RemoteBitmapTask(this.handler, str, context);
                        this.diskExecutor.execute(bitmapLoadTask);
                    }
                }
            } else {
                Handler handler = this.handler;
                // Any other scheme needs a class registered in SchemeRegistry, created with its
                // no-arg constructor and given only the handler and url. If the scheme is
                // unregistered or instantiation fails, no task runs.
                Class<?> cls = SchemeRegistry.handlers.get(scheme);
                if (cls != null) {
                    try {
                        BitmapLoadTask createdTask = (BitmapLoadTask) cls.newInstance();
                        createdTask.handler = handler;
                        createdTask.url = str;
                        bitmapLoadTask = createdTask;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    }
                }
                if (bitmapLoadTask != null) {
                    this.diskExecutor.execute(bitmapLoadTask);
                }
            }
        } else {
            // A string with no scheme, such as a plain file path, goes straight to LocalFileTask.
            localFileTask = new LocalFileTask(this.handler, str, context);
            this.networkExecutor.execute(localFileTask);
            bitmapLoadTask = localFileTask;
        }
        // Only a started task is recorded, and it replaces any stale entry for the same url.
        if (bitmapLoadTask != null) {
            this.pendingTasks.put(str, new WeakReference<>(bitmapLoadTask));
        }
    }
}
