// Stand-in for the ZYT mediation SDK (not served): a loaded splash ad, shown into a container.
package com.zendeza.mediation;

import android.view.ViewGroup;

public interface SplashAdResponse {
    void show(ViewGroup container);
}
