/*
 * Connects the fields of one OrderListViewHolder to the views inside its inflated row, and later
 * clears them again. The constructor looks up every view by id in the row and assigns it to the
 * holder's matching field. unbind sets the same fields to null, so the holder no longer references
 * the row's views. The instance keeps the holder in target between the two calls, and unbind can
 * succeed only once.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

/**
 * Implements Unbinder so callers can release the bindings through the shared interface.
 */
public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder
{
    private OrderListAdapter.OrderListViewHolder target;
    
    /**
     * Each Utils.findRequiredViewAsType call looks up the id under view and casts the result to
     * the given class. It throws with the quoted field description when the view is absent or of
     * another type, so a layout lacking any of these ids fails here at construction rather than
     * later during binding.
     */
    public OrderListAdapter$OrderListViewHolder_ViewBinding(final OrderListAdapter.OrderListViewHolder target, final View view) {
        this.target = target;
        target.mTvGoodsLabel = Utils.findRequiredViewAsType(view, R.id.tv_goods_label, "field 'mTvGoodsLabel'", TextView.class);
        target.tv_goods_label2 = Utils.findRequiredViewAsType(view, R.id.tv_goods_label2, "field 'tv_goods_label2'", TextView.class);
        target.tv_goods_label3 = Utils.findRequiredViewAsType(view, R.id.tv_goods_label3, "field 'tv_goods_label3'", TextView.class);
        target.tv_goods_label4 = Utils.findRequiredViewAsType(view, R.id.tv_goods_label4, "field 'tv_goods_label4'", TextView.class);
        target.tv_goods_label5 = Utils.findRequiredViewAsType(view, R.id.tv_goods_label5, "field 'tv_goods_label5'", TextView.class);
        target.tv_goods_label6 = Utils.findRequiredViewAsType(view, R.id.tv_goods_label6, "field 'tv_goods_label6'", TextView.class);
        target.tv_ping = Utils.findRequiredViewAsType(view, R.id.tv_ping, "field 'tv_ping'", TextView.class);
        target.tv_yes = Utils.findRequiredViewAsType(view, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.tv_zhuan = Utils.findRequiredViewAsType(view, R.id.tv_zhuan, "field 'tv_zhuan'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_yiname = Utils.findRequiredViewAsType(view, R.id.tv_yiname, "field 'tv_yiname'", TextView.class);
        target.tv_yiyi = Utils.findRequiredViewAsType(view, R.id.tv_yiyi, "field 'tv_yiyi'", TextView.class);
        target.tv_yike = Utils.findRequiredViewAsType(view, R.id.tv_yike, "field 'tv_yike'", TextView.class);
        target.tv_yizhi = Utils.findRequiredViewAsType(view, R.id.tv_yizhi, "field 'tv_yizhi'", TextView.class);
        // findRequiredView is used without a type, matching the holder field declared as a plain
        // View; the same applies to view_xian.
        target.view_xian2 = Utils.findRequiredView(view, R.id.view_xian2, "field 'view_xian2'");
        target.rl_content = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        // The nested list is typed as RecyclerView so the adapter can set its layout manager and
        // adapter.
        target.rv_home_page = Utils.findRequiredViewAsType(view, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
        target.rl_button = Utils.findRequiredViewAsType(view, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
        target.rl_ba = Utils.findRequiredViewAsType(view, R.id.rl_ba, "field 'rl_ba'", LinearLayout.class);
        target.view_xian = Utils.findRequiredView(view, R.id.view_xian, "field 'view_xian'");
    }
    
    @Override
    public void unbind() {
        // Reading target into a local before clearing lets the method null the holder's fields
        // after this.target is already null.
        final OrderListAdapter.OrderListViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target null and throws, so each binding can be released only
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are cleared in the order they were assigned; any field added to the constructor
        // needs a matching null here to be released.
        target.mTvGoodsLabel = null;
        target.tv_goods_label2 = null;
        target.tv_goods_label3 = null;
        target.tv_goods_label4 = null;
        target.tv_goods_label5 = null;
        target.tv_goods_label6 = null;
        target.tv_ping = null;
        target.tv_yes = null;
        target.tv_zhuan = null;
        target.tv_number = null;
        target.tv_type = null;
        target.tv_yiname = null;
        target.tv_yiyi = null;
        target.tv_yike = null;
        target.tv_yizhi = null;
        target.view_xian2 = null;
        target.rl_content = null;
        target.rv_home_page = null;
        target.rl_button = null;
        target.rl_ba = null;
        target.view_xian = null;
    }
}
