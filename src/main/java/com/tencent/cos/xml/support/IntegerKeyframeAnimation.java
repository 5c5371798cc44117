package com.tencent.cos.xml.support;

import java.util.List;

public class IntegerKeyframeAnimation extends AnimatableValue<Integer, Integer> {
  public IntegerKeyframeAnimation() {
    // The no-arg form passes the fixed value 100 to the base class.
    super(100);
  }

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation() {
    // Each call builds a new IntegerKeyframeValue over the same keyframes.
    return new IntegerKeyframeValue(keyframes);
  }
}
