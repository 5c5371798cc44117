package com.tencent.cos.xml.support;

/**
 * A task run on its state's executor; each run is one refresh.
 */
public abstract class RefreshTaskBase implements Runnable {
    public final AdRefreshState state;

    protected RefreshTaskBase(AdRefreshState state) {
        this.state = state;
    }

    public abstract void refresh();

    @Override
    public final void run() {
        refresh();
    }
}
