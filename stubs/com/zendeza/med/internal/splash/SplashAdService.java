// Stand-in for the ZYT mediation SDK (not served): keeps loaded splash ads for the next start
// (first saved, first shown) and the one entry picked for display with the container it goes into.
package com.zendeza.med.internal.splash;

import android.view.ViewGroup;

import com.zendeza.mediation.SplashAdResponse;

import java.util.ArrayDeque;

public class SplashAdService implements SplashAdUseCase {

    public static class SplashAdEntity {
        public String adUnitId;
        public SplashAdResponse response;
        public ViewGroup container;
    }

    public interface SplashLifeListener {
        void onLoaded(SplashAdEntity entity);

        void onError(String message);
    }

    private final ArrayDeque<SplashAdResponse> responses = new ArrayDeque<>();
    private SplashAdEntity entity;

    @Override
    public synchronized boolean nextShow() {
        return !responses.isEmpty();
    }

    @Override
    public synchronized SplashAdResponse nextShowAD() {
        return responses.poll();
    }

    @Override
    public synchronized void analyDisPlat(SplashAdEntity entity) {
        this.entity = entity;
    }

    @Override
    public synchronized void saveResponseAd(SplashAdResponse response) {
        responses.add(response);
    }

    @Override
    public void loadADDisPlat(SplashLifeListener listener) {
        SplashAdEntity current = getSplashAdEntity();
        if (current != null && current.response != null) {
            listener.onLoaded(current);
        } else {
            listener.onError("no splash ad");
        }
    }

    @Override
    public void showDisPlatAD(SplashAdEntity entity) {
        entity.response.show(entity.container);
    }

    @Override
    public synchronized SplashAdEntity getSplashAdEntity() {
        return entity;
    }

    @Override
    public synchronized void clearALl() {
        responses.clear();
        entity = null;
    }
}
