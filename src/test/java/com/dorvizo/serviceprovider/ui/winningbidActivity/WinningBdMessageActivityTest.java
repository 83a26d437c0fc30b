/*
 * Tests the message screen reached from the "消息管理" row. Tab one lists tender notices, and a row
 * opens WebViewActivity with the notice's HTML in the "cont" extra. Tab two lists the user's
 * letters, and opening one shows it and sets that letter's status to "1" on the server. row()
 * forces a layout so that rows exist before they are read or clicked.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WinningBdMessageActivityTest extends ApiTest {

    /** Job 53: tender notices newest first; a row opens its HTML in WebViewActivity. */
    @Test
    public void readTenderNotices() throws Exception {
        Activity screen = openMineRow(startLoggedIn("13800000001", "123456"), "消息管理");
        RecyclerView tenders = screen.findViewById(R.id.rv_home_page);
        // The adapter count is awaited rather than the child count, since rows exist only after
        // row() lays the list out.
        waitFor(() -> tenders.getAdapter().getItemCount() == 3);
        assertEquals("妇幼保健院脊柱器械租赁招标", text(tenders, 0, R.id.tv_type));
        assertEquals("品牌：史赛克", text(tenders, 1, R.id.tv_pin));
        assertEquals("产品线：关节", text(tenders, 1, R.id.tv_line));

        row(tenders, 1).findViewById(R.id.rl_content).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so open(screen) can still use it
        // afterwards.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).peekNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("cont").contains("中心医院关节置换手术跟台服务"));
        Activity web = open(screen);
        assertEquals("招标详情", ((TextView) web.findViewById(R.id.tv_title_text)).getText().toString());
    }

    /** Job 54: the user's own letters on tab 2; opening one shows it and marks it read. */
    @Test
    public void readPersonalLetters() throws Exception {
        Activity screen = openMineRow(startLoggedIn("13800000001", "123456"), "消息管理");
        RecyclerView tenders = screen.findViewById(R.id.rv_home_page);
        waitFor(() -> tenders.getAdapter().getItemCount() == 3);
        // tv_returnyes switches to the letters tab, which hides the tender list.
        screen.findViewById(R.id.tv_returnyes).performClick();
        RecyclerView letters = screen.findViewById(R.id.rv_home_page2);
        waitFor(() -> letters.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, tenders.getVisibility());
        assertEquals("平台规则更新", text(letters, 0, R.id.tv_type));
        assertEquals("未读", text(letters, 0, R.id.tv_dutype));

        row(letters, 0).findViewById(R.id.rl_content).performClick();
        Activity detail = open(screen);
        assertEquals("平台规则更新", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("平台服务规则将于下月更新，请留意。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // Opening the letter updates it on the server asynchronously, so the test polls the
        // letters row with id "3" until its status is "1".
        waitFor(() -> "1".equals(server.find("letters", "id", "3").getString("status")));

        // Switching to the tab again must bring the updated read state into row 0, while row 1
        // stays unread.
        screen.findViewById(R.id.tv_returnyes).performClick();
        waitFor(() -> "已读".equals(text(letters, 0, R.id.tv_dutype)));
        assertEquals("未读", text(letters, 1, R.id.tv_dutype));
    }

    /**
     * Measures the list exactly at 1080×4000 and lays it out, so holders exist for the rows that
     * fit. findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
     * and .itemView would then throw a NullPointerException.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * row() runs again on each call, so the text reflects the adapter's current data after a
     * refresh.
     */
    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }
}
