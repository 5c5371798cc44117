package com.tencent.cos.xml.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anbetter.danmuku.DanMuView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Feeds bullet-comment lines to the danmu views it holds, one line every 1.5 s, round and round,
 * until it is released (views set to null).
 */
public class DanMuAdapterHelper {
    public static final long LINE_INTERVAL_MS = 1500L;

    public final Context context;
    public ArrayList<WeakReference<DanMuView>> views = new ArrayList<>();
    public Runnable feeder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DanMuAdapterHelper(Context context) {
        this.context = context;
    }

    public void show(final List<String> lines) {
        if (lines.isEmpty()) {
            return;
        }
        feeder = new Runnable() {
            int next = 0;

            @Override
            public void run() {
                if (views == null || feeder != this) {
                    return;
                }
                String line = lines.get(next++ % lines.size());
                for (WeakReference<DanMuView> ref : views) {
                    DanMuView view = ref.get();
                    if (view != null) {
                        view.add(line);
                    }
                }
                handler.postDelayed(this, LINE_INTERVAL_MS);
            }
        };
        handler.post(feeder);
    }
}
