/*
 * Binds the activity's views and its back-button handler by resource id, and releases them on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument form finds each required view, casts it to its field type, and keeps the back
 * button so unbind can detach its listener. unbind works once; a second call throws.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class EdittextReturnvisitDetailActivity_ViewBinding implements Unbinder {
  private EdittextReturnvisitDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it attaches.
   */
  private View view2131231008;

  @UiThread
  public EdittextReturnvisitDetailActivity_ViewBinding(EdittextReturnvisitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdittextReturnvisitDetailActivity_ViewBinding(final EdittextReturnvisitDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is absent from the layout or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rvHomePage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131231008 = view;
    // A debouncing listener drops rapid repeat taps before forwarding one to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EdittextReturnvisitDetailActivity target = this.target;
    // Nulling target right after this check makes any later call fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_huitime = null;
    target.tv_postnum = null;
    target.tv_content = null;
    target.rvHomePage = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
