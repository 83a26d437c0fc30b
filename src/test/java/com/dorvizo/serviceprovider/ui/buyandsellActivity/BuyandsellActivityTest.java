/*
 * Checks 我的买卖 for provider 13800000001. As seller it ships a paid order through the express
 * dialog; as buyer it confirms receipt of a shipped one. Each step is checked against
 * market_orders. Order 1 is first set to paid and order 2 to shipped with express details, so the
 * two rows start in the states the actions need. The status moves from 1 to 2 on shipping and from
 * 2 to 3 on receipt.
 */
package com.dorvizo.serviceprovider.ui.buyandsellActivity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.transactionActivity.MarketTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyandsellActivityTest extends MarketTest {

    @Test
    public void shipWhatISoldAndConfirmWhatIBought() throws Exception {
        // the seed's market orders are unpaid: the test pays the one it ships and has the one it receives shipped
        server.find("market_orders", "id", "1").put("status", "1");
        server.find("market_orders", "id", "2").fluentPut("status", "2").fluentPut("express_delivery", "顺丰速运").put("express_num", "SF1234567890");
        BuyandsellActivity mine = (BuyandsellActivity) openMineRow(startLoggedIn("13800000001", "123456"), "我的买卖");
        // The sold tab is selected when the screen opens.
        assertTrue(mine.findViewById(R.id.tv_sold).isSelected());
        RecyclerView list = mine.findViewById(R.id.rv_home_page);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View sold = row(list, "椎弓根螺钉套装");
        assertEquals("待发货", ((TextView) sold.findViewById(R.id.tv_status)).getText().toString());

        sold.findViewById(R.id.tv_action).performClick(); // 发货
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_express_delivery)).setText("顺丰速运");
        dialog.findViewById(R.id.sure).performClick(); // 未填单号
        // One toast covers both fields; here only the number is missing, and the dialog stays open
        // so it can be completed.
        assertEquals("请填写快递公司和快递单号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_express_num)).setText("SF0000000001");
        dialog.findViewById(R.id.sure).performClick();
        JSONObject order = server.find("market_orders", "id", "1");
        // The same JSONObject is polled because it is the live server row that the shipment
        // updates.
        waitFor(() -> "2".equals(order.getString("status")));
        assertEquals("SF0000000001", order.getString("express_num"));
        waitFor(() -> "已发货".contentEquals(((TextView) row(list, "椎弓根螺钉套装").findViewById(R.id.tv_status)).getText()));
        // Once shipped, the seller has no further action on the row.
        assertEquals(View.GONE, row(list, "椎弓根螺钉套装").findViewById(R.id.tv_action).getVisibility());

        click(mine.findViewById(R.id.tv_bought));
        // A missing row counts as not ready, because row throws AssertionError until the bought
        // list has replaced the sold one.
        waitFor(() -> { // 换页时列表先还是卖出的那些行
            try {
                return text(row(list, "锁定接骨板"), "已发货") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        TextView confirm = row(list, "锁定接骨板").findViewById(R.id.tv_action);
        assertEquals("确认收货", confirm.getText().toString());
        confirm.performClick();
        // Confirming receipt must move order 2 from status 2 to 3 on the server before the row
        // label is checked.
        waitFor(() -> "3".equals(server.find("market_orders", "id", "2").getString("status")));
        waitFor(() -> text(row(list, "锁定接骨板"), "已收货") != null);
    }
}
