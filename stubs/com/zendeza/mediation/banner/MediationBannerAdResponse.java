// Stand-in for the ZYT mediation SDK (not served): a loaded banner, shown into a container with a
// show listener.
package com.zendeza.mediation.banner;

import android.view.ViewGroup;

import com.zendeza.mediation.MediationAdShowListener;

public interface MediationBannerAdResponse {
    void show(ViewGroup container, MediationAdShowListener listener);
}
