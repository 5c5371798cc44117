/*
 * Interpolates between gradient keyframes. The constructor sizes one reusable result from the
 * first keyframe's color count. getValue writes lerped positions and blended colors into that
 * result for the given progress.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class GradientColorEvaluator extends KeyframeAnimation {
    public final GradientColor result;

    public GradientColorEvaluator(List keyframes) {
        super(keyframes);
        GradientColor firstColor = (GradientColor) ((Keyframe) keyframes.get(0)).startValue;
        // A null start value in the first keyframe gives a zero-length result.
        int numColors = firstColor != null ? firstColor.colors.length : 0;
        result = new GradientColor(new float[numColors], new int[numColors]);
    }

    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        // The same result object is returned on every call, so a caller that keeps it sees its
        // contents overwritten by the next call.
        GradientColor result = this.result;
        GradientColor startColor = (GradientColor) keyframe.startValue;
        GradientColor endColor = (GradientColor) keyframe.endValue;
        // Start and end must have the same number of stops; for example, 3 against 4 throws.
        if (startColor.colors.length != endColor.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + startColor.colors.length + " vs " + endColor.colors.length + ")");
        }
        for (int i = 0; i < startColor.colors.length; i++) {
            result.positions[i] = AppUtils.lerp(startColor.positions[i], endColor.positions[i], progress);
            result.colors[i] = AppUtils.evaluateColor(progress, startColor.colors[i], endColor.colors[i]);
        }
        return this.result;
    }
}
