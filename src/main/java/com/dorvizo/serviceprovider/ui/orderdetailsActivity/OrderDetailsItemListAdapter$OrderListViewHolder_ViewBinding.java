/*
 * Connects an OrderDetailsItemListAdapter.OrderListViewHolder to the views of its row. The
 * constructor looks up each view by resource id in the given root and stores it in the matching
 * holder field, and unbind later nulls those same fields. ButterKnife creates this binding when
 * the holder constructor calls ButterKnife.bind, so every field is filled before the adapter first
 * binds data to the holder. The binding keeps its holder only until unbind runs.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class OrderDetailsItemListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsItemListAdapter.OrderListViewHolder target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes construction fail at
   * once, instead of leaving a null field for onBindViewHolder to hit later.
   */
  public OrderDetailsItemListAdapter$OrderListViewHolder_ViewBinding(OrderDetailsItemListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_pin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tv_pin'", TextView.class);
    target.tv_hao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tv_hao'", TextView.class);
    target.tv_linname = Utils.findRequiredViewAsType(source, R.id.tv_linname, "field 'tv_linname'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_tree = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'tv_tree'", TextView.class);
    target.tv_special_needs = Utils.findRequiredViewAsType(source, R.id.tv_special_needs, "field 'tv_special_needs'", TextView.class);
    target.rL_button = Utils.findRequiredViewAsType(source, R.id.rL_button, "field 'rL_button'", RelativeLayout.class);
    target.rl_zhuandan = Utils.findRequiredViewAsType(source, R.id.rl_zhuandan, "field 'rl_zhuandan'", RelativeLayout.class);
    target.rl_quehuo = Utils.findRequiredViewAsType(source, R.id.rl_quehuo, "field 'rl_quehuo'", RelativeLayout.class);
    target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    target.tvStockInfo = Utils.findRequiredViewAsType(source, R.id.tvStockInfo, "field 'tvStockInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsItemListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject any second unbind call.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tv_server = null;
    target.tv_pin = null;
    target.tv_hao = null;
    target.tv_linname = null;
    target.tv_num = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_tree = null;
    target.tv_special_needs = null;
    target.rL_button = null;
    target.rl_zhuandan = null;
    target.rl_quehuo = null;
    target.rl_logistics = null;
    target.tvStockInfo = null;
  }
}
