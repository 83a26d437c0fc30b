/*
 * Wires the fragment's annotated fields and click handler to views under the root view passed in.
 * Four ids get listeners that forward to target.onClick: rl_xiaoshou, rl_goumai, tv_invcode and
 * tv_down. The spinner and eight text views are only looked up and stored. The clickable views are
 * also kept in private fields so unbind can detach them. unbind nulls the fragment's fields and
 * listeners, and a second call throws.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.SpinnerViewMultiDialog;

public class ElectronicInvoiceEdtextFragment_ViewBinding implements Unbinder {
  private ElectronicInvoiceEdtextFragment target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View view2131231262;

  private View view2131231211;

  private View view2131231518;

  private View view2131231461;

  /**
   * There is no window-based constructor, so the caller must supply the fragment's own root view.
   */
  @UiThread
  public ElectronicInvoiceEdtextFragment_ViewBinding(final ElectronicInvoiceEdtextFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this id or the view is not a
    // SpinnerViewMultiDialog.
    target.spinnerView_pop4 = Utils.findRequiredViewAsType(source, R.id.spinnerView_pop4, "field 'spinnerView_pop4'", SpinnerViewMultiDialog.class);
    view = Utils.findRequiredView(source, R.id.rl_xiaoshou, "field 'rl_xiaoshou' and method 'onClick'");
    target.rl_xiaoshou = Utils.castView(view, R.id.rl_xiaoshou, "field 'rl_xiaoshou'", RelativeLayout.class);
    view2131231262 = view;
    // The debouncing listener drops a further click on any bound view until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goumai, "field 'rl_goumai' and method 'onClick'");
    target.rl_goumai = Utils.castView(view, R.id.rl_goumai, "field 'rl_goumai'", RelativeLayout.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners. tv_docdate and tv_goumai show the chosen seller and
    // buyer, and the rest are read by checkData and by the submit call.
    target.tv_docdate = Utils.findRequiredViewAsType(source, R.id.tv_docdate, "field 'tv_docdate'", TextView.class);
    target.tv_goumai = Utils.findRequiredViewAsType(source, R.id.tv_goumai, "field 'tv_goumai'", TextView.class);
    target.tv_kpr = Utils.findRequiredViewAsType(source, R.id.tv_kpr, "field 'tv_kpr'", TextView.class);
    target.tv_skr = Utils.findRequiredViewAsType(source, R.id.tv_skr, "field 'tv_skr'", TextView.class);
    target.tv_fhr = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'tv_fhr'", TextView.class);
    target.tv_xmmc = Utils.findRequiredViewAsType(source, R.id.tv_xmmc, "field 'tv_xmmc'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_shuidian = Utils.findRequiredViewAsType(source, R.id.tv_shuidian, "field 'tv_shuidian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invcode, "field 'tv_invcode' and method 'onClick'");
    target.tv_invcode = Utils.castView(view, R.id.tv_invcode, "field 'tv_invcode'", TextView.class);
    view2131231518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_down has no field on the fragment; it is looked up only to attach the submit listener.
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
    ElectronicInvoiceEdtextFragment target = this.target;
    // A binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so any later code that touches them
    // must expect null.
    target.spinnerView_pop4 = null;
    target.rl_xiaoshou = null;
    target.rl_goumai = null;
    target.tv_docdate = null;
    target.tv_goumai = null;
    target.tv_kpr = null;
    target.tv_skr = null;
    target.tv_fhr = null;
    target.tv_xmmc = null;
    target.tv_patname = null;
    target.tv_shuidian = null;
    target.tv_invcode = null;

    // Detaching the listeners stops the views from holding the fragment through the forwarding
    // listeners.
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231518.setOnClickListener(null);
    view2131231518 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
  }
}
