/*
 * Robolectric tests of the draft list screen. They cover switching between the unfinished and
 * ordered tabs, searching by hospital, opening an ordered draft's order, completing a draft
 * through the hospital and surgery notice screens, and retrying after a failed page load. Tables
 * are saved before each test and restored after it through Notice, so tests can add drafts and
 * swap server handlers. touch sends real touch events to row buttons, and shown turns the list
 * into a string of hospital names that a single assertion can compare.
 */
package com.dorvizo.serviceprovider.ui.caogao;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.OperationNoticeActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.pick;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.rows;
import static com.dorvizo.serviceprovider.ui.HospitalListActivity.Notice.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CaoGaoActivityTest extends ApiTest {

    private JSONObject saved;

    @Before
    public void saveTables() {
        // Runs before each test, so the snapshot is taken before the test adds drafts or orders.
        saved = Notice.save(server);
    }

    @After
    public void restoreTables() {
        Notice.restore(server, saved);
    }

    /** A finger's tap on a view inside a row (the list's child-click listener works on touches). */
    static void touch(RecyclerView list, View child) {
        // getDrawingRect gives the child's bounds in the child's own coordinates.
        // offsetDescendantRectToMyCoords moves them into the list's coordinates, which is where
        // dispatchTouchEvent expects its points.
        Rect r = new Rect();
        child.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(child, r);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap at the centre of the
        // child.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
    }

    /** The draft list once its answer is in: the hospital names of its rows. */
    static String shown(RecyclerView list) throws Exception {
        waitFor(() -> list.getAdapter() != null);
        rows(list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvHospitalName);
            // A child without tvHospitalName, such as the empty-state text, is written as "(空)".
            // So one draft gives its name followed by ";", and an empty list gives "(空);".
            names.append(name == null ? "(空)" : name.getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void browseDraftsAndResumeOne() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // 首页“草稿”
        CaoGaoActivity drafts = Robolectric.buildActivity(CaoGaoActivity.class, new Intent(main, CaoGaoActivity.class)).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler);
        // The screen opens on the unfinished tab, which lists exactly one draft.
        assertEquals("北京协和医院;", shown(list));

        // 已下单的草稿打开其订单
        tap(drafts.findViewById(R.id.tv_status1));
        waitFor(() -> shown(list).equals("北京积水潭医院;"));
        touch(list, rows(list).getChildAt(0).findViewById(R.id.llOrderDetail));
        // getNextStartedActivity removes the intent from the queue. The order detail screen
        // receives the draft's order id "4".
        Intent detail = shadowOf(drafts).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("orderid"));

        // 按医院搜不到：空列表
        tap(drafts.findViewById(R.id.tv_status0));
        waitFor(() -> shown(list).equals("北京协和医院;")); // a search starts no refresh while one is running
        ((EditText) drafts.findViewById(R.id.et_search)).setText("积水潭");
        tap(drafts.findViewById(R.id.tv_search));
        // A hospital text that matches no unfinished draft leaves only the empty-state row.
        // Clearing the text and searching again brings back the full list.
        waitFor(() -> shown(list).equals("(空);"));
        ((EditText) drafts.findViewById(R.id.et_search)).setText("");
        tap(drafts.findViewById(R.id.tv_search));
        waitFor(() -> shown(list).equals("北京协和医院;"));

        // 完成：医院已定，选科室医生，手术通知单带出草稿的产品
        touch(list, rows(list).getChildAt(0).findViewById(R.id.btnOrderComplete));
        // Completing a draft opens the hospital screen with the draft's hospital already filled
        // in, so only department and doctor remain to be picked.
        HospitalListActivity hl = (HospitalListActivity) open(drafts);
        assertEquals("北京协和医院", ((TextView) hl.findViewById(R.id.tv_hospital)).getText().toString());
        pick(hl, hl.findViewById(R.id.tv_department), "骨科");
        pick(hl, hl.findViewById(R.id.tv_doctor), "王建国");
        tap(hl.findViewById(R.id.tv_next));
        OperationNoticeActivity notice = (OperationNoticeActivity) open(hl);
        RecyclerView goods = notice.findViewById(R.id.rv_home_page);
        // The notice's first row is awaited until it shows the draft's product line, and then it
        // must report the draft's two products.
        waitFor(() -> "创伤接骨板".equals(((TextView) rows(goods).getChildAt(0).findViewById(R.id.nice_spinner_shouchan)).getText().toString()));
        assertEquals("已选择2件产品", ((TextView) rows(goods).getChildAt(0).findViewById(R.id.nice_spinner_goods)).getText().toString());
        // The order count is recorded before the submit, so the new order is found at this index
        // afterwards.
        int orders = server.table("orders").size();
        tap(notice.findViewById(R.id.tv_down));
        waitFor(notice::isFinishing);

        JSONObject order = server.table("orders").getJSONObject(orders);
        assertEquals("锁定螺钉", order.getJSONArray("order_goods").getJSONObject(0).getJSONArray("productinfo").getJSONObject(1).getString("product_name"));
        // The completed draft is marked with status "1" and linked to the new order's id.
        JSONObject draft = server.find("order_drafts", "id", "1");
        assertEquals("1", draft.getString("status"));
        assertEquals(order.getString("id"), draft.getString("order_id"));
        // 下拉刷新：草稿已不在未完成里
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) drafts.findViewById(R.id.refreshLayout)).autoRefresh();
        // The completed draft has left the unfinished tab, so the list's only child is the
        // empty-state text view.
        waitFor(() -> shown(list).equals("(空);"));
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());
    }

    /** A refused load-more, then a refused refresh: each spinner stops, and trying again loads the same page. */
    @Test
    public void aFailedLoadMoreOrRefreshCanBeTriedAgain() throws Exception {
        JSONArray drafts = server.table("order_drafts");
        // The one unfinished draft plus 10 copies with ids "90" to "99" makes 11. The first load
        // shows 10 of them, which leaves one for page 2.
        for (int i = 0; i < 10; i++) { // 11 unfinished drafts: two pages
            JSONObject copy = JSON.parseObject(drafts.getJSONObject(0).toJSONString());
            copy.put("id", "9" + i);
            drafts.add(copy);
        }
        MainActivity main = startLoggedIn("13800000001", "123456");
        CaoGaoActivity screen = Robolectric.buildActivity(CaoGaoActivity.class, new Intent(main, CaoGaoActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        ApiServer.Handler real = server.handlers.get("orderDraft");
        // Swaps the draft list handler for one that always fails. The finally block restores the
        // real handler even if the wait times out, so later steps load normally.
        server.handlers.put("orderDraft", p -> ApiServer.fail("服务器繁忙"));
        try {
            // autoLoadmore returns true only if a load-more actually started.
            assertTrue(refresh.autoLoadmore());
            waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.handlers.put("orderDraft", real);
        }
        assertTrue(refresh.autoLoadmore());
        waitFor(() -> list.getAdapter().getItemCount() == 11); // page 2, not page 3

        // This message differs from the first failure's, so the latest toast proves the refresh
        // failed, not the earlier load-more.
        server.handlers.put("orderDraft", p -> ApiServer.fail("网络繁忙"));
        try {
            tap(screen.findViewById(R.id.tv_status1));
            waitFor(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.handlers.put("orderDraft", real);
        }
        // Retrying the same tab with the real handler now loads the ordered drafts.
        tap(screen.findViewById(R.id.tv_status1));
        waitFor(() -> shown(list).equals("北京积水潭医院;"));
    }
}
