/*
 * Wires the activity's annotated fields and its click handler to views found under a root view,
 * and undoes that on unbind. The constructor looks up each id, casts it, and stores it on the
 * target. For the four clickable ids it also installs a listener that forwards to target.onClick.
 * The clickable views are kept in private fields so unbind can detach their listeners. unbind
 * clears everything once; a second call throws.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ElectronicInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ElectronicInvoiceActivity target;

  /**
   * These four fields hold the clickable views only so their listeners can be removed in unbind.
   */
  private View view2131231659;

  private View view2131231593;

  private View view2131231594;

  private View view2131231008;

  @UiThread
  public ElectronicInvoiceActivity_ViewBinding(ElectronicInvoiceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicInvoiceActivity_ViewBinding(final ElectronicInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception that includes the description text if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // ButterKnife's debouncing listener ignores a further click on any bound view until the
    // current one has been handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnno, "field 'tv_returnno' and method 'onClick'");
    target.tv_returnno = Utils.castView(view, R.id.tv_returnno, "field 'tv_returnno'", TextView.class);
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnyes, "field 'tv_returnyes' and method 'onClick'");
    target.tv_returnyes = Utils.castView(view, R.id.tv_returnyes, "field 'tv_returnyes'", TextView.class);
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    // ll_back has no field on the activity; it is looked up only to attach the back-click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131231008 = view;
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
    ElectronicInvoiceActivity target = this.target;
    // A binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.tv_returnno = null;
    target.tv_returnyes = null;
    target.myViewPager = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous listeners.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
