/*
 * Draws a bar chart with MPChartHelper from four fixed label and value pairs built in initData.
 * initView must run first so the chart is found, and initData before setBarChart so the lists are
 * filled. The two lists are matched by index, so label A goes with 100 and B with 150.
 */
package com.dorvizo.serviceprovider.ui.reportform.chartactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.util.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图（示例数据）
 */
public class BarChartActivity extends AppCompatActivity {

    private BarChart barChart;
    private List<String> xAxisValues;
    private List<Float> yAxisValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);

        initView();
        initData();

        MPChartHelper.setBarChart(barChart, xAxisValues, yAxisValues, "数量");

        TextView tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text.setText("柱状图");
    }

    private void initView() {
        barChart = findViewById(R.id.barChart);
    }

    private void initData() {
        // Each add to xAxisValues is followed by one to yAxisValues, keeping both lists the same
        // length.
        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        xAxisValues.add("A");
        yAxisValues.add((float) 100);
        xAxisValues.add("B");
        yAxisValues.add((float) 150);
        xAxisValues.add("C");
        yAxisValues.add((float) 30);
        xAxisValues.add("D");
        yAxisValues.add((float) 70);
    }
}
