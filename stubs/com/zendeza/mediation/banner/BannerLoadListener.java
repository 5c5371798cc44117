// Stand-in for the ZYT mediation SDK (not served): what a banner load reports to its caller.
package com.zendeza.mediation.banner;

public interface BannerLoadListener {
    void onAdLoaded(String adUnitId, MediationBannerAdResponse response);

    void onError(String adUnitId, String message);
}
