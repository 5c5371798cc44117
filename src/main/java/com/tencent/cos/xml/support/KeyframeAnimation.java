package com.tencent.cos.xml.support;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps keyframes and listeners, and gives the value at the current progress: the keyframe
 * holding the progress is found and its own progress interpolated. Listeners hear every change.
 */
public abstract class KeyframeAnimation<K, A> {

    public interface AnimationListener {
        void invalidate();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    @Nullable public ValueCallback<A> valueCallback;

    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).invalidate();
        }
    }

    public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Before the first keyframe the first one is used, after the last one the last.
     */
    public Keyframe<K> getCurrentKeyframe() {
        for (int i = 0; i < keyframes.size(); i++) {
            Keyframe<K> keyframe = keyframes.get(i);
            if (keyframe.containsProgress(progress) || (i == 0 && progress < keyframe.getStartProgress())) {
                return keyframe;
            }
        }
        return keyframes.get(keyframes.size() - 1);
    }

    /** Progress within the current keyframe, 0..1, before its interpolator. */
    public float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        float linear = (progress - keyframe.getStartProgress()) / span;
        return Math.max(0f, Math.min(1f, linear));
    }

    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
