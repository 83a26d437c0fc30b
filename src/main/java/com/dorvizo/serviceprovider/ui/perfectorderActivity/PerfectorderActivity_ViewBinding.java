/*
 * Connects PerfectorderActivity's annotated fields and its back-button handler to views found
 * under a root view, and undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if its id is missing, and the message names
 * the field or method involved.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class PerfectorderActivity_ViewBinding implements Unbinder {
  private PerfectorderActivity target;

  private View view2131231008;

  @UiThread
  public PerfectorderActivity_ViewBinding(PerfectorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectorderActivity_ViewBinding(final PerfectorderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back-button view is kept in a field so unbind can remove its listener later.
    view2131231008 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectorderActivity target = this.target;
    // unbind clears target, so a second call hits this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.inc_empty = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
