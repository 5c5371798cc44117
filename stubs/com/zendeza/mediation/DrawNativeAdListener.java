// Stand-in for the ZYT mediation SDK (not served): what a draw (video feed) ad load reports to its
// caller.
package com.zendeza.mediation;

public interface DrawNativeAdListener {
    void onAdLoaded(String adUnitId, DrawAdResponse response);

    void onAdClicked(String adUnitId);

    void onAdClosed(String adUnitId);
}
