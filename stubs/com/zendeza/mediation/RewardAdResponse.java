// Stand-in for the ZYT mediation SDK (not served): a loaded reward ad.
package com.zendeza.mediation;

public interface RewardAdResponse {
    void showAd(RewardAdShowListener listener);

    boolean isExpired();

    boolean isReady();
}
