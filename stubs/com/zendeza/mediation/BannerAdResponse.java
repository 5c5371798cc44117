// Stand-in for the ZYT mediation SDK (not served): a loaded banner ad, shown into a container.
package com.zendeza.mediation;

import android.view.ViewGroup;

public interface BannerAdResponse {
    void show(ViewGroup container);
}
