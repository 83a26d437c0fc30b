/*
 * Fills the four view fields of a healthList2Adapter row holder from its item view and clears them
 * on unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class healthList2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthList2Adapter.OrderListViewHolder target;

  @UiThread
  public healthList2Adapter$OrderListViewHolder_ViewBinding(healthList2Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id. rl_centent2 must be a
    // LinearLayout.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.rl_centent2 = Utils.findRequiredViewAsType(source, R.id.rl_centent2, "field 'rl_centent2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    healthList2Adapter.OrderListViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_num = null;
    target.tv_guige = null;
    target.rl_centent2 = null;
  }
}
