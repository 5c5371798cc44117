// Stand-in for the ZYT mediation SDK (not served): a loaded interstitial at mediation level.
package com.zendeza.mediation.inter;

public interface MediationInterstitialAdResponse {
}
