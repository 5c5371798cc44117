/*
 * Runnable that calls load on its loader, so loading can run on another thread.
 */
package com.tencent.cos.xml.support;

public final class LoadTask implements Runnable {
    public final Loader loader;

    public LoadTask(Loader loader) {
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.loader.load();
    }
}
