package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransactionActivityTest extends MarketTest {

    @Test
    public void browseByKeywordAndCategoryAndOpenAPost() throws Exception {
        TransactionActivity market = openMarket("13800000001");
        RecyclerView list = market.findViewById(R.id.rvHomePage);
        TransactionListAdapter adapter = (TransactionListAdapter) list.getAdapter();
        assertEquals(6, adapter.getItemCount()); // 第一页
        int all = server.table("market_goods").size();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) market.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        waitFor(() -> adapter.getItemCount() == Math.min(all, 12));

        TextView search = market.findViewById(R.id.et_search);
        search.setText("口罩");
        waitFor(() -> adapter.getItemCount() == 1 && "医用外科口罩".equals(adapter.getItem(0).getName()));
        search.setText("没有这种东西"); // 搜不到：显示空页
        waitFor(() -> market.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        search.setText("");
        click(market.findViewById(R.id.iv_abc));
        choose(null, "骨科耗材");
        waitFor(() -> list.getVisibility() == View.VISIBLE && adapter.getItemCount() == 3);
        for (int i = 0; i < 3; i++) assertEquals("1", adapter.getItem(i).getClass_id());

        row(list, "锁定接骨板").performClick();
        Activity detail = open(market);
        assertTrue(detail instanceof TransactionDetailActivity);
        assertEquals("¥1800.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("发布人：王强  13800000003", ((TextView) detail.findViewById(R.id.tv_seller)).getText().toString());
    }

    @Test
    public void publishWithPhotos() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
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
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        laidOut(release.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // 加图
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(release).peekNextStartedActivityForResult().intent;
        ImageGridActivity grid = (ImageGridActivity) open(release);
        GridView cells = (GridView) ((android.view.ViewGroup) ((android.view.ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        cells.performItemClick(null, 0, 0);
        cells.performItemClick(null, 1, 1);
        text(grid.getWindow().getDecorView(), "完成(2/10)").performClick();
        shadowOf(release).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        int before = server.table("market_goods").size();
        click(release.findViewById(R.id.tv_down));
        waitFor(release::isFinishing);
        assertEquals(before + 1, server.table("market_goods").size());
        JSONObject posted = server.table("market_goods").getJSONObject(before);
        assertEquals("便携式B超", posted.getString("name"));
        assertEquals("3", posted.getString("class_id"));
        assertEquals("1", posted.getString("uid"));
        assertEquals(2, posted.getString("goods_img").split(",").length);
        assertTrue(posted.getString("goods_img").startsWith("uploads/"));
    }
}
