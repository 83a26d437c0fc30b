/*
 * Butter Knife binder for ReturnVisitActivity. The constructor finds each required view under a
 * root, stores it in the activity's fields, and routes clicks on the two tab labels and the back
 * button to the activity's onClick. The clickable views are kept so that unbind can detach their
 * listeners and drop every reference, and unbind may run only once.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ReturnVisitActivity_ViewBinding implements Unbinder {
  private ReturnVisitActivity target;

  /**
   * The numeric field names hold the views that got click listeners, so unbind can reach them
   * after the activity fields are nulled.
   */
  private View view2131231593;

  private View view2131231594;

  private View view2131231008;

  @UiThread
  public ReturnVisitActivity_ViewBinding(ReturnVisitActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnVisitActivity_ViewBinding(final ReturnVisitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_returnno, "field 'tv_returnno' and method 'onClick'");
    target.tv_returnno = Utils.castView(view, R.id.tv_returnno, "field 'tv_returnno'", TextView.class);
    view2131231593 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so one
    // tap triggers at most one onClick.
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
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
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
    ReturnVisitActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_returnno = null;
    target.tv_returnyes = null;
    target.myViewPager = null;

    // Clearing the listeners releases the anonymous classes, which capture the activity.
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
