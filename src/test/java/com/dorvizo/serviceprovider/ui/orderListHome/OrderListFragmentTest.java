/*
 * Runs the order-management tab of MainActivity as provider uid 9 against the test server, over
 * orders that addOrder copies from order 7 straight into the server's orders table. The tests
 * cover listing by status, paging, the my-orders toggle, the hospital and department filter, and
 * accepting with or without a logistics choice. They also cover transferring and cancelling an
 * order. ordersTab opens the tab and list(pager, tab) gives one status list; numbers, shows, row
 * and buttons read that list, and tap, tapButton, choose and pick act on it. Because the returned
 * JSONObject is the one held in the table, tests read the server's changes, such as status or
 * logistics, straight from it. The static made counter and HomePageFragment2.type outlive a single
 * test.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment2;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 订单管理 tab, as provider 9 (13800000009, seed/orderlist.json), over orders each test adds. */
public class OrderListFragmentTest extends ApiTest {

    /**
     * Static and never reset, so each addOrder in the run gets a new id and a larger create_time,
     * even across tests.
     */
    private static int made;

    @Before
    public void allOrders() {
        // An empty type makes the list show all orders, which is also what the toggle test expects
        // after switching back.
        HomePageFragment2.type = ""; // 静态字段：上一个测试可能切到了“我的订单”
    }

    /** Adds an order of provider 9 (a copy of its order 7) at this status, hospital and department. */
    private static JSONObject addOrder(String status, String name, String hosId, String hos, String depId, String dep) {
        // Writing order 7 out as a JSON string and parsing it back makes a deep copy, so edits to
        // o and its goods leave order 7 untouched; OrderedField keeps the key order.
        JSONObject o = JSON.parseObject(JSON.toJSONString(server.find("orders", "id", "7")), Feature.OrderedField);
        // The counter is increased before use, so the first call gives 1401, the next 1402.
        String id = String.valueOf(1400 + ++made);
        o.put("id", id);
        // For id 1401 the order number is "SO2026140" followed by "1401", that is SO20261401401.
        o.put("ordersn", "SO2026140" + id);
        o.put("status", status);
        o.put("order_status", status);
        o.put("status_name", name);
        o.put("hospital_id", hosId);
        o.put("hospital_name", hos);
        o.put("department_id", depId);
        o.put("department_name", dep);
        // The timestamp grows by one per added order, so no two added orders share a create_time.
        o.put("create_time", String.valueOf(1800000000L + made));
        JSONArray goods = o.getJSONArray("order_goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            // Goods ids are the order id with the index appended as text: 14010, 14011 and so on.
            g.put("id", id + i);
            g.put("order_id", id);
            // An order added as status "1" forces every goods row to order_status "1"; other
            // statuses keep order 7's value.
            g.put("order_status", "1".equals(status) ? "1" : g.getString("order_status"));
        }
        // The object itself goes into the table, which lets tests see the server's later edits
        // through the returned reference.
        server.table("orders").add(o);
        return o;
    }

    private static JSONObject addOrder(String status, String name) {
        // The short form places the order at hospital id 4, department id 41.
        return addOrder(status, name, "4", "天津医院", "41", "骨科");
    }

    /** MainActivity's 订单管理 tab (after the start's new-version prompt). */
    private static View ordersTab(MainActivity main) throws Exception {
        // The start-up new-version prompt is awaited and dismissed first, so later dialog lookups
        // meet only dialogs that the tests open.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.rb_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab fragment is found by its tag, "tab" followed by the radio button's id.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + R.id.rb_order).getView();
    }

    /** The list of a status tab (0 全部 … 7 取消) of the pager. */
    private static RecyclerView list(ViewPager pager, int tab) {
        pager.setCurrentItem(tab);
        // Idling after setCurrentItem lets the pager create the page, so instantiateItem returns a
        // fragment with a view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((OrderListFragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.rv_home_page);
    }

