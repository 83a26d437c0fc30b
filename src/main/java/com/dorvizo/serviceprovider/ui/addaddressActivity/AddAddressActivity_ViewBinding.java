/*
 * Binds AddAddressActivity's text views by id and routes clicks on the region, save and back views
 * to its onClick, then undoes all of it on unbind. The one-argument constructor uses the window's
 * decor view as the lookup root. The three clickable views are kept in fields so that unbind can
 * clear their listeners as well as the activity's references.
 */
package com.dorvizo.serviceprovider.ui.addaddressActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View tvAddressView;

  private View tvTitleTextRightView;

  private View finishView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field or method in its description, when the id is
   * absent or of another type; tv_address and tv_title_text_right are looked up once and serve as
   * both field and click target.
   */
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    tvTitleTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_adressdetail = Utils.findRequiredViewAsType(source, R.id.tv_adressdetail, "field 'tv_adressdetail'", TextView.class);
    // tv_back has no field in the activity; only its view is kept, so that its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_address = null;
    target.tv_title_text_right = null;
    target.tv_patname = null;
    target.tv_phone = null;
    target.tv_adressdetail = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTitleTextRightView.setOnClickListener(null);
    tvTitleTextRightView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
