/*
 * Fills the six view fields of a message row holder from its item view by id, and throws if any
 * view is missing or has the wrong type. ButterKnife.bind in the holder finds this class from the
 * holder's binary name plus _ViewBinding, which is why the name contains "$". unbind nulls the
 * fields and can run only once.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.CircleImageView;

public class MessageListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.OrderListViewHolder target;

  public MessageListAdapter$OrderListViewHolder_ViewBinding(MessageListAdapter.OrderListViewHolder target,
      View source) {
    // The target is kept so unbind can clear its fields; once it is set to null, the binding is
    // spent.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.iv_useriamge = Utils.findRequiredViewAsType(source, R.id.iv_useriamge, "field 'iv_useriamge'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.OrderListViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_message = null;
    target.iv_useriamge = null;
    target.tv_name = null;
    target.tv_name2 = null;
    target.tv_content = null;
  }
}
