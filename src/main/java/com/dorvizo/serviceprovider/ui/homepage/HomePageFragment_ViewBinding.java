/*
 * Wires HomePageFragment's views and click handling to the inflated layout. The constructor
 * assigns ten view fields and attaches a debouncing listener to ten clickable views, each
 * forwarding to target.onClick, where the fragment can branch on the view id. This binding object,
 * not the fragment, keeps the clickable views, so unbind can detach each listener after clearing
 * the fragment's fields. unbind may run only once per binding.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept only so unbind can remove the listener from the iv_down view; each of the other *View
   * fields plays the same role for its own id.
   */
  private View ivDownView;

  private View tvOrderView;

  private View tvOrder1View;

  private View tvAddperView;

  private View tvAddper1View;

  private View tvWanorder1View;

  private View tvGongxu1View;

  private View tvGongxuView;

  private View tvCaogaoView;

  private View tvCaogao1View;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused as scratch for each id that needs both a lookup and a listener.
    View view;
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mBCarousel = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBCarousel'", Banner.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextSwitcher.class);
    // iv_down is both a bound field and a click source, so it is found once as a plain View, cast
    // for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onClick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    ivDownView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs its posted re-enable, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_order = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
    target.rl_order1 = Utils.findRequiredViewAsType(source, R.id.rl_order1, "field 'rl_order1'", RelativeLayout.class);
    // tv_order is only a click source, so no fragment field is set; its description string
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order1, "method 'onClick'");
    tvOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addper, "method 'onClick'");
    tvAddperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addper1, "method 'onClick'");
    tvAddper1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wanorder1, "method 'onClick'");
    tvWanorder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongxu1, "method 'onClick'");
    tvGongxu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongxu, "method 'onClick'");
    tvGongxuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caogao, "method 'onClick'");
    tvCaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caogao1, "method 'onClick'");
    tvCaogao1View = view;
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
    HomePageFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipToRefresh = null;
    target.rvHomePage = null;
    target.inc_empty = null;
    target.iv_title_back = null;
    target.tvTitle = null;
    target.mBCarousel = null;
    target.tv_notice = null;
    target.iv_down = null;
    target.rl_order = null;
    target.rl_order1 = null;

    // Each listener captures the fragment, so removing it drops the view's reference to the
    // fragment.
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrder1View.setOnClickListener(null);
    tvOrder1View = null;
    tvAddperView.setOnClickListener(null);
    tvAddperView = null;
    tvAddper1View.setOnClickListener(null);
    tvAddper1View = null;
    tvWanorder1View.setOnClickListener(null);
    tvWanorder1View = null;
    tvGongxu1View.setOnClickListener(null);
    tvGongxu1View = null;
    tvGongxuView.setOnClickListener(null);
    tvGongxuView = null;
    tvCaogaoView.setOnClickListener(null);
    tvCaogaoView = null;
    tvCaogao1View.setOnClickListener(null);
    tvCaogao1View = null;
  }
}
