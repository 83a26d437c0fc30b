/*
 * Draws two lines over five months with MPChartHelper.setLinesChart from fixed values set up in
 * initData, after initView finds the chart. Each inner list of yAxisValues is one line, and titles
 * names them in the same order. Every inner list holds one value per x label, so index 2 is the 3月
 * point with 28 and 30.
 */
package com.dorvizo.serviceprovider.ui.reportform.chartactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.util.MPChartHelper;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多条折线图（示例数据）
 */
public class MultiLineChartActivity extends AppCompatActivity {

    private LineChart lineChart;
    private List<String> xAxisValues;
    private List<List<Float>> yAxisValues;
    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_line_chart);

        initView();
        initData();

        MPChartHelper.setLinesChart(lineChart, xAxisValues, yAxisValues, titles);

        TextView tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text.setText("折线图");
    }

    private void initView() {
        lineChart = findViewById(R.id.lineChart);
    }

    private void initData() {
        // Arrays.asList gives fixed-size lists, so these labels and inner lists cannot be added to
        // later; yAxisValues itself is an ArrayList and can grow.
        xAxisValues = Arrays.asList("1月", "2月", "3月", "4月", "5月");
        yAxisValues = new ArrayList<>();
        yAxisValues.add(Arrays.asList(20f, 35f, 28f, 40f, 52f));
        yAxisValues.add(Arrays.asList(12f, 18f, 30f, 26f, 33f));
        titles = Arrays.asList("产品线1", "产品线2");
    }
}
