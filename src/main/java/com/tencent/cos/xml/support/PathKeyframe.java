/*
 * Point keyframe that also builds a Path from startValue to endValue through the two control
 * points. The Path stays null when there is no end value or when start and end are the same point.
 */
package com.tencent.cos.xml.support;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    public Path path;

    public PathKeyframe(Composition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        // Start and end are compared by x and y, so equal coordinates count as no motion.
        boolean pathInterpolator = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
        if (endValue == null || pathInterpolator) {
            return;
        }
        path = PathUtils.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
    }
}
