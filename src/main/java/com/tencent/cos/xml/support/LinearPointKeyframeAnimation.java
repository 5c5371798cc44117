package com.tencent.cos.xml.support;

import android.graphics.PointF;

import java.util.List;

/**
 * Moves a PointF in a straight line between a keyframe's start and end points, unless a value
 * callback returns a point.
 */
public class LinearPointKeyframeAnimation extends KeyframeAnimation {
  /**
   * The same instance is returned on every call, so a caller that keeps a result must copy it
   * before the next getValue overwrites it.
   */
  public final PointF tempPoint = new PointF();

  public LinearPointKeyframeAnimation(List keyframes) {
    super(keyframes);
  }

  @Override
  public Object getValue(Keyframe keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    PointF startPoint = (PointF) keyframe.startValue;
    PointF endPoint = (PointF) keyframe.endValue;
    PointF newValue;
    if (valueCallback != null && (newValue = (PointF) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getInterpolatedProgress(), progress)) != null) {
      return newValue;
    }
    // Each axis is start plus progress times the distance: from (0,10) to (10,30) at 0.5 this
    // gives (5,20).
    tempPoint.set(
        (endPoint.x - startPoint.x) * keyframeProgress + startPoint.x,
        (endPoint.y - startPoint.y) * keyframeProgress + startPoint.y);
    return tempPoint;
  }
}
