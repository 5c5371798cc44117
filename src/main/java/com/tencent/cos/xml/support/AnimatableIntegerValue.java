package com.tencent.cos.xml.support;

import java.util.List;

public class AnimatableIntegerValue extends AnimatableValue<Integer, Integer> {
  public AnimatableIntegerValue() {
    // The no-arg form passes the fixed value 100 to the base class.
    super(100);
  }

  public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation() {
    // Each call builds a new IntegerKeyframeAnimation over the same keyframes.
    return new IntegerKeyframeAnimation(keyframes);
  }
}
