// Stand-in for the danmuku library's view (com.anbetter.danmuku.DanMuView), which is not served:
// lines given to add() enter at the right edge, one lane after another, and move left each frame
// while its drawer runs; a line is dropped once it has left the view.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.tencent.cos.xml.support.DanMuDrawer;
import com.tencent.cos.xml.support.DanMuParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanMuView extends View implements DanMuParent {

    private static final class Line {
        final String text;
        final int lane;
        float x;

        Line(String text, int lane, float x) {
            this.text = text;
            this.lane = lane;
            this.x = x;
        }
    }

    public final DanMuDrawer O8〇oO8〇88 = new DanMuDrawer(this);
    private final List<Line> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private int nextLane;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void add(CharSequence text) {
        int lanes = Math.max(1, (int) (getHeight() / laneHeight()));
        lines.add(new Line(text.toString(), nextLane % lanes, getWidth()));
        nextLane++;
        invalidate();
    }

    public int getLineCount() {
        return lines.size();
    }

    public void step() {
        Iterator<Line> it = lines.iterator();
        while (it.hasNext()) {
            Line line = it.next();
            line.x -= speed;
            if (line.x + paint.measureText(line.text) < 0) {
                it.remove();
            }
        }
        invalidate();
    }

    @Override
    public void clear() {
        lines.clear();
        nextLane = 0;
        invalidate();
    }

    public void release() {
        O8〇oO8〇88.stop();
        clear();
    }

    private float laneHeight() {
        return paint.getFontSpacing() * 1.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Line line : lines) {
            canvas.drawText(line.text, line.x, (line.lane + 1) * laneHeight(), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        O8〇oO8〇88.stop();
        super.onDetachedFromWindow();
    }
}
