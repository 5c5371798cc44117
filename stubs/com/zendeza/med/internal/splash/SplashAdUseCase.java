// Stand-in for the ZYT mediation SDK (not served): the splash store's operations.
package com.zendeza.med.internal.splash;

import com.zendeza.mediation.SplashAdResponse;

public interface SplashAdUseCase {
    boolean nextShow();

    SplashAdResponse nextShowAD();

    void analyDisPlat(SplashAdService.SplashAdEntity entity);

    void saveResponseAd(SplashAdResponse response);

    void loadADDisPlat(SplashAdService.SplashLifeListener listener);

    void showDisPlatAD(SplashAdService.SplashAdEntity entity);

    SplashAdService.SplashAdEntity getSplashAdEntity();

    void clearALl();
}
