package com.tencent.cos.xml.support;

import java.util.List;

/**
 * Reuses one result buffer, sized from the first keyframe's start colors (zero if null). Every
 * evaluate call returns that same instance, so callers must copy it to keep a value.
 */
public class GradientColorEvaluator extends KeyframeAnimation {
    public final FloatIntArrays result;

    public GradientColorEvaluator(List keyframes) {
        super(keyframes);
        FloatIntArrays firstColor = (FloatIntArrays) ((Keyframe) keyframes.get(0)).startValue;
        int numColors = firstColor != null ? firstColor.ints.length : 0;
        result = new FloatIntArrays(new float[numColors], new int[numColors]);
    }

    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        FloatIntArrays result = this.result;
        FloatIntArrays startColor = (FloatIntArrays) keyframe.startValue;
        FloatIntArrays endColor = (FloatIntArrays) keyframe.endValue;
        // Start and end must hold the same number of colors; otherwise this throws instead of
        // interpolating.
        if (startColor.ints.length != endColor.ints.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + startColor.ints.length + " vs " + endColor.ints.length + ")");
        }
        for (int i = 0; i < startColor.ints.length; i++) {
            result.floats[i] = AppUtils.lerp(startColor.floats[i], endColor.floats[i], progress);
            result.ints[i] = AppUtils.evaluateColor(progress, startColor.ints[i], endColor.ints[i]);
        }
        return this.result;
    }
}
