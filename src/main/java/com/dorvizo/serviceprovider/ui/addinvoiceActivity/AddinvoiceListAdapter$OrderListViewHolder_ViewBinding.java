/*
 * Fills an OrderListViewHolder's eleven view fields from one inflated item row. unbind clears them
 * again.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddinvoiceListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private AddinvoiceListAdapter.OrderListViewHolder target;

    @UiThread
    public AddinvoiceListAdapter$OrderListViewHolder_ViewBinding(AddinvoiceListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, so every row
        // layout bound here must contain all eleven ids with these view classes.
        target.tv_bue3 = Utils.findRequiredViewAsType(source, R.id.tv_bue3, "field 'tv_bue3'", TextView.class);
        target.rl_text2 = Utils.findRequiredViewAsType(source, R.id.rl_text2, "field 'rl_text2'", RelativeLayout.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_docter = Utils.findRequiredViewAsType(source, R.id.tv_docter, "field 'tv_docter'", TextView.class);
        target.tv_shibiehao = Utils.findRequiredViewAsType(source, R.id.tv_shibiehao, "field 'tv_shibiehao'", TextView.class);
        target.tv_kiahuhang = Utils.findRequiredViewAsType(source, R.id.tv_kiahuhang, "field 'tv_kiahuhang'", TextView.class);
        target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddinvoiceListAdapter.OrderListViewHolder target = this.target;
        // A second unbind on the same binding throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder's fields are null, and any later bind of that holder would
        // dereference null views.
        target.tv_bue3 = null;
        target.rl_text2 = null;
        target.ll_title = null;
        target.tv_type = null;
        target.tv_docter = null;
        target.tv_shibiehao = null;
        target.tv_kiahuhang = null;
        target.zhanghao = null;
        target.tv_address = null;
        target.phone = null;
        target.iv_delete = null;
    }
}
