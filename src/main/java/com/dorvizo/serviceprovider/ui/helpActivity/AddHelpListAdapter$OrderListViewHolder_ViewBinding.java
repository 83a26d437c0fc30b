/*
 * Fills the three view fields of an AddHelpListAdapter row holder from its item view through
 * ButterKnife, and clears them again in unbind. Each lookup is required, so an item layout lacking
 * one of the ids fails as soon as the holder is built. unbind can run only once and throws
 * IllegalStateException on a second call.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddHelpListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private AddHelpListAdapter.OrderListViewHolder target;

  @UiThread
  public AddHelpListAdapter$OrderListViewHolder_ViewBinding(AddHelpListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The source is the inflated row, not a window, so lookups only see views inside that row.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHelpListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_detail = null;
    target.rl_centent = null;
  }
}
