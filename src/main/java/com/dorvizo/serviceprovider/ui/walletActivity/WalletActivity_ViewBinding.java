/*
 * Binds WalletActivity's annotated fields and its click handler to views inside a source view,
 * which defaults to the activity's decor view. Each required view is looked up by id, and the
 * field views are cast to TextView, RecyclerView or ImageView. The five clickable views get a
 * DebouncingOnClickListener that calls target.onClick, and their references are kept so unbind can
 * remove those listeners. unbind nulls every bound field and listener, and it can run only once.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View tvTypeClickView;
  private View tvTitleTextRightClickView;
  private View ivBankClickView;
  private View backClickView;
  private View ivTimeClickView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    // tv_type is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset has run on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.shapname = Utils.findRequiredViewAsType(source, R.id.shapname, "field 'shapname'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    tvTitleTextRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank, "field 'iv_bank' and method 'onClick'");
    target.iv_bank = Utils.castView(view, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    ivBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and iv_time have no fields, only the click handler, so they are kept just in the
    // click-view fields for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    ivTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.tv_type = null;
    target.tv_line = null;
    target.shapname = null;
    target.tv_price = null;
    target.tv_title_text_right = null;
    target.iv_bank = null;

    // Clearing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvTitleTextRightClickView.setOnClickListener(null);
    tvTitleTextRightClickView = null;
    ivBankClickView.setOnClickListener(null);
    ivBankClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivTimeClickView.setOnClickListener(null);
    ivTimeClickView = null;
  }
}
