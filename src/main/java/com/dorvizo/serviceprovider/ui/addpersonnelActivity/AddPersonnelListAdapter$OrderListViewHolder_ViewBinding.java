/*
 * Fills the nine annotated view fields of AddPersonnelListAdapter.OrderListViewHolder from one
 * item view and clears them again in unbind. Every lookup is required. If the item layout lacks
 * one of the ids, or the view found has a different type, the constructor throws, and the quoted
 * field name goes into the message. Unlike the activity binding, this class attaches no listeners.
 * The adapter sets the row click itself in onBindViewHolder, so this class only deals with field
 * references.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.CircleImageView;

public class AddPersonnelListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private AddPersonnelListAdapter.OrderListViewHolder target;

    @UiThread
    public AddPersonnelListAdapter$OrderListViewHolder_ViewBinding(
            AddPersonnelListAdapter.OrderListViewHolder target,
            View source) {
        this.target = target;

        target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics,
                "field 'rl_logistics'", RelativeLayout.class);
        // The view with this id must be a CircleImageView, because the adapter passes it to the
        // image loader as that type.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image,
                "field 'iv_image'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tv_name'", TextView.class);
        target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six,
                "field 'tv_six'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex,
                "field 'tv_sex'", TextView.class);
        target.tv_jingyan = Utils.findRequiredViewAsType(source, R.id.tv_jingyan,
                "field 'tv_jingyan'", TextView.class);
        target.tv_bumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen,
                "field 'tv_bumen'", TextView.class);
        target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye,
                "field 'tv_zhuanye'", TextView.class);
        target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli,
                "field 'tv_xueli'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version so the holder's fields are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddPersonnelListAdapter.OrderListViewHolder target = this.target;
        // target is set to null just after this check, so a repeated call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_logistics = null;
        target.iv_image = null;
        target.tv_name = null;
        target.tv_six = null;
        target.tv_sex = null;
        target.tv_jingyan = null;
        target.tv_bumen = null;
        target.tv_zhuanye = null;
        target.tv_xueli = null;
    }
}
