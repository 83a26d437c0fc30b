/*
 * Checks the invoicing-information screen for provider 13800000001. The list shows every
 * invoice_information row with uid 1 and labels each row's type, bank, account and phone. A new
 * buyer entry is refused without a tax number, then saved, and then deleted again. A second test
 * removes an entry on the server behind the screen, checks that deleting it reports failure and
 * leaves the list alone, and restores the row afterwards. The static row helper finds a list row
 * by any text it shows, and text reads one TextView under a parent.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.addeditextincoiceActivity.AddeditextInvoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AddInvoiceActivityTest extends ApiTest {

    /** Job 64: 电子发票 ▸ 开票信息 lists the provider's entries of both kinds; add one (a missing tax number is refused first), delete it. */
    @Test
    public void manageInvoicingInformation() throws Exception {
        Activity invoices = openMineRow(startLoggedIn("13800000001", "123456"), "电子发票");
        invoices.findViewById(R.id.tv_title_text_right).performClick();
        // The list screen is kept as a controller so that pause().resume() later makes it reload
        // after the add screen closes.
        ActivityController<AddInvoiceActivity> controller =
                Robolectric.buildActivity(AddInvoiceActivity.class, shadowOf(invoices).getNextStartedActivity()).setup();
        AddInvoiceActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        // The expected count comes from the server table itself, filtered on uid 1; the cast is
        // needed because the JSONArray stream yields plain Objects.
        int entries = (int) server.table("invoice_information").stream().filter(r -> "1".equals(((JSONObject) r).getString("uid"))).count();
        waitFor(() -> list.getAdapter().getItemCount() == entries);
        View hospital = row(list, "名称：北京协和医院");
        assertEquals("用户类型：购买方", text(hospital, R.id.tv_type));
        assertEquals("开户行：中国银行北京东单支行", text(hospital, R.id.tv_kiahuhang));
        assertEquals("账号：335656025713", text(hospital, R.id.zhanghao));
        assertEquals("电话：010-69156114", text(hospital, R.id.phone));
        assertEquals("用户类型：销售方", text(row(list, "名称：北京康达医疗服务有限公司"), R.id.tv_type));

        screen.findViewById(R.id.tv_down).performClick();
        AddeditextInvoiceActivity add = (AddeditextInvoiceActivity) open(screen);
        add.findViewById(R.id.nice_spinner_shoutype_sex).performClick();
        // Item 1 of the type dialog is 购买方, which the server later stores as type 2.
        shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1); // 购买方
        assertEquals("购买方", text(add.getWindow().getDecorView(), R.id.nice_spinner_shoutype_sex));
        int[] fields = {R.id.et_name, R.id.tv_etcode, R.id.tv_etkaihu, R.id.et_number, R.id.et_address, R.id.et_phone};
        // The tax number is a single space, so the check must reject blank text and not only empty
        // text.
        String[] values = {"中日友好医院", " ", "中国农业银行北京和平里支行", "11210101040000123", "北京市朝阳区樱花园东街2号", "010-84205566"};
        for (int i = 0; i < fields.length; i++) ((TextView) add.findViewById(fields[i])).setText(values[i]);
        add.findViewById(R.id.tv_down).performClick();
        waitFor(() -> "纳税人识别号不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.tv_etcode)).setText("12100000400001789X");
        add.findViewById(R.id.tv_down).performClick();
        waitFor(() -> add.isFinishing() && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject saved = server.find("invoice_information", "mc", "中日友好医院");
        assertEquals("2", saved.getString("type"));
        // Address and phone are sent as one dzdh field joined by a comma, and bank and account as
        // one yhzh field in the same way.
        assertEquals("北京市朝阳区樱花园东街2号,010-84205566", saved.getString("dzdh"));
        assertEquals("中国农业银行北京和平里支行,11210101040000123", saved.getString("yhzh"));

        controller.pause().resume(); // 回到列表时重新加载
        // After the reload, the list must have exactly one more entry than the server had at the
        // start.
        waitFor(() -> list.getAdapter().getItemCount() == entries + 1);
        assertEquals("用户类型：购买方", text(row(list, "名称：中日友好医院"), R.id.tv_type));
        row(list, "名称：中日友好医院").findViewById(R.id.iv_delete).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getAdapter().getItemCount() == entries);
        // The delete must remove the server row, not only the displayed one.
        assertNull(server.find("invoice_information", "mc", "中日友好医院"));
    }

    /** An entry that is already gone (deleted elsewhere) is not deleted again: the screen says so and keeps its list. */
    @Test
    public void deletingAGoneEntryFails() throws Exception {
        Activity invoices = openMineRow(startLoggedIn("13800000001", "123456"), "电子发票");
        invoices.findViewById(R.id.tv_title_text_right).performClick();
        Activity screen = open(invoices);
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int shown = list.getAdapter().getItemCount();
        JSONObject gone = server.find("invoice_information", "mc", "北京积水潭医院");
        // The row is removed only on the server, so the screen still shows it while the server has
        // nothing to delete.
        server.table("invoice_information").remove(gone);
        try {
            row(list, "名称：北京积水潭医院").findViewById(R.id.iv_delete).performClick();
            waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(shown, list.getAdapter().getItemCount());
        } finally {
            // Putting the row back in finally restores the shared table even when an assertion
            // fails.
            server.table("invoice_information").add(gone);
        }
    }

    /**
     * Measuring and laying out at 1080 by 10000 pixels gives the RecyclerView room to bind a view
     * holder for each position before it is searched. findViewsWithText matches any TextView whose
     * text contains the given string, ignoring case.
     */
    static View row(RecyclerView rv, String shown) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            // The first matching row is returned, so when two rows contain the text, the one at
            // the lower position wins.
            if (!found.isEmpty()) return row;
        }
        // A missing row fails as an AssertionError, the same way a failed assertion does.
        throw new AssertionError("no row shows " + shown);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
