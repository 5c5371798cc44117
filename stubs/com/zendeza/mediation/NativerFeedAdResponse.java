// Stand-in for the ZYT mediation SDK (not served): a loaded feed ad, shown into a container through
// the publisher's view ids.
package com.zendeza.mediation;

import android.view.ViewGroup;

import com.zendeza.mediation.nativer.NativeBinder;

import java.util.Map;

public interface NativerFeedAdResponse {
    void show(ViewGroup container, Map<String, NativeBinder> nativeBinders);
}
