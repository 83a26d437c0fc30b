/*
 * Butter Knife-style binding for TransactionActivity. The constructor finds each required view
 * under source, casts it where a type is given, and stores it in the activity's fields. Three of
 * the views get debouncing click listeners that forward to target.onClick. unbind must run at most
 * once after binding: it nulls the activity's fields and detaches the listeners, and a second call
 * throws. The view fields kept here exist only so unbind can reach those listeners again.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of TransactionActivity; the three clickable views call the
 * same onClick, which switches on the view id.
 */
public class TransactionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it as the already-unbound marker.
   */
  private TransactionActivity target;

  private View rightView;
  private View backView;
  private View abcView;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rvHomePage, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    // The description names both the field and the method, so the error raised for a missing id
    // lists every binding that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    rightView = view;
    // The debouncing listener drops rapid repeat clicks, so target.onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    target.ic_seach = Utils.findRequiredView(source, R.id.ic_seach, "field 'ic_seach'");
    // iv_back has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_abc, "method 'onClick'");
    abcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.inc_empty = null;
    target.swipToRefresh = null;
    target.tv_title_text_right = null;
    target.et_search = null;
    target.iv_search_clear = null;
    target.ic_seach = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners hold target.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    abcView.setOnClickListener(null);
    abcView = null;
  }
}
