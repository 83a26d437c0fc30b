/*
 * Fills a TableLayout with a header row, one row per entry of a fixed four-value map, and a total
 * row. Each share is computed against the sum of all values. initView must run before any addRow,
 * and initData must run before the total is summed.
 */
package com.dorvizo.serviceprovider.ui.tableActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 图表的数据表：名称、数值、占比（示例数据，与饼图相同）
 */
public class TableActivity extends AppCompatActivity {

    private TableLayout tableLayout;
    private Map<String, Float> values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);

        initView();
        initData();

        float total = 0;
        for (float v : values.values()) {
            total += v;
        }
        addRow("名称", "数值", "占比");
        for (Map.Entry<String, Float> e : values.entrySet()) {
            // With values 100, 150, 30 and 70 the total is 350, so row A shows "100" and "28.6%"
            // (100*100/350 = 28.57). The zero check yields "0.0%" instead of dividing by zero.
            addRow(e.getKey(), String.format(Locale.CHINA, "%.0f", e.getValue()),
                    String.format(Locale.CHINA, "%.1f%%", total == 0 ? 0 : e.getValue() * 100 / total));
        }
        addRow("合计", String.format(Locale.CHINA, "%.0f", total), total == 0 ? "" : "100.0%");

        TextView tv_title_text = findViewById(R.id.tv_title_text);
        tv_title_text.setText("表格");
    }

    private void initView() {
        tableLayout = findViewById(R.id.tableLayout);
    }

    private void initData() {
        // LinkedHashMap keeps insertion order, so the rows appear as A, B, C, D.
        values = new LinkedHashMap<>();
        values.put("A", (float) 100);
        values.put("B", (float) 150);
        values.put("C", (float) 30);
        values.put("D", (float) 70);
    }

    private void addRow(String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setGravity(Gravity.CENTER);
            text.setPadding(8, 16, 8, 16);
            text.setTextColor(getResources().getColor(R.color.cl_333333));
            // Width 0 with weight 1 gives every cell an equal share of the row width.
            row.addView(text, new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        }
        tableLayout.addView(row);
    }
}
