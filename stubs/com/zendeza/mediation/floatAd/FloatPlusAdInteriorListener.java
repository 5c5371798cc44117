// Stand-in for the ZYT mediation SDK (not served): what a float-plus ad adapter reports.
package com.zendeza.mediation.floatAd;

import com.tencent.cos.xml.support.AdCallback;

public interface FloatPlusAdInteriorListener extends AdCallback {
    void onAdLoaded(FloatPlusAdResponse response);
}
