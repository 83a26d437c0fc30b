/*
 * Covers the help screen reached from the 帮助 row of the mine tab: its topic list, the privacy
 * guide page, sending feedback and the feedback history. openHelp logs in, opens the screen and
 * waits until the list adapter has rows, because topics arrive over the network. row forces a
 * measure and layout of a RecyclerView so view holders exist for adapter positions before they are
 * read. Expected values come from the server's help and feedback tables, so changes to that data
 * move the expectations with it.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpActivityTest extends ApiTest {

    private static HelpActivity openHelp(String phone) throws Exception {
        // Every account uses the seeded password 123456; the phone picks the user, and with it
        // whose feedback is listed.
        HelpActivity help = (HelpActivity) openMineRow(startLoggedIn(phone, "123456"), "帮助");
        RecyclerView list = help.findViewById(R.id.rl_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return help;
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // Robolectric does not lay views out by itself; without this explicit measure and a layout
        // into a 1080 by 1920 area, no holder would be bound and the lookup would yield null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void helpTopicOpensItsAnswer() throws Exception {
        HelpActivity help = openHelp("13800000001");
        RecyclerView list = help.findViewById(R.id.rl_list);
        JSONArray topics = server.table("help");
        // There is one row per topic in the server table, and once rows are present the empty
        // placeholder is hidden.
        assertEquals(topics.size(), list.getAdapter().getItemCount());
        assertEquals(View.GONE, help.findViewById(R.id.inc_empty).getVisibility());

        TextView third = row(list, 2, R.id.tv_docname);
        assertEquals(topics.getJSONObject(2).getString("title"), third.getText().toString());
        ((View) third.getParent()).performClick();
        Intent answer = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), answer.getComponent().getClassName());
        // The answer's HTML is handed to WebViewActivity in the "cont" extra.
        assertEquals(topics.getJSONObject(2).getString("content"), answer.getStringExtra("cont"));
    }

    @Test
    public void privacyGuideLoadsTheServersPage() throws Exception {
        HelpActivity help = openHelp("13800000001");
        help.findViewById(R.id.ll_yinsi).performClick();
        ServiceAgreementActivity guide = (ServiceAgreementActivity) open(help);
        assertEquals("隐私保护指引", ((TextView) guide.findViewById(R.id.tv_title_text)).getText().toString());

        String url = shadowOf((WebView) guide.findViewById(R.id.wv_serviceagreement)).getLastLoadedUrl();
        // The guide is a fixed page path under the server's base URL.
        assertEquals(server.baseUrl() + "Public/webHtml/xieyi/index4.html", url);
    }

    @Test
    public void sendFeedback() throws Exception {
        HelpActivity help = openHelp("13800000001");
        help.findViewById(R.id.iv_title_setting).performClick();
        AddHelpActivity add = (AddHelpActivity) open(help);
        int before = server.table("feedback").size();

        add.findViewById(R.id.tv_send).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty message is rejected locally with a toast and adds no row.
        assertEquals(before, server.table("feedback").size());

        ((EditText) add.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        // Idling lets any text-change handling run before the send tap reads the field.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // The new row is appended at index before and carries the logged-in user's id 1 with the
        // typed text.
        JSONObject sent = server.table("feedback").getJSONObject(before);
        assertEquals("1", sent.getString("uid"));
        assertEquals("希望增加夜间模式", sent.getString("cont"));
    }

    @Test
    public void feedbackHistoryListsOwnFeedbackOnly() throws Exception {
        HelpActivity help = openHelp("13800000002");
        help.findViewById(R.id.iv_title_setting).performClick();
        AddHelpActivity add = (AddHelpActivity) open(help);
        add.findViewById(R.id.tv_helplist).performClick();
        AddHelpListActivity history = (AddHelpListActivity) open(add);
        RecyclerView list = history.findViewById(R.id.rc_home);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        int own = 0;
        // Counts user 2's rows in the server table; the list length must equal that count, so rows
        // from other users would make the assertion fail.
        for (Object row : server.table("feedback")) own += "2".equals(((JSONObject) row).getString("uid")) ? 1 : 0;
        assertEquals(own, list.getAdapter().getItemCount());
        // The last position holds user 2's newest seeded entry, shown with a label prefix and a
        // date beginning 2023-11-1.
        assertEquals("反馈内容： 订单列表希望能按手术时间排序。", row(list, own - 1, R.id.tv_docname).getText().toString());
        assertTrue(row(list, own - 1, R.id.tv_detail).getText().toString().startsWith("2023-11-1"));
        assertFalse(history.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
    }
}
