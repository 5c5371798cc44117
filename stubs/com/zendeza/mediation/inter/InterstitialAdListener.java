// Stand-in for the ZYT mediation SDK (not served): what an interstitial adapter reports.
package com.zendeza.mediation.inter;

import com.tencent.cos.xml.support.AdCallback;
import com.zendeza.mediation.InterstitialAdResponse;

public interface InterstitialAdListener extends AdCallback {
    void onAdLoaded(InterstitialAdResponse response);

    void onAdLoadedN(MediationInterstitialAdResponse response);
}
