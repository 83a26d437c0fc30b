/*
 * Follows a buyer with no saved address (13800000002) from a market search to the order
 * confirmation screen, adds a delivery address there, and checks that it is stored and shown when
 * the order screen comes back. The confirmation screen is built through an ActivityController so
 * the test can later pause and resume it to act out the return. The address form is tried in
 * order: missing receiver, then missing region, then a region picked through a province choice and
 * city and district rows.
 */
package com.dorvizo.serviceprovider.ui.addaddressActivity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.confirmationorderActivity.ConfirmationOrderActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.MarketTest;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddAddressActivityTest extends MarketTest {

    @Test
    public void addTheDeliveryAddressFromTheOrder() throws Exception {
        TransactionActivity market = openMarket("13800000002"); // 没有收货地址
        RecyclerView list = market.findViewById(R.id.rvHomePage);
        TransactionListAdapter adapter = (TransactionListAdapter) list.getAdapter();
        ((TextView) market.findViewById(R.id.et_search)).setText("口罩");
        // Waiting for exactly one row named 医用外科口罩 confirms that the search text has taken effect
        // before the row is tapped.
        waitFor(() -> adapter.getItemCount() == 1 && "医用外科口罩".equals(adapter.getItem(0).getName()));
        row(list, "医用外科口罩").performClick();
        android.app.Activity detail = open(market);
        detail.findViewById(R.id.tv_buy).performClick();
        // Kept as a controller rather than a bare Activity, so that pause().resume() at the end
        // can replay the return from the address screen.
        ActivityController<ConfirmationOrderActivity> back = Robolectric.buildActivity(ConfirmationOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        ConfirmationOrderActivity confirm = back.get();
        TextView name = confirm.findViewById(R.id.tv_name);
        // With no address on file, the name field shows the 添加地址 prompt instead of a receiver.
        waitFor(() -> "添加地址".contentEquals(name.getText()));

        click(confirm.findViewById(R.id.rl_addaddress));
        AddAddressActivity add = (AddAddressActivity) open(confirm);
        click(add.findViewById(R.id.tv_title_text_right)); // 保存
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_patname)).setText("李娜");
        ((TextView) add.findViewById(R.id.tv_phone)).setText("13800000002");
        ((TextView) add.findViewById(R.id.tv_adressdetail)).setText("科技园南路18号");
        click(add.findViewById(R.id.tv_title_text_right));
        // Receiver, phone and detail are filled, so the remaining refusal is the empty region.
        assertEquals("所在地址不能为空", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_address)); // 省、市、区县
        choose(null, "广东省");
        RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        row(areas, "深圳市").performClick();
        row(areas, "南山区").performClick();
        // Idling the main looper lets the district choice write back to tv_address before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The region text joins province, city and district with single spaces.
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());

        click(add.findViewById(R.id.tv_title_text_right));
        waitFor(add::isFinishing);
        // The new address is looked up by uid 2, the id this account has on the test server.
        JSONObject saved = server.find("market_addresses", "uid", "2");
        assertEquals("广东省 深圳市 南山区", saved.getString("address"));
        assertEquals("科技园南路18号", saved.getString("address_detail"));

        back.pause().resume(); // 回到确认订单
        // The three spaces between name and phone are part of the expected label format.
        waitFor(() -> "李娜   13800000002".contentEquals(name.getText()));
        assertTrue(((TextView) confirm.findViewById(R.id.tv_adress)).getText().toString().contains("科技园南路18号"));
    }
}
