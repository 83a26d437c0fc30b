/*
 * Rates a finished goods row through the review screen opened from the order details. It then
 * checks the stored review and that the details reload without the review button.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivityTest.buttons;
import static com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivityTest.openOrder;
import static com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivityTest.tap;
import static org.junit.Assert.assertEquals;

public class ValuateActivityTest extends ApiTest {

    /** 评价 (job 68) of a finished goods row from the order's details (order 1, row 101 已完成). */
    @Test
    public void rateAFinishedGoodsRowFromTheOrderDetails() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // The controller is kept so the details' lifecycle can be replayed after the review screen
        // closes.
        ActivityController<OrderDetailsActivity> controller = openOrder(main, "1");
        OrderDetailsActivity details = controller.get();
        assertEquals("评价", buttons(details, 0));
        // Taps rl_zhuandan in goods row 0, the button whose label was just checked.
        tap(details, 0, R.id.rl_zhuandan);
        ValuateDetailsActivity rate = (ValuateDetailsActivity) open(details);
        ((RatingBar) rate.findViewById(R.id.ratingbar_taidu2)).setRating(3);
        ((EditText) rate.findViewById(R.id.et_content)).setText("配送及时");
        rate.findViewById(R.id.tv_down).performClick();
        waitFor(rate::isFinishing);
        // The first review row is read, so the table is expected to hold no earlier review.
        JSONObject stored = (JSONObject) server.table("estimates").get(0);
        assertEquals("101", stored.getString("order_good_id"));
        assertEquals("3", stored.getString("dispatch_time"));
        assertEquals("配送及时", stored.getString("cont"));

        controller.pause().stop().restart().start().resume(); // back on the details: reloaded, no 评价
        waitFor(() -> "".equals(buttons(details, 0)));
    }
}
