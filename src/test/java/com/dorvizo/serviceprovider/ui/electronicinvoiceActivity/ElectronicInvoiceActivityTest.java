/*
 * Covers the electronic-invoice screen under 我的. The tests list issued invoices, open one as an
 * image and save it by long press, and fill in and submit an application whose row lands in the
 * server's invoices table. pick drives each screen the form starts for a result: it builds the
 * activity from the started intent, runs a step on it, waits for it to finish and hands its result
 * back to the host. The row helpers measure and lay out a RecyclerView at a fixed size so its view
 * holders exist before a row is looked up by position or by shown text.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ShadowImagesMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = ShadowImagesMedia.class)
public class ElectronicInvoiceActivityTest extends ApiTest {

    /** Job 62: 我的 ▸ 电子发票 ▸ 已开发票 lists the provider's invoices; one opens as its image, a long press saves it to the gallery. */
    @Test
    public void listViewAndSaveAnInvoice() throws Exception {
        Activity screen = openMineRow(startLoggedIn("13800000002", "123456"), "电子发票"); // staff: the provider's invoices
        screen.findViewById(R.id.tv_returnyes).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        View row = row(list, "百旺电子发票编号：202609200001");
        assertEquals("开票金额：21800.00元", text(row, R.id.tv_price));
        assertEquals("开票日期：2026-09-20", text(row, R.id.tv_time));
        assertEquals("订单号：3", text(row(list, "百旺电子发票编号：202610150002"), R.id.tv_order));

        row.findViewById(R.id.ll_titie).performClick();
        Activity invoice = open(screen);
        ImageView image = invoice.findViewById(R.id.iv_image);
        waitFor(() -> image.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(600, shown.getWidth()); // the 900×600 invoice, turned a quarter
        assertEquals(900, shown.getHeight());

        // Cleared so the wait below can only match a toast raised by this long press.
        ShadowToast.reset();
        image.performLongClick();
        waitFor(() -> "图片保存成功,请到相册查找".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Boohee").listFiles();
        assertEquals(1, saved.length);
        // A height of 900 matches the displayed bitmap, so the turned image, not the 900-wide
        // original, is the one written.
        assertEquals(900, BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
        // The first content-resolver insert targets the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(invoice.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    /** Job 63: pick seller, buyer and two orders, type the rest (a missing reviewer is refused first), submit; the invoice is listed. */
    @Test
    public void applyForAnInvoice() throws Exception {
        Activity screen = openMineRow(startLoggedIn("13800000001", "123456"), "电子发票");
        JSONArray invoices = server.table("invoices");
        // The invoice count before submitting; the new invoice is expected at this index.
        int issued = invoices.size();

        screen.findViewById(R.id.rl_xiaoshou).performClick();
        pick(screen, picker -> {
            RecyclerView rv = picker.findViewById(R.id.rv_home_page);
            waitFor(() -> rv.getAdapter().getItemCount() > 0);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) assertEquals("用户类型：销售方", text(row(rv, i), R.id.tv_type));
            row(rv, "名称：北京康达医疗服务有限公司").performClick();
        });
        // text takes a View, so the activity's decor view is passed as the root to search from.
        assertEquals("销  售  方 ：北京康达医疗服务有限公司", text(screen.getWindow().getDecorView(), R.id.tv_docdate));
        screen.findViewById(R.id.rl_goumai).performClick();
        pick(screen, picker -> {
            RecyclerView rv = picker.findViewById(R.id.rv_home_page);
            waitFor(() -> rv.getAdapter().getItemCount() > 0);
            row(rv, "名称：北京积水潭医院").performClick();
        });
        // A one-element array lets the picker lambda store the count, which the last picker
        // compares against once two orders are invoiced.
        int[] offered = new int[1];
        screen.findViewById(R.id.tv_invcode).performClick();
        pick(screen, picker -> {
            RecyclerView rv = picker.findViewById(R.id.recyclerView);
            waitFor(() -> rv.getAdapter() != null);
            offered[0] = rv.getAdapter().getItemCount();
            assertTrue(offered[0] >= 2);
            // Row 0 is chosen by tapping its title and row 1 by its checkbox, so both ways of
            // selecting count toward the two orders.
            row(rv, 0).findViewById(R.id.rl_title).performClick();
            row(rv, 1).findViewById(R.id.checkbox).performClick();
            // The right title button confirms the selection and finishes the picker, which ends
            // pick's wait.
            picker.findViewById(R.id.tv_title_text_right).performClick();
        });
        assertEquals("已选2条订单", text(screen.getWindow().getDecorView(), R.id.tv_invcode));

        int[] fields = {R.id.tv_kpr, R.id.tv_skr, R.id.tv_fhr, R.id.tv_xmmc, R.id.tv_patname, R.id.tv_shuidian};
        // Paired index by index with fields; the reviewer (tv_fhr) is left empty so the first
        // submit is refused.
        String[] values = {"张伟", "李娜", "", "膝关节假体", "15000", "13"};
        for (int i = 0; i < fields.length; i++) ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        screen.findViewById(R.id.tv_down).performClick();
        waitFor(() -> "请输入复核人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(issued, invoices.size());
        ((TextView) screen.findViewById(R.id.tv_fhr)).setText("王强");
        screen.findViewById(R.id.tv_down).performClick();
        waitFor(() -> invoices.size() == issued + 1);

        JSONObject invoice = invoices.getJSONObject(issued);
        // The two selected orders are stored as one comma-joined order_id.
        assertEquals(2, invoice.getString("order_id").split(",").length);
        assertEquals("北京康达医疗服务有限公司", invoice.getJSONObject("xsf").getString("mc"));
        assertEquals("北京积水潭医院", invoice.getJSONObject("gmf").getString("mc"));
        assertEquals("15000.00", invoice.getString("amount"));
        assertEquals("王强", invoice.getString("fhr"));

        screen.findViewById(R.id.tv_returnyes).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_home_page);
        waitFor(() -> list.getAdapter().getItemCount() == issued + 1);
        // The newest invoice is listed first, showing its number from dzfzsn.
        assertEquals("百旺电子发票编号：" + invoice.getString("dzfzsn"), text(row(list, 0), R.id.baiwang));

        // 已开过发票的订单不再可选
        screen.findViewById(R.id.tv_returnno).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per frame
        screen.findViewById(R.id.tv_invcode).performClick();
        pick(screen, picker -> {
            RecyclerView rv = picker.findViewById(R.id.recyclerView);
            waitFor(() -> rv.getAdapter() != null);
            assertEquals(offered[0] - 2, rv.getAdapter().getItemCount());
            // The picker is left with the left title button so it finishes and pick can return.
            picker.findViewById(R.id.ib_title_left).performClick();
        });
    }

    /**
     * Lets a picker step be a lambda that throws checked exceptions, such as the waitFor calls
     * inside them.
     */
    interface Step {
        void on(Activity picker) throws Exception;
    }

    /** Opens the screen the host started for a result, runs the step there and hands its result back to the host. */
    static void pick(Activity host, Step step) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The activity class comes from the started intent's component, so the same helper serves
        // every picker.
        Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity picker = Robolectric.buildActivity(type, started.intent).setup().get();
        step.on(picker);
        // The step has to make the picker finish, because its result code and data are read only
        // after this.
        waitFor(picker::isFinishing);
        // Delivers the picker's result to the host for the original request intent, as
        // onActivityResult would receive it.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static View row(RecyclerView rv, int i) {
        // A fixed 1080×10000 pixel measure and layout binds the view holders; a row beyond that
        // height has no holder, and the lookup below then fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row showing this text in one of its views. */
    static View row(RecyclerView rv, String shown) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row;
        }
        throw new AssertionError("no row shows " + shown);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
