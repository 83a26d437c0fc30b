/*
 * Wires the views of HomePageFragment2's layout into its fields and sends clicks on seven views to
 * its onClick, then undoes both in unbind. The constructor looks up each view in source by
 * resource id and fails at once if one is missing or has the wrong type. It also keeps every
 * clicked view in its own field so unbind can detach that view's listener later. unbind may run
 * once after construction; it clears the fragment's fields and the listeners so the fragment no
 * longer holds the view tree.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class HomePageFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HomePageFragment2 target;

  /**
   * Each of the seven View fields holds a view that got a click listener in the constructor, only
   * so unbind can remove it; rl_hos, rl_depter, ll_gone and tv_down are held here without a
   * matching field in the fragment.
   */
  private View ivSearchView;

  private View tvTitleView;

  private View tvTitleTextRightView;

  private View rlHosView;

  private View rlDepterView;

  private View llGoneView;

  private View tvDownView;

  public HomePageFragment2_ViewBinding(final HomePageFragment2 target, View source) {
    this.target = target;

    // Reused for every clickable lookup: the raw view is found once, cast into the fragment field
    // when there is one, stored for unbind, and given a listener.
    View view;
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    // The R.id.iv_search view fills the field named iv_serch; the description string only appears
    // in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_serch' and method 'onClick'");
    target.iv_serch = Utils.castView(view, R.id.iv_search, "field 'iv_serch'", ImageView.class);
    ivSearchView = view;
    // Every click listener below forwards to the same target.onClick, so the fragment tells the
    // sources apart by the clicked view's id; the debouncing base class drops a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ic_seach = Utils.findRequiredView(source, R.id.ic_seach, "field 'ic_seach'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tl_home = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tl_home'", TabLayout.class);
    target.rv_logestic = Utils.findRequiredViewAsType(source, R.id.rv_logestic, "field 'rv_logestic'", ViewPager.class);
    target.tv_sehosname = Utils.findRequiredViewAsType(source, R.id.tv_sehosname, "field 'tv_sehosname'", TextView.class);
    target.tv_sedepter = Utils.findRequiredViewAsType(source, R.id.tv_sedepter, "field 'tv_sedepter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    tvTitleTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_serch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_serch'", LinearLayout.class);
    // From here on the views are bound for clicks only, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.rl_hos, "method 'onClick'");
    rlHosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_depter, "method 'onClick'");
    rlDepterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gone, "method 'onClick'");
    llGoneView = view;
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
  public void unbind() {
    HomePageFragment2 target = this.target;
    // A second unbind fails here, because the first one sets target to null before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's references lets the old views be released while the fragment itself
    // lives on.
    target.iv_title_back = null;
    target.iv_serch = null;
    target.ic_seach = null;
    target.et_search = null;
    target.iv_search_clear = null;
    target.tvTitle = null;
    target.tl_home = null;
    target.rv_logestic = null;
    target.tv_sehosname = null;
    target.tv_sedepter = null;
    target.tv_title_text_right = null;
    target.ll_serch = null;

    // Listeners are removed because each anonymous listener holds the final target, which would
    // otherwise keep the fragment reachable from the views.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvTitleTextRightView.setOnClickListener(null);
    tvTitleTextRightView = null;
    rlHosView.setOnClickListener(null);
    rlHosView = null;
    rlDepterView.setOnClickListener(null);
    rlDepterView = null;
    llGoneView.setOnClickListener(null);
    llGoneView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
