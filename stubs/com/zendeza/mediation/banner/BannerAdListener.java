// Stand-in for the ZYT mediation SDK (not served): what a banner adapter reports.
package com.zendeza.mediation.banner;

import com.tencent.cos.xml.support.AdCallback;
import com.zendeza.mediation.BannerAdResponse;

public interface BannerAdListener extends AdCallback {
    void onAdLoaded(BannerAdResponse response);

    void onAdLoadedN(MediationBannerAdResponse response);
}
