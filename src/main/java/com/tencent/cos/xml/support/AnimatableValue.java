package com.tencent.cos.xml.support;

import java.util.Collections;
import java.util.List;

/**
 * Keyframes of one animatable property (a single value is one static keyframe); each
 * createAnimation builds a new animation over them.
 */
public abstract class AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AnimatableValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public AnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimation<V, O> createAnimation();
}
