// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/** Bars side by side in each x slot, one per data set. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas, BarData data, float slot, float bottom, float scale) {
        float width = slot * 0.8f / data.getDataSetCount();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Entry x is ignored: bars are placed by index and grouped without groupBars(),
                // unlike the library.
                float left = slot * i + slot * 0.1f + width * s;
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, bottom - set.getEntryForIndex(i).getY() * scale, left + width, bottom, paint);
            }
        }
    }
}
