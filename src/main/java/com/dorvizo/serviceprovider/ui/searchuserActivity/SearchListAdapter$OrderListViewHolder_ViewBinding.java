/*
 * Binds SearchListAdapter.OrderListViewHolder.tv_name to the R.id.tv_name view of an inflated row
 * and releases it on unbind. The constructor runs from ButterKnife.bind inside the holder.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SearchListAdapter$OrderListViewHolder_ViewBinding implements Unbinder{
    private SearchListAdapter.OrderListViewHolder target;

    public SearchListAdapter$OrderListViewHolder_ViewBinding(SearchListAdapter.OrderListViewHolder target, View view) {
        this.target = target;
        // Lookup fails with an exception when the view is missing or is not a TextView.
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    public void unbind() {
        SearchListAdapter.OrderListViewHolder target = this.target;
        // unbind can succeed only once; the second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_name = null;
        }
    }
}
