// Stand-in for the ZYT mediation SDK (not served): what a custom ad adapter reports.
package com.zendeza.mediation.custom;

import com.tencent.cos.xml.support.AdCallback;

public interface CustomAdInteriorListener extends AdCallback {
    void onAdLoaded(CustomAdResponse response);
}
