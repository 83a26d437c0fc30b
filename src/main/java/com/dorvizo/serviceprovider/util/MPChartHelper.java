/*
 * Static helpers that turn plain lists and maps into MPAndroidChart data, color it from COLORS,
 * set it on the chart, and call invalidate to redraw. The bar and line charts use the item index
 * as x. They install a formatter that maps each index back to its name, so xAxisValues must be in
 * the same order as the values.
 */
package com.dorvizo.serviceprovider.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 图表工具：把数据填进柱状图、折线图、饼图。
 */
public class MPChartHelper {

    /**
     * 各数据组、各扇区依次用的颜色
     */
    public static final List<Integer> COLORS = Arrays.asList(Color.rgb(104, 217, 178), Color.rgb(255, 160, 64),
            Color.rgb(90, 150, 240), Color.rgb(232, 56, 47), Color.rgb(160, 110, 220));

    /**
     * 饼图
     *
     * @param pieValues  扇区名 → 数值，按 Map 的顺序画
     * @param title      中间的文字
     * @param showLegend 是否显示图例
     */
    public static void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title, boolean showLegend) {
        // Slice order follows map iteration, so a LinkedHashMap keeps insertion order while a
        // HashMap gives no fixed order.
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Float> value : pieValues.entrySet()) {
            entries.add(new PieEntry(value.getValue(), value.getKey()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(COLORS);
        pieChart.setCenterText(title);
        pieChart.getLegend().setEnabled(showLegend);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }

    /**
     * 单组柱状图
     *
     * @param xAxisValues x 轴各项的名称
     * @param yAxisValues 各项的数值
     * @param title       图例文字
     */
    public static void setBarChart(BarChart barChart, List<String> xAxisValues, List<Float> yAxisValues, String title) {
        List<BarEntry> entries = new ArrayList<>();
        // Bars get x = 0..n-1, so the count comes from yAxisValues; any index without a name in
        // xAxisValues shows a blank label.
        for (int i = 0; i < yAxisValues.size(); i++) {
            entries.add(new BarEntry(i, yAxisValues.get(i)));
        }
        BarDataSet dataSet = new BarDataSet(entries, title);
        dataSet.setColor(COLORS.get(0));
        barChart.getXAxis().setValueFormatter(labels(xAxisValues));
        barChart.setData(new BarData(dataSet));
        barChart.invalidate();
    }

    /**
     * 多条折线图
     *
     * @param xAxisValues x 轴各项的名称
     * @param yAxisValues 每条线的各项数值
     * @param titles      每条线的图例文字
     */
    public static void setLinesChart(LineChart lineChart, List<String> xAxisValues, List<List<Float>> yAxisValues, List<String> titles) {
        // There is one dataset per inner list, and titles needs at least as many entries, since
        // titles.get(i) is read for each.
        LineDataSet[] dataSets = new LineDataSet[yAxisValues.size()];
        for (int i = 0; i < yAxisValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < yAxisValues.get(i).size(); j++) {
                entries.add(new Entry(j, yAxisValues.get(i).get(j)));
            }
            dataSets[i] = new LineDataSet(entries, titles.get(i));
            // With five colors, the sixth line (i=5) gets 5 mod 5 = 0, the same color as the
            // first.
            dataSets[i].setColor(COLORS.get(i % COLORS.size()));
        }
        lineChart.getXAxis().setValueFormatter(labels(xAxisValues));
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
    }

    /**
     * x 轴第 i 项显示 xAxisValues 的第 i 个名称
     */
    private static IAxisValueFormatter labels(final List<String> xAxisValues) {
        return new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so 1.7 shows name 1; any value outside the list shows "".
                int i = (int) value;
                return i >= 0 && i < xAxisValues.size() ? xAxisValues.get(i) : "";
            }
        };
    }
}
