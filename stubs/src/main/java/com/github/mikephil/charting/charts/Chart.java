// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** A chart view: keeps its data and draws it plainly; "无数据" until data is set. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This text is fixed here; the library draws its no-data text, which setNoDataText
        // changes.
        if (data == null) {
            paint.setColor(Color.GRAY);
            canvas.drawText("无数据", getWidth() / 2f - paint.measureText("无数据") / 2, getHeight() / 2f, paint);
            return;
        }
        float legendHeight = 0;
        if (legend.isEnabled()) {
            legendHeight = drawLegend(canvas);
        }
        drawData(canvas, data, getHeight() - legendHeight);
    }

    /** Draws the chart's data into the area from the top down to height. */
    protected abstract void drawData(Canvas canvas, T data, float height);

    /** Legend lines along the bottom (colour box and label); returns the height used. */
    protected abstract float drawLegend(Canvas canvas);

    protected float drawLegendItems(Canvas canvas, String[] labels, int[] colors) {
        float line = paint.getTextSize() * 1.5f;
        float y = getHeight() - line * labels.length;
        for (int i = 0; i < labels.length; i++, y += line) {
            paint.setColor(colors[i]);
            canvas.drawRect(8, y, 8 + paint.getTextSize(), y + paint.getTextSize(), paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels[i], 16 + paint.getTextSize(), y + paint.getTextSize(), paint);
        }
        return line * labels.length;
    }
}
