// Stand-in for the ZYT mediation SDK (not served): what a shown ad reports, by ad unit id.
package com.zendeza.mediation;

public interface MediationAdShowListener {
    void onAdShow(String adUnitId);

    void onAdClicked(String adUnitId);

    void onClose(String adUnitId);
}
