/*
 * Connects ShowStockUpActivity's bound fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up the title, the right title text and the list. It
 * routes taps on the right text and on back_layout to the activity's onClick through debouncing
 * listeners. Each clickable view is kept in a field so unbind can remove its listener.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ShowStockUpActivity_ViewBinding implements Unbinder {
  private ShowStockUpActivity target;

  private View view2131231659;

  private View view2131231008;

  @UiThread
  public ShowStockUpActivity_ViewBinding(ShowStockUpActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStockUpActivity_ViewBinding(final ShowStockUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click target; the description names both so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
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
    ShowStockUpActivity target = this.target;
    // Unbinding works only once, and a second call throws instead of clearing already-null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the activity, not just the fields.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