    /** The order numbers the list shows (laid out, all rows). */
    private static List<String> numbers(RecyclerView list) {
        // Up to 100000 pixels of height lets every loaded row be laid out, so the numbers cover
        // all rows, not only a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> n = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            n.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_number)).getText().toString());
        }
        return n;
    }

    /** Whether the list (not the empty page) shows this order. */
    private static boolean shows(RecyclerView list, JSONObject order) {
        // An empty result hides the list in favour of the empty page, so children still attached
        // to a hidden list are not counted.
        return list.getVisibility() == View.VISIBLE && numbers(list).contains(order.getString("ordersn"));
    }

    /** The row of this order. */
    private static View row(RecyclerView list, JSONObject order) {
        // The index in numbers() is the child index, because both walk the laid-out children in
        // the same order.
        int i = numbers(list).indexOf(order.getString("ordersn"));
        assertTrue("no row " + order.getString("ordersn"), i >= 0);
        return list.getChildAt(i);
    }

    /** The row's button labels, left to right as shown. */
    private static List<String> buttons(View row) {
        List<String> b = new ArrayList<>();
        // Buttons are read left to right and only visible ones count; for example, an unaccepted
        // order gives [取消, 转单, 接单].
        for (int id : new int[]{R.id.tv_zhuan, R.id.tv_yes, R.id.tv_ping}) {
            TextView t = row.findViewById(id);
            if (t.getVisibility() == View.VISIBLE) b.add(t.getText().toString());
        }
        return b;
    }

    /** Waits for this toast (the server's answer). */
    private static void toast(final String text) throws Exception {
        // A failed wait is turned into assertEquals, so the failure shows the expected text beside
        // the latest toast.
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs the work the click posts before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapButton(RecyclerView list, JSONObject order, String label) {
        View row = row(list, order);
        for (int id : new int[]{R.id.tv_zhuan, R.id.tv_yes, R.id.tv_ping}) {
            TextView t = row.findViewById(id);
            // Only a visible button with exactly this label is tapped; a hidden one carrying the
            // same text is skipped.
            if (t.getVisibility() == View.VISIBLE && label.contentEquals(t.getText())) {
                tap(t);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** In the SelectServerDialog that opened after before, the entries; picks the one with this text. */
    private static List<String> choose(Dialog before, String text) throws Exception {
        // Comparing with before and requiring re_list keeps an older dialog, or one without a
        // list, from being taken for the chooser.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        View pick = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            names.add(row.getText().toString());
            if (text.contentEquals(row.getText())) pick = row;
        }
        // The failure message lists every offered entry, which helps when the wanted one is
        // missing.
        assertTrue("no choice " + text + " in " + names, pick != null);
        tap(pick);
        // All offered names are returned, so the caller can check the whole set as well as the
        // pick.
        return names;
    }

    /** Job 10: the status tabs list the provider's orders by status, page on load-more, and 我的订单 lists the ones this user took. */
    @Test
    public void listByStatusPageAndToggleMyOrders() throws Exception {
        // Ten completed orders push provider 9 past one page, so load-more has more rows to fetch.
        for (int i = 0; i < 10; i++) addOrder("7", "完成");
        MainActivity main = startLoggedIn("13800000009", "123456");
        View page = ordersTab(main);
        assertEquals("订单管理", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = page.findViewById(R.id.tl_home);
        assertEquals(8, tabs.getTabCount());
        assertEquals("未接", tabs.getTabAt(1).getText().toString());
        assertEquals("取消", tabs.getTabAt(7).getText().toString());
        ViewPager pager = page.findViewById(R.id.rv_logestic);

        int all = 0;
        for (Object o : server.table("orders")) if ("9".equals(((JSONObject) o).getString("uid"))) all++;
        // total counts every order of uid 9 in the server table, the ten just added included.
        final int total = all;
        final RecyclerView every = list(pager, 0);
        waitFor(() -> every.getAdapter().getItemCount() == 10); // 第一页
        ((OrderListFragment) pager.getAdapter().instantiateItem(pager, 0)).swipToRefresh.autoLoadmore();
        // After one load-more the list holds at most 20 orders, or all of them if the provider has
        // fewer.
        waitFor(() -> every.getAdapter().getItemCount() == Math.min(total, 20));

        final RecyclerView stocking = list(pager, 3); // 备货
        waitFor(() -> numbers(stocking).contains("SO202611100007"));
        // Order 7 is the only order under 备货 (tab 3).
        assertEquals(1, stocking.getAdapter().getItemCount());
        // This row shows no button bar.
        assertEquals(View.GONE, row(stocking, server.find("orders", "id", "7")).findViewById(R.id.rl_button).getVisibility());
        assertEquals("下单人: 刘洋", ((TextView) row(stocking, server.find("orders", "id", "7")).findViewById(R.id.tv_goods_label6)).getText().toString());
        tap(row(stocking, server.find("orders", "id", "7")).findViewById(R.id.rl_content)); // 点一行看订单详情
        // Tapping a row queues OrderDetailsActivity with the order id under "orderid".
        Intent detail = shadowOf(main).peekNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("orderid"));
        assertTrue(open(main) instanceof OrderDetailsActivity);

        TextView toggle = page.findViewById(R.id.tv_title_text_right);
        // The toggle starts on 全部订单, and each tap switches the label and the list.
        assertEquals("全部订单", toggle.getText().toString());
        tap(toggle);
        assertEquals("我的订单", toggle.getText().toString());
        final RecyclerView mine = list(pager, 0);
        waitFor(() -> numbers(mine).contains("SO202611100007"));
        int taken = 0;
        for (Object o : server.table("order_takers")) if ("9".equals(((JSONObject) o).getString("uid"))) taken++;
        // 我的订单 must list exactly as many orders as order_takers rows name uid 9.
        assertEquals(taken, mine.getAdapter().getItemCount());
        // This row count is below total, so the toggle really narrows the list.
        assertTrue(taken < total);
        tap(toggle);
        assertEquals("全部订单", toggle.getText().toString());
        // Switching back resets the static HomePageFragment2.type to an empty string.
        assertEquals("", HomePageFragment2.type);
    }

    /** Job 11: the search panel picks a hospital, then one of its departments; 筛选 lists the current tab's orders there. */
    @Test
    public void filterByHospitalAndDepartment() throws Exception {
        // Two accepted orders share hospital 5 but differ in department (51 and 52), so only the
        // department filter can tell them apart.
        JSONObject neuro = addOrder("2", "已接", "5", "天津医科大学总医院", "51", "神经外科");
        JSONObject cardio = addOrder("2", "已接", "5", "天津医科大学总医院", "52", "心内科");
        MainActivity main = startLoggedIn("13800000009", "123456");
        View page = ordersTab(main);
        ViewPager pager = page.findViewById(R.id.rv_logestic);
        // The filter applies to the current tab, here 已接 at index 2.
        list(pager, 2); // 已接
        tap(page.findViewById(R.id.iv_search));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_search).getVisibility());
        tap(page.findViewById(R.id.rl_depter)); // 未选医院就选科室
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        // Choosing a department before a hospital is refused with a toast and starts no picker.
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);

        // Each pick also checks that a second entry is offered, so the picker really lists more
        // than one.
        pick(main, page, R.id.rl_hos, "天津医科大学总医院", "天津医院");
        assertEquals("天津医科大学总医院", ((TextView) page.findViewById(R.id.tv_sehosname)).getText().toString());
        pick(main, page, R.id.rl_depter, "神经外科", "心内科");
        assertEquals("神经外科", ((TextView) page.findViewById(R.id.tv_sedepter)).getText().toString());

        tap(page.findViewById(R.id.tv_down));
        Activity found = open(main);
        // 筛选 starts SerchOrderActivity, and its first page holds the filtered orders.
        assertTrue(found instanceof SerchOrderActivity);
        assertEquals("订单筛选", ((TextView) found.findViewById(R.id.tvTitle)).getText().toString());
        ViewPager foundPager = found.findViewById(R.id.rv_logestic);
        final RecyclerView rows = ((OrderListFragment) foundPager.getAdapter().instantiateItem(foundPager, 0)).getView().findViewById(R.id.rv_home_page);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Exactly one row: the order in department 51, not the one in 52.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(neuro.getString("ordersn"), numbers(rows).get(0));
        assertFalse(numbers(rows).contains(cardio.getString("ordersn")));
    }

    /** Taps a panel row, and in the SearchUserActivity it opens picks the entry (also checking another is offered). */
    private static void pick(MainActivity main, View page, int rowId, final String name, String other) throws Exception {
        tap(page.findViewById(rowId));
        // The picker is only recorded, not started, so it is built by hand from the recorded
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, started.intent).setup().get();
        final RecyclerView list = search.findViewById(R.id.rc_image);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        TextView hit = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_name);
            names.add(t.getText().toString());
            if (name.contentEquals(t.getText())) hit = t;
        }
        // The message shows every name offered; both the wanted entry and the other must be
        // present.
        assertTrue(names.toString(), hit != null && names.contains(other));
        hit.performClick();
        // The picker's result code and intent are handed back to MainActivity, as its return would
        // do, and idling lets the panel show the choice.
        shadowOf(main).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 12: 接单 on an order with no logistics asks 单向/双向物流; the order moves to 已接, taken by this user. */
    @Test
    public void acceptChoosingTwoWayLogistics() throws Exception {
        // Status "1" is the 未接 state, which shows the accept, transfer and cancel buttons.
        final JSONObject order = addOrder("1", "未接");
        MainActivity main = startLoggedIn("13800000009", "123456");
        ViewPager pager = ordersTab(main).findViewById(R.id.rv_logestic);
        final RecyclerView open = list(pager, 1); // 未接
        waitFor(() -> shows(open, order));
        assertEquals("[取消, 转单, 接单]", buttons(row(open, order)).toString());
        // The dialog shown before the tap is kept so choose() waits for the logistics chooser that
        // the tap opens.
        Dialog before = ShadowDialog.getLatestDialog();
        tapButton(open, order, "接单");
        // Exactly two options are offered, and 双向物流 is taken.
        assertEquals("[单向物流, 双向物流]", choose(before, "双向物流").toString());
        toast("接单成功");
        // After acceptance the order leaves 未接 and must be gone from that list.
        waitFor(() -> !shows(open, order));
        assertEquals("2", order.getString("status"));
        // Choosing two-way logistics stores "2" on the order.
        assertEquals("2", order.getString("logistics"));
        assertEquals("待备货", order.getJSONArray("order_goods").getJSONObject(0).getString("status_name"));

        final RecyclerView accepted = list(pager, 2); // 已接：与未接相邻，页面早已建好，下拉刷新
        ((OrderListFragment) pager.getAdapter().instantiateItem(pager, 2)).swipToRefresh.autoRefresh();
        waitFor(() -> shows(accepted, order));
        assertEquals("[取消]", buttons(row(accepted, order)).toString());
        // The tab view is fetched again to tap its toggle and switch the pager to 我的订单.
        tap(main.getSupportFragmentManager().findFragmentByTag("tab" + R.id.rb_order).getView().findViewById(R.id.tv_title_text_right));
        final RecyclerView mine = list(pager, 0); // 我的订单
        waitFor(() -> shows(mine, order));
    }

    /** 接单 on an order whose goods already carry logistics sends it straight on, with no choice. */
    @Test
    public void acceptWithKnownLogisticsAsksNothing() throws Exception {
        final JSONObject order = addOrder("1", "未接");
        // Setting logistics on both the order and its first goods row makes the accept go straight
        // to the server.
        order.put("logistics", "1");
        order.getJSONArray("order_goods").getJSONObject(0).put("logistics", "1");
        MainActivity main = startLoggedIn("13800000009", "123456");
        ViewPager pager = ordersTab(main).findViewById(R.id.rv_logestic);
        final RecyclerView open = list(pager, 1);
        waitFor(() -> shows(open, order));
        tapButton(open, order, "接单");
        toast("接单成功");
        // The latest dialog has no re_list, so no logistics chooser opened.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.re_list) == null); // 没有物流选择框
        assertEquals("2", order.getString("status"));
        assertEquals("1", order.getString("logistics"));
    }

    /** Job 13: 转单 offers the other approved providers; the order goes to the chosen one and off this list. */
    @Test
    public void transferToAnotherProvider() throws Exception {
        final JSONObject order = addOrder("1", "未接");
        MainActivity main = startLoggedIn("13800000009", "123456");
        ViewPager pager = ordersTab(main).findViewById(R.id.rv_logestic);
        final RecyclerView open = list(pager, 1);
        waitFor(() -> shows(open, order));
        Dialog before = ShadowDialog.getLatestDialog();
        // The transfer list must show only two providers, and the second is chosen.
        tapButton(open, order, "转单");
        List<String> offered = choose(before, "山东鲁康医疗服务有限公司");
        assertEquals("[北京康达医疗服务有限公司, 山东鲁康医疗服务有限公司]", offered.toString()); // 未审核的河北众安不在其列
        toast("转单成功");
        waitFor(() -> !shows(open, order));
        // The order's uid changes to "11", the chosen provider's.
        assertEquals("11", order.getString("uid"));
        assertEquals("山东鲁康医疗服务有限公司", order.getJSONArray("order_goods").getJSONObject(0).getString("service_company"));
    }

    /** Job 14: 取消 with a reason (其他 without a word is refused and changes nothing); the order moves to 取消. */
    @Test
    public void cancelWithAReason() throws Exception {
        final JSONObject order = addOrder("1", "未接");
        MainActivity main = startLoggedIn("13800000009", "123456");
        ViewPager pager = ordersTab(main).findViewById(R.id.rv_logestic);
        final RecyclerView open = list(pager, 1);
        waitFor(() -> shows(open, order));

        tapButton(open, order, "取消");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.cb_cek4)); // 其他，不写说明
        tap(dialog.findViewById(R.id.iv_yes));
        toast("请填写取消原因");
        // The refusal still closes the dialog, and the order stays at status "1".
        assertFalse(dialog.isShowing());
        assertEquals("1", order.getString("status"));

        tapButton(open, order, "取消");
        dialog = ShadowDialog.getLatestDialog();
        // cb_cek2 is a preset reason; the text typed below is stored apart from it, as
        // cancel_cont.
        tap(dialog.findViewById(R.id.cb_cek2));
        ((EditText) dialog.findViewById(R.id.et_content)).setText("已转院");
        tap(dialog.findViewById(R.id.iv_yes));
        toast("订单已取消");
        waitFor(() -> !shows(open, order));
        // A cancelled order has status "0" and then appears under tab 7 (取消).
        assertEquals("0", order.getString("status"));
        assertEquals("病人出院", order.getString("cancel_reason"));
        assertEquals("已转院", order.getString("cancel_cont"));
        final RecyclerView cancelled = list(pager, 7);
        waitFor(() -> shows(cancelled, order));
        // The row's type field shows the raw status "0".
        assertEquals("0", ((TextView) row(cancelled, order).findViewById(R.id.tv_type)).getText().toString());
    }
}
