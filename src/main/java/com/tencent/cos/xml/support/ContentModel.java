package com.tencent.cos.xml.support;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * A parsed shape item; it builds the content that animates it, or null when it has none.
 */
public interface ContentModel {
    @Nullable
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
