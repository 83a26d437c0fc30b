/*
 * Shows one GoodsListBean passed in the "item" intent extra. Text views are filled from its
 * fields. Its goods_img string becomes one full-width ImageView per URL, each loaded by Glide into
 * ll_images in list order. The back view finishes the page, and the buy view starts
 * ConfirmationOrderActivity with the same bean under the same key. The extra is required, because
 * item is dereferenced right away without a null check.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.ui.confirmationorderActivity.ConfirmationOrderActivity;

/**
 * 供需详情：图片、名称、单价、分类、描述和发布人；“立即购买”带着这条去确认订单。
 */
public class TransactionDetailActivity extends FragmentActivity {

    private GoodsListBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        item = (GoodsListBean) getIntent().getSerializableExtra("item");
        ((TextView) findViewById(R.id.tv_title)).setText("供需详情");
        ((TextView) findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
        ((TextView) findViewById(R.id.tv_class)).setText("分类：" + item.getClass_name());
        ((TextView) findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) findViewById(R.id.tv_seller)).setText("发布人：" + item.getNickname() + "  " + item.getTelephone());
        // goods_img 为逗号分隔的图片地址，逐张竖排显示
        LinearLayout images = findViewById(R.id.ll_images);
        // A null or empty string adds no images. Splitting "a.jpg,b.jpg" gives two views, and a
        // trailing comma adds nothing because split drops trailing empty pieces.
        if (item.getGoods_img() != null && item.getGoods_img().length() > 0) {
            for (String url : item.getGoods_img().split(",")) {
                ImageView iv = new ImageView(this);
                // With MATCH_PARENT width and WRAP_CONTENT height, adjusting bounds lets each
                // image keep its aspect ratio at full width.
                iv.setAdjustViewBounds(true);
                images.addView(iv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                Glide.with(this).load(url).into(iv);
            }
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation page receives the same bean under the same "item" key.
                startActivity(new Intent(TransactionDetailActivity.this, ConfirmationOrderActivity.class).putExtra("item", item));
            }
        });
    }
}
