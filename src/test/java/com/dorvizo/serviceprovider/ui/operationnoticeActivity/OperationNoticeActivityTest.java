/*
 * Robolectric tests of the surgery notice screen, which turns a picked hospital and doctor into an
 * order. Each notice row gets a brand, a product line and a distributor, and then packages or
 * expected products chosen on screens the row opens; an optional photo note can also be attached.
 * onScreen bridges to those screens: it opens the started screen, lets the test act there, and
 * hands the screen's result back to the notice. Tables are saved and restored around each test
 * through Notice, and the scrolling test also removes the catalogue rows it adds.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivityTest;
import com.dorvizo.serviceprovider.ui.healthknowledgeActivity.HealthKnowledge2Activity;
import com.dorvizo.serviceprovider.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.placeorderActivity.PlaceOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.doctorPicked;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pickInDialog;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rowView;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OperationNoticeActivityTest extends ApiTest {

    private JSONObject saved;

    @Before
    public void saveTables() {
        saved = Notice.save(server);
    }

    @After
    public void restoreTables() {
        Notice.restore(server, saved);
    }

    /** Row i's view with this id on the notice. */
    static View cell(OperationNoticeActivity notice, int row, int id) {
        // Lays the list out before reading a child, so the row's views exist. row is a child
        // index, which matches the adapter position only while all rows are on screen.
        RecyclerView list = rows(notice.findViewById(R.id.rv_home_page));
        return list.getChildAt(row).findViewById(id);
    }

    /** Brand, product line and distributor of row i. */
    static void fillRow(OperationNoticeActivity notice, int row, String brand, String line, String distributor) throws Exception {
        // The brand is chosen with pick. The product line and distributor pickers are tapped and
        // then answered through pickInDialog by their text.
        pick(notice, cell(notice, row, R.id.nice_spinner_shoupin), brand);
        tap(cell(notice, row, R.id.nice_spinner_shouchan));
        pickInDialog(line);
        tap(cell(notice, row, R.id.nice_spinner_shouma));
        pickInDialog(distributor);
    }

    /** Taps a row's picker that opens a screen; lets the test work there; hands its result back. */
    static void onScreen(OperationNoticeActivity notice, View trigger, Screen work) throws Exception {
        tap(trigger);
        // Waits until the tap has actually queued a start. Peeking keeps the intent, so the same
        // request can be answered by receiveResult below.
        waitFor(() -> shadowOf(notice).peekNextStartedActivity() != null);
        Intent started = shadowOf(notice).peekNextStartedActivity();
        android.app.Activity screen = open(notice);
        work.on(screen);
        // The work must finish the screen, usually by confirming. A screen that is still open has
        // delivered no result yet.
        assertTrue(screen.isFinishing());
        // Passes back whatever result code and intent the screen set, so a cancel would reach the
        // notice as a cancel.
        shadowOf(notice).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Idling runs the notice's handling of the result before the test reads the row again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Screen {
        /**
         * Like Runnable, but given the opened screen and allowed to throw checked exceptions.
         */
        void on(android.app.Activity screen) throws Exception;
    }

    @Test
    public void placeASurgeryNoticeWithPackagesAndExpectedProducts() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        HospitalListActivity hl = doctorPicked(main);
        tap(hl.findViewById(R.id.tv_next));
        OperationNoticeActivity notice = (OperationNoticeActivity) open(hl);
        // Recorded before any submit, so the test can show the refused submit adds nothing and the
        // final submit adds exactly one order.
        int orders = server.table("orders").size();

        // 没选配送商就提交：页面拦下，不下单
        tap(notice.findViewById(R.id.tv_down));
        assertEquals("请选择配送商", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("orders").size());

        // 第一行：高值耗材（髋关节假体），选工具包、第二个耗材包，写特殊需求
        fillRow(notice, 0, "强生", "髋关节假体", "北京康达医疗服务有限公司");
        onScreen(notice, cell(notice, 0, R.id.nice_spinner_shougong), screen -> {
            RecyclerView items = screen.findViewById(R.id.ervLevel2);
            // The tool package screen lists the package's three items. Confirming without changes
            // keeps the package name on the row, as checked below.
            waitFor(() -> items.getAdapter().getItemCount() == 3); // 工具包内各项
            tap(screen.findViewById(R.id.tv_title_text_right));
        });
        onScreen(notice, cell(notice, 0, R.id.nice_spinner_shouhao), screen -> {
            // The consumables package picker must be HealthKnowledge2Activity. The test taps the
            // row whose name shows the wanted package, then confirms.
            assertTrue(screen instanceof HealthKnowledge2Activity);
            tap(rowView(screen.findViewById(R.id.ervLevel1), R.id.tv_docname, "股骨柄耗材包"));
            tap(screen.findViewById(R.id.tv_title_text_right));
        });
        assertEquals("髋关节工具包", ((TextView) cell(notice, 0, R.id.nice_spinner_shougong)).getText().toString());
        assertEquals("股骨柄耗材包", ((TextView) cell(notice, 0, R.id.nice_spinner_shouhao)).getText().toString());
        ((EditText) cell(notice, 0, R.id.tv_patname)).setText("术前一天送达");

        // 第二行：普通耗材（创伤接骨板），选两个预计产品
        tap(notice.findViewById(R.id.iv_add));
        fillRow(notice, 1, "强生", "创伤接骨板", "北京华信医疗供应链有限公司");
        // For this product line the row's tool-package block is hidden.
        assertEquals(View.GONE, cell(notice, 1, R.id.rl_gong).getVisibility());
        onScreen(notice, cell(notice, 1, R.id.nice_spinner_goods), screen -> {
            RecyclerView products = rows(screen.findViewById(R.id.recyclerView));
            // This line has three products. The first and third are ticked and the third's
            // quantity is set to 6, so the row reports two products.
            assertEquals(3, products.getAdapter().getItemCount());
            tap(products.getChildAt(0).findViewById(R.id.checkbox));
            // rows is called again after the first tick, so the third child is read from a fresh
            // layout.
            tap(rows(products).getChildAt(2).findViewById(R.id.checkbox));
            ((EditText) rows(products).getChildAt(2).findViewById(R.id.et_content)).setText("6");
            shadowOf(Looper.getMainLooper()).idle();
            tap(screen.findViewById(R.id.tv_title_text_right));
        });
        assertEquals("已选择2件产品", ((TextView) cell(notice, 1, R.id.nice_spinner_goods)).getText().toString());

        // 第三行：同一产品线，另选一个产品（每行带自己的产品）
        tap(notice.findViewById(R.id.iv_add));
        fillRow(notice, 2, "强生", "创伤接骨板", "北京康达医疗服务有限公司");
        onScreen(notice, cell(notice, 2, R.id.nice_spinner_goods), screen -> {
            RecyclerView products = rows(screen.findViewById(R.id.recyclerView));
            // Only the second product is ticked here. The order below keeps it on row three, apart
            // from row two's products.
            tap(products.getChildAt(1).findViewById(R.id.checkbox));
            tap(screen.findViewById(R.id.tv_title_text_right));
        });

        // 照片备注：拍一张传上去，随单带上
        onScreen(notice, notice.findViewById(R.id.iv_title_setting), screen -> {
            // One picture is staged before the grid's last child, the add cell, is tapped and the
            // album flow picks it.
            PickPhotos.putPictures(1);
            RecyclerView grid = rows(screen.findViewById(R.id.recyclerView));
            tap(grid.getChildAt(grid.getChildCount() - 1));
            PickPhotos.chooseFromAlbum();
            PickPhotos.pickInGrid(screen, 1);
            tap(screen.findViewById(R.id.tv_title_text_right));
            waitFor(screen::isFinishing);
        });

        tap(notice.findViewById(R.id.tv_down));
        waitFor(notice::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The newest order is the last one in the table.
        JSONObject order = server.table("orders").getJSONObject(server.table("orders").size() - 1);
        assertEquals(orders + 1, server.table("orders").size());
        assertEquals("北京协和医院", order.getString("hospital_name"));
        // The notes value doubles as the assertion message, so a mismatch shows what was stored.
        // It must look like the URL of an uploaded png.
        assertTrue(order.getString("notes"), order.getString("notes").matches("http://127\\.0\\.0\\.1:\\d+/uploads/\\w+\\.png"));
        assertEquals("王建国", order.getString("doctor_name"));
        assertEquals("1", order.getString("status"));
        JSONArray goods = order.getJSONArray("order_goods");
        // There is one order goods entry per notice row, in row order.
        assertEquals(3, goods.size());
        assertEquals("髋关节工具包", goods.getJSONObject(0).getString("tool_package_name"));
        assertEquals("股骨柄耗材包", goods.getJSONObject(0).getString("consumables_package_name"));
        assertEquals("术前一天送达", goods.getJSONObject(0).getString("special_needs"));
        assertEquals("待接单", goods.getJSONObject(0).getString("status_name"));
        assertEquals("北京华信医疗供应链有限公司", goods.getJSONObject(1).getString("service_company"));
        JSONArray products = goods.getJSONObject(1).getJSONArray("productinfo");
        // Row two keeps its two ticked products, and the second one carries the typed 6.
        assertEquals(2, products.size());
        assertEquals("皮质骨螺钉", products.getJSONObject(1).getString("product_name"));
        assertEquals("6", products.getJSONObject(1).getString("num"));
        JSONArray third = goods.getJSONObject(2).getJSONArray("productinfo");
        assertEquals(1, third.size());
        assertEquals("锁定螺钉", third.getJSONObject(0).getString("product_name"));

        // 接着完善信息（医院不需患者确认）
        Intent next = shadowOf(notice).getNextStartedActivity();
        // After the submit the notice starts PlaceOrderActivity with the new order's id, and the
        // hospital screen is not finished.
        assertEquals(PlaceOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getString("id"), next.getStringExtra("orderid"));
        assertFalse(hl.isFinishing());
    }

    /** A typed number stays with its product while the list scrolls and rows are reused. */
    @Test
    public void aTypedNumberStaysWithItsProductWhileTheListScrolls() throws Exception {
        JSONArray catalogue = server.table("line_products");
        // The seeded size is kept so the finally block removes exactly the 30 added rows, even
        // when the test fails.
        int seeded = catalogue.size();
        for (int i = 0; i < 30; i++) {
            catalogue.add(new JSONObject().fluentPut("id", "9" + i).fluentPut("product_line_id", "1").fluentPut("name", "螺钉" + i).fluentPut("spec", "2.7mm"));
        }
        try {
            MainActivity main = startLoggedIn("13800000001", "123456");
            HospitalListActivity hl = doctorPicked(main);
            tap(hl.findViewById(R.id.tv_next));
            OperationNoticeActivity notice = (OperationNoticeActivity) open(hl);
            fillRow(notice, 0, "强生", "创伤接骨板", "北京华信医疗供应链有限公司");
            onScreen(notice, cell(notice, 0, R.id.nice_spinner_goods), screen -> {
                // The first product is ticked and given 6, and the list is scrolled to the end and
                // back before confirming.
                StockUpActivityTest.typeThenScroll(screen.findViewById(R.id.recyclerView), true, "6");
                tap(screen.findViewById(R.id.tv_title_text_right));
            });
            tap(notice.findViewById(R.id.tv_down));
            waitFor(notice::isFinishing);
            JSONObject order = server.table("orders").getJSONObject(server.table("orders").size() - 1);
            JSONObject product = order.getJSONArray("order_goods").getJSONObject(0).getJSONArray("productinfo").getJSONObject(0);
            // The first product keeps the 6 typed before the scroll. Its row view was reused for a
            // copy further down in the meantime.
            assertEquals("锁定加压接骨板", product.getString("product_name"));
            assertEquals("6", product.getString("num"));
        } finally {
            catalogue.subList(seeded, catalogue.size()).clear();
        }
    }
}
