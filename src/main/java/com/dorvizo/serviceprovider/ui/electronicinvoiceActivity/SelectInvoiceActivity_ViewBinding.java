/*
 * Connects SelectInvoiceActivity's annotated fields and its onClick method to views in the layout.
 * The constructor looks up the title text, the right-hand title text and the recycler view. It
 * routes taps on the right-hand text and on the back button to target.onClick through debouncing
 * listeners. unbind undoes each of these steps, and the two stored View fields are kept so it can
 * detach those listeners.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SelectInvoiceActivity_ViewBinding implements Unbinder {
  private SelectInvoiceActivity target;

  private View view2131231659;

  private View view2131231008;

  @UiThread
  public SelectInvoiceActivity_ViewBinding(SelectInvoiceActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInvoiceActivity_ViewBinding(final SelectInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // broken layout fails at bind time rather than later.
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
    view = Utils.findRequiredView(source, R.id.ib_title_left, "method 'onClick'");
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
    SelectInvoiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.mRecyclerView = null;

    // The listeners are detached before the references are dropped, so these views no longer call
    // back into the activity.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
