// Stand-in for the ZYT mediation SDK (not served): what a draw ad adapter reports.
package com.zendeza.mediation.draw;

import com.tencent.cos.xml.support.AdCallback;
import com.zendeza.mediation.DrawAdResponse;

public interface DrawAdListener extends AdCallback {
    void onAdLoaded(DrawAdResponse response);

    void onAdLoadedN(MediationDrawAdResponse response);
}
