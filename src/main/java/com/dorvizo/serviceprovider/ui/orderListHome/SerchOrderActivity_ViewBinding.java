/*
 * Binds SerchOrderActivity's title text and pager to its views and sends clicks on the tvbtn
 * button to the activity's onClick. The one-argument constructor binds against the window's decor
 * view. unbind clears the fields and removes the click listener.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SerchOrderActivity_ViewBinding implements Unbinder {
  private SerchOrderActivity target;

  /**
   * Holds the button that got the click listener, so unbind can remove that listener later.
   */
  private View view2131231008;

  public SerchOrderActivity_ViewBinding(SerchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SerchOrderActivity_ViewBinding(final SerchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv_logestic = Utils.findRequiredViewAsType(source, R.id.rv_logestic, "field 'rv_logestic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvbtn, "method 'onClick'");
    view2131231008 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SerchOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws rather than running twice.
    this.target = null;

    target.tvTitle = null;
    target.rv_logestic = null;

    // Removing the listener stops it from keeping a reference to the activity after unbinding.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
