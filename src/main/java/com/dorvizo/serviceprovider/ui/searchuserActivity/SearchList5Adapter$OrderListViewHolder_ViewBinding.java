/*
 * Sets SearchList5Adapter.OrderListViewHolder.tv_name to the row's R.id.tv_name view when
 * ButterKnife.bind runs in the holder, and nulls it in unbind.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SearchList5Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private SearchList5Adapter.OrderListViewHolder target;

    public SearchList5Adapter$OrderListViewHolder_ViewBinding(SearchList5Adapter.OrderListViewHolder target, View view) {
        this.target = target;
        // Throws at bind time if the inflated row has no R.id.tv_name view or if that view is not
        // a TextView.
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    public void unbind() {
        SearchList5Adapter.OrderListViewHolder target = this.target;
        // After the first unbind the target is null, so any later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_name = null;
        }
    }
}
