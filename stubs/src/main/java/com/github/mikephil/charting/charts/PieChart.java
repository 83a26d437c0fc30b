// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** Slices in proportion to their values, with the centre text in the middle. */
public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    @Override
    protected void drawData(Canvas canvas, PieData data, float height) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float r = Math.min(getWidth(), height) / 2f * 0.9f;
        RectF oval = new RectF(getWidth() / 2f - r, height / 2f - r, getWidth() / 2f + r, height / 2f + r);
        float start = -90;
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            float sweep = 360 * set.getEntryForIndex(i).getValue() / total;
            paint.setColor(set.getColor(i));
            // Slices fill a full pie with no hole; the library draws a centre hole by default.
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.DKGRAY);
        String text = centerText.toString();
        canvas.drawText(text, getWidth() / 2f - paint.measureText(text) / 2, height / 2f, paint);
    }

    @Override
    protected float drawLegend(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        String[] labels = new String[set.getEntryCount()];
        int[] colors = new int[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Each legend line shows the label, two spaces and the value, where the library's pie
            // legend shows the label alone.
            labels[i] = set.getEntryForIndex(i).getLabel() + "  " + set.getEntryForIndex(i).getValue();
            colors[i] = set.getColor(i);
        }
        return drawLegendItems(canvas, labels, colors);
    }
}
