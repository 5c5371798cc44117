// Stand-in for the ZYT mediation SDK (not served): what a native ad load reports to its caller.
package com.zendeza.mediation.nativer;

public interface NativeLoadListener {
    void onAdLoaded(String adUnitId, MediationNativerAdResponse response);
}
