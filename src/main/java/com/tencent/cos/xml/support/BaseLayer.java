package com.tencent.cos.xml.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation: its model, its transform and every animation that follows its
 * progress.
 */
public abstract class BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final ParentLayer layer;
    public final Matrix boundsMatrix = new Matrix();
    public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();
    public final TransformAnimation transform;

    public BaseLayer(LottieDrawable lottieDrawable, ParentLayer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layerModel;
        this.transform = new TransformAnimation(layerModel.transform);
        this.transform.init(this);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    /** Leaves outBounds to subclasses and boundsMatrix as the parent matrix with this layer's transform. */
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        boundsMatrix.set(parentMatrix);
        boundsMatrix.preConcat(transform.getMatrix());
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        transform.applyValueCallback(property, callback);
    }
}
