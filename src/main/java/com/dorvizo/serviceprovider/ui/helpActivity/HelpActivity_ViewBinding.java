/*
 * Connects HelpActivity's fields to its layout through ButterKnife, and sends taps on the back,
 * setting and ll_yinsi views to the activity's onClick, each through a debouncing listener.
 * Construction requires every id to be present in the layout. unbind clears the fields and
 * listeners, and throws IllegalStateException if the binding was already cleared.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view2131231008;

  private View view2131231009;

  private View view2131231066;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_title_setting is both a bound field and a click target. It is found once as a plain View,
    // cast to ImageView for the field, and also kept in a field of its own so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_setting, "field 'iv_title_setting' and method 'onClick'");
    // castView throws IllegalStateException if the view with this id is not an ImageView.
    target.iv_title_setting = Utils.castView(view, R.id.iv_title_setting, "field 'iv_title_setting'", ImageView.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onClick'");
    view2131231066 = view;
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
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_title_setting = null;
    target.rl_list = null;
    target.inc_empty = null;

    // Each click view is detached before its reference is dropped, so afterwards the activity
    // receives no clicks from these views.
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
  }
}
