/*
 * Fills the six row views of an OrderListViewHolder from an inflated row layout and clears them
 * again on unbind.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class MyreleaseListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private MyreleaseListAdapter.OrderListViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the stated class. A missing or
   * mismatched view throws with the field name in the message, so the row layout must contain all
   * six ids.
   */
  public MyreleaseListAdapter$OrderListViewHolder_ViewBinding(MyreleaseListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_editex = Utils.findRequiredViewAsType(source, R.id.tv_editex, "field 'tv_editex'", TextView.class);
  }

  @Override
  public void unbind() {
    MyreleaseListAdapter.OrderListViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target; the field references are
    // therefore cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_delete = null;
    target.tv_editex = null;
  }
}
