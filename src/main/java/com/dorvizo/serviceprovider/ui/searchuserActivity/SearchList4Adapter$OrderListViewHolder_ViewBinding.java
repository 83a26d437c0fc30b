/*
 * Links an OrderListViewHolder's tv_name field to the R.id.tv_name view in its row, and later
 * clears that link. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SearchList4Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private SearchList4Adapter.OrderListViewHolder target;

    public SearchList4Adapter$OrderListViewHolder_ViewBinding(SearchList4Adapter.OrderListViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the row has no such view or if that view is not a
        // TextView.
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    public void unbind() {
        SearchList4Adapter.OrderListViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_name = null;
        }
    }
}
