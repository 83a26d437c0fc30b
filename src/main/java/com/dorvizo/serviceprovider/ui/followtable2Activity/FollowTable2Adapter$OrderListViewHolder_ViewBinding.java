/*
 * Finds fourteen views inside one list row and assigns them to the row holder's fields, then sets
 * those fields back to null in unbind. Every lookup is required, so a row layout missing any of
 * these ids fails while the holder is being built rather than leaving a null field. No listeners
 * are set here; the adapter attaches them on each bind.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class FollowTable2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private FollowTable2Adapter.OrderListViewHolder target;

  /**
   * source is the row's root view, so ids are looked up only within that row and never in other
   * rows or the activity.
   */
  @UiThread
  public FollowTable2Adapter$OrderListViewHolder_ViewBinding(FollowTable2Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // Several fields named like spinners or edit fields are bound as plain TextView, so code using
    // them can rely only on TextView methods.
    target.nice_spinner_shoupin = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoupin, "field 'nice_spinner_shoupin'", TextView.class);
    target.nice_spinner_line = Utils.findRequiredViewAsType(source, R.id.nice_spinner_line, "field 'nice_spinner_line'", TextView.class);
    target.nice_shop = Utils.findRequiredViewAsType(source, R.id.nice_shop, "field 'nice_shop'", TextView.class);
    target.et_goodsxinghao = Utils.findRequiredViewAsType(source, R.id.et_goodsxinghao, "field 'et_goodsxinghao'", TextView.class);
    target.et_goodsdan = Utils.findRequiredViewAsType(source, R.id.et_goodsdan, "field 'et_goodsdan'", EditText.class);
    target.et_goodsshinum = Utils.findRequiredViewAsType(source, R.id.et_goodsshinum, "field 'et_goodsshinum'", EditText.class);
    target.et_goodsdanprice = Utils.findRequiredViewAsType(source, R.id.et_goodsdanprice, "field 'et_goodsdanprice'", EditText.class);
    target.et_goodsallprice = Utils.findRequiredViewAsType(source, R.id.et_goodsallprice, "field 'et_goodsallprice'", TextView.class);
    target.et_goodsjishu = Utils.findRequiredViewAsType(source, R.id.et_goodsjishu, "field 'et_goodsjishu'", EditText.class);
    target.et_goodspihao = Utils.findRequiredViewAsType(source, R.id.et_goodspihao, "field 'et_goodspihao'", EditText.class);
    target.et_goodbeizhu = Utils.findRequiredViewAsType(source, R.id.et_goodbeizhu, "field 'et_goodbeizhu'", EditText.class);
    target.et_xulie = Utils.findRequiredViewAsType(source, R.id.et_xulie, "field 'et_xulie'", EditText.class);
    target.rl_dele = Utils.findRequiredViewAsType(source, R.id.rl_dele, "field 'rl_dele'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTable2Adapter.OrderListViewHolder target = this.target;
    // Once target is null, a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared, because this binder never attached any listener that
    // would need removing.
    target.iv_delete = null;
    target.nice_spinner_shoupin = null;
    target.nice_spinner_line = null;
    target.nice_shop = null;
    target.et_goodsxinghao = null;
    target.et_goodsdan = null;
    target.et_goodsshinum = null;
    target.et_goodsdanprice = null;
    target.et_goodsallprice = null;
    target.et_goodsjishu = null;
    target.et_goodspihao = null;
    target.et_goodbeizhu = null;
    target.et_xulie = null;
    target.rl_dele = null;
  }
}
