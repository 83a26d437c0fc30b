/*
 * Fills the five view fields of an OrderGoodsViewHolder by looking up each id in the row view and
 * checking its type. unbind sets those fields back to null and clears the target, so any later
 * call throws IllegalStateException. Every field is required, so a layout missing any of these ids
 * makes construction throw instead of leaving a null field.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {

    private OrderGoodsAdapter.OrderGoodsViewHolder target;

    public OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
        this.target = target;

        target.mTvGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'mTvGoodsLabel'", TextView.class);
        target.tv_goods_label2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_label2, "field 'tv_goods_label2'", TextView.class);
        target.tv_goods_time = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tv_goods_time'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.rl_ba = Utils.findRequiredViewAsType(source, R.id.rl_ba, "field 'rl_ba'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
        // Guards against a double unbind, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGoodsLabel = null;
        target.tv_goods_label2 = null;
        target.tv_goods_time = null;
        target.tv_num = null;
        target.rl_ba = null;
    }
}
