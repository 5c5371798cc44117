/*
 * View that draws one blue dashed horizontal line, 30 px thick, across its full width at its
 * vertical centre.
 */
package com.st.few.flash.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    public Paint paint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#3968FF"));
        paint.setStrokeWidth(30);
        //设置虚线的间隔和点的长度
        PathEffect effects = new DashPathEffect(new float[]{20, 10}, 0);
        paint.setPathEffect(effects);
    }

    @Override public void onDraw(Canvas canvas) {
        // Integer half of the height. The line spans x 0 to the full width, so in a view shorter
        // than 30 px part of the stroke is cut off.
        int y = getHeight() / 2;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, y, getWidth(), y, paint);

    }

}
