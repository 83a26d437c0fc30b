/*
 * Fills the five view fields of an adapter row holder from the row's view and clears them again in
 * unbind. The OrderListViewHolder constructor triggers it through ButterKnife.bind.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.RoundImageView;

public class platformactivitiesListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private platformactivitiesListAdapter.OrderListViewHolder target;

  @UiThread
  public platformactivitiesListAdapter$OrderListViewHolder_ViewBinding(
      platformactivitiesListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // The source is the inflated item_platform row. Each lookup throws if that row lacks the id or
    // the view has another type.
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    platformactivitiesListAdapter.OrderListViewHolder target = this.target;
    // target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.tv_detail = null;
    target.tv_date = null;
    target.rl_centent = null;
    target.iv_image = null;
  }
}
