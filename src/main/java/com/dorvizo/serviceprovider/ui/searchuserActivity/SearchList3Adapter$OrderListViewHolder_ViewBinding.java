/*
 * Binds the one TextView field, tv_name, of a SearchList3Adapter row holder and clears it on
 * unbind. Building the holder fails if the row has no view with that id or the view is of another
 * type. Calling unbind a second time throws, because the stored target is already null.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SearchList3Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private SearchList3Adapter.OrderListViewHolder target;

  public SearchList3Adapter$OrderListViewHolder_ViewBinding(SearchList3Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchList3Adapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
