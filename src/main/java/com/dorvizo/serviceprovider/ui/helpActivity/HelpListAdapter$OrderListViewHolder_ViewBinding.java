/*
 * Wires the two views of a help-list row holder: the constructor finds each view by id in the
 * inflated row and stores it on the holder, and unbind() clears those fields again.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class HelpListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private HelpListAdapter.OrderListViewHolder target;

  public HelpListAdapter$OrderListViewHolder_ViewBinding(HelpListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpListAdapter.OrderListViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}
