package com.tencent.cos.xml.support;

import android.graphics.PointF;

import java.util.List;

/**
 * An {@link AnimatableValue} for values of type {@link PointF}.
 */
public class AnimatablePointValue extends AnimatableValue<PointF, PointF> {

  public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    // Each call builds a new animation that shares this keyframes list.
    return new LinearPointKeyframeAnimation(keyframes);
  }
}
