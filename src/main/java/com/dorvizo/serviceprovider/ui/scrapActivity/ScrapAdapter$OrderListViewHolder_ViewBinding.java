/*
 * Connects the nine view fields of a scrap list row holder to the views in its inflated layout,
 * and later releases them. The constructor runs once per holder and fills each field by resource
 * id. unbind nulls the same fields and may be called at most once per binding.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ScrapAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so that a second unbind can be detected.
   */
  private ScrapAdapter.OrderListViewHolder target;

  public ScrapAdapter$OrderListViewHolder_ViewBinding(ScrapAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or the view is not of the
    // named class; the quoted string names the field in that error.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.cb_cek1 = Utils.findRequiredViewAsType(source, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    target.cb_cek2 = Utils.findRequiredViewAsType(source, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    target.et_popnum = Utils.findRequiredViewAsType(source, R.id.et_popnum, "field 'et_popnum'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_dele = Utils.findRequiredViewAsType(source, R.id.rl_dele, "field 'rl_dele'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScrapAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.tv_postnum = null;
    target.tv_code = null;
    target.et_popnum = null;
    target.et_yizhu = null;
    target.recyclerView = null;
    target.rl_dele = null;
  }
}
