/*
 * Finds the sixteen views of an OperationAdapter row holder in the row view and stores them in the
 * holder's fields, then nulls them all in unbind. Each lookup needs the id to be in the row layout
 * with the stated widget type. If the layout drops or retypes one of these ids, creating the
 * holder fails, rather than onBindViewHolder failing later.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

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

public class OperationAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OperationAdapter.OrderListViewHolder target;

  @UiThread
  public OperationAdapter$OrderListViewHolder_ViewBinding(
      OperationAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view can't be cast to the given class, and the
    // error message carries the quoted field name.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.nice_spinner_shouma = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    target.nice_spinner_shoupin = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoupin, "field 'nice_spinner_shoupin'", TextView.class);
    target.nice_spinner_shouchan = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouchan, "field 'nice_spinner_shouchan'", TextView.class);
    target.nice_spinner_shougong = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shougong, "field 'nice_spinner_shougong'", TextView.class);
    target.nice_spinner_shouhao = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouhao, "field 'nice_spinner_shouhao'", TextView.class);
    target.nice_spinner_goods = Utils.findRequiredViewAsType(source, R.id.nice_spinner_goods, "field 'nice_spinner_goods'", TextView.class);
    // tv_patname is bound as an EditText and tv_enum as a TextView. Both can take the text
    // watchers the adapter attaches, because addTextChangedListener is defined on TextView.
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    target.rl_dele = Utils.findRequiredViewAsType(source, R.id.rl_dele, "field 'rl_dele'", RelativeLayout.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.rl_gong = Utils.findRequiredViewAsType(source, R.id.rl_gong, "field 'rl_gong'", RelativeLayout.class);
    target.rl_hao = Utils.findRequiredViewAsType(source, R.id.rl_hao, "field 'rl_hao'", RelativeLayout.class);
    target.tv_enum = Utils.findRequiredViewAsType(source, R.id.tv_enum, "field 'tv_enum'", TextView.class);
    target.iv_deletename = Utils.findRequiredViewAsType(source, R.id.iv_deletename, "field 'iv_deletename'", ImageView.class);
    target.iv_deletename2 = Utils.findRequiredViewAsType(source, R.id.iv_deletename2, "field 'iv_deletename2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws here rather than running again on a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.iv_delete = null;
    target.nice_spinner_shouma = null;
    target.nice_spinner_shoupin = null;
    target.nice_spinner_shouchan = null;
    target.nice_spinner_shougong = null;
    target.nice_spinner_shouhao = null;
    target.nice_spinner_goods = null;
    target.tv_patname = null;
    target.rl_dele = null;
    target.rl_num = null;
    target.rl_goods = null;
    target.rl_gong = null;
    target.rl_hao = null;
    target.tv_enum = null;
    target.iv_deletename = null;
    target.iv_deletename2 = null;
  }
}
