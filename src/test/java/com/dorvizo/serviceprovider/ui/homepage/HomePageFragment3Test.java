/*
 * Walks the 统计图表 screen: picking options in its grids, setting the start date through a date
 * dialog, and pressing generate to open the chart that matches the chosen display mode. Cells are
 * found by their text among the grid's attached children, and a cell counts as selected by the
 * drawable resource its background was created from. generate clicks, drains the main looper and
 * returns the newly started activity, so each display choice is checked against the chart type and
 * data it produces, ending with the table reached from the pie chart.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.BarChartActivity;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.MultiLineChartActivity;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.PieChartActivity;
import com.dorvizo.serviceprovider.ui.tableActivity.TableActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageFragment3Test extends ApiTest {

    /** Taps the grid cell with the given text. */
    private static void tapCell(RecyclerView grid, String text) {
        // Only children already attached to the grid are scanned, so a cell scrolled out of view
        // is reported as missing.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_content)).getText())) {
                // The click goes to the rl_titile container rather than the text, and idling then
                // lets the adapter redraw the selection.
                grid.getChildAt(i).findViewById(R.id.rl_titile).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    /** The texts of the grid's selected cells. */
    private static List<String> selected(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.rl_titile);
            // A cell counts as selected only when its background was inflated from the selected
            // shape; any other background is skipped.
            if (shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.shap_home3_bg_titile) {
                out.add(((TextView) cell.findViewById(R.id.tv_content)).getText().toString());
            }
        }
        return out;
    }

    private static Activity generate(Activity host) {
        host.findViewById(R.id.tv_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(host);
    }

    /**
     * Depth-first walk that gathers every view of the given type, the root included; it reaches
     * the picker's wheels and buttons inside the dialog's decor view without knowing their ids.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    @Test
    public void pickOptionsAndOpenEachChart() throws Exception {
        Activity host = openMineRow(startLoggedIn("13800000001", "123456"), "统计图表");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView brands = host.findViewById(R.id.recyclerView2), display = host.findViewById(R.id.recyclerView3);
        assertEquals("产品线1", ((TextView) host.findViewById(R.id.nice_spinner1)).getText().toString());
        assertEquals("产品名称1", ((TextView) host.findViewById(R.id.nice_spinner2)).getText().toString());

        tapCell(brands, "种牌");
        tapCell(brands, "种牌"); // 再点已选中的一项：仍只选它
        assertEquals(Collections.singletonList("种牌"), selected(brands));

        host.findViewById(R.id.iv_starttime).performClick(); // 开始日期选到 2020 年
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The first NumberPicker found is taken as the year wheel; tapping the dialog's 确定 text
        // then commits the date into tv_starttime in yyyy-MM-dd form.
        wheels.get(0).setValue(2020);
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        String start = ((TextView) host.findViewById(R.id.tv_starttime)).getText().toString();
        assertTrue(start, start.matches("2020-\\d\\d-\\d\\d"));

        // 图 is already selected on entry, so generating without touching the display grid opens
        // the bar chart.
        assertEquals(Collections.singletonList("图"), selected(display)); // 图 → 柱状图
        BarChartActivity bar = (BarChartActivity) generate(host);
        BarChart barChart = bar.findViewById(R.id.barChart);
        // The first data set has four entries; the one at index 1 is 150 and its x label is B.
        assertEquals(4, barChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(150f, barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("B", barChart.getXAxis().getFormattedLabel(1));

        tapCell(display, "表"); // 表 → 折线图
        LineChart lines = ((MultiLineChartActivity) generate(host)).findViewById(R.id.lineChart);
        // Two lines come back, and the second is labelled 产品线2.
        assertEquals(2, lines.getData().getDataSetCount());
        assertEquals("产品线2", lines.getData().getDataSetByIndex(1).getLabel());

        tapCell(display, "图加表"); // 图加表 → 饼图 → 生成图表 → 表格
        assertEquals(Collections.singletonList("图加表"), selected(display));
        PieChartActivity pie = (PieChartActivity) generate(host);
        PieDataSet slices = ((PieChart) pie.findViewById(R.id.pieChart)).getData().getDataSet();
        assertEquals(4, slices.getEntryCount());
        assertEquals("C", slices.getEntryForIndex(2).getLabel());
        pie.findViewById(R.id.tv_title_text_right).performClick();
        TableActivity table = (TableActivity) open(pie);
        TableLayout rows = table.findViewById(R.id.tableLayout);
        assertEquals(6, rows.getChildCount()); // 表头、A–D、合计
        TableRow a = (TableRow) rows.getChildAt(1);
        // Row 1 is A: 100 of a 350 total is 28.57 percent, shown to one decimal as 28.6%.
        assertEquals("A 100 28.6%", ((TextView) a.getChildAt(0)).getText() + " " + ((TextView) a.getChildAt(1)).getText()
                + " " + ((TextView) a.getChildAt(2)).getText());
        // The total row's value column is the sum of the four slices, 350.
        assertEquals("350", ((TextView) ((TableRow) rows.getChildAt(5)).getChildAt(1)).getText().toString());
    }
}
