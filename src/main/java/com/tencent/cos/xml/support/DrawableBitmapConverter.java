package com.tencent.cos.xml.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class DrawableBitmapConverter {

    /**
     * Draws the drawable into a pool bitmap of the given size; a size of 0 or less uses the
     * drawable's own. Null when neither gives a size.
     */
    @Nullable
    public static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        int targetWidth = width > 0 ? width : drawable.getIntrinsicWidth();
        int targetHeight = height > 0 ? height : drawable.getIntrinsicHeight();
        if (targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }
        Bitmap bitmap = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return new BitmapResource(bitmap, bitmapPool);
    }
}
