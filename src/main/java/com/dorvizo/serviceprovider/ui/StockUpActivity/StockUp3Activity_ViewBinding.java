/*
 * Connects StockUp3Activity's annotated view fields to views in a layout, and sends clicks on the
 * title-bar right text, the back view and tv_bei to the activity's onClick. Every lookup is
 * required, so the layout must contain all these ids before the constructor runs. unbind may run
 * only once; it nulls the seven view fields and detaches the three listeners.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class StockUp3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private StockUp3Activity target;

  private View view2131231659;

  private View view2131231008;

  private View view2131231419;

  public StockUp3Activity_ViewBinding(StockUp3Activity target) {
    // Searching from the decor view covers the whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public StockUp3Activity_ViewBinding(final StockUp3Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The same view serves as field and click source, so it is both cast and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // Debouncing ignores extra clicks until the next frame, so a quick double tap on the right
    // text does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_btype = Utils.findRequiredViewAsType(source, R.id.rl_btype, "field 'rl_btype'", RelativeLayout.class);
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_bei gets no field, only a listener, so the view is stored here just so unbind can clear
    // it.
    view = Utils.findRequiredView(source, R.id.tv_bei, "method 'onClick'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockUp3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any second unbind call fail at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.et_beizhu = null;
    target.nice_spinner1 = null;
    target.mRecyclerView = null;
    target.rl_btype = null;
    target.sw_message = null;

    // Removing the listeners releases their captured reference to the activity.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
