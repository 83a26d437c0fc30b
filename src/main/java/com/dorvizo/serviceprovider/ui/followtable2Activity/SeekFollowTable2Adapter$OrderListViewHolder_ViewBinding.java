/*
 * Fills the twelve view fields of one SeekFollowTable2Adapter row holder from the inflated row
 * view, and clears them again on unbind. The holder's constructor triggers this binding through
 * ButterKnife.bind, so every field is set before onBindViewHolder writes to it. No click listeners
 * are attached here.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SeekFollowTable2Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SeekFollowTable2Adapter.OrderListViewHolder target;

  @UiThread
  public SeekFollowTable2Adapter$OrderListViewHolder_ViewBinding(SeekFollowTable2Adapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Lookups are limited to the row view passed as source, so each holder gets its own row's
    // widgets. A row layout that lacks any of these ids makes the lookup throw while the holder is
    // being created.
    target.nice_spinner_shoupin = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoupin, "field 'nice_spinner_shoupin'", TextView.class);
    target.nice_shop = Utils.findRequiredViewAsType(source, R.id.nice_shop, "field 'nice_shop'", TextView.class);
    target.nice_spinner_line = Utils.findRequiredViewAsType(source, R.id.nice_spinner_line, "field 'nice_spinner_line'", TextView.class);
    target.et_goodsxinghao = Utils.findRequiredViewAsType(source, R.id.et_goodsxinghao, "field 'et_goodsxinghao'", EditText.class);
    target.et_goodsdan = Utils.findRequiredViewAsType(source, R.id.et_goodsdan, "field 'et_goodsdan'", EditText.class);
    target.et_goodsshinum = Utils.findRequiredViewAsType(source, R.id.et_goodsshinum, "field 'et_goodsshinum'", EditText.class);
    target.et_goodsdanprice = Utils.findRequiredViewAsType(source, R.id.et_goodsdanprice, "field 'et_goodsdanprice'", EditText.class);
    // Unlike the other et_ fields, this one is requested as a TextView, so the total may be a
    // plain TextView in the layout. The holder's field type must match the requested type.
    target.et_goodsallprice = Utils.findRequiredViewAsType(source, R.id.et_goodsallprice, "field 'et_goodsallprice'", TextView.class);
    target.et_goodsjishu = Utils.findRequiredViewAsType(source, R.id.et_goodsjishu, "field 'et_goodsjishu'", EditText.class);
    target.et_goodspihao = Utils.findRequiredViewAsType(source, R.id.et_goodspihao, "field 'et_goodspihao'", EditText.class);
    target.et_goodbeizhu = Utils.findRequiredViewAsType(source, R.id.et_goodbeizhu, "field 'et_goodbeizhu'", EditText.class);
    target.et_xulie = Utils.findRequiredViewAsType(source, R.id.et_xulie, "field 'et_xulie'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekFollowTable2Adapter.OrderListViewHolder target = this.target;
    // Throws on a second call, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the row widgets themselves are left as they are.
    target.nice_spinner_shoupin = null;
    target.nice_shop = null;
    target.nice_spinner_line = null;
    target.et_goodsxinghao = null;
    target.et_goodsdan = null;
    target.et_goodsshinum = null;
    target.et_goodsdanprice = null;
    target.et_goodsallprice = null;
    target.et_goodsjishu = null;
    target.et_goodspihao = null;
    target.et_goodbeizhu = null;
    target.et_xulie = null;
  }
}
