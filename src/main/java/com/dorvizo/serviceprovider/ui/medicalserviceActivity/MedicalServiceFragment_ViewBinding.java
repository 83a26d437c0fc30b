/*
 * Wires MedicalServiceFragment to its layout as a ButterKnife Unbinder. The constructor finds each
 * required view by id, stores the text and layout views into the fragment's fields, and routes
 * clicks from the four picker fields and tv_down to the fragment's onClick. unbind reverses all of
 * it.
 */
package com.dorvizo.serviceprovider.ui.medicalserviceActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class MedicalServiceFragment_ViewBinding implements Unbinder {
  private MedicalServiceFragment target;

  /**
   * Kept only so that unbind can remove the click listeners; tv_down has no fragment field, so its
   * view is held only here.
   */
  private View niceSpinnerShoumaView;
  private View niceBannerView;
  private View niceLineView;
  private View nicePriceView;
  private View tvDownView;

  public MedicalServiceFragment_ViewBinding(final MedicalServiceFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks the id, using the description text in the error; the same view
    // is then cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma' and method 'onClick'");
    target.nice_spinner_shouma = Utils.castView(view, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    niceSpinnerShoumaView = view;
    // DebouncingOnClickListener ignores clicks that arrive in a burst right after one it handled,
    // so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nice_banner, "field 'nice_banner' and method 'onClick'");
    target.nice_banner = Utils.castView(view, R.id.nice_banner, "field 'nice_banner'", TextView.class);
    niceBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nice_line, "field 'nice_line' and method 'onClick'");
    target.nice_line = Utils.castView(view, R.id.nice_line, "field 'nice_line'", TextView.class);
    niceLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nice_price, "field 'nice_price' and method 'onClick'");
    target.nice_price = Utils.castView(view, R.id.nice_price, "field 'nice_price'", TextView.class);
    nicePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener; the fragment only changes their text and visibility.
    target.rl_erpeivice = Utils.findRequiredViewAsType(source, R.id.rl_erpeivice, "field 'rl_erpeivice'", RelativeLayout.class);
    target.nice_erprice = Utils.findRequiredViewAsType(source, R.id.nice_erprice, "field 'nice_erprice'", TextView.class);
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
    MedicalServiceFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nice_spinner_shouma = null;
    target.nice_banner = null;
    target.nice_line = null;
    target.nice_price = null;
    target.rl_erpeivice = null;
    target.nice_erprice = null;

    // Listeners are removed so the views stop calling back into the fragment after unbinding.
    niceSpinnerShoumaView.setOnClickListener(null);
    niceSpinnerShoumaView = null;
    niceBannerView.setOnClickListener(null);
    niceBannerView = null;
    niceLineView.setOnClickListener(null);
    niceLineView = null;
    nicePriceView.setOnClickListener(null);
    nicePriceView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
