/*
 * Opens the product-message screen from the mine tab as a logged-in user and checks three things
 * against the test server: paging with load-more, opening the image viewer from a row's
 * thumbnails, and switching a manufacturer's messages off and on again. The steps depend on each
 * other: the shield is set, the list refreshed, and the same first row's switch is tapped again to
 * lift it. At the end the server's message_shields table must be empty. The static helpers lay a
 * RecyclerView out tall enough that each adapter position has a view holder, then read row texts
 * by position.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends ApiTest {

    /** Job 52: product messages page by page, a row's images open the pager, shielding a manufacturer hides its messages. */
    @Test
    public void readMessagesAndShieldAManufacturer() throws Exception {
        Activity screen = openMineRow(startLoggedIn("13800000001", "123456"), "产品消息");
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        SmartRefreshLayout refresh = screen.findViewById(R.id.swip_to_refresh);
        // The first page brings five messages, and the load-more below adds the last two, for
        // seven.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        refresh.autoLoadmore();
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("年终配送时间调整。", text(list, 0, R.id.tv_content));
        assertEquals("强生医疗", text(list, 0, R.id.tv_name));
        assertEquals("强生-创伤", text(list, 0, R.id.tv_name2));

        // 第 4 条（强生 · 脊柱）有两张图：点第二张，看大图从第二张开始
        RecyclerView images = row(list, 3).findViewById(R.id.recyclerView);
        layout(images);
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
        // The intent is only peeked here, so it stays queued for open(screen) to start the viewer.
        Intent pager = shadowOf(screen).peekNextStartedActivity();
        ArrayList<String> urls = pager.getStringArrayListExtra("image_list");
        assertEquals(2, urls.size());
        assertEquals(server.baseUrl() + "uploads/msg4b.jpg", urls.get(1));
        Activity switcher = open(screen);
        // Tapping the second of two thumbnails must start the viewer on index 1, labelled "2/2".
        assertEquals(1, ((ViewPager) switcher.findViewById(R.id.vp_image_switch)).getCurrentItem());
        assertEquals("2/2", ((TextView) switcher.findViewById(R.id.tv_image_index)).getText().toString());

        // 屏蔽强生：刷新后强生只剩最新一条（标为屏蔽），其余消息不再显示
        row(list, 0).findViewById(R.id.iv_message).performClick();
        waitFor(() -> "已屏蔽该厂商消息".equals(ShadowToast.getTextOfLatestToast()));
        refresh.autoRefresh();
        // A refresh goes back to the first page of five rows.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Exactly one row of the shielded manufacturer may remain after the refresh.
        assertEquals(1, makers(list).stream().filter("强生医疗"::equals).count());
        // Its other messages are gone, so row 1 now belongs to another maker.
        assertEquals("威高骨科", text(list, 1, R.id.tv_name));

        // 再点开关显示强生
        row(list, 0).findViewById(R.id.iv_message).performClick();
        waitFor(() -> "已显示该厂商消息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("message_shields").isEmpty());
    }

    static void layout(RecyclerView rv) {
        // An exact 1080 by 10000 layout gives every row of these short lists a view; a position
        // below that height would leave findViewHolderForAdapterPosition returning null.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
    }

    static android.view.View row(RecyclerView rv, int i) {
        // The list is laid out again on each call, so rows added or changed since the last call
        // get holders.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }

    static List<String> makers(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Every adapter position is read through text(), so the list is laid out once per row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) names.add(text(rv, i, R.id.tv_name));
        return names;
    }
}
