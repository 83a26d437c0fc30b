/*
 * Drives the "我的发布" list of the account logged in as 13800000002 and checks deleting and editing
 * its posts against the server's market_goods table. One post is deleted through the confirmation
 * dialog. Another is opened in the edit screen, where the empty-name and missing-image refusals
 * are triggered in turn before a renamed, repriced version with one added photo is saved.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.transactionActivity.EdtextTransactionActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.MarketTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyreleaseActivityTest extends MarketTest {

    @Test
    public void deleteAndEditMyPosts() throws Exception {
        MyreleaseActivity mine = (MyreleaseActivity) openMineRow(startLoggedIn("13800000002", "123456"), "我的发布");
        RecyclerView list = mine.findViewById(R.id.rv_home_page);
        // The seeded list holds three posts for this user, and the later count of two is relative
        // to this.
        waitFor(() -> list.getAdapter().getItemCount() == 3); // 器械消毒盒、手术无影灯、骨科电钻（二手）

        row(list, "手术无影灯").findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 确定删除
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Deleting 手术无影灯 must remove the server row with id 5, not only the visible row.
        assertNull(server.find("market_goods", "id", "5"));

        row(list, "器械消毒盒").findViewById(R.id.tv_editex).performClick();
        EdtextTransactionActivity edit = (EdtextTransactionActivity) open(mine);
        TextView name = edit.findViewById(R.id.tv_postnum);
        assertEquals("器械消毒盒", name.getText().toString());
        assertEquals("手术器械", ((TextView) edit.findViewById(R.id.nice_spinner_shouma)).getText().toString());
        // A single space is used, so the name check must treat blank text as empty and not only
        // the zero-length string.
        name.setText(" ");
        edit.findViewById(R.id.tv_down).performClick();
        assertEquals("商品名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("器械消毒盒（大号）");
        ((TextView) edit.findViewById(R.id.tv_price)).setText("300");
        edit.findViewById(R.id.tv_down).performClick();
        // Name and price now pass, so this refusal comes from the image check; the order of the
        // two toasts follows the order of the screen's checks.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        addPhotos(edit, 1);
        edit.findViewById(R.id.tv_down).performClick();
        waitFor(edit::isFinishing);
        JSONObject post = server.find("market_goods", "id", "7");
        assertEquals("器械消毒盒（大号）", post.getString("name"));
        assertEquals("300", post.getString("price"));
        // The category is not changed in the form, so class_id 2 is the one behind the 手术器械 shown
        // earlier.
        assertEquals("2", post.getString("class_id"));
        // The stored image path is a generated upload name, so only its shape is checked.
        assertTrue(post.getString("goods_img").matches("uploads/\\w+\\.png"));
    }
}
