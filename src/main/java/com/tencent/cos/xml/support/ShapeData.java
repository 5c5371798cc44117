package com.tencent.cos.xml.support;

import android.graphics.Path;

/**
 * A shape's animated outline together with its animated opacity.
 */
public class ShapeData {
    public final AnimatableValue<ShapeData2, Path> path;
    public final IntegerKeyframeAnimation opacity;

    public ShapeData(AnimatableValue<ShapeData2, Path> path, IntegerKeyframeAnimation opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
