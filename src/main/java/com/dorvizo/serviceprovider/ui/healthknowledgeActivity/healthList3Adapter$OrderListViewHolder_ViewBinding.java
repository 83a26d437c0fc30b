/*
 * Binds the two views that an OrderListViewHolder of healthList3Adapter reads. The constructor
 * finds tv_docname and rl_centent in the row view and stores them in the holder, and unbind clears
 * them again.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class healthList3Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthList3Adapter.OrderListViewHolder target;

  public healthList3Adapter$OrderListViewHolder_ViewBinding(
      healthList3Adapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    healthList3Adapter.OrderListViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}
