/*
 * Butter Knife binder for ReturnvisitFrag1ment. It fills the refresh layout, the list and the
 * empty view from the fragment's view tree, and nulls them again on unbind.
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

public class ReturnvisitFrag1ment_ViewBinding implements Unbinder {
  private ReturnvisitFrag1ment target;

  @UiThread
  public ReturnvisitFrag1ment_ViewBinding(ReturnvisitFrag1ment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout, so all three ids must exist
    // in layout_framgent_returnvisit.
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnvisitFrag1ment target = this.target;
    // unbind can run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipToRefresh = null;
    target.rvHomePage = null;
    target.inc_empty = null;
  }
}
