/*
 * Draws up to five percentage arcs as one stroked ring, centred in the view's padded area.
 * setValues and setStrokeColor fill two parallel five-slot arrays, indexed 0 to 4, and request a
 * redraw. onDraw walks the arrays in order, starting each arc where the last one ended.
 */
package com.fenlerix.vagent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dashboard's ring of five slices, drawn clockwise from the top. Each slice covers its
 * percentage of the circle, in its own stroke colour.
 */
public class DoughnutChart extends View {

    private final int[] values = new int[5];
    private final int[] colors = {Color.LTGRAY, Color.LTGRAY, Color.LTGRAY, Color.LTGRAY, Color.LTGRAY};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DoughnutChart(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public DoughnutChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * value is the percentage (0-100) of the slice at index.
     */
    public void setValues(int value, int index) {
        values[index] = value;
        invalidate();
    }

    public void setStrokeColor(int color, int index) {
        colors[index] = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller content side, and the stroke is a sixth of it. The oval is
        // inset by half the stroke so the stroke stays inside the square. For example, 300 by 200
        // content gives size 200, a stroke of about 33.3 and a 50-pixel horizontal offset.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 6;
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + stroke / 2, top + stroke / 2, left + size - stroke / 2, top + size - stroke / 2);
        // An angle of -90 degrees is 12 o'clock. Each percent sweeps 3.6 degrees clockwise, so a
        // value of 25 sweeps 90 degrees.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = values[i] * 360f / 100;
            paint.setColor(colors[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
