/*
 * Connects OrderListFragment's refresh layout, recycler view and empty-state view to the views of
 * an inflated layout. A required view that is missing makes binding fail, and unbind clears the
 * fields again.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Unbinding twice is refused, so a second call throws instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipToRefresh = null;
    target.rvHomePage = null;
    target.inc_empty = null;
  }
}
