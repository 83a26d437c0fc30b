/*
 * Connects StockImgActivity's bound fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up the title, the image list and the spinner. It
 * sends taps on back_layout and on the right title text to the activity's onClick through
 * debouncing listeners. Both clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class StockImgActivity_ViewBinding implements Unbinder {
  private StockImgActivity target;

  private View view2131231008;

  private View view2131231659;

  @UiThread
  public StockImgActivity_ViewBinding(StockImgActivity target) {
    // Binds against the window's decor view, so the content view must be set first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockImgActivity_ViewBinding(final StockImgActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    // back_layout is needed only as a click target, so it gets no activity field.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right title text is looked up only to carry a click listener; the activity itself keeps
    // no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "method 'onClick'");
    view2131231659 = view;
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
    StockImgActivity target = this.target;
    // Unbinding works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvImages = null;
    target.nice_spinner1 = null;

    // Removing the listeners drops the views' references to the activity.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
  }
}
