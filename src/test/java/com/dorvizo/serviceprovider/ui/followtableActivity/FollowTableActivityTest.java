/*
 * Fills in the first two steps of a follow table for one goods row: the header form, then the
 * goods-used list. At each submit it checks what the server stores, and at the end that the flow
 * moves on to the supplement table. Helpers build an order response from the server record, start
 * a screen with an intent, and drive the bottom-sheet pickers by title and row. Another helper
 * completes a SearchUserActivity started for a result by tapping a row and passing its result
 * back. Other test classes reuse order and start.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.PickPhotos;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.ui.followtable2Activity.FollowTable2Activity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.ui.supplementtableActivity.SupplementtableActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FollowTableActivityTest extends ApiTest {

    /** The order as orderDetail answers it, as the order detail's step passes it on. */
    static OrderDetailResponse order(String id) {
        // Serialising the server record and parsing it as OrderDetailResponse gives the object the
        // order detail's step passes on in its intent.
        return JSON.parseObject(server.find("orders", "id", id).toJSONString(), OrderDetailResponse.class);
    }

    static <T extends Activity> T start(MainActivity from, Class<T> type, Intent intent) {
        // The intent is pointed at the requested class before the activity is built and set up
        // with it.
        intent.setClass(from, type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the latest dialog is the BottomDialog with this title (选择品牌 …). */
    static boolean dialogShows(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog == null ? null : dialog.findViewById(R.id.tv_name);
        // False when there is no dialog, when it is closed, or when it has no tv_name, so it can
        // be polled while a dialog is still opening.
        return dialog != null && dialog.isShowing() && name != null && title.contentEquals(name.getText());
    }

    /** Taps row index of the open BottomDialog (选择品牌 …). */
    static void pickInDialog(String title, int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.re_list);
        // An unspecified measure and a 1000×2000 layout give the list its children; index counts
        // laid-out children, not adapter positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        PickPhotos.tap(list.getChildAt(index).findViewById(R.id.iv_image));
    }

    /** In the SearchUserActivity that from started for a result, waits for its list and taps the row's tv_name. */
    static void pickInSearch(Activity from, String type, int index) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(SearchUserActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(type, started.intent.getStringExtra("type"));
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, started.intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rc_image);
        // Both the adapter count and the laid-out children must reach past index, because the tap
        // goes through getChildAt.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index && list.getChildCount() > index);
        PickPhotos.tap(list.getChildAt(index).findViewById(R.id.tv_name));
        // Tapping a row finishes the search at once, so its result is ready to hand back.
        assertTrue(search.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // An always-true wait, run after the host receives the result and before the caller reads
        // the row.
        waitFor(() -> true);
    }

    static View row(RecyclerView list, int i, int id) {
        return list.getChildAt(i).findViewById(id);
    }

    @Test
    public void fillFollowTableHeaderAndGoodsUsed() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        // order 4's goods row 401 (威高骨科 椎间融合器): nothing stocked for it, so the goods list starts blank
        FollowTableActivity header = start(main, FollowTableActivity.class, new Intent().putExtra("order", order("4")).putExtra("id", "401"));
        waitFor(() -> !((Switch) header.findViewById(R.id.sw_message)).isChecked()); // the blank track has loaded over the form
        assertEquals("医院名称：北京积水潭医院", ((TextView) header.findViewById(R.id.tv_hosname)).getText().toString());
        ((EditText) header.findViewById(R.id.tv_shu)).setText("腰椎间融合术");
        ((EditText) header.findViewById(R.id.tv_zhu2)).setText("三号手术室");
        ((EditText) header.findViewById(R.id.tv_zhu1)).setText("腰椎间盘突出");
        ((EditText) header.findViewById(R.id.tv_yisheng)).setText("王建国");
        ((EditText) header.findViewById(R.id.tv_zhen)).setText("李娜");
        PickPhotos.tap(header.findViewById(R.id.tv_type));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1); // 普通外科手术
        PickPhotos.tap(header.findViewById(R.id.tv_down));
        waitFor(header::isFinishing);
        // The track saved for goods row 401; its id links the goods rows saved next.
        JSONObject track = server.find("order_tracks", "order_good_id", "401");
        assertEquals("腰椎间融合术", track.getString("name"));
        assertEquals("王建国", track.getString("operator"));
        assertEquals("1", track.getString("operation_type")); // read back as 普通外科手术
        assertEquals(((Switch) header.findViewById(R.id.sw_message)).isChecked() ? "1" : "0", track.getString("charge_agreed")); // 同意收费 as shown

        FollowTable2Activity goods = (FollowTable2Activity) open(header);
        RecyclerView rows = goods.findViewById(R.id.rv_home_page);
        // The goods screen starts with one blank row.
        waitFor(() -> rows.getChildCount() == 1);
        // a row without brand, product and line is refused by the screen
        PickPhotos.tap(goods.findViewById(R.id.tv_down));
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());

        PickPhotos.tap(row(rows, 0, R.id.nice_spinner_shoupin));
        waitFor(() -> dialogShows("选择品牌"));
        pickInDialog("选择品牌", 0); // the order's brands: 威高骨科, 微创骨科
        PickPhotos.tap(row(rows, 0, R.id.nice_spinner_line));
        waitFor(() -> dialogShows("选择产品线"));
        pickInDialog("选择产品线", 0);
        PickPhotos.tap(row(rows, 0, R.id.nice_shop));
        // The goods cell starts SearchUserActivity with type "6", and its first result fills
        // nice_shop.
        pickInSearch(goods, "6", 0);
        assertEquals("骨水泥", ((TextView) row(rows, 0, R.id.nice_shop)).getText().toString());
        PickPhotos.tap(row(rows, 0, R.id.et_goodsxinghao));
        waitFor(() -> dialogShows("选择规格型号"));
        pickInDialog("选择规格型号", 0);
        ((EditText) row(rows, 0, R.id.et_goodsshinum)).setText("2");
        ((EditText) row(rows, 0, R.id.et_goodsdanprice)).setText("3500");
        ((EditText) row(rows, 0, R.id.et_goodsjishu)).setText("1");
        ((EditText) row(rows, 0, R.id.et_goodspihao)).setText("B2026");
        // Lets the totals react to the typed fields before they are read.
        waitFor(() -> true);
        // Actual count 2 × unit price 3500 gives 7000.00; the charged count 1 × 3500 gives 3500.00
        // below.
        assertEquals("合计金额：7000.00元", ((TextView) goods.findViewById(R.id.tv_allprice)).getText().toString());
        assertEquals("计费金额：3500.00元", ((TextView) goods.findViewById(R.id.tv_allprice2)).getText().toString());
        PickPhotos.tap(goods.findViewById(R.id.tv_down));
        waitFor(goods::isFinishing);
        // Finishing the goods step starts the supplement table.
        assertEquals(SupplementtableActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        JSONArray used = server.table("track_goods");
        // The last track_goods row is the one this submit added.
        JSONObject saved = used.getJSONObject(used.size() - 1);
        assertEquals(track.getString("id"), saved.getString("track_id"));
        assertEquals("骨水泥", saved.getString("product_name"));
        // 40g is the first spec offered in the 选择规格型号 dialog.
        assertEquals("40g", saved.getString("specification"));
        assertEquals("威高骨科", saved.getString("brand_name"));
        // The track's total_money now holds the goods total, stored as 7000.0.
        assertEquals("7000.0", track.getString("total_money"));
    }
}
