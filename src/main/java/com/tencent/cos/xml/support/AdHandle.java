package com.tencent.cos.xml.support;

import android.view.ViewGroup;

/**
 * A loaded native ad as NativeAdListener receives it; attachTo puts it into a container.
 */
public interface AdHandle {
    void attachTo(ViewGroup container);
}
