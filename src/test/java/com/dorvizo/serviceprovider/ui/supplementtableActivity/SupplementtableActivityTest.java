/*
 * Tests the supplement-table form for goods row 302, opened with the extras FollowTable2Activity
 * sends. The first test walks its checks in order: equal start and end times are refused, then a
 * missing certificate photo. It then submits with options and two photos, and checks the saved
 * stage_supplements record and that the screen goes on to ScrapActivity with the new stage id. The
 * second test seeds a saved record and submits without changes. It checks that the saved answers
 * and certificate path come back unchanged, and removes the seed in finally.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.scrapActivity.ScrapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupplementtableActivityTest extends ApiTest {

    @Test
    public void fillSupplementTableWithCertificatePhotos() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // as FollowTable2Activity sends it after the goods are saved
        Intent intent = new Intent(main, SupplementtableActivity.class).putExtra("id", "302")
                .putExtra("name", "股骨干骨折切开复位内固定术").putExtra("adress", "二号手术室").putExtra("diagnosis", "股骨干骨折");
        SupplementtableActivity form = Robolectric.buildActivity(SupplementtableActivity.class, intent).setup().get();
        RecyclerView products = form.findViewById(R.id.recyclerView3);
        // Two product rows must be bound before the form is used.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);

        // start and end both default to now: the screen refuses equal times
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        // Both times default to now, and even equal times get this message, which is worded as
        // start after end.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // start: the same time a year earlier
        PickPhotos.tap(form.findViewById(R.id.rl_startime));
        Dialog picker = ShadowDialog.getLatestDialog();
        // find returns the first NumberPicker in the dialog's tree, taken here as the year; one
        // year back puts the start before the end.
        NumberPicker year = PickPhotos.find(picker.getWindow().getDecorView(), NumberPicker.class);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        PickPhotos.tap(PickPhotos.findText(picker.getWindow().getDecorView(), "确定"));
        // Only checks that the chosen start now shows, not its exact text.
        assertTrue(((TextView) form.findViewById(R.id.tv_patname)).getText().length() > 0);
        // no certificate photo yet
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        assertEquals("请添加合格证图片", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.tv_gentairen)).setText("李娜");
        ((EditText) form.findViewById(R.id.tv_mazuiyisheng)).setText("陈静");
        ((EditText) form.findViewById(R.id.et_yizhu)).setText("患者信息已采集");
        // These three taps are expected to store difficulty "3", apparatus_return "5" and estimate
        // "2", as asserted below.
        PickPhotos.tap(form.findViewById(R.id.cb_nan3));
        PickPhotos.tap(form.findViewById(R.id.cb_qixie5));
        PickPhotos.tap(form.findViewById(R.id.cb_ping2));
        PickPhotos.putPictures(2);
        ((RecyclerView) form.findViewById(R.id.recyclerView2)).getChildAt(0).performClick();
        PickPhotos.chooseFromAlbum();
        PickPhotos.pickInGrid(form, 2);
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        waitFor(form::isFinishing);

        JSONObject stage = server.find("stage_supplements", "order_good_id", "302");
        // After finishing, the form starts the scrap screen; its extras carry the id the server
        // gave the new stage record.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ScrapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stage.getString("id"), next.getStringExtra("stage_id"));
        assertEquals("302", next.getStringExtra("order_good_id"));
        assertEquals("股骨干骨折切开复位内固定术", stage.getString("name"));
        assertEquals("李娜", stage.getString("operation_stage_main"));
        assertEquals("陈静", stage.getString("anesthetist"));
        assertEquals("3", stage.getString("difficulty"));
        assertEquals("5", stage.getString("apparatus_return"));
        assertEquals("2", stage.getString("estimate"));
        assertEquals("患者信息已采集", stage.getString("information_collection"));
        // certificate is comma-joined; two photos give two parts, each a full URL under uploads/.
        String[] photos = stage.getString("certificate").split(",");
        assertEquals(2, photos.length);
        assertTrue(photos[1].startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void resubmitSavedSupplementTableKeepsSavedAnswersAndCertificate() throws Exception {
        // a supplement table saved earlier for goods row 302, with one certificate photo
        JSONObject saved = JSONObject.parseObject("{\"id\":\"1\",\"order_good_id\":\"302\",\"name\":\"股骨干骨折切开复位内固定术\","
                + "\"start_time\":\"2026-05-01 08:00\",\"end_time\":\"2026-05-01 10:30\",\"duration\":\"2小时30分钟\",\"coach\":\"1\","
                + "\"difficulty\":\"3\",\"estimate\":\"2\",\"apparatus_return\":\"5\",\"report\":\"2\",\"screenage\":\"2\","
                + "\"order_track\":\"2\",\"certificate_case\":\"2\",\"certificate\":\"/uploads/cert_302.png\",\"information_collection\":\"已采集\"}");
        server.table("stage_supplements").add(saved);
        try {
            MainActivity main = startLoggedIn("13800000001", "123456");
            Intent intent = new Intent(main, SupplementtableActivity.class).putExtra("id", "302")
                    .putExtra("name", "股骨干骨折切开复位内固定术").putExtra("adress", "二号手术室").putExtra("diagnosis", "股骨干骨折");
            SupplementtableActivity form = Robolectric.buildActivity(SupplementtableActivity.class, intent).setup().get();
            RecyclerView products = form.findViewById(R.id.recyclerView3);
            TextView start = form.findViewById(R.id.tv_time);
            // Waiting for the start field to show the saved start_time proves the saved record was
            // loaded into the form.
            waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2
                    && "2026-05-01 08:00".contentEquals(start.getText()));

            // no new photo, no option tapped: the saved ones are submitted again
            PickPhotos.tap(form.findViewById(R.id.tv_down));
            // The certificate refusal must not appear, since the saved photo counts.
            assertNotEquals("请添加合格证图片", ShadowToast.getTextOfLatestToast());
            waitFor(form::isFinishing);

            JSONObject stage = server.find("stage_supplements", "order_good_id", "302");
            assertEquals("1", stage.getString("coach"));
            assertEquals("3", stage.getString("difficulty"));
            assertEquals("2", stage.getString("estimate"));
            assertEquals("5", stage.getString("apparatus_return"));
            assertEquals("2", stage.getString("report"));
            assertEquals("2", stage.getString("certificate_case"));
            // The saved relative path is sent back as it was, without the base URL.
            assertEquals("/uploads/cert_302.png", stage.getString("certificate"));
        } finally {
            // Removes the seeded object so later tests see the table without it.
            server.table("stage_supplements").remove(saved);
        }
    }
}
