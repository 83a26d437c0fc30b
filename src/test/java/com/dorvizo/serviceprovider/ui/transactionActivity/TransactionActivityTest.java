/*
 * Tests the supply and demand market with MarketTest's helpers. The first test covers paging,
 * keyword search, an empty result, the category filter and a post's detail. The second publishes a
 * new post with two photos. Assertions read the server's market_goods table.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransactionActivityTest extends MarketTest {

    @Test
    public void browseByKeywordAndCategoryAndOpenAPost() throws Exception {
        TransactionActivity market = openMarket("13800000001");
        RecyclerView list = market.findViewById(R.id.rvHomePage);
        TransactionListAdapter adapter = (TransactionListAdapter) list.getAdapter();
        // The first page holds six posts.
        assertEquals(6, adapter.getItemCount()); // 第一页
        int all = server.table("market_goods").size();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) market.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        // Loading more adds up to six: with 10 posts in the table the list ends at 10, with 20 at
        // 12.
        waitFor(() -> adapter.getItemCount() == Math.min(all, 12));

        TextView search = market.findViewById(R.id.et_search);
        search.setText("口罩");
        // Setting the text alone triggers the search; the wait ends when the single match is
        // 医用外科口罩.
        waitFor(() -> adapter.getItemCount() == 1 && "医用外科口罩".equals(adapter.getItem(0).getName()));
        search.setText("没有这种东西"); // 搜不到：显示空页
        waitFor(() -> market.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        // With no match, the empty view replaces the list, which is set to GONE.
        assertEquals(View.GONE, list.getVisibility());

        search.setText("");
        click(market.findViewById(R.id.iv_abc));
        // null as the earlier dialog lets any showing choice list count as new.
        choose(null, "骨科耗材");
        waitFor(() -> list.getVisibility() == View.VISIBLE && adapter.getItemCount() == 3);
        // Every row of the filtered list has class_id "1".
        for (int i = 0; i < 3; i++) assertEquals("1", adapter.getItem(i).getClass_id());

        row(list, "锁定接骨板").performClick();
        Activity detail = open(market);
        assertTrue(detail instanceof TransactionDetailActivity);
        // The price shows with ¥ and two decimals.
        assertEquals("¥1800.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("发布人：王强  13800000003", ((TextView) detail.findViewById(R.id.tv_seller)).getText().toString());
    }

    @Test
    public void publishWithPhotos() throws Exception {
        TransactionActivity market = openMarket("13800000001");
        click(market.findViewById(R.id.tv_title_text_right)); // 发布
        ReleaseTransactionActivity release = (ReleaseTransactionActivity) open(market);
        click(release.findViewById(R.id.tv_down));
        assertEquals("商品名不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) release.findViewById(R.id.tv_postnum)).setText("便携式B超");
        ((TextView) release.findViewById(R.id.tv_price)).setText("9800");
        ((TextView) release.findViewById(R.id.et_yizhu)).setText("二手，带探头两个");
        click(release.findViewById(R.id.nice_spinner_shouma));
        choose(null, "医用设备");
        click(release.findViewById(R.id.tv_down));
        // With name, price, note and category set, the missing photos are the next refusal.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        addPhotos(release, 2);

        // The new post is appended, so it sits at index before.
        int before = server.table("market_goods").size();
        click(release.findViewById(R.id.tv_down));
        waitFor(release::isFinishing);
        assertEquals(before + 1, server.table("market_goods").size());
        JSONObject posted = server.table("market_goods").getJSONObject(before);
        assertEquals("便携式B超", posted.getString("name"));
        // The chosen 医用设备 category is stored as class_id "3".
        assertEquals("3", posted.getString("class_id"));
        assertEquals("1", posted.getString("uid"));
        assertEquals(2, posted.getString("goods_img").split(",").length);
        // goods_img stores relative uploads/ paths, with no base URL in front.
        assertTrue(posted.getString("goods_img").startsWith("uploads/"));
    }
}
