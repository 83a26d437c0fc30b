/*
 * Generated binding that fills the fragment's inc_empty and rvHomePage fields from its layout and
 * clears them again on unbind.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ElectronicInvoiceFragment_ViewBinding implements Unbinder {
    private ElectronicInvoiceFragment target;

    public ElectronicInvoiceFragment_ViewBinding(ElectronicInvoiceFragment target, View source) {
        this.target = target;

        // These are required lookups, which throw if the id is missing, so the layout must contain
        // both views.
        target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ElectronicInvoiceFragment target = this.target;
        // unbind works only once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inc_empty = null;
        target.rvHomePage = null;
    }
}
