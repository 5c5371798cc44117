/*
 * Wraps gradient-color keyframes and builds an evaluator that animates between them, with
 * GradientColor as both its keyframe and output type.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class AnimatableGradientColorValue extends AnimatableValue<GradientColor, GradientColor> {

    public AnimatableGradientColorValue(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<GradientColor, GradientColor> createAnimation() {
        // A new evaluator is made on each call.
        return new GradientColorEvaluator(keyframes);
    }

}
