/*
 * Fills the list-1 row holder's fields with the row container and three TextViews found in the
 * inflated row. It is created by ButterKnife.bind in the holder's constructor, so every field is
 * set before the adapter binds data. unbind nulls each field and throws IllegalStateException if
 * it is called twice.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class WinningbidMessageListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private WinningbidMessageListAdapter.OrderListViewHolder target;

  public WinningbidMessageListAdapter$OrderListViewHolder_ViewBinding(WinningbidMessageListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain each id with the stated type, or the lookup fails with an error
    // naming the field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_pin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tv_pin'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    WinningbidMessageListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.rl_content = null;
    target.tv_type = null;
    target.tv_pin = null;
    target.tv_line = null;
  }
}
