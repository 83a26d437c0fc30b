/*
 * Wires an OrderListViewHolder to its row layout. The constructor looks up the four required views
 * in the row and assigns them to the holder's fields, and ButterKnife fails the bind if any id is
 * absent. unbind clears those fields and may run only once, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class CommentListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private CommentListAdapter.OrderListViewHolder target;

    public CommentListAdapter$OrderListViewHolder_ViewBinding(CommentListAdapter.OrderListViewHolder target, View source) {
        this.target = target;

        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local first so its fields can still be cleared after this.target is
        // set to null.
        CommentListAdapter.OrderListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_name2 = null;
    }
}
