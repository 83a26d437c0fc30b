/*
 * Wires the two views of a home grid item holder: the constructor finds each view by id in the
 * inflated item and assigns it, and unbind() nulls those fields.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class Home3Adapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private Home3Adapter.OrderGoodsViewHolder target;

  public Home3Adapter$OrderGoodsViewHolder_ViewBinding(Home3Adapter.OrderGoodsViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rl_titile = Utils.findRequiredViewAsType(source, R.id.rl_titile, "field 'rl_titile'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Home3Adapter.OrderGoodsViewHolder target = this.target;
    // Because target is cleared on the first unbind, a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rl_titile = null;
  }
}
