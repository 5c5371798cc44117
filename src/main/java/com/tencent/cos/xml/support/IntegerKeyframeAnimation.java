package com.tencent.cos.xml.support;

import java.util.List;

public class IntegerKeyframeAnimation extends AnimatableValueBase<Integer, Integer> {
  public IntegerKeyframeAnimation() {
    // The no-arg form passes the fixed value 100 to the base class.
    super(100);
  }

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public AnimationBase<Integer, Integer> createValueProvider() {
    // Each call builds a new IntegerAnimation over the same keyframes.
    return new IntegerAnimation(keyframes);
  }
}
