// Stand-in for the ZYT mediation SDK (not served): a loaded feed ad at mediation level, shown
// through the publisher's view ids with a show listener.
package com.zendeza.mediation.nativer;

import android.view.ViewGroup;

import com.zendeza.mediation.MediationAdShowListener;

import java.util.Map;

public interface MediationNativerFeedAdResponse {
    void show(ViewGroup container, Map<String, NativeBinder> nativeBinders, MediationAdShowListener listener);
}
