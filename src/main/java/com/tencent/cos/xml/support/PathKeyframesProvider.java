package com.tencent.cos.xml.support;

import java.util.List;

public class PathKeyframesProvider extends AnimatableValue<FloatIntArrays, FloatIntArrays> {

    public PathKeyframesProvider(List<Keyframe<FloatIntArrays>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<FloatIntArrays, FloatIntArrays> createAnimation() {
        // Each call builds a new animator from the stored keyframes.
        return new GradientColorEvaluator(keyframes);
    }

}
