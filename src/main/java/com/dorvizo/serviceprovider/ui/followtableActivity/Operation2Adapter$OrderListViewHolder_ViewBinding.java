/*
 * Binds the row views of an Operation2Adapter.OrderListViewHolder: the constructor finds each view
 * by id in the inflated row and stores it in the holder's field, and unbind clears those fields
 * again; each binding can be unbound once.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class Operation2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private Operation2Adapter.OrderListViewHolder target;

  public Operation2Adapter$OrderListViewHolder_ViewBinding(Operation2Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks that id or the view has
    // another type, so item_operation2 must contain all seven views.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.nice_spinner_shouma = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    target.nice_spinner_shouchan = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouchan, "field 'nice_spinner_shouchan'", TextView.class);
    target.nice_spinner_shouhao = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouhao, "field 'nice_spinner_shouhao'", TextView.class);
    target.rl_dele = Utils.findRequiredViewAsType(source, R.id.rl_dele, "field 'rl_dele'", RelativeLayout.class);
    target.tv_enum = Utils.findRequiredViewAsType(source, R.id.tv_enum, "field 'tv_enum'", EditText.class);
    target.tv_gui2 = Utils.findRequiredViewAsType(source, R.id.tv_gui2, "field 'tv_gui2'", TextView.class);
  }

  @Override
  public void unbind() {
    Operation2Adapter.OrderListViewHolder target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so the binding
    // keeps no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.nice_spinner_shouma = null;
    target.nice_spinner_shouchan = null;
    target.nice_spinner_shouhao = null;
    target.rl_dele = null;
    target.tv_enum = null;
    target.tv_gui2 = null;
  }
}
