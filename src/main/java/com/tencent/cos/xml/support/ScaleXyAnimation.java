/*
 * Animates a ScaleXy between keyframes by interpolating each axis on its own with AppUtils.lerp at
 * the keyframe's progress.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class ScaleXyAnimation extends KeyframeAnimation<ScaleXy, ScaleXy> {

    public ScaleXyAnimation(List<Keyframe<ScaleXy>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleXy getValue(Keyframe<ScaleXy> keyframe, float keyframeProgress) {
        ScaleXy start = keyframe.startValue;
        ScaleXy end = keyframe.endValue;
        // Each frame builds a new ScaleXy, so the keyframes' start and end values are never
        // changed.
        return new ScaleXy(AppUtils.lerp(start.scaleX, end.scaleX, keyframeProgress),
                AppUtils.lerp(start.scaleY, end.scaleY, keyframeProgress));
    }
}
