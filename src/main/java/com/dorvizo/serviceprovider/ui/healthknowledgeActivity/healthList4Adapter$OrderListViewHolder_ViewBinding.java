/*
 * Binds the four views an OrderListViewHolder of healthList4Adapter holds. The constructor finds
 * tv_docname, tv_num, tv_guige and rl_centent2 in the row view and stores them in the holder, and
 * unbind sets them back to null.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class healthList4Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthList4Adapter.OrderListViewHolder target;

  public healthList4Adapter$OrderListViewHolder_ViewBinding(
      healthList4Adapter.OrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if a view is missing from the row or has another type.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.rl_centent2 = Utils.findRequiredViewAsType(source, R.id.rl_centent2, "field 'rl_centent2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    healthList4Adapter.OrderListViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_num = null;
    target.tv_guige = null;
    target.rl_centent2 = null;
  }
}
