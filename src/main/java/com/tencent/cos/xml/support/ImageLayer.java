/*
 * Draws a Lottie image layer. The bitmap for the layer's asset id comes from the LottieDrawable
 * and is drawn scaled by the display dp factor, with the parent alpha and an optional color
 * filter. getBounds reports the same scaled size. addValueCallback lets a COLOR_FILTER callback
 * install or clear the filter animation.
 */
package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ImageLayer extends BaseLayer {
    /**
     * Shared by every draw; alpha is set on each call, but the color filter is set only while an
     * animation is present.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * The source and destination rectangles are fields overwritten on every draw.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    @Nullable
    public KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, ParentLayer parentLayer) {
        super(lottieDrawable, parentLayer);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        // Clamps right and bottom to the bitmap's drawn size (pixels times dp scale, as draw
        // scales it), then maps through boundsMatrix. With no bitmap, outBounds is left as given.
        super.getBounds(outBounds, parentMatrix);
        String imageAssetId = layer.assetId;
        Bitmap bitmap = lottieDrawable.getImageAsset(imageAssetId);
        if (bitmap != null) {
            outBounds.set(outBounds.left, outBounds.top, Math.min(outBounds.right, bitmap.getWidth() * DisplayUtils.getDpScale())
                    , Math.min(outBounds.bottom, bitmap.getHeight() * DisplayUtils.getDpScale()));
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        String imageAssetId = layer.assetId;
        Bitmap originBitmap = lottieDrawable.getImageAsset(imageAssetId);
        // A missing or recycled bitmap draws nothing, because drawing a recycled bitmap throws.
        if (originBitmap == null || originBitmap.isRecycled()) {
            return;
        }
        float dpScale = DisplayUtils.getDpScale();

        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        canvas.save();
        // The parent transform is applied inside save/restore so it does not carry over to later
        // drawing on the canvas.
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, originBitmap.getWidth(), originBitmap.getHeight());
        // The destination is the bitmap size times dpScale, truncated; for example, 100x50 px at
        // scale 2.5 fills 250x125.
        dstRect.set(0, 0, (int) (originBitmap.getWidth() * dpScale), (int) (originBitmap.getHeight() * dpScale));
        canvas.drawBitmap(originBitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Every property is forwarded to the transform first, including COLOR_FILTER.
        transform.applyValueCallback(property, callback);
        if (property == AnimationProperty.COLOR_FILTER) {
            // A null callback removes the color filter animation.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackValueAnimation<>(callback);
            }
        }
    }
}
