// Stand-in for the ZYT mediation SDK (not served): a loaded native ad at mediation level, shown
// into a container with a show listener.
package com.zendeza.mediation.nativer;

import android.view.ViewGroup;

import com.zendeza.mediation.MediationAdShowListener;

public interface MediationNativerAdResponse {
    void show(ViewGroup container, MediationAdShowListener listener);
}
