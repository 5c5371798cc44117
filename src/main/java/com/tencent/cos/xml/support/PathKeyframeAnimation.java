/*
 * Moves a point along the Path of the current path keyframe. The path is measured, and the
 * position at the keyframe-progress fraction of its length is sampled, unless a value callback
 * supplies a point.
 */
package com.tencent.cos.xml.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point along the path of the current keyframe.
 */
public class PathKeyframeAnimation extends KeyframeAnimation {
  /**
   * tempPoint and pathPoints are reused on every call, so a returned point changes on the next
   * call and callers must copy it to keep it.
   */
  public final PointF tempPoint = new PointF();
  public final float[] pathPoints;

  public PathMeasure pathMeasure;

  // Maintain some state to reduce allocations.
  public PathKeyframe lastPathKeyframe;

  public PathKeyframeAnimation(List keyframes) {
    super(keyframes);
    pathPoints = new float[2];
  }

  @Override
  public Object getValue(Keyframe keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.path;
    if (path == null) {
      // Without a path, the keyframe's start value is used.
      return (PointF) keyframe.startValue;
    }

    PointF newPoint;
    if (valueCallback != null && (newPoint = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getInterpolatedProgress(), keyframeProgress, progress)) != null) {
      return newPoint;
    }

    // The PathMeasure is rebuilt only when the keyframe object changes, compared by identity, so
    // repeated frames within one keyframe reuse the same measure.
    if (lastPathKeyframe != pathKeyframe) {
      pathMeasure = new PathMeasure(path, false);
      lastPathKeyframe = pathKeyframe;
    }
    // For a path 200 units long at progress 0.25, the position 50 units along it is read; the
    // tangent is not needed, so null is passed.
    pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), pathPoints, null);
    tempPoint.set(pathPoints[0], pathPoints[1]);
    return tempPoint;
  }
}
