/*
 * Butter Knife binder for ReturnvisitFragment. It assigns the refresh layout, the list and the
 * empty view from the fragment's view tree, and nulls them on unbind.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnvisitFragment_ViewBinding implements Unbinder {
  private ReturnvisitFragment target;

  @UiThread
  public ReturnvisitFragment_ViewBinding(ReturnvisitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field description if the id is missing or the view
    // has another type.
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnvisitFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipToRefresh = null;
    target.rvHomePage = null;
    target.inc_empty = null;
  }
}
