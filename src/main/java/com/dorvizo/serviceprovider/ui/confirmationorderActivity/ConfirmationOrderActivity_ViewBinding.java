/*
 * Fills the activity's view fields by id and routes clicks to its onClick, then undoes all of it
 * in unbind. The constructor looks up each required view under the decor view or a given root and
 * assigns it to the matching field on the target. For clickable views it also keeps its own
 * reference, so unbind can clear the listener later. Each listener is a DebouncingOnClickListener
 * that forwards to target.onClick. back and tv_down get only a listener, with no field on the
 * activity. unbind works once; a second call throws IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.confirmationorderActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
  private ConfirmationOrderActivity target;

  private View rlAddaddressView;

  private View cbCek1View;

  private View cbCek2View;

  private View backView;

  private View tvDownView;

  public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target) {
    // Given only an activity, lookups start from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationOrderActivity_ViewBinding(final ConfirmationOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw an error naming the field if the id is missing or the
    // view has another type, so a layout change is caught at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_adress = Utils.findRequiredViewAsType(source, R.id.iv_adress, "field 'iv_adress'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_priceall = Utils.findRequiredViewAsType(source, R.id.tv_priceall, "field 'tv_priceall'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Views with a click handler are first looked up untyped, so the same view can be cast into
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.rl_addaddress, "field 'rl_addaddress' and method 'onClick'");
    target.rl_addaddress = Utils.castView(view, R.id.rl_addaddress, "field 'rl_addaddress'", RelativeLayout.class);
    rlAddaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cek1, "field 'cb_cek1' and method 'onClick'");
    target.cb_cek1 = Utils.castView(view, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    cbCek1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cek2, "field 'cb_cek2' and method 'onClick'");
    target.cb_cek2 = Utils.castView(view, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    cbCek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // cb_cek3 gets its field here but no click listener, unlike cb_cek1 and cb_cek2.
    target.cb_cek3 = Utils.findRequiredViewAsType(source, R.id.cb_cek3, "field 'cb_cek3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationOrderActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_adress = null;
    target.tv_name = null;
    target.tv_adress = null;
    target.iv_image = null;
    target.tv_goodsname = null;
    target.tv_priceall = null;
    target.tv_price = null;
    target.rl_addaddress = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.cb_cek3 = null;

    // Clearing the listeners drops the anonymous classes that capture target, so these views stop
    // referring to the activity.
    rlAddaddressView.setOnClickListener(null);
    rlAddaddressView = null;
    cbCek1View.setOnClickListener(null);
    cbCek1View = null;
    cbCek2View.setOnClickListener(null);
    cbCek2View = null;
    backView.setOnClickListener(null);
    backView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
