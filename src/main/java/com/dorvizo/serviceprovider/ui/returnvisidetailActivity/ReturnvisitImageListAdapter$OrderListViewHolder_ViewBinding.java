/*
 * Binds the item holder's iv_image field to its view under the item view, and clears it again in
 * unbind, which may run only once.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ReturnvisitImageListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private ReturnvisitImageListAdapter.OrderListViewHolder target;

    @UiThread
    public ReturnvisitImageListAdapter$OrderListViewHolder_ViewBinding(ReturnvisitImageListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnvisitImageListAdapter.OrderListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
    }
}
