/*
 * Binds ImageViewActivity's view fields to their layout ids and sends clicks on the right title
 * text and the back button to the activity's onClick. unbind undoes all of this. Both click
 * handlers are DebouncingOnClickListener instances, and the two clicked views are kept in fields
 * so unbind can remove their listeners.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

/**
 * Keeps the target activity and the two clickable views from construction until unbind.
 */
public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  private View view2131231659;

  private View view2131231008;

  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // Searches for views from the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", RelativeLayout.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    // tv_title_text_right is both a bound field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    target.llBeiHuoInfo = Utils.findRequiredViewAsType(source, R.id.llBeiHuoInfo, "field 'llBeiHuoInfo'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvBeiHuoNo = Utils.findRequiredViewAsType(source, R.id.tvBeiHuoNo, "field 'tvBeiHuoNo'", TextView.class);
    target.rvLackGoods = Utils.findRequiredViewAsType(source, R.id.rvLackGoods, "field 'rvLackGoods'", RecyclerView.class);
    // The back button is bound only for its click and is not stored in an activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    // A second unbind throws because target is already null. Otherwise every bound field is nulled
    // and both listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.ll_conten = null;
    target.rl_all = null;
    target.tv_title_text_right = null;
    target.sw_message = null;
    target.llBeiHuoInfo = null;
    target.tvOrderNo = null;
    target.tvBeiHuoNo = null;
    target.rvLackGoods = null;

    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
