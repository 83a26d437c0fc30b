/*
 * Tests the cross-store re-order step for goods 203. The step is opened with StockUpActivityTest's
 * openStep, and its rows, tick, line and goods helpers do the reading and ticking. It checks that
 * submitting with no product ticked is refused. It then picks the second staff entry from the
 * spinner dialog, ticks two lines with quantities, toggles the switch and submits. Afterwards it
 * reads the order lines, the goods record and the last stock record on the server to check what
 * the submit wrote.
 */
package com.dorvizo.serviceprovider.ui.shortageActivity;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.PickPhotos.tap;
import static com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest.goods;
import static com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest.line;
import static com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest.openStep;
import static com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest.rows;
import static com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest.tick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class Shortage2ActivityTest extends ApiTest {

    @Test
    public void reOrderShortGoodsFromAnotherStoreWithAStaffMember() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        Shortage2Activity shortage = openStep(main, Shortage2Activity.class, "203", "1"); // 203 的“外库调货”
        // The spinner's staff name loads apart from the list, so the wait needs both the two rows
        // and a non-empty label.
        waitFor(() -> rows(shortage).getAdapter() != null && rows(shortage).getAdapter().getItemCount() == 2
                && ((TextView) shortage.findViewById(R.id.nice_spinner1)).getText().length() > 0);
        assertEquals("李娜", ((TextView) shortage.findViewById(R.id.nice_spinner1)).getText().toString());
        tap(shortage.findViewById(R.id.tv_title_text_right)); // 未勾选产品就提交
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());

        tap(shortage.findViewById(R.id.nice_spinner1)); // 取货员工改为王强
        // Position 1 is the second entry of the dialog's list; the idle runs the posted callbacks
        // that update the spinner label.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王强", ((TextView) shortage.findViewById(R.id.nice_spinner1)).getText().toString());
        tick(shortage, 1, "4"); // 冲洗枪 4, then 骨水泥 2
        tick(shortage, 0, "2");
        tap(shortage.findViewById(R.id.sw_message)); // 使用我方员工
        tap(shortage.findViewById(R.id.tv_title_text_right));
        waitFor(shortage::isFinishing);
        assertEquals("调货成功", ShadowToast.getTextOfLatestToast());

        assertEquals("2", line("203", "7"));
        assertEquals("4", line("203", "8"));
        JSONObject g = goods("203");
        assertEquals("备货中", g.getString("status_name"));
        // The goods record is now assigned to staff id 3.
        assertEquals("3", g.getString("assign_id"));
        // The last element of the table is the record this submit appended.
        JSONObject record = server.table("stock_records").getJSONObject(server.table("stock_records").size() - 1);
        assertEquals("replenishment", record.getString("type"));
        // need_pay is expected as "1" after the 使用我方员工 switch was toggled.
        assertEquals("1", record.getString("need_pay"));
    }
}
