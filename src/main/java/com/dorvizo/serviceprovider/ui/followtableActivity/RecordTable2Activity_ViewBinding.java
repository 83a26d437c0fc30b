/*
 * Binds RecordTable2Activity's views and click handlers. The constructor looks up the title, list
 * and add button in the source view and routes taps on the add, back and down views to the
 * activity's onClick; unbind later clears all of them. It must run after the layout is set, since
 * every lookup is required to find its view.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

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

public class RecordTable2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private RecordTable2Activity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131230947;

  private View view2131231008;

  private View view2131231461;

  @UiThread
  public RecordTable2Activity_ViewBinding(RecordTable2Activity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordTable2Activity_ViewBinding(final RecordTable2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view2131230947 = view;
    // ButterKnife's debouncing listener forwards the tap to onClick while filtering out rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view2131231461 = view;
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
    RecordTable2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.iv_add = null;

    // Listeners are removed so that the views no longer reference the activity.
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
  }
}
