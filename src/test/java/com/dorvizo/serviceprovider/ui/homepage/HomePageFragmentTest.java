/*
 * Checks the home tab of MainActivity for the owner account and a staff account: pull-to-refresh
 * filling the order cards, the notice ticker and banner, the empty view when no current orders
 * remain, opening an announcement, and which icon panel each role sees. Most checks wait on the UI
 * because the data reaches it asynchronously from the test server. One test edits the shared
 * orders table in place and calls server.reset in finally, so other tests start from the seeded
 * data.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.addpersonnelActivity.AddPersonnelActivity;
import com.dorvizo.serviceprovider.ui.caogao.CaoGaoActivity;

import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.serviceprovider.ui.otherorderAcitivity.OtherOrderActivity;
import com.dorvizo.serviceprovider.ui.perfectorderActivity.PerfectorderActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionActivity;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageFragmentTest extends ApiTest {

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static RecyclerView cards(MainActivity main) {
        return main.findViewById(R.id.rv_home_page);
    }

    /** Job 7: 首页 (the default tab) — pull to refresh shows the carousel's pictures, the newest notice and the current orders, newest first. */
    @Test
    public void refreshShowsCarouselNoticesAndCurrentOrders() throws Exception {
        final MainActivity main = startLoggedIn("13800000001", "123456");
        assertEquals("明远健康", text(main.findViewById(R.id.tvTitle)));
        ((SmartRefreshLayout) main.findViewById(R.id.swip_to_refresh)).autoRefresh();
        // Waiting for exactly four cards, not just any rows, makes the positions checked below
        // meaningful.
        waitFor(() -> cards(main).getChildCount() == 4);
        // 当前订单：服务商 1 未取消、未完成的 8、5、3、2 号单
        assertEquals("订单编号：SO202612100008", text(cards(main).getChildAt(0).findViewById(R.id.tv_goods_label2)));
        assertEquals("手术名称：全膝关节置换术", text(cards(main).getChildAt(0).findViewById(R.id.tv_goods_label)));
        assertEquals("订单编号：SO202609150002", text(cards(main).getChildAt(3).findViewById(R.id.tv_goods_label2)));
        assertEquals(View.GONE, main.findViewById(R.id.inc_empty).getVisibility());
        cards(main).getChildAt(0).findViewById(R.id.rl_ba).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the top card opens the detail screen with that order's id passed as a string
        // extra, here 8.
        assertEquals("8", detail.getStringExtra("orderid"));

        // 公告轮播：换上的标题都是公告的标题
        final TextSwitcher notice = main.findViewById(R.id.tv_notice);
        // The switcher's two children alternate, so either may hold the text; the wait passes once
        // at least one is non-empty.
        waitFor(() -> text(notice.getChildAt(0)).length() + text(notice.getChildAt(1)).length() > 0);
        // The empty string is allowed because the child not yet swapped in may still be blank.
        List<String> titles = Arrays.asList("平台新增供需市场", "国庆期间配送安排", "关于规范手术通知单填写的通知", "");
        assertTrue(titles.contains(text(notice.getChildAt(0))) && titles.contains(text(notice.getChildAt(1))));

        Banner banner = main.findViewById(R.id.banner_title);
        final ViewPager pages = (ViewPager) banner.getChildAt(0);
        // There are three banner pages; the wait below passes only after the first page's image is
        // set on its ImageView.
        assertEquals(3, pages.getAdapter().getCount());
        waitFor(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    /** Job 7: a provider with no current orders (all completed or cancelled) sees the empty view. */
    @Test
    public void noCurrentOrdersShowsEmptyView() throws Exception {
        for (Object o : server.table("orders")) {
            JSONObject order = (JSONObject) o;
            // Sets every order of user 1 whose status is not 0 to status 7, leaving status 0 rows
            // as they are, so the provider has no current orders.
            if ("1".equals(order.getString("uid")) && !"0".equals(order.getString("status"))) order.put("status", "7");
        }
        try {
            final MainActivity main = startLoggedIn("13800000001", "123456");
            waitFor(() -> main.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
            assertEquals(0, cards(main).getChildCount());
        } finally {
            // Restores the seeded tables even if an assertion fails, since the loop above changed
            // shared rows.
            server.reset();
        }
    }

    /** Job 8: tapping the notice ticker opens the shown announcement's HTML in WebViewActivity. */
    @Test
    public void noticeOpensAnnouncement() throws Exception {
        final MainActivity main = startLoggedIn("13800000002", "123456");
        final TextSwitcher notice = main.findViewById(R.id.tv_notice);
        // The current view is read after the wait, so the text checked against the HTML comes from
        // the same view that is tapped.
        waitFor(() -> text(notice.getCurrentView()).length() > 0);
        String shown = text(notice.getCurrentView());
        notice.getCurrentView().performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).peekNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The announcement HTML wraps the title in an h3, which ties the opened page to the notice
        // that was showing.
        assertTrue(started.getStringExtra("cont").contains("<h3>" + shown + "</h3>"));
        // peek leaves the intent queued, so it is still there when open(main) starts the next
        // screen.
        assertTrue(open(main) instanceof WebViewActivity);
    }

    /** The owner's icons (完善 only for pid "0") open their screens; staff get the panel without 完善. */
    @Test
    public void iconsOpenTheirScreens() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // The owner, user 1, sees the rl_order1 panel and not rl_order.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_order1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_order).getVisibility());
        // icons and screens are parallel arrays: the icon at index i must open the screen at index
        // i, so entries are added or removed in both together.
        int[] icons = {R.id.tv_order1, R.id.tv_caogao1, R.id.tv_wanorder1, R.id.iv_down, R.id.tv_gongxu1, R.id.tv_addper1};
        Class<?>[] screens = {HospitalListActivity.class, CaoGaoActivity.class, PerfectorderActivity.class,
                OtherOrderActivity.class, TransactionActivity.class, AddPersonnelActivity.class};
        for (int i = 0; i < icons.length; i++) {
            main.findViewById(icons[i]).performClick();
            Activity screen = open(main);
            assertEquals(screens[i], screen.getClass());
        }

        // User 2 is staff; its panel has its own tv_order icon, which opens the same hospital
        // list.
        MainActivity staff = startLoggedIn("13800000002", "123456");
        assertEquals(View.VISIBLE, staff.findViewById(R.id.rl_order).getVisibility());
        assertEquals(View.GONE, staff.findViewById(R.id.rl_order1).getVisibility());
        staff.findViewById(R.id.tv_order).performClick();
        assertEquals(HospitalListActivity.class, open(staff).getClass());
    }
}
