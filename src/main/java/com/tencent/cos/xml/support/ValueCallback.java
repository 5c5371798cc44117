package com.tencent.cos.xml.support;

import androidx.annotation.Nullable;

/**
 * Overrides an animated value; a null result keeps the animation's own value.
 */
public interface ValueCallback<T> {
    @Nullable
    T getValue(float startFrame, Float endFrame, T startValue, T endValue,
               float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
