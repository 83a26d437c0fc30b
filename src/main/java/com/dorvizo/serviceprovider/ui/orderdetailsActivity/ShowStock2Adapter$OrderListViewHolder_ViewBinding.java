/*
 * Binds the three text views of a ShowStock2Adapter.OrderListViewHolder to their views by id in
 * the constructor and clears them in unbind, which throws if it is called twice.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ShowStock2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ShowStock2Adapter.OrderListViewHolder target;

  public ShowStock2Adapter$OrderListViewHolder_ViewBinding(
      ShowStock2Adapter.OrderListViewHolder target, View source) {
    this.target = target;

    // et_content is looked up as a TextView, so the layout view with this id must be a TextView or
    // a subclass of it.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_channame = Utils.findRequiredViewAsType(source, R.id.tv_channame, "field 'tv_channame'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowStock2Adapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_name = null;
    target.tv_channame = null;
  }
}
