/*
 * Connects StockUp2Activity's annotated fields to views found in a layout, and sends clicks on the
 * title-bar right text and on the back view to the activity's onClick. The constructor must run
 * after the activity's content view is set, because every lookup is required and fails when an id
 * is absent. unbind reverses this once: it nulls the activity's view fields and detaches both
 * click listeners.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class StockUp2Activity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private StockUp2Activity target;

  private View view2131231659;

  private View view2131231008;

  public StockUp2Activity_ViewBinding(StockUp2Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public StockUp2Activity_ViewBinding(final StockUp2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view instance is stored
    // and later has its listener removed.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.tv_baonei = Utils.findRequiredViewAsType(source, R.id.tv_baonei, "field 'tv_baonei'", TextView.class);
    target.tv_ming = Utils.findRequiredViewAsType(source, R.id.tv_ming, "field 'tv_ming'", TextView.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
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
    StockUp2Activity target = this.target;
    // A second unbind call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.mRecyclerView = null;
    target.et_search = null;
    target.tv_baonei = null;
    target.tv_ming = null;
    target.iv_search_clear = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
