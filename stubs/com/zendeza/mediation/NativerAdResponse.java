// Stand-in for the ZYT mediation SDK (not served): a loaded nativer ad, shown into a container.
package com.zendeza.mediation;

import android.view.ViewGroup;

public interface NativerAdResponse {
    void show(ViewGroup container);
}
