/*
 * Exercises the market purchase confirmation screen against the test server. A shared helper
 * searches the market, opens the post's detail and taps buy, and each test starts from the
 * confirmation screen it returns. The tests cover three cases: a submit that creates a WeChat
 * order which stays unpaid on the server, a submit with no address that is refused before any
 * order exists, and a submit the server refuses because the post was deleted. Order and goods
 * tables are read and changed in place, and a removed post is put back at its old index.
 */
package com.dorvizo.serviceprovider.ui.confirmationorderActivity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.MarketTest;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionListAdapter;
import com.dorvizo.serviceprovider.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmationOrderActivityTest extends MarketTest {

    /** From the market: finds the post, opens its detail and taps 立即购买. */
    static ConfirmationOrderActivity buy(String phone, String keyword, String name) throws Exception {
        TransactionActivity market = openMarket(phone);
        RecyclerView list = market.findViewById(R.id.rvHomePage);
        TransactionListAdapter adapter = (TransactionListAdapter) list.getAdapter();
        ((TextView) market.findViewById(R.id.et_search)).setText(keyword);
        // The search must narrow the list to exactly one row with this name before the row is
        // tapped, so the keyword has to match a single post.
        waitFor(() -> adapter.getItemCount() == 1 && name.equals(adapter.getItem(0).getName()));
        row(list, name).performClick();
        Activity detail = open(market);
        detail.findViewById(R.id.tv_buy).performClick();
        return (ConfirmationOrderActivity) open(detail);
    }

    @Test
    public void buyAndPayWithWeChatEndsUnpaidUnlessWeChatReportsSuccess() throws Exception {
        ConfirmationOrderActivity confirm = buy("13800000003", "电钻", "骨科电钻（二手）");
        TextView name = confirm.findViewById(R.id.tv_name);
        // Waits for the default address to load; its line begins with the receiver's name.
        waitFor(() -> name.getText().toString().startsWith("王强"));
        assertEquals("¥4800.00", ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString());

        // The table size before submitting is the index the new order will take.
        int orders = server.table("market_orders").size();
        click(confirm.findViewById(R.id.tv_down));
        // Both the new row and its prepayid are awaited, so the order read next already carries
        // the payment fields.
        waitFor(() -> server.table("market_orders").size() == orders + 1
                && server.table("market_orders").getJSONObject(orders).containsKey("prepayid"));
        JSONObject order = server.table("market_orders").getJSONObject(orders);
        assertEquals("weixin", order.getString("paytype"));
        assertEquals("0", order.getString("status")); // 本机没有微信：仍未付款
        assertEquals("2", order.getString("seller_uid"));

        WXPayEntryActivity cancelled = Robolectric.setupActivity(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = -2; // 用户取消
        cancelled.onResp(resp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        WXPayEntryActivity paid = Robolectric.setupActivity(WXPayEntryActivity.class);
        resp.errCode = 0; // 测试自己报的成功
        paid.onResp(resp);
        // Runs the work queued on the main looper so the latest dialog is the success one before
        // its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name1)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick(); // 查看订单
        assertTrue(confirm.isFinishing());
        BuyandsellActivity mine = (BuyandsellActivity) open(paid);
        assertTrue(mine.findViewById(R.id.tv_bought).isSelected());
        RecyclerView list = mine.findViewById(R.id.rv_home_page);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The row still reads 待付款: the client-side success report left the server order's status
        // at 0.
        assertTrue(text(row(list, "骨科电钻（二手）"), "待付款") != null);
    }

    @Test
    public void submitWithoutAnAddressAsksForOneAndCreatesNoOrder() throws Exception {
        ConfirmationOrderActivity confirm = buy("13800000002", "手术衣", "一次性无菌手术衣"); // 李娜 has no address
        TextView name = confirm.findViewById(R.id.tv_name);
        waitFor(() -> "添加地址".contentEquals(name.getText()));

        int orders = server.table("market_orders").size();
        click(confirm.findViewById(R.id.tv_down));
        // Checked without waiting, since the refusal appears at once and no order row is added.
        assertEquals("请添加地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("market_orders").size());
    }

    @Test
    public void submitRefusedByTheServerSaysWhyAndKeepsTheAddress() throws Exception {
        ConfirmationOrderActivity confirm = buy("13800000003", "电钻", "骨科电钻（二手）");
        TextView name = confirm.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().startsWith("王强"));

        JSONArray goods = server.table("market_goods");
        JSONObject drill = server.find("market_goods", "id", "2");
        // Remembers the post's index so the finally block can put it back in the same place for
        // later tests.
        int at = goods.indexOf(drill);
        goods.remove(at); // the seller deleted the post meanwhile
        try {
            click(confirm.findViewById(R.id.tv_down));
            waitFor(() -> "商品不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
            // The address line still shows the loaded address after the refusal.
            assertTrue(name.getText().toString().startsWith("王强"));
        } finally {
            goods.add(at, drill);
        }
    }
}
