// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

/** Charts over an x axis (one slot per entry index, labelled by the axis) and a y axis from 0 to the largest value. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void drawData(Canvas canvas, T data, float height) {
        int slots = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            slots = Math.max(slots, data.getDataSetByIndex(i).getEntryCount());
        }
        if (slots == 0) {
            return;
        }
        // The y axis always starts at 0, so negative values draw below the axis line, where the
        // library would lower the axis minimum.
        float max = data.getYMax() <= 0 ? 1 : data.getYMax();
        float labelHeight = paint.getTextSize() * 1.5f;
        float bottom = height - labelHeight;
        float slot = getWidth() / (float) slots;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < slots; i++) {
            String label = xAxis.getFormattedLabel(i);
            canvas.drawText(label, slot * i + slot / 2 - paint.measureText(label) / 2, height - labelHeight / 4, paint);
        }
        drawSeries(canvas, data, slot, bottom, (bottom - paint.getTextSize()) / max);
    }

    /** Draws each set: x slot width, y of value 0, pixels per unit of value. */
    protected abstract void drawSeries(Canvas canvas, T data, float slot, float bottom, float scale);

    @Override
    protected float drawLegend(Canvas canvas) {
        T data = getData();
        String[] labels = new String[data.getDataSetCount()];
        int[] colors = new int[labels.length];
        for (int i = 0; i < labels.length; i++) {
            DataSet<?> set = data.getDataSetByIndex(i);
            labels[i] = set.getLabel();
            colors[i] = set.getColor(0);
        }
        return drawLegendItems(canvas, labels, colors);
    }
}
