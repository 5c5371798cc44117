/*
 * Draws its text filled with a diagonal gradient between two fixed colours, centred in the view's
 * measured box.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {

    /**
     * Reused on each draw to hold the text's pixel bounds instead of allocating a new Rect.
     */
    public Rect textBounds = new Rect();

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the normal drawing without calling super.onDraw, so the text is painted only here,
     * as a single line.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Paint gPaint = getPaint();
        String gTips = getText().toString();
        int width = getMeasuredWidth();
        gPaint.getTextBounds(gTips, 0, gTips.length(), textBounds);
        // Runs from the top-left to the bottom-right corner; CLAMP repeats the end colours beyond
        // that line.
        Shader shader = new LinearGradient(0, 0, width, getMeasuredHeight(),
                Color.parseColor("#FD7702"), Color.parseColor("#E62A0E"), Shader.TileMode.CLAMP);
        gPaint.setShader(shader);
        // Centres the text bounds: width 200, height 40 and bounds 80 by 20 give x 60 and y 30,
        // and y is used as the baseline.
        float x = getMeasuredWidth() / 2f - textBounds.width() / 2f;
        float y = getMeasuredHeight() / 2f + textBounds.height() / 2f;
        canvas.drawText(gTips, x, y, gPaint);
    }
}
