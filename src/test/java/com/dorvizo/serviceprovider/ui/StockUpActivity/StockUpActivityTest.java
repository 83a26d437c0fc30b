/*
 * Robolectric tests of the stock-up screens, run against the server tables reached through
 * ApiTest. Each test opens a step screen for one order goods row, edits quantities in its lists,
 * submits, and then reads back the resulting rows in stock_lines and orders. The static helpers
 * are shared with other tests: openStep builds a screen from an order step's intent, rows and
 * typeThenScroll force layout so that list children exist, tick drives one row, and withLongList
 * grows a goods row's list past one screen and restores the tables afterwards.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorvizo.serviceprovider.PickPhotos.tap;
import static org.robolectric.Shadows.shadowOf;

public class StockUpActivityTest extends ApiTest {

    /** The screen as an order's step opens it: the goods row's id and the order's type. */
    public static <T extends Activity> T openStep(MainActivity main, Class<T> type, String goodsId, String orderType) {
        // The goods row id travels as "id" and the order type as "type". setup() runs the activity
        // through its whole lifecycle up to visible.
        Intent intent = new Intent(main, type).putExtra("id", goodsId).putExtra("type", orderType);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the list out so that its rows exist. */
    public static RecyclerView rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The width is fixed at 480 and the height may grow up to 4000, so a short list lays out
        // all of its rows. Without measure and layout the list has no child views and getChildAt
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    public static String line(String goodsId, String productId) {
        // Returns place_order_num from the first line that matches both ids. If no line matches,
        // the test fails with both ids in the message instead of getting a null.
        for (Object o : server.table("stock_lines")) {
            JSONObject l = (JSONObject) o;
            if (l.getString("order_goods_id").equals(goodsId) && l.getString("product_id").equals(productId)) return l.getString("place_order_num");
        }
        throw new AssertionError("no line " + goodsId + "/" + productId);
    }

    public static JSONObject goods(String id) {
        // Searches the order_goods array of every order. The object returned is the stored row
        // itself, so its status_name and button reflect whatever the submit changed.
        for (Object o : server.table("orders")) {
            for (Object g : ((JSONObject) o).getJSONArray("order_goods")) {
                if (((JSONObject) g).getString("id").equals(id)) return (JSONObject) g;
            }
        }
        throw new AssertionError("no goods " + id);
    }

    @Test
    public void stockUpAnOrdersGoodsFromItsConsumablesToolsAndOtherProducts() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        StockUpActivity stock = openStep(main, StockUpActivity.class, "201", "1");
        // The others section is awaited first. After that, the consumables and tools sections must
        // be visible too.
        waitFor(() -> stock.findViewById(R.id.rl_qita).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, stock.findViewById(R.id.rl_haocai).getVisibility());
        assertEquals(View.VISIBLE, stock.findViewById(R.id.rl_gongju).getVisibility());

        // 耗材：4 种，数量按预估填好；股骨髁假体改为 2
        stock.findViewById(R.id.rl_haocai).performClick();
        // Peeked rather than taken, so this exact start request can be answered later by
        // receiveResult.
        Intent started = shadowOf(stock).peekNextStartedActivity();
        StockUp2Activity consumables = (StockUp2Activity) open(stock);
        RecyclerView list = rows(consumables);
        // Goods row 201 has four consumables. The first row starts at its estimate, 1, and the
        // test changes it to 2.
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("股骨髁假体", ((TextView) first.findViewById(R.id.tv_channame)).getText().toString());
        assertEquals("1", ((EditText) first.findViewById(R.id.et_content)).getText().toString());
        ((EditText) first.findViewById(R.id.et_content)).setText("2");
        // Idling the main looper runs any work the edit posted to the main thread before the
        // confirm tap reads the quantities.
        shadowOf(Looper.getMainLooper()).idle();
        consumables.findViewById(R.id.tv_title_text_right).performClick();
        assertTrue(consumables.isFinishing());
        // Delivers the consumables screen's result intent with result code 100, then idles the
        // looper so the stock screen applies the result before it submits.
        shadowOf(stock).receiveResult(started, 100, shadowOf(consumables).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        stock.findViewById(R.id.tv_title_text_right).performClick(); // 提交
        waitFor(stock::isFinishing);
        assertEquals("备货成功", ShadowToast.getTextOfLatestToast());
        // Product 1 carries the edited 2. Products 5 and 8 were never opened, so their estimates
        // are what gets stored.
        assertEquals("2", line("201", "1"));
        assertEquals("1", line("201", "5")); // 工具按预估
        assertEquals("2", line("201", "8")); // 其他按预估
        JSONObject g = goods("201");
        // After the submit, the goods row's status name and first button must have moved on to the
        // stocking stage.
        assertEquals("备货中", g.getString("status_name"));
        assertEquals("备货完成", g.getJSONArray("button").getJSONObject(0).getString("name"));
    }

    /** Ticks the row at position and types its quantity (the row reports typing only once ticked). */
    public static void tick(Activity a, int position, String num) {
        // Rows are looked up by adapter position, not child index. The list is laid out again
        // after the tap so the quantity field is read from the row as it is after the tick.
        RecyclerView list = rows(a);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox));
        list = rows(a);
        ((EditText) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_content)).setText(num);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stockUpVariantNeedsAProduct() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        StockUp3Activity stock = openStep(main, StockUp3Activity.class, "501", "1");
        // The adapter can still be null just after setup, so it is checked before its count is
        // read. Goods row 501 has three rows.
        waitFor(() -> rows(stock).getAdapter() != null && rows(stock).getAdapter().getItemCount() == 3);
        tap(stock.findViewById(R.id.tv_title_text_right)); // 未勾选产品就提交
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open.
        assertTrue(!stock.isFinishing());
    }

    /**
     * Gives goods row goodsId 30 more copies of stock product 1 (a consumable), runs the work, then puts
     * the orders and stock tables back as they were.
     */
    static void withLongList(String goodsId, Screen work) throws Exception {
        JSONObject saved = new JSONObject();
        // Each table is deep-copied through a JSON round trip, so neither the rows added below nor
        // anything work changes can reach the saved copy.
        for (String t : new String[]{"orders", "stock_products", "stock_lines", "stock_records"}) {
            saved.put(t, JSON.parse(JSON.toJSONString(server.table(t))));
        }
        JSONArray products = server.table("stock_products");
        // Thirty copies get the ids "9" followed by i, from "90" to "929"; for example, i = 12
        // gives "912". Each copy also gets a stock line with estimate 1 and empty placed and
        // recycled numbers.
        for (int i = 0; i < 30; i++) {
            JSONObject copy = JSON.parseObject(products.getJSONObject(0).toJSONString());
            copy.put("id", "9" + i);
            products.add(copy);
            server.table("stock_lines").add(new JSONObject().fluentPut("order_goods_id", goodsId).fluentPut("product_id", "9" + i)
                    .fluentPut("estimate_num", "1").fluentPut("place_order_num", "").fluentPut("recycle_num", ""));
        }
        try {
            work.run();
        } finally {
            // Runs even when work fails, putting the four saved tables back under their names so
            // later tests see the original data.
            server.db.putAll(saved);
        }
    }

    /**
     * A Runnable whose body may throw checked exceptions, as the test steps passed to withLongList
     * do.
     */
    interface Screen {
        void run() throws Exception;
    }

    /** Lays the list out a screenful high, types num in its first row, and scrolls to the end and back. */
    public static void typeThenScroll(RecyclerView list, boolean tick, String num) {
        // Exactly 600 high, unlike rows, so a long list lays out only its first rows and has to
        // reuse their views for the later ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        if (tick) {
            tap(list.getChildAt(0).findViewById(R.id.checkbox));
            // Laid out again after the tick so that the first child is the ticked row before its
            // quantity is typed.
            list.layout(0, 0, 480, 600);
        }
        ((EditText) list.getChildAt(0).findViewById(R.id.et_content)).setText(num);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100000); // the first rows' views are reused for the last ones
        // Scrolling back binds the first positions again, so a number kept only in a reused view,
        // rather than with its product, would show up on the wrong row.
        list.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedNumbersStayWithTheirProductsWhileTheListsScroll() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // Goods row 804 plus 30 copies is far taller than the 600-high list. The 2 typed into the
        // first row has to come through view reuse and end up on product 7's line.
        withLongList("804", () -> { // 耗材：骨水泥 and the copies (MultiAdapter)
            StockUpActivity stock = openStep(main, StockUpActivity.class, "804", "1");
            waitFor(() -> stock.findViewById(R.id.rl_haocai).getVisibility() == View.VISIBLE);
            stock.findViewById(R.id.rl_haocai).performClick();
            Intent started = shadowOf(stock).peekNextStartedActivity();
            StockUp2Activity consumables = (StockUp2Activity) open(stock);
            typeThenScroll(consumables.findViewById(R.id.recyclerView), false, "2");
            consumables.findViewById(R.id.tv_title_text_right).performClick();
            shadowOf(stock).receiveResult(started, 100, shadowOf(consumables).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            stock.findViewById(R.id.tv_title_text_right).performClick();
            waitFor(stock::isFinishing);
            assertEquals("2", line("804", "7"));
        });
        withLongList("203", () -> { // 备货：骨水泥, 一次性冲洗枪 and the copies (Multi3Adapter)
            StockUp3Activity stock = openStep(main, StockUp3Activity.class, "203", "1");
            RecyclerView list = stock.findViewById(R.id.recyclerView);
            // Goods row 203's two products plus the 30 copies make 32 rows.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 32);
            // Ticks the row before typing into it, because this list reports typing only for
            // ticked rows.
            typeThenScroll(list, true, "3");
            tap(stock.findViewById(R.id.tv_title_text_right));
            waitFor(stock::isFinishing);
            assertEquals("3", line("203", "7"));
        });
    }
}
