/*
 * Fills the nine widget fields of a SeekScrapAdapter row holder from its item view and sets them
 * back to null on unbind. Every lookup is required, so building the holder fails if the row layout
 * is missing any of these ids or holds a view of another type there. No listeners are set here,
 * because the adapter attaches the image click handlers itself when it binds a row.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SeekScrapAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private SeekScrapAdapter.OrderListViewHolder target;

  public SeekScrapAdapter$OrderListViewHolder_ViewBinding(SeekScrapAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The two check boxes are bound separately, and the adapter checks exactly one of them for
    // each row.
    target.cb_cek1 = Utils.findRequiredViewAsType(source, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    target.cb_cek2 = Utils.findRequiredViewAsType(source, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    target.et_popnum = Utils.findRequiredViewAsType(source, R.id.et_popnum, "field 'et_popnum'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeekScrapAdapter.OrderListViewHolder target = this.target;
    // The stored target is cleared first, so a second call to unbind throws rather than quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.tv_postnum = null;
    target.tv_code = null;
    target.et_popnum = null;
    target.et_yizhu = null;
    target.iv_image2 = null;
    target.iv_image1 = null;
    target.iv_image3 = null;
  }
}
