/*
 * Binds the eight views of one return-visit list row to the fields of a
 * ReturnvisitlListAdapter.OrderListViewHolder, and clears them again on unbind.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.CircleImageView;

public class ReturnvisitlListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private ReturnvisitlListAdapter.OrderListViewHolder target;

    /**
     * Each lookup is by id under the row's root view. Utils.findRequiredViewAsType throws when the
     * id is absent or the view has another type, so a layout without one of these ids fails here,
     * when the holder is created.
     */
    public ReturnvisitlListAdapter$OrderListViewHolder_ViewBinding(ReturnvisitlListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_bumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tv_bumen'", TextView.class);
        target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturnvisitlListAdapter.OrderListViewHolder target = this.target;
        // A second unbind() fails fast rather than nulling fields of a holder it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the row's views.
        target.rl_logistics = null;
        target.tv_phone = null;
        target.iv_image = null;
        target.tv_name = null;
        target.tv_six = null;
        target.tv_sex = null;
        target.tv_bumen = null;
        target.tv_zhuanye = null;
    }
}
