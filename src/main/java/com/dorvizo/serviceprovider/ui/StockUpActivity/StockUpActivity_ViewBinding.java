/*
 * Connects StockUpActivity's layout views to its fields and click handler. The constructor finds
 * each required view in the source view, which defaults to the window's decor view, and assigns it
 * to the matching activity field. Six of those views get debouncing listeners that forward to
 * target.onClick. unbind runs once: it nulls the activity's fields and removes the listeners.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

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

public class StockUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private StockUpActivity target;

  /**
   * References kept only so unbind can detach the listeners; iv_back and tv_bei have no activity
   * field at all.
   */
  private View titleRightView;
  private View haocaiView;
  private View gongjuView;
  private View qitaView;
  private View backView;
  private View beiView;

  public StockUpActivity_ViewBinding(StockUpActivity target) {
    // Uses the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StockUpActivity_ViewBinding(final StockUpActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and its description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener ignores a click that follows another one in quick succession, so a
    // double tap on submit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.rl_btype = Utils.findRequiredViewAsType(source, R.id.rl_btype, "field 'rl_btype'", RelativeLayout.class);
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_haocai, "field 'rl_haocai' and method 'onClick'");
    target.rl_haocai = Utils.castView(view, R.id.rl_haocai, "field 'rl_haocai'", RelativeLayout.class);
    haocaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongju, "field 'rl_gongju' and method 'onClick'");
    target.rl_gongju = Utils.castView(view, R.id.rl_gongju, "field 'rl_gongju'", RelativeLayout.class);
    gongjuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qita, "field 'rl_qita' and method 'onClick'");
    target.rl_qita = Utils.castView(view, R.id.rl_qita, "field 'rl_qita'", RelativeLayout.class);
    qitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; onClick tells these apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bei, "method 'onClick'");
    beiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockUpActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.et_beizhu = null;
    target.nice_spinner1 = null;
    target.rl_btype = null;
    target.sw_message = null;
    target.rl_haocai = null;
    target.rl_gongju = null;
    target.rl_qita = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    haocaiView.setOnClickListener(null);
    haocaiView = null;
    gongjuView.setOnClickListener(null);
    gongjuView = null;
    qitaView.setOnClickListener(null);
    qitaView = null;
    backView.setOnClickListener(null);
    backView = null;
    beiView.setOnClickListener(null);
    beiView = null;
  }
}
