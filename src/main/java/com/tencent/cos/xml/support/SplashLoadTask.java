/*
 * Runnable that calls load on the given SplashAdController, so the load can run wherever a
 * Runnable is accepted.
 */
package com.tencent.cos.xml.support;

import mobi.android.mediation.SplashAdController;

public final class SplashLoadTask implements Runnable {
    private final SplashAdController controller;
    public SplashLoadTask(SplashAdController controller) {
        this.controller = controller;
    }
    @Override
    public void run(){
        controller.load();
    }
}
