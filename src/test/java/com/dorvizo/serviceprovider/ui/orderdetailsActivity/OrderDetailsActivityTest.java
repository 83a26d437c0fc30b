/*
 * Drives the order-details screen for order 8 against the test API server in `server`. It checks
 * which buttons each goods row shows, what tapping them sends or starts, and how the stored order
 * rows change. The helpers open the screen by intent and force a fixed-width layout so
 * RecyclerView rows exist to read. They then read a row's visible button labels and tap or touch
 * views, idling the main looper so posted work runs. The goods list is nested inside the outer
 * list's first row, so openOrder waits for that inner list to have children before any test reads
 * it. Server state is read back by scanning the "orders" table directly.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PhotoActivity;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.OrdergoodsBean;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.FollowTableActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.RecordTableActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.SeekFollowTableActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.CheckOperationNoticeActivity;
import com.dorvizo.serviceprovider.ui.shortageActivity.Shortage2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 订单详情（订单 8：801 待上台、802 待消毒、803 待取货、804 待备货、805 备货中、806 待收回）。 */
public class OrderDetailsActivityTest extends ApiTest {

    /** The screen as the order list, home cards and drafts open it (extra orderid). */
    public static ActivityController<OrderDetailsActivity> openOrder(MainActivity main, String orderId) throws Exception {
        Intent intent = new Intent(main, OrderDetailsActivity.class).putExtra("orderid", orderId);
        // setup() takes the activity through create, start and resume, so the detail request is
        // already sent when the wait below begins.
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        // goodsList returns null until the outer list has laid out its order row. The null check
        // runs first, so getChildCount is never called on null.
        waitFor(() -> goodsList(controller.get()) != null && goodsList(controller.get()).getChildCount() > 0);
        return controller;
    }

    /**
     * Measures at exactly 480 pixels wide and at most 8000 tall, then lays out at the measured
     * height. Without this pass a RecyclerView here has no child views and getChildCount stays 0.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }

    /** The order's goods list (inside the order row), laid out. */
    static RecyclerView goodsList(Activity details) {
        // The outer list and the goods list inside its row share the id rv_home_page. Searching
        // from the outer list's first child therefore finds the nested one, and only the first
        // order row is ever looked at.
        RecyclerView orders = details.findViewById(R.id.rv_home_page);
        layout(orders);
        // Returns null while the outer list has no row yet, which is the case openOrder's wait
        // polls on.
        return orders.getChildCount() == 0 ? null : (RecyclerView) orders.getChildAt(0).findViewById(R.id.rv_home_page);
    }

    static View goodsRow(Activity details, int index) {
        // Throws NullPointerException if called before the goods list exists, because goodsList
        // then returns null.
        return goodsList(details).getChildAt(index);
    }

    /** The labels of a goods row's shown buttons. */
    public static String buttons(Activity details, int index) {
        View row = goodsRow(details, index);
        StringBuilder b = new StringBuilder();
        // Each slot pairs a button container with its label view. Labels come out in this slot
        // order.
        int[][] slots = {{R.id.rl_zhuandan, R.id.tv_one}, {R.id.rl_quehuo, R.id.tv_two}, {R.id.rl_logistics, R.id.tv_tree}};
        for (int[] slot : slots) {
            // A label counts only when the row's button bar rL_button and its own container are
            // both VISIBLE, so a hidden bar hides all three. For example, with only the first two
            // slots shown the result is "自有库备货,外库调货".
            if (row.findViewById(R.id.rL_button).getVisibility() == View.VISIBLE && row.findViewById(slot[0]).getVisibility() == View.VISIBLE) {
                // A comma goes only between labels, so a row with no shown buttons gives "".
                b.append(b.length() == 0 ? "" : ",").append(((TextView) row.findViewById(slot[1])).getText());
            }
        }
        return b.toString();
    }

