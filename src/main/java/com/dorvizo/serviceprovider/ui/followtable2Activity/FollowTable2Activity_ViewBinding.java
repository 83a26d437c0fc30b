/*
 * Binds the activity's title, list, two total-price views and add button to its fields, and sends
 * clicks on three views to its single onClick method. The two-argument constructor does the work,
 * and the one-argument form searches the window's decor view. Clicks go through debouncing
 * listeners. The clickable views are kept in fields only so unbind can detach their listeners.
 * unbind may run once, and a second call throws.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class FollowTable2Activity_ViewBinding implements Unbinder {
  private FollowTable2Activity target;

  private View ivAddView;

  /**
   * This view has no field on the activity; it is kept only so unbind can clear its click
   * listener.
   */
  private View unnamedView;

  private View tvDownView;

  @UiThread
  public FollowTable2Activity_ViewBinding(FollowTable2Activity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowTable2Activity_ViewBinding(final FollowTable2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // All three listeners call the same target.onClick, so the activity has to tell taps apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_allprice2 = Utils.findRequiredViewAsType(source, R.id.tv_allprice2, "field 'tv_allprice2'", TextView.class);
    view = Utils.findRequiredView(source, 2131231008, "method 'onClick'");
    unnamedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTable2Activity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.iv_add = null;
    target.tv_allprice = null;
    target.tv_allprice2 = null;

    // Removing the listeners drops the inner classes' references to the activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    unnamedView.setOnClickListener(null);
    unnamedView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
