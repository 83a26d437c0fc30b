/*
 * Walks the platform-activities pages reached from the 我的 tab: the list, a detail with its
 * comments, sign-up, commenting and sharing. Each test starts logged in and works through the
 * opened activities. The helpers force a 1080×4000 layout so view holders exist, then read text
 * views by adapter position. Server tables are read back to check stored sign-ups and comments.
 * ShareAction.sent records the share requests made, so the share test can inspect the last one.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlatformactivitiesActivityTest extends ApiTest {

    /** Job 55: activities newest first with plain-text summaries; a row opens its detail and comments. */
    @Test
    public void browseActivities() throws Exception {
        Activity list = openMineRow(startLoggedIn("13800000001", "123456"), "平台活动");
        RecyclerView rows = list.findViewById(R.id.rv_home_page);
        // The list loads asynchronously and holds three activities.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("年度优秀服务商评选", text(rows, 0, R.id.tv_docname));
        assertEquals("线下培训：耗材管理与追溯。", text(rows, 1, R.id.tv_detail));

        row(rows, 1).findViewById(R.id.rl_centent).performClick();
        Activity detail = open(list);
        waitFor(() -> "创伤骨科耗材管理培训".equals(text(detail, R.id.tv_titiel)));
        // Only the label prefix and the start of a year are checked.
        assertTrue(text(detail, R.id.tv_endtime).startsWith("截至时间：20"));
        RecyclerView comments = detail.findViewById(R.id.rv_home_page);
        // The comments load separately from the detail, so the test waits for at least two.
        waitFor(() -> comments.getAdapter().getItemCount() >= 2);
        assertTrue(commentTexts(comments).contains("期待参加！"));
    }

    /** Job 56: 报名 turns into 已报名 and is stored. */
    @Test
    public void signUpForAnActivity() throws Exception {
        Activity detail = openActivity(0, "年度优秀服务商评选");
        assertEquals("报名", text(detail, R.id.tv_down).trim());
        detail.findViewById(R.id.tv_down).performClick();
        waitFor(() -> "已报名".equals(text(detail, R.id.tv_down).trim()));
        // After signing up the button no longer takes clicks.
        assertFalse(detail.findViewById(R.id.tv_down).isClickable());
        // Exactly one stored sign-up matches activity 2 and uid 1, checked by matching text in
        // each row's serialized JSON.
        assertEquals(1, server.table("activity_applies").stream()
                .filter(o -> o.toString().contains("\"activity_id\":\"2\"") && o.toString().contains("\"uid\":\"1\"")).count());
    }

    /** Job 57: an empty comment is refused before sending; a written one shows first in the list. */
    @Test
    public void commentOnAnActivity() throws Exception {
        Activity detail = openActivity(1, "创伤骨科耗材管理培训");
        RecyclerView comments = detail.findViewById(R.id.rv_home_page);
        waitFor(() -> comments.getAdapter().getItemCount() >= 2);
        // Counts before commenting, so the new comment is checked as exactly one more.
        int shown = comments.getAdapter().getItemCount();
        int stored = server.table("activity_comments").size();
        // Tapping the comment field shows the send bar.
        detail.findViewById(R.id.et_jiaose).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_send).getVisibility());

        detail.findViewById(R.id.send).performClick();
        // The empty comment is refused at once, with no stored comment added.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.table("activity_comments").size());

        ((EditText) detail.findViewById(R.id.et_centent)).setText("需要带执业证书吗？");
        detail.findViewById(R.id.send).performClick();
        // The new comment appears at the top, so the test waits for both the larger count and row
        // 0's text.
        waitFor(() -> comments.getAdapter().getItemCount() == shown + 1 && "需要带执业证书吗？".equals(text(comments, 0, R.id.tv_name2)));
        assertEquals("张伟", text(comments, 0, R.id.tv_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
        // After sending, the input is cleared and the bottom bar is shown again.
        assertEquals("", text(detail, R.id.et_centent));
    }

    /** Job 58: 分享 opens the share sheet; a platform gets the activity's page, title, text and picture. */
    @Test
    public void shareAnActivity() throws Exception {
        Activity detail = openActivity(1, "创伤骨科耗材管理培训");
        detail.findViewById(R.id.tv_title_text_right).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The number of sends so far; the new share is read at this index.
        int sent = ShareAction.sent.size();
        sheet.getContentView().findViewById(R.id.tv_share_circle).performClick();

        assertEquals(sent + 1, ShareAction.sent.size());
        ShareAction share = ShareAction.sent.get(sent);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform);
        assertEquals(server.baseUrl() + "Public/webHtml/fenxiang/activity.html?id=1", share.web.url);
        assertEquals("创伤骨科耗材管理培训", share.web.title);
        assertEquals("线下培训：耗材管理与追溯。", share.web.description);
        assertEquals(server.baseUrl() + "uploads/act1.jpg", share.web.thumb.url);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Choosing a platform closes the share sheet.
        assertFalse(sheet.isShowing());
    }

    /** From the app's start: 我的 → 平台活动 → the row at the given place, once its detail has loaded. */
    static Activity openActivity(int place, String title) throws Exception {
        // Each call starts its own logged-in app and opens the list again.
        Activity list = openMineRow(startLoggedIn("13800000001", "123456"), "平台活动");
        RecyclerView rows = list.findViewById(R.id.rv_home_page);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, place).findViewById(R.id.rl_centent).performClick();
        Activity detail = open(list);
        waitFor(() -> title.equals(text(detail, R.id.tv_titiel)));
        return detail;
    }

    /**
     * Reads the comment text at every adapter position. Each position must fit in row's 4000-pixel
     * layout, or its view holder is null.
     */
    static java.util.List<String> commentTexts(RecyclerView rv) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) texts.add(text(rv, i, R.id.tv_name2));
        return texts;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView rv, int i) {
        // Lays the list out at an exact 1080×4000 pixels so the view holders in that area are
        // bound. findViewHolderForAdapterPosition returns null for a position outside it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }
}
