// Stand-in for the ZYT mediation SDK (not served): what a splash load and its show report.
package com.zendeza.med.internal.splash;

import com.zendeza.mediation.SplashAdResponse;

public interface SplashAdListener {
    void onAdLoaded(SplashAdResponse response);

    void onAdShow();

    void onAdClicked();

    void onAdDismiss();

    void onError(String code, String message);
}
