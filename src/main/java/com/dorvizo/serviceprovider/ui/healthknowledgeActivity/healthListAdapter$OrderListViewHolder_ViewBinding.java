/*
 * Binds the two views an OrderListViewHolder of healthListAdapter uses. The constructor finds
 * tv_docname and rl_centent in the row view and stores them in the holder, and unbind nulls them
 * so the holder no longer refers to the views.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class healthListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthListAdapter.OrderListViewHolder target;

  public healthListAdapter$OrderListViewHolder_ViewBinding(
      healthListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    healthListAdapter.OrderListViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}
