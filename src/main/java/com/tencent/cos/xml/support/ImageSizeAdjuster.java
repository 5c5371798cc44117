/*
 * Resizes a target view to the displayed size of the image in a lazy-load image view, then makes
 * the target visible. The drawable's intrinsic size is multiplied by the X scale of the image
 * matrix, so both width and height use that one scale.
 */
package com.tencent.cos.xml.support;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zendeza.mediation.BasicLazyLoadImageView;

public class ImageSizeAdjuster implements Runnable {
    public final BasicLazyLoadImageView imageView;
    public final RelativeLayout.LayoutParams layoutParams;
    public final View target;

    public ImageSizeAdjuster(BasicLazyLoadImageView imageView, View containerWrapper,
                             RelativeLayout.LayoutParams layoutParams) {
        this.imageView = imageView;
        this.target = containerWrapper;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run() {
        final Matrix imageMatrix = imageView.getImageMatrix();
        float[] values = new float[10];
        imageMatrix.getValues(values);

        float scale = values[Matrix.MSCALE_X];
        Drawable drawable = imageView.getDrawable();
        float nativeWidth = drawable.getIntrinsicWidth() * scale;
        float nativeHeight = drawable.getIntrinsicHeight() * scale;

        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.width = (int) nativeWidth;
        // A scaled height of zero or less falls back to the height in the supplied layout params.
        // For example, a drawable with no intrinsic height reports -1. Width gets no such
        // fallback.
        lp.height = (int) (nativeHeight <= 0 ? layoutParams.height : nativeHeight);

        target.setLayoutParams(lp);
        target.setVisibility(View.VISIBLE);
    }
}
