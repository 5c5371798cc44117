/*
 * Holds a scale value, either fixed or keyframed, and turns the keyframes into a ScaleXyAnimation;
 * the no-argument constructor starts at scale 1 on both axes.
 */
package com.tencent.cos.xml.support;

import java.util.List;

public class AnimatableScaleXy extends AnimatableValue<ScaleXy, ScaleXy> {

	public AnimatableScaleXy(ScaleXy value) {
		super(value);
	}

	public AnimatableScaleXy(List<Keyframe<ScaleXy>> keyframes) {
		super(keyframes);
	}

	@Override
	public KeyframeAnimation<ScaleXy, ScaleXy> createAnimation() {
		return new ScaleXyAnimation(keyframes);
	}

    public AnimatableScaleXy() {
        super(new ScaleXy(1f, 1f));
    }
}
