// Stand-in for the ZYT mediation SDK (not served): a loaded interstitial ad.
package com.zendeza.mediation;

public interface InterstitialAdResponse {
}
