/*
 * Animates a float between keyframes: each animation it creates interpolates linearly from a
 * keyframe's start value to its end value.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class AnimatableFloatValue extends AnimatableValue<Float, Float> {

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new KeyframeAnimation<Float, Float>(keyframes) {
            @Override
            public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
                // Progress 0.25 from 2 to 10 gives 2 + 0.25 * 8 = 4.
                return AppUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
            }
        };
    }
}
