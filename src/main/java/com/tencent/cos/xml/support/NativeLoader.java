package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * The native ad loader held in AdLoaders.
 */
public interface NativeLoader {
    void loadAd(Context context, String slotId, int width, int height, NativeAdListener listener);
}
