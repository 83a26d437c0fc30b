/*
 * Opens ImageViewActivity straight from an intent carrying a goods id, a type and an order id, and
 * tests two steps against the server. The first test completes a stock-up with photos, and the
 * second confirms a recovery with photos. Photos come in through the PickPhotos helpers: images
 * are staged, the grid's last cell opens the 选择图片 pop-up and the picker, and the chosen ones are
 * added. Each test submits with the title bar's right-hand text and waits for the activity to
 * finish. Then it checks the server: the stock_images table for the stored photos, and the goods
 * row in orders for the new status.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.dorvizo.serviceprovider.PickPhotos.chooseFromAlbum;
import static com.dorvizo.serviceprovider.PickPhotos.pickInGrid;
import static com.dorvizo.serviceprovider.PickPhotos.putPictures;
import static com.dorvizo.serviceprovider.PickPhotos.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageViewActivityTest extends ApiTest {

    /** The screen as a goods row's step opens it (备货完成: type 1 with the order's id; 收回确认: another type). */
    private static ImageViewActivity open(MainActivity main, String goodsId, String type, String orderId) {
        Intent intent = new Intent(main, ImageViewActivity.class).putExtra("id", goodsId).putExtra("type", type).putExtra("orderId", orderId);
        // setup() takes the activity through create, start and resume, so the screen's load
        // requests are sent.
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    private static RecyclerView laidOut(ImageViewActivity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Laying the list out up to 4000 pixels high creates row views for every entry, so
        // getChildAt() can read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** Adds count photos through the add slot, the 选择图片 pop-up and the picker. */
    private static void addPhotos(ImageViewActivity a, int count) throws Exception {
        putPictures(count);
        RecyclerView grid = laidOut(a, R.id.recyclerView);
        // The add slot is the grid's last cell; with count photos added the adapter holds count +
        // 1 items, the extra one being that slot.
        tap(grid.getChildAt(grid.getChildCount() - 1)); // 添加
        chooseFromAlbum();
        pickInGrid(a, count);
        assertEquals(count + 1, laidOut(a, R.id.recyclerView).getAdapter().getItemCount());
    }

    /** Each row's texts of the given views, joined by a space. */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            // A space goes only between texts: the first id appends an empty prefix, each later
            // one a space.
            for (int id : ids) b.append(b.length() == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            rows.add(b.toString());
        }
        return rows;
    }

    private static JSONObject goods(String id) {
        for (Object o : server.table("orders")) {
            // Every order's goods are searched, and the first row with this id is returned.
            for (Object g : ((JSONObject) o).getJSONArray("order_goods")) {
                if (((JSONObject) g).getString("id").equals(id)) return (JSONObject) g;
            }
        }
        throw new AssertionError("no goods " + id);
    }

    /** The stored photo URLs of a goods row's step. */
    private static List<String> photos(String goodsId, String type) {
        List<String> urls = new ArrayList<>();
        for (Object o : server.table("stock_images")) {
            JSONObject img = (JSONObject) o;
            // Photos are stored under step names such as "stockup" or "recycle", not under the "1"
            // or "2" passed in the intent.
            if (img.getString("order_goods_id").equals(goodsId) && img.getString("type").equals(type)) {
                urls.add(img.getString("url"));
            }
        }
        return urls;
    }

    @Test
    public void completeStockUpWithPhotosShowsTheStockAndWhatIsShort() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // Goods 202 of order 2, opened as type 1, which is the stock-up step.
        ImageViewActivity a = open(main, "202", "1", "2");
        waitFor(() -> a.findViewById(R.id.llBeiHuoInfo).getVisibility() == View.VISIBLE);
        assertEquals("备货完成", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("订单编号：SO202609150002", ((TextView) a.findViewById(R.id.tvOrderNo)).getText().toString());
        String code = null; // 该单最近一次备货（或调货）的单号
        for (Object o : server.table("stock_records")) {
            // code ends as the last stock_records row for goods 201, 202 or 203, so the screen
            // must show the latest record.
            if (((JSONObject) o).getString("order_goods_id").matches("20[123]")) code = ((JSONObject) o).getString("code");
        }
        assertEquals("备货单号：" + code, ((TextView) a.findViewById(R.id.tvBeiHuoNo)).getText().toString());
        List<String> stocked = texts(laidOut(a, R.id.recyclerView1), R.id.tvProductNo, R.id.tvRealOutCount);
        assertTrue(stocked.toString(), stocked.contains("商品名称：膝关节截骨导板 实际出库量：1"));
        assertTrue(stocked.toString(), stocked.contains("商品名称：膝关节试模 实际出库量：1"));
        List<String> lack = texts(laidOut(a, R.id.rvLackGoods), R.id.tvProductName, R.id.tvLostCount);
        assertTrue(lack.toString(), lack.contains("产品名称：膝关节试模 缺货数量：1"));

        tap(a.findViewById(R.id.tv_title_text_right)); // 未加照片就提交
        // Submitting with no photos is refused locally with a toast.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        addPhotos(a, 2);
        tap(a.findViewById(R.id.tv_title_text_right));
        // The screen finishes only after the server accepts the upload, so waiting for that comes
        // before reading the tables.
        waitFor(a::isFinishing);
        assertEquals(2, photos("202", "stockup").size());
        // Goods 202 moves on to 待取货, and its first button becomes 确认取货.
        assertEquals("待取货", goods("202").getString("status_name"));
        assertEquals("确认取货", goods("202").getJSONArray("button").getJSONObject(0).getString("name"));
    }

    @Test
    public void confirmRecoveryWithPhotosListsWhatComesBack() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // Recovery needs no order id, so null is passed.
        ImageViewActivity a = open(main, "301", "2", null);
        // The recovery list is loaded by a request, so the test waits for its two rows.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerView1)).getAdapter().getItemCount() == 2);
        assertEquals("收回确认", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        View row = laidOut(a, R.id.recyclerView1).getChildAt(0);
        assertEquals("锁定接骨板", ((TextView) row.findViewById(R.id.tv_channame)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        addPhotos(a, 1);
        tap(a.findViewById(R.id.sw_message)); // 短信通知
        // The SMS switch starts off; one tap turns it on, and the server then stores
        // recycle_notice as "1".
        assertTrue(((Switch) a.findViewById(R.id.sw_message)).isChecked());
        tap(a.findViewById(R.id.tv_title_text_right));
        waitFor(a::isFinishing);
        assertEquals(1, photos("301", "recycle").size());
        JSONObject g = goods("301");
        assertEquals("待消毒", g.getString("status_name"));
        assertEquals("1", g.getString("is_recycle"));
        assertEquals("1", g.getString("recycle_notice"));
    }
}
