// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** One polyline per data set through the middle of each x slot. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas, LineData data, float slot, float bottom, float scale) {
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Points are placed by entry index, not by entry x as in the library.
                float x = slot * i + slot / 2, y = bottom - set.getEntryForIndex(i).getY() * scale;
                canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
                if (i > 0) {
                    canvas.drawLine(x - slot, bottom - set.getEntryForIndex(i - 1).getY() * scale, x, y, paint);
                }
            }
        }
        paint.setStrokeWidth(0);
    }
}
