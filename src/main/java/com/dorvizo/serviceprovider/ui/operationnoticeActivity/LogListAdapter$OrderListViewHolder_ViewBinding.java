/*
 * Finds the single text view of a LogListAdapter row holder in its row view and stores it in the
 * holder's iv_image field, then nulls it on unbind. The constructor must run before the adapter
 * writes to iv_image, and unbind may run only once.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class LogListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private LogListAdapter.OrderListViewHolder target;

  @UiThread
  public LogListAdapter$OrderListViewHolder_ViewBinding(LogListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws here instead of running again on a holder whose field is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
