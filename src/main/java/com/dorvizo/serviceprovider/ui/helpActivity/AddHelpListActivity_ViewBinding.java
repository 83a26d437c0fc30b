/*
 * Binds AddHelpListActivity's title, list and empty-placeholder fields by id through ButterKnife,
 * and routes taps on the back view to the activity's onClick through a debouncing listener. unbind
 * clears those fields and the listener; calling it a second time throws IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddHelpListActivity_ViewBinding implements Unbinder {
  private AddHelpListActivity target;

  private View view2131231008;

  @UiThread
  public AddHelpListActivity_ViewBinding(AddHelpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpListActivity_ViewBinding(final AddHelpListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    // inc_empty is declared as a plain View, so no type check is made here, and any view with that
    // id is accepted.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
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
    AddHelpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;

    // Dropping the listener as well as the field stops the back view from keeping the activity
    // reachable after unbind.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
