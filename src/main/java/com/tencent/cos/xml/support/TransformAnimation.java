/*
 * Turns a transform model's four animatable values into keyframe animations and folds the current
 * position, rotation and scale into one matrix. The constructor creates the animations. init adds
 * them to a layer's animation list so the layer drives their progress, and addListener subscribes
 * one listener to all four. getMatrix is read after progress changes. Opacity plays no part in the
 * matrix, and it is the only value whose callback can be replaced.
 */
package com.tencent.cos.xml.support;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * The running animations of a TransformModel, combined into one matrix.
 */
public class TransformAnimation {
    /**
     * getMatrix resets and reuses this matrix, so a caller that holds on to the returned matrix
     * sees it change on the next call.
     */
    public final Matrix matrix = new Matrix();
    public final KeyframeAnimation<PointF, PointF> position;
    public final KeyframeAnimation<ScaleXy, ScaleXy> scale;
    public final KeyframeAnimation<Float, Float> rotation;
    public final KeyframeAnimation<Integer, Integer> opacity;

    public TransformAnimation(TransformModel model) {
        position = model.position.createAnimation();
        scale = model.scale.createAnimation();
        rotation = model.rotation.createAnimation();
        opacity = model.opacity.createAnimation();
    }

    /** Puts the animations on the layer so they follow its progress. */
    public void init(BaseLayer layer) {
        layer.animations.add(position);
        layer.animations.add(scale);
        layer.animations.add(rotation);
        layer.animations.add(opacity);
    }

    public void addListener(KeyframeAnimation.AnimationListener listener) {
        position.addListener(listener);
        scale.addListener(listener);
        rotation.addListener(listener);
        opacity.addListener(listener);
    }

    public Matrix getMatrix() {
        matrix.reset();
        PointF p = position.getValue();
        // Pre-concatenation applies the steps to a point in reverse call order: scale, then
        // rotate, then translate. For example, scale 2, rotation 90 and position (10,0) send (1,0)
        // to (2,0), then to (0,2), then to (10,2).
        matrix.preTranslate(p.x, p.y);
        matrix.preRotate(rotation.getValue());
        ScaleXy s = scale.getValue();
        matrix.preScale(s.scaleX, s.scaleY);
        return matrix;
    }

    @SuppressWarnings("unchecked")
    public <T> void applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Only the opacity property is handled, and any other property leaves every animation
        // unchanged. A null callback is passed on as it is.
        if (property == AnimationProperty.TRANSFORM_OPACITY) {
            opacity.setValueCallback((ValueCallback<Integer>) callback);
        }
    }
}
