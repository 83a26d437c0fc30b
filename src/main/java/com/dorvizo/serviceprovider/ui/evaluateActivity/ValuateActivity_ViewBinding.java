/*
 * Connects ValuateActivity's annotated fields and its onClick method to the layout. The
 * constructor looks up the title text, the recycler view and the refresh layout. It routes taps on
 * the back button and on the title setting icon to target.onClick through debouncing listeners.
 * unbind clears the same fields and listeners, and the two stored View fields are kept so it can
 * detach them.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ValuateActivity_ViewBinding implements Unbinder {
  private ValuateActivity target;

  private View view2131231008;

  private View view2131231009;

  @UiThread
  public ValuateActivity_ViewBinding(ValuateActivity target) {
    // Binding against the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuateActivity_ViewBinding(final ValuateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    // This view is required: a layout without this id makes findRequiredView throw, and the
    // message names the method.
    view = Utils.findRequiredView(source, R.id.ib_title_left, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuateActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.swipToRefresh = null;

    // Detaching the listeners stops taps from reaching an activity that has been unbound.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
