package com.tencent.cos.xml.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class ZeroBoundsLayer extends BaseLayer {

    public ZeroBoundsLayer(LottieDrawable lottieDrawable, ParentLayer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
        // The parent sets boundsMatrix first, then the bounds are forced empty, so this layer never
        // adds to the composition's bounds.
        super.getBounds(outBounds, parentMatrix);
        outBounds.set(0, 0, 0, 0);
    }

    /**
     * Draws nothing.
     */
    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
