/*
 * Produces the Integer value inside one keyframe at progress f, interpolating between its start
 * and end values unless an installed value callback supplies a number.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        Object num = keyframe.startValue;
        if (num == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = (Integer) num;
        int intValue2 = (Integer) keyframe.endValue;
        ValueCallback<Integer> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            // The callback gets the frame bounds, both end values, the keyframe progress, the
            // interpolated progress and the overall progress; a null answer falls through to plain
            // interpolation.
            Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(intValue), Integer.valueOf(intValue2), f, getInterpolatedProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        return Integer.valueOf(AppUtils.lerp(f, intValue, intValue2));
    }
}
