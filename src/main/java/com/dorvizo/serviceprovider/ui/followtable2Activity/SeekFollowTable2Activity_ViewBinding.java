/*
 * Connects SeekFollowTable2Activity's view fields to the views in its layout. It also routes
 * clicks from the add button, the continue text and the back button to the activity's onClick. The
 * constructor looks up each view by id and assigns it to the activity. unbind reverses each
 * assignment and removes the three click listeners, and it may run only once per binding.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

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

public class SeekFollowTable2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SeekFollowTable2Activity target;

  /**
   * Kept only so that unbind can detach their listeners; backView has no matching field in the
   * activity.
   */
  private View addView;
  private View downView;
  private View backView;

  @UiThread
  public SeekFollowTable2Activity_ViewBinding(SeekFollowTable2Activity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekFollowTable2Activity_ViewBinding(final SeekFollowTable2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    addView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which keeps a fast double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onClick'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_allprice2 = Utils.findRequiredViewAsType(source, R.id.tv_allprice2, "field 'tv_allprice2'", TextView.class);
    // The back button is only wired to onClick, so it gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekFollowTable2Activity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.iv_add = null;
    target.tv_allprice = null;
    target.tv_down = null;
    target.tv_allprice2 = null;

    // Removing the listeners drops their references to the activity, so a view that lives on no
    // longer holds it.
    addView.setOnClickListener(null);
    addView = null;
    downView.setOnClickListener(null);
    downView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
