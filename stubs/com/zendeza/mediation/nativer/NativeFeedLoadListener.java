// Stand-in for the ZYT mediation SDK (not served): what a feed ad load reports to its caller.
package com.zendeza.mediation.nativer;

public interface NativeFeedLoadListener {
    void onAdLoaded(String adUnitId, MediationNativerFeedAdResponse response);
}
