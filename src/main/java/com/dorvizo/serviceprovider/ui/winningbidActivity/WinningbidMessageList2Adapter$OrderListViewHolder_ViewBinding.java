/*
 * Fills the list-2 row holder's fields with the row container and four TextViews found in the
 * inflated row. This runs from ButterKnife.bind in the holder's constructor, so the fields are set
 * before onBindViewHolder touches them. unbind nulls every field and throws if it is called a
 * second time.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class WinningbidMessageList2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private WinningbidMessageList2Adapter.OrderListViewHolder target;

  public WinningbidMessageList2Adapter$OrderListViewHolder_ViewBinding(WinningbidMessageList2Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain each id with the stated type, or the lookup fails with an error
    // naming the field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_pin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tv_pin'", TextView.class);
    target.tv_dutype = Utils.findRequiredViewAsType(source, R.id.tv_dutype, "field 'tv_dutype'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    WinningbidMessageList2Adapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind stops at the check above.
    this.target = null;

    target.rl_content = null;
    target.tv_type = null;
    target.tv_pin = null;
    target.tv_dutype = null;
    target.tv_time = null;
  }
}
