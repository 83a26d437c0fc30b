/*
 * Binds WinningBdMessageActivity's title, two lists, refresh layout, tab labels and empty view
 * from the layout. It routes clicks on both tab labels and the back button to the activity's
 * onClick through debouncing listeners. The views holding those listeners are kept in fields so
 * unbind can detach them after nulling the activity's fields. Every lookup is required, so a
 * layout missing any of these ids fails at binding time, and unbind may run only once.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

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

public class WinningBdMessageActivity_ViewBinding implements Unbinder {
  private WinningBdMessageActivity target;

  private View view2131231008;

  private View view2131231593;

  private View view2131231594;

  @UiThread
  public WinningBdMessageActivity_ViewBinding(WinningBdMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningBdMessageActivity_ViewBinding(final WinningBdMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.rv_home_page2 = Utils.findRequiredViewAsType(source, R.id.rv_home_page2, "field 'rv_home_page2'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    // The tab label is both a bound field and a click source, so it is looked up once, cast to
    // TextView, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_returnno, "field 'tv_returnno' and method 'onClick'");
    target.tv_returnno = Utils.castView(view, R.id.tv_returnno, "field 'tv_returnno'", TextView.class);
    view2131231593 = view;
    // The debouncing listener drops further clicks until it re-enables, so a rapid double tap on a
    // tab triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnyes, "field 'tv_returnyes' and method 'onClick'");
    target.tv_returnyes = Utils.castView(view, R.id.tv_returnyes, "field 'tv_returnyes'", TextView.class);
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inc_empty is kept as a plain View because only its visibility is changed.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    // The back button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131231008 = view;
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
    WinningBdMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.rv_home_page2 = null;
    target.swipToRefresh = null;
    target.tv_returnno = null;
    target.tv_returnyes = null;
    target.inc_empty = null;

    // Listeners are removed so the retained views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