    public static void tap(Activity details, int index, int button) {
        goodsRow(details, index).findViewById(button).performClick();
        // Runs the tasks the click posted to the main thread before the next assertion. Replies
        // from the server still arrive later and need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches every order's order_goods array for the goods id, so assertions read what the
     * server holds after a request. If nothing matches, the test fails with an AssertionError.
     */
    static JSONObject goods(String id) {
        for (Object o : server.table("orders")) {
            for (Object g : ((JSONObject) o).getJSONArray("order_goods")) {
                if (((JSONObject) g).getString("id").equals(id)) return (JSONObject) g;
            }
        }
        throw new AssertionError("no goods " + id);
    }

    /** Taps a view as a finger does (down, then up at its centre, through the window): what the image lists listen to. */
    static void touch(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Takes the view's window position plus half its size as the centre. For example, a
        // 480×100 view at (0, 200) is touched at (240, 250).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Both events share downTime t, with the up 50 ms later, so the window sees one tap
        // gesture.
        long t = SystemClock.uptimeMillis();
        // Dispatching through the decor view makes the touch go through normal hit testing,
        // reaching touch listeners that performClick would skip.
        View window = a.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the window lay out its (new) rows. */
    static void frame() {
        // Unlike idle(), this also advances the looper clock by 100 ms, so tasks posted with a
        // delay up to that long run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first: the view itself is added before its children, so results come in tree order.
     * The disinfection test relies on that order for its year, month and day wheels.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    @Test
    public void moveGoodsThroughTwoStepsAndAStaleStepIsRefused() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        OrderDetailsActivity details = openOrder(main, "8").get();
        OrderDetailsActivity stale = openOrder(main, "8").get(); // 同一订单的另一个页面，稍后已过时
        assertEquals("SO202612100008", ((TextView) details.findViewById(R.id.tv_name2)).getText().toString());
        assertEquals("病人姓名:  陈**", ((TextView) details.findViewById(R.id.tv_patname)).getText().toString());
        assertEquals(6, goodsList(details).getAdapter().getItemCount());
        assertEquals("产品线:  创伤接骨板", ((TextView) goodsRow(details, 2).findViewById(R.id.tv_linname)).getText().toString());
        assertEquals("确认取货", buttons(details, 2));

        tap(details, 2, R.id.rl_zhuandan); // 确认取货 → 重新加载
        // The confirm reloads the detail asynchronously, so the test polls until row 2 shows its
        // next step instead of asserting at once.
        waitFor(() -> "确认领货".equals(buttons(details, 2)));
        assertEquals("确认取货成功", ShadowToast.getTextOfLatestToast());
        tap(details, 2, R.id.rl_zhuandan); // 确认领货
        waitFor(() -> "上台清点".equals(buttons(details, 2)));
        assertEquals("确认领货成功", ShadowToast.getTextOfLatestToast());
        // After both accepted steps, the server's stored status name for 803 is 待上台.
        assertEquals("待上台", goods("803").getString("status_name"));

        // 过时的页面上仍是“确认取货”：服务器拒绝，产品不动
        assertEquals("确认取货", buttons(stale, 2));
        tap(stale, 2, R.id.rl_zhuandan);
        // The refusal arrives as a toast from the server's answer, so the test waits for its text.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不能进行此操作"));
        assertEquals("该产品当前为“待上台”，不能进行此操作", ShadowToast.getTextOfLatestToast());
        // The stored status code keeps the value it had after the two accepted steps, which shows
        // the refused request changed nothing.
        assertEquals("6", goods("803").getString("order_status"));
    }

    /** Back before the order's answer comes (the stand-in holds it): the screen closes, the late answer does no harm. */
    @Test
    public void leavingWhileTheOrderLoadsDoesNoHarm() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ApiServer.Handler detail = server.handlers.get("orderDetail");
        CountDownLatch arrived = new CountDownLatch(1), held = new CountDownLatch(1);
        server.handlers.put("orderDetail", p -> {
            arrived.countDown();
            held.await();
            // Once released, the request is handled by the saved original handler, so the late
            // answer carries normal content.
            return detail.handle(p);
        });
        try {
            ActivityController<OrderDetailsActivity> leaving = Robolectric.buildActivity(OrderDetailsActivity.class,
                    new Intent(main, OrderDetailsActivity.class).putExtra("orderid", "8")).setup();
            // Closing waits until the request has reached the server, so the answer really comes
            // after the screen is gone.
            waitFor(() -> arrived.getCount() == 0);
            leaving.get().onBackPressed();
            leaving.pause().stop().destroy();
        } finally {
            server.handlers.put("orderDetail", detail);
            held.countDown();
        }
        // A fresh screen still gets all six goods, so the server and app keep working after the
        // late answer.
        assertEquals(6, goodsList(openOrder(main, "8").get()).getAdapter().getItemCount()); // after the late answer
    }

    @Test
    public void stockUpAndFollowTableStepsOpenFromTheirButtons() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        OrderDetailsActivity details = openOrder(main, "8").get();
        assertEquals("自有库备货,外库调货", buttons(details, 3));
        assertEquals("收回确认,看跟踪单,看记录单", buttons(details, 5));
        // Each step holds the goods row index, the button id, the activity expected to start, and
        // one extra key and value. A second extra key and value follow, where null skips the
        // check.
        Object[][] steps = {
                {3, R.id.rl_zhuandan, StockUpActivity.class, "id", "804", "type", "1"},
                {3, R.id.rl_quehuo, Shortage2Activity.class, "id", "804", null, null},
                {4, R.id.rl_zhuandan, ImageViewActivity.class, "type", "1", "orderId", "8"},
                {5, R.id.rl_zhuandan, ImageViewActivity.class, "id", "806", "type", "2"},
                {5, R.id.rl_quehuo, SeekFollowTableActivity.class, "id", "806", null, null},
                {5, R.id.rl_logistics, RecordTableActivity.class, "id", "806", "type", "2"},
        };
        for (Object[] step : steps) {
            tap(details, (Integer) step[0], (Integer) step[1]);
            // getNextStartedActivity takes the oldest queued intent, so each step reads only what
            // its own tap started. A tap that starts nothing gives null and fails the test.
            Intent started = shadowOf(details).getNextStartedActivity();
            assertEquals(((Class<?>) step[2]).getName(), started.getComponent().getClassName());
            assertEquals(step[4], started.getStringExtra((String) step[3]));
            if (step[5] != null) assertEquals(step[6], started.getStringExtra((String) step[5]));
        }
    }

