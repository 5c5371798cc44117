// Stand-in for the danmuku library's drawing controller (com.anbetter.danmuku, not served), under
// the name the app's code uses for it: prepare() starts moving the lines of its view, one step a
// frame, until the view is released.
package com.tencent.cos.xml.support;

import com.anbetter.danmuku.DanMuView;

public class DanMuDrawer implements Runnable {
    private static final long FRAME_MS = 16;
    private final DanMuView view;
    private boolean running;

    public DanMuDrawer(DanMuView view) {
        this.view = view;
    }

    public void prepare() {
        if (!running) {
            running = true;
            view.postDelayed(this, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        view.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        view.step();
        view.postDelayed(this, FRAME_MS);
    }
}
