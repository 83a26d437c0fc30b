/*
 * Connects each view field of an OrderDetailsListAdapter.OrderListViewHolder to the matching child
 * of an inflated item view, and later disconnects them. The constructor does every lookup at once
 * against the source view. unbind reverses this by clearing the same nineteen fields.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind may succeed only
 * once per binding.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class OrderDetailsListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderDetailsListAdapter.OrderListViewHolder target;

  public OrderDetailsListAdapter$OrderListViewHolder_ViewBinding(
      OrderDetailsListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the child by id under source and casts it to the given class.
    // ButterKnife's required lookup throws when the id is absent or the view has another type, and
    // the quoted text names the field in that error. So item_orderdetail must contain all nineteen
    // ids.
    target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    target.rl_zhuandan = Utils.findRequiredViewAsType(source, R.id.rl_zhuandan, "field 'rl_zhuandan'", RelativeLayout.class);
    target.rl_quehuo = Utils.findRequiredViewAsType(source, R.id.rl_quehuo, "field 'rl_quehuo'", RelativeLayout.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_patid = Utils.findRequiredViewAsType(source, R.id.tv_patid, "field 'tv_patid'", TextView.class);
    target.tv_pattime = Utils.findRequiredViewAsType(source, R.id.tv_pattime, "field 'tv_pattime'", TextView.class);
    target.tv_patshouname = Utils.findRequiredViewAsType(source, R.id.tv_patshouname, "field 'tv_patshouname'", TextView.class);
    target.tv_patphone = Utils.findRequiredViewAsType(source, R.id.tv_patphone, "field 'tv_patphone'", TextView.class);
    target.tv_patbad = Utils.findRequiredViewAsType(source, R.id.tv_patbad, "field 'tv_patbad'", TextView.class);
    target.tv_pattype = Utils.findRequiredViewAsType(source, R.id.tv_pattype, "field 'tv_pattype'", TextView.class);
    target.tv_patzhen = Utils.findRequiredViewAsType(source, R.id.tv_patzhen, "field 'tv_patzhen'", TextView.class);
    target.tv_hos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tv_hos'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.tv_postname = Utils.findRequiredViewAsType(source, R.id.tv_postname, "field 'tv_postname'", TextView.class);
    target.ll_hospa = Utils.findRequiredViewAsType(source, R.id.ll_hospa, "field 'll_hospa'", LinearLayout.class);
    target.ll_pater = Utils.findRequiredViewAsType(source, R.id.ll_pater, "field 'll_pater'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsListAdapter.OrderListViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the views, so a holder must be bound
    // again before its fields are used.
    target.rl_logistics = null;
    target.rv_home_page = null;
    target.rl_zhuandan = null;
    target.rl_quehuo = null;
    target.tv_name2 = null;
    target.tv_patname = null;
    target.tv_patid = null;
    target.tv_pattime = null;
    target.tv_patshouname = null;
    target.tv_patphone = null;
    target.tv_patbad = null;
    target.tv_pattype = null;
    target.tv_patzhen = null;
    target.tv_hos = null;
    target.tv_docname = null;
    target.tv_depname = null;
    target.tv_postname = null;
    target.ll_hospa = null;
    target.ll_pater = null;
  }
}
