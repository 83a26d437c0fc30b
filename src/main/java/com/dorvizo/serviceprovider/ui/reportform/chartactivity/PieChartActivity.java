/*
 * Shows a pie chart built from four fixed sample values and gives the title bar an action that
 * opens the table screen. onCreate binds the chart view, fills an insertion-ordered map, and
 * passes both to a helper. Only after that does it look up the title views to set their text,
 * color and click handler.
 */
package com.dorvizo.serviceprovider.ui.reportform.chartactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.tableActivity.TableActivity;
import com.dorvizo.serviceprovider.util.MPChartHelper;
import com.github.mikephil.charting.charts.PieChart;

import java.util.LinkedHashMap;
import java.util.Map;

public class PieChartActivity extends AppCompatActivity {

    private PieChart pieChart;
    /**
     * A LinkedHashMap iterates in put order (A, B, C, D), so the helper receives the entries in
     * that order.
     */
    private Map<String, Float> pieValues;
    TextView tv_title_text;
    TextView tv_title_text_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);

        // Must run before setPieChart, or the chart field would still be null when handed to the
        // helper.
        initView();
        initData();

        MPChartHelper.setPieChart(pieChart, pieValues, "", true);

        tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text_right = findViewById(R.id.tv_title_text_right);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text.setText("饼图");
        tv_title_text_right.setText("生成图表");
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PieChartActivity.this,TableActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        pieChart = findViewById(R.id.pieChart);
    }

    private void initData() {
        pieValues = new LinkedHashMap<>();
        // These are raw amounts rather than percentages: they total 350, and A holds 100 of that.
        pieValues.put("A", (float) 100);
        pieValues.put("B", (float) 150);
        pieValues.put("C", (float) 30);
        pieValues.put("D", (float) 70);
    }

}
