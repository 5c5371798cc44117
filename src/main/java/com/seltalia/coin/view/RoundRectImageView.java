/*
 * Draws the image's bitmap with rounded corners. When the drawable is a BitmapDrawable, onDraw
 * paints a black rounded rectangle into an offscreen bitmap the size of the source. It then
 * composites the source onto it with SRC_IN, so only pixels inside the rounded shape survive, and
 * stretches the result over the view's bounds. The radius comes once, at construction, from a
 * styled attribute converted with AdUtils.dpToPx, and any other drawable falls back to ImageView's
 * own drawing.
 */
package com.seltalia.coin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.StyleableIds;

@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends ImageView {

    /**
     * Radius in pixels, but it is applied in the source bitmap's coordinates, so scaling changes
     * how round the corners look: 15px on a 300px-wide bitmap shown in a 150px-wide view appears
     * as about 7.5px.
     */
    public int cornerRadius;
    /**
     * Bitmap filtering smooths the final bitmap when it is scaled to the view size.
     */
    public PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every draw; onDraw sets SRC_IN on it and calls reset before drawing onto the view
     * canvas, so the xfermode is cleared before that draw.
     */
    public Paint paint = new Paint();

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.s_ui_fdq_round_rect_image);
        // With no attribute array the radius falls back to 5 dp.
        if (typedArray == null) {
            cornerRadius = AdUtils.dpToPx(getContext(), 5.0F);
            return;
        }
        // Read as an integer dp count with default 5, then converted to pixels.
        int radius = typedArray.getInt(StyleableIds.s_ui_fdq_round_rect_image_s_ui_radius2, 5);
        this.cornerRadius = AdUtils.dpToPx(getContext(), radius);
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    /**
     * 将图片裁成圆角后绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int radius = cornerRadius;
            // The config keeps an alpha channel, which the transparent corners need.
            Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            Canvas outputCanvas = new Canvas(output);
            Rect rect = new Rect(0, 0, w, h);
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            // Clearing to fully transparent keeps everything outside the rounded rect empty after
            // compositing.
            outputCanvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            outputCanvas.drawRoundRect(rectF, radius, radius, paint);

            // SRC_IN keeps source pixels only where the destination, the black rounded rect, is
            // opaque, giving the bitmap its shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            outputCanvas.drawBitmap(bitmap, rect, rect, paint);
            Rect outputRect = new Rect(0, 0, output.getWidth(), output.getHeight());
            // The destination is the whole view, so scaleType and padding are ignored and the
            // image is stretched to fill.
            Rect viewRect = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            canvas.setDrawFilter(drawFilter);
            canvas.drawBitmap(output, outputRect, viewRect, paint);
        }
        else{
            super.onDraw(canvas);
        }
    }
}
