/*
 * Binds HomePageFragment3's eleven view fields from its layout and sends clicks on iv_starttime,
 * iv_endtime and tv_down to its onClick, where they open the date pickers or a chart screen. Each
 * lookup fails at once if the id is missing or the view has another type. unbind reverses this a
 * single time, clearing the fragment's fields and the three listeners.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class HomePageFragment3_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private HomePageFragment3 target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View ivStarttimeView;

  private View ivEndtimeView;

  private View tvDownView;

  public HomePageFragment3_ViewBinding(final HomePageFragment3 target, View source) {
    this.target = target;

    View view;
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first so the same object can be cast into the fragment's field, stored
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_starttime, "field 'iv_starttime' and method 'onClick'");
    target.iv_starttime = Utils.castView(view, R.id.iv_starttime, "field 'iv_starttime'", ImageView.class);
    ivStarttimeView = view;
    // Forwards to the fragment's onClick, which switches on the view id; the debouncing base drops
    // a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_endtime, "field 'iv_endtime' and method 'onClick'");
    target.iv_endtime = Utils.castView(view, R.id.iv_endtime, "field 'iv_endtime'", ImageView.class);
    ivEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onClick'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.nice_spinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    HomePageFragment3 target = this.target;
    // target is nulled before any cleanup, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the destroyed view tree be released while the
    // fragment object survives.
    target.iv_title_back = null;
    target.tvTitle = null;
    target.iv_starttime = null;
    target.iv_endtime = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.recyclerView3 = null;
    target.recyclerView2 = null;
    target.tv_down = null;
    target.nice_spinner1 = null;
    target.nice_spinner2 = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    ivStarttimeView.setOnClickListener(null);
    ivStarttimeView = null;
    ivEndtimeView.setOnClickListener(null);
    ivEndtimeView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
