/*
 * Drives the medical-service tab of MainActivity under Robolectric against the ApiTest server,
 * asking for a bid on a chosen product line and cost. The test checks both local refusals: bidding
 * before any choice, and opening the product-line chooser before enterprise and brand. It then
 * checks that a cost with sub-costs opens a second chooser, and that the server refuses a bid
 * while that sub-cost is empty. page() opens the tab and returns one category page, and choose()
 * picks a row in the chooser a view opens. The test ends on the extras of the started
 * WebViewActivity and the row appended to the server's bids table.
 */
package com.dorvizo.serviceprovider.ui.medicalserviceActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicalServiceFragmentTest extends ApiTest {

    /** 医疗服务 tab: the page of the given category tab (0–4). */
    private static View page(MainActivity main, int tab) throws Exception {
        // The first dialog after start-up is the new-version prompt, so it is awaited and
        // dismissed before the tab is touched, leaving the choosers as the only later dialogs.
        waitFor(() -> ShadowDialog.getLatestDialog() != null); // 启动时的新版本提示
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.rb_medical).performClick();
        // Idling the main looper runs the posted fragment work, so the pager and its pages exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.rv_logestic);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is taken from the fragment the adapter returns for this position, so the view
        // belongs to the tab just selected.
        return ((MedicalServiceFragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    /** Taps a view, then picks the row with the given text in the choice dialog that it opens. */
    private static void choose(View page, int id, final String text) throws Exception {
        // Remembering the dialog shown before the tap lets the wait below tell the newly opened
        // chooser apart from an older dialog, such as the dismissed prompt.
        final Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(id).performClick();
        // Requiring re_list as well means only a chooser dialog ends the wait, not some other
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.re_list);
        // Measuring 480 wide and up to 2000 high, then laying out, creates the row views so
        // getChildCount() and getChildAt() have rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Only rows laid out within the 2000-pixel height are scanned, so an entry past that
        // height would end in the "no choice" error.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // contentEquals compares the wanted text with the row's CharSequence as it is, without
            // building a String first.
            if (text.contentEquals(row.getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Picking an entry has to close the chooser, so a pick that leaves it open fails
                // here.
                assertTrue(!dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    @Test
    public void bidForAProductLineAndSubCostOpensTheBidPage() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        View page = page(main, 0);
        TabLayout tabs = main.findViewById(R.id.tl_home);
        // The category strip holds five tabs, and the third reads 设备.
        assertEquals(5, tabs.getTabCount());
        assertEquals("设备", tabs.getTabAt(2).getText().toString());

        page.findViewById(R.id.tv_down).performClick(); // 未选就招标
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal comes only as a toast and is read right after idling, so no server answer is
        // awaited.
        assertEquals("请先选择产品线和费用", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.nice_line).performClick(); // 未选企业和品牌就选产品线
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择生产企业和产品品牌", ShadowToast.getTextOfLatestToast());

        // The picks follow the order the screen enforces: enterprise, then brand, then product
        // line, then cost.
        choose(page, R.id.nice_spinner_shouma, "强生医疗");
        choose(page, R.id.nice_banner, "强生");
        choose(page, R.id.nice_line, "髋关节假体");
        choose(page, R.id.nice_price, "跟台服务费"); // 有二级费用：接着打开二级费用框
        // After a cost that has sub-costs, a second chooser opens by itself, so the test waits
        // until the latest dialog has a list and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.re_list) != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_erpeivice).getVisibility());
        page.findViewById(R.id.tv_down).performClick(); // 二级费用未选：服务器不收
        // The server refuses this one, so its toast comes back asynchronously, and no activity may
        // have started by then.
        waitFor(() -> "请选择二级费用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).peekNextStartedActivity());
        // The sub-cost chooser is still open, so its list is laid out like in choose(); it must
        // offer exactly two entries, and the first is taken.
        RecyclerView sub = ShadowDialog.getLatestDialog().findViewById(R.id.re_list);
        sub.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        sub.layout(0, 0, 480, sub.getMeasuredHeight());
        assertEquals(2, sub.getChildCount());
        sub.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关节置换跟台", ((TextView) page.findViewById(R.id.nice_erprice)).getText().toString());

        // Counting the bids first lets the later checks find the new row at index bids, assuming
        // the server appends it at the end.
        int bids = server.table("bids").size();
        page.findViewById(R.id.tv_down).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity bid = open(main);
        assertTrue(bid instanceof WebViewActivity);
        Intent intent = bid.getIntent();
        assertEquals("服务招标", intent.getStringExtra("titile"));
        String cont = intent.getStringExtra("cont");
        // The bid text must carry the enterprise, the product line, the cost and sub-cost joined
        // by " / ", and 800; the message shows cont when it fails.
        assertTrue(cont, cont.contains("强生医疗") && cont.contains("髋关节假体") && cont.contains("跟台服务费 / 关节置换跟台") && cont.contains("800"));
        assertEquals(bids + 1, server.table("bids").size());
        // The new bid's cost_item_id has to be "111".
        assertEquals("111", server.table("bids").getJSONObject(bids).getString("cost_item_id"));
    }
}