    @Test
    public void onStageCountConfirmsThePacketAndTheDetailReloads() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ActivityController<OrderDetailsActivity> controller = openOrder(main, "8");
        OrderDetailsActivity details = controller.get();
        tap(details, 0, R.id.rl_zhuandan); // 上台清点
        ShowStockUpActivity count = (ShowStockUpActivity) open(details);
        assertEquals("上台清点", ((TextView) count.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = count.findViewById(R.id.recyclerView);
        // The count list loads asynchronously; two products are expected in the packet.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("股骨髁假体", ((TextView) list.getChildAt(0).findViewById(R.id.tv_channame)).getText().toString());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.et_content)).getText().toString());

        count.findViewById(R.id.tv_title_text_right).performClick(); // 提交
        // The count screen finishing after submit is what marks the server's acceptance here.
        waitFor(count::isFinishing);
        assertEquals("上台清点成功", ShadowToast.getTextOfLatestToast());
        // Goods 801 is now stored as 手术中.
        assertEquals("手术中", goods("801").getString("status_name"));

        // 回到详情：重新加载，手术中的按钮；跟踪单带着订单打开
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "手术完成,跟踪单,手术记录单".equals(buttons(details, 0)));
        tap(details, 0, R.id.rl_quehuo);
        Intent follow = shadowOf(details).getNextStartedActivity();
        assertEquals(FollowTableActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("801", follow.getStringExtra("id"));
        // The follow-table intent carries the whole order detail as a serializable extra, checked
        // here by its order number.
        assertEquals("SO202612100008", ((OrderDetailResponse) follow.getSerializableExtra("order")).getOrdersn());
    }

    @Test
    public void disinfectionCountTakesTheExpiryDate() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        waitFor(() -> ShadowDialog.getLatestDialog() != null); // 启动时的新版本提示，先关掉
        ShadowDialog.getLatestDialog().dismiss();
        OrderDetailsActivity details = openOrder(main, "8").get();
        // Goods row 1 (802) offers a single disinfection count button.
        assertEquals("消毒清点", buttons(details, 1));
        tap(details, 1, R.id.rl_zhuandan);
        ShowStockUpActivity count = (ShowStockUpActivity) open(details);
        assertEquals("消杀清点", ((TextView) count.findViewById(R.id.tvTitle)).getText().toString());
        waitFor(() -> ((RecyclerView) count.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

        count.findViewById(R.id.tv_title_text_right).performClick(); // 提交 → 选失效日期
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog after submit is the date picker that the submit opens.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Wheels 0, 1 and 2 are taken as year, month and day, giving the stored "2028-06-30"
        // below.
        wheels.get(0).setValue(2028);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(30);
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        // The confirm button is found by its text among all TextViews in the picker window, then
        // clicked.
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        waitFor(count::isFinishing);
        assertEquals("消毒清点成功", ShadowToast.getTextOfLatestToast());
        JSONObject g = goods("802");
        // The chosen date is stored as the goods' invalid_time, and the goods moves to 待入库 with
        // 验收入库 as its first button.
        assertEquals("2028-06-30", g.getString("invalid_time"));
        assertEquals("待入库", g.getString("status_name"));
        assertEquals("验收入库", g.getJSONArray("button").getJSONObject(0).getString("name"));
    }

    @Test
    public void operationNoticePhotosOpenInTheViewer() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        OrderDetailsActivity details = openOrder(main, "8").get();
        details.findViewById(R.id.rl_zhuandan).performClick(); // 订单上的“手术通知单”
        CheckOperationNoticeActivity notice = (CheckOperationNoticeActivity) open(details);
        RecyclerView images = notice.findViewById(R.id.rvOperationNotice);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2);
        // Rows appear only after a layout pass, so without it getChildAt(0) would be null.
        frame();
        // A touch is used rather than performClick, because the image list reacts to touches.
        touch(notice, images.getChildAt(0).findViewById(R.id.ivSingleImage));
        Intent photos = shadowOf(notice).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        // The viewer gets every image of the notice as full URLs under the server base, plus the
        // tapped position 0.
        assertEquals(Arrays.asList(server.baseUrl() + "uploads/notice8a.jpg", server.baseUrl() + "uploads/notice8b.jpg"),
                photos.getStringArrayListExtra("images"));
        assertEquals(0, photos.getIntExtra("position", -1));
    }

