package com.tencent.cos.xml.support;

import android.graphics.Path;

/**
 * A shape's animated outline together with its animated opacity.
 */
public class AnimatedShape {
    public final AnimatableValue<ShapeData, Path> path;
    public final AnimatableIntegerValue opacity;

    public AnimatedShape(AnimatableValue<ShapeData, Path> path, AnimatableIntegerValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
