/*
 * Fills the four text view fields of a WalletAdapter row holder from the row's view, and clears
 * them again on unbind. No click handlers are bound here, so unbind only nulls fields. A second
 * unbind throws, because the first one sets target to null.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class WalletAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.OrderGoodsViewHolder target;

  @UiThread
  public WalletAdapter$OrderGoodsViewHolder_ViewBinding(WalletAdapter.OrderGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found in the row view or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.OrderGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_type = null;
  }
}
