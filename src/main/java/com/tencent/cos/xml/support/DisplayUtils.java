package com.tencent.cos.xml.support;

import android.content.res.Resources;

public final class DisplayUtils {
    /** Pixels per dp of the device display. */
    public static float getDpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
