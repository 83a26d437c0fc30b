/*
 * Fills the three view fields of an OrderListViewHolder from its row view and clears them again in
 * unbind. Each lookup needs the id to exist in the row layout and the view to match the declared
 * type, and otherwise throws with the field name in the message. No click handlers are set here;
 * the adapter's onBindViewHolder attaches them.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class PerfectorderAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private PerfectorderAdapter.OrderListViewHolder target;

  @UiThread
  public PerfectorderAdapter$OrderListViewHolder_ViewBinding(PerfectorderAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectorderAdapter.OrderListViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_name = null;
    target.rl_title = null;
  }
}
