package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ValuateActivityTest extends ApiTest {

    /** 评价 (job 68) from the intent OrderListFragment's 评价 branch sends (ValuateActivity, extra id = the order). */
    @Test
    public void rateFromTheOrderListsIntent() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        Activity list = Robolectric.buildActivity(ValuateActivity.class,
                new Intent(main, ValuateActivity.class).putExtra("id", "1")).setup().get();
        assertEquals("评价", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_home_page);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        assertEquals(6, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Activity details = open(list);
        assertTrue(details instanceof ValuateDetailsActivity);

        ((RatingBar) details.findViewById(R.id.ratingbar_taidu2)).setRating(3);
        ((EditText) details.findViewById(R.id.et_content)).setText("配送及时");
        assertEquals("4", ((TextView) details.findViewById(R.id.tv_nums)).getText().toString());
        details.findViewById(R.id.tv_down).performClick();
        // ValuateActivity passes no id on, so no order product is named: the server refuses and the page stays
        waitFor(() -> "订单产品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.isFinishing());
        assertEquals(0, server.table("estimates").size());
    }
}
