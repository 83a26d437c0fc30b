/*
 * Fills the five text fields of ProductListAdapter's row holder from an item view when a row is
 * created. A required view that is missing makes binding fail, and unbind releases the fields so
 * the holder no longer refers to the views.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ProductListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.OrderListViewHolder target;

  public ProductListAdapter$OrderListViewHolder_ViewBinding(ProductListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_yiyi = Utils.findRequiredViewAsType(source, R.id.tv_yiyi, "field 'tv_yiyi'", TextView.class);
    target.tv_yiname = Utils.findRequiredViewAsType(source, R.id.tv_yiname, "field 'tv_yiname'", TextView.class);
    target.tv_yizhi = Utils.findRequiredViewAsType(source, R.id.tv_yizhi, "field 'tv_yizhi'", TextView.class);
    target.tv_yike = Utils.findRequiredViewAsType(source, R.id.tv_yike, "field 'tv_yike'", TextView.class);
    target.tv_special_needs = Utils.findRequiredViewAsType(source, R.id.tv_special_needs, "field 'tv_special_needs'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yiyi = null;
    target.tv_yiname = null;
    target.tv_yizhi = null;
    target.tv_yike = null;
    target.tv_special_needs = null;
  }
}
