/*
 * Connects OperationNoticeActivity to its layout. It stores the title text view, the list and two
 * image views in the activity's fields, and routes clicks on iv_add, iv_back and tv_down to the
 * activity's onClick. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set. unbind nulls the fields, detaches the three click listeners,
 * and may be called only once.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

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

public class OperationNoticeActivity_ViewBinding implements Unbinder {
  private OperationNoticeActivity target;

  private View ivAddView;

  /**
   * iv_back has no field on the activity, so this reference is what lets unbind remove its
   * listener.
   */
  private View unnamedClickView;

  private View tvDownView;

  @UiThread
  public OperationNoticeActivity_ViewBinding(OperationNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationNoticeActivity_ViewBinding(final OperationNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    // iv_add is both a field and a click target. It is looked up once as a plain view and then
    // cast, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitleSetting = Utils.findRequiredViewAsType(source, R.id.iv_title_setting, "field 'ivTitleSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unnamedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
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
    OperationNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.iv_add = null;
    target.ivTitleSetting = null;

    // Detaching the listeners means the views stop holding the anonymous classes that refer to the
    // activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    unnamedClickView.setOnClickListener(null);
    unnamedClickView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