    @Test
    public void stockUpPhotosOfTheFirstProductLine() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        OrderDetailsActivity details = openOrder(main, "8").get();
        details.findViewById(R.id.rl_quehuo).performClick(); // 订单上的“备货图片”
        StockImgActivity photos = (StockImgActivity) open(details);
        // The spinner starts on the first product line of the order.
        assertEquals("膝关节假体", ((TextView) photos.findViewById(R.id.nice_spinner1)).getText().toString());
        RecyclerView images = photos.findViewById(R.id.rvImages);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2);
        frame();
        touch(photos, images.getChildAt(0).findViewById(R.id.ivImageWidth));
        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.baseUrl() + "uploads/stockup801a.jpg", viewer.getStringArrayListExtra("images").get(0));
        // The photo screen's intent carries the goods of all six rows.
        assertEquals(6, ((List<OrdergoodsBean>) photos.getIntent().getSerializableExtra("goods_list")).size());
        photos.findViewById(R.id.nice_spinner1).performClick(); // 创伤接骨板 (803) has no photos
        // Item 2 of the spinner's list dialog selects the third goods row, which has no stock-up
        // photos.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        // The image list reloads asynchronously for the new line and ends up empty.
        waitFor(() -> images.getAdapter().getItemCount() == 0);
    }
}
