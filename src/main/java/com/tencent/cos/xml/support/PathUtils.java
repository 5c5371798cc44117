package com.tencent.cos.xml.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class PathUtils {

    /**
     * A straight line from start to end, or a cubic curve when a control point is set (control
     * points are relative to their end point).
     */
    public static Path createPath(PointF startPoint, PointF endPoint, @Nullable PointF cp1, @Nullable PointF cp2) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        if (cp1 != null && cp2 != null && (cp1.length() != 0 || cp2.length() != 0)) {
            path.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y,
                    endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
        } else {
            path.lineTo(endPoint.x, endPoint.y);
        }
        return path;
    }

    /**
     * Replaces the path by its start..end part, both shifted by offset (360 degrees = the whole
     * length). Nothing changes without a trim path or when the range covers the path.
     */
    public static void applyTrimPath(Path path, @Nullable TrimPathContent trimPath) {
        if (trimPath == null) {
            return;
        }
        float start = trimPath.start.getValue() / 100f;
        float end = trimPath.end.getValue() / 100f;
        float offset = trimPath.offset.getValue() / 360f;
        if (start == 0f && end == 1f) {
            return;
        }
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        Path trimmed = new Path();
        float from = (Math.min(start, end) + offset) * length;
        float to = (Math.max(start, end) + offset) * length;
        measure.getSegment(from, to, trimmed, true);
        path.set(trimmed);
    }
}
