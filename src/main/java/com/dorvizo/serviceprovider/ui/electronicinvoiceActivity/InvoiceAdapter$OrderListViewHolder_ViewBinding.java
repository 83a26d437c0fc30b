/*
 * Generated binding that fills an invoice row holder's four text fields and its header layout from
 * the row view, and sets them to null on unbind.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class InvoiceAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which is how a repeated call is detected.
     */
    private InvoiceAdapter.OrderListViewHolder target;

    public InvoiceAdapter$OrderListViewHolder_ViewBinding(InvoiceAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout missing any of these ids throws here, when the
        // holder is created.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.baiwang = Utils.findRequiredViewAsType(source, R.id.baiwang, "field 'baiwang'", TextView.class);
        target.ll_titie = Utils.findRequiredViewAsType(source, R.id.ll_titie, "field 'll_titie'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceAdapter.OrderListViewHolder target = this.target;
        // Clearing happens only once; calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_price = null;
        target.tv_order = null;
        target.baiwang = null;
        target.ll_titie = null;
    }
}
