/*
 * Tests the scrap and repair report screen for goods row 301. It seeds a stage supplement record
 * 31, opens the screen with both ids as extras and fills two item rows. A first submit with an
 * incomplete second row must save nothing. The full submit must save one product_scraps record per
 * row, in screen order. fill, addPhotos and frame are static helpers. frame moves the paused main
 * looper on by 20 ms so that pending layout runs, and is called inside waitFor conditions.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScrapActivityTest extends ApiTest {

    static void fill(RecyclerView rows, int i, String name, String spec, String num, String reason) {
        // The row must already be laid out; getChildAt returns null for an unbound index and the
        // casts below then throw.
        View row = rows.getChildAt(i);
        ((EditText) row.findViewById(R.id.tv_postnum)).setText(name);
        ((EditText) row.findViewById(R.id.tv_code)).setText(spec);
        ((EditText) row.findViewById(R.id.et_popnum)).setText(num);
        ((EditText) row.findViewById(R.id.et_yizhu)).setText(reason);
    }

    /** Picks n new pictures from the album into row i through its add tile. */
    static void addPhotos(ScrapActivity form, RecyclerView rows, int i, int n) throws Exception {
        PickPhotos.putPictures(n);
        // Each item row has its own photo RecyclerView, whose child 0 is clicked as the add tile.
        RecyclerView photos = rows.getChildAt(i).findViewById(R.id.recyclerView);
        photos.getChildAt(0).performClick();
        // frame always returns true, so the condition holds on its first check; what matters is
        // the 20 ms idle it runs before the album choice.
        waitFor(ScrapActivityTest::frame);
        PickPhotos.chooseFromAlbum();
        PickPhotos.pickInGrid(form, n);
    }

    /** Lets the next frame's layout run (the looper's clock stands still between idles). */
    static boolean frame() {
        // idleFor moves the looper's clock forward and runs every task that is due by then,
        // including posted layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void reportScrappedAndRepairedItemsWithPhotos() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // the supplement table of goods row 301 was saved just before (SupplementtableActivity passes its stage id)
        JSONObject stage = new JSONObject(true);
        stage.put("id", "31");
        stage.put("order_good_id", "301");
        server.table("stage_supplements").add(stage);
        Intent intent = new Intent(main, ScrapActivity.class).putExtra("stage_id", "31").putExtra("order_good_id", "301");
        ScrapActivity form = Robolectric.buildActivity(ScrapActivity.class, intent).setup().get();
        RecyclerView rows = form.findViewById(R.id.rv_home_page);
        // The screen starts with a single empty item row.
        waitFor(() -> rows.getChildCount() == 1);
        fill(rows, 0, "锁定加压接骨板", "6孔", "1", "术中折弯变形");
        PickPhotos.tap(form.findViewById(R.id.iv_add));
        // Each check advances a frame, so the row added by iv_add gets laid out and counted.
        waitFor(() -> frame() && rows.getChildCount() == 2);
        // the second row has no name or number yet: the server refuses the report
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        waitFor(() -> "请填写产品名称和数量".equals(ShadowToast.getTextOfLatestToast()));
        // No product_scraps record for goods 301 shows the refused report stored nothing.
        assertTrue(server.table("product_scraps").stream().noneMatch(o -> "301".equals(((JSONObject) o).getString("order_good_id"))));

        fill(rows, 1, "复位钳", "大号", "1", "钳口松动");
        // Checking cb_cek2 makes row 1 a repair, saved as type "2"; row 0 keeps the default and is
        // saved as type "1".
        PickPhotos.tap(rows.getChildAt(1).findViewById(R.id.cb_cek2)); // 维修
        addPhotos(form, rows, 0, 2);
        addPhotos(form, rows, 1, 1); // the second row gets a photo of its own
        PickPhotos.tap(form.findViewById(R.id.tv_down));
        waitFor(form::isFinishing);

        List<JSONObject> saved = new ArrayList<>();
        // Filtering by order_good_id leaves out records that belong to other goods rows.
        for (Object o : server.table("product_scraps")) if ("301".equals(((JSONObject) o).getString("order_good_id"))) saved.add((JSONObject) o);
        assertEquals(2, saved.size());
        JSONObject scrap = saved.get(0), repair = saved.get(1); // the rows go in their order on screen
        assertEquals("复位钳", repair.getString("name"));
        assertEquals("2", repair.getString("type"));
        assertEquals("锁定加压接骨板", scrap.getString("name"));
        assertEquals("1", scrap.getString("type"));
        assertEquals("术中折弯变形", scrap.getString("reason"));
        assertEquals("31", scrap.getString("stage_id"));
        // img is a comma-joined list of URLs: row 0 got two photos, so it splits into two parts.
        assertEquals(2, scrap.getString("img").split(",").length);
        assertTrue(scrap.getString("img").startsWith(server.baseUrl() + "uploads/"));
        assertEquals(1, repair.getString("img").split(",").length);
        assertTrue(repair.getString("img").startsWith(server.baseUrl() + "uploads/"));
    }
}
