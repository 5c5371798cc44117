package com.tencent.cos.xml.support;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * The animated position, scale, rotation (degrees) and opacity (0..100) of a group or layer.
 * It draws nothing itself, so it builds no content.
 */
public class TransformModel implements ContentModel {
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableScaleXy scale;
    public final AnimatableFloatValue rotation;
    public final AnimatableIntegerValue opacity;

    public TransformModel(AnimatableValue<PointF, PointF> position, AnimatableScaleXy scale,
                          AnimatableFloatValue rotation, AnimatableIntegerValue opacity) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    @Nullable
    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
