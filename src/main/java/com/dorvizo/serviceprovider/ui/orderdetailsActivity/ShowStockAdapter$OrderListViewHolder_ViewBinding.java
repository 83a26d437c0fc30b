/*
 * Binds the three text views of a ShowStockAdapter.OrderListViewHolder to their views by id in the
 * constructor and clears them in unbind, which throws if it is called twice.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ShowStockAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ShowStockAdapter.OrderListViewHolder target;

  public ShowStockAdapter$OrderListViewHolder_ViewBinding(
      ShowStockAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row, so item_showlayout must
    // define all three ids.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_channame = Utils.findRequiredViewAsType(source, R.id.tv_channame, "field 'tv_channame'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowStockAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_name = null;
    target.tv_channame = null;
  }
}
