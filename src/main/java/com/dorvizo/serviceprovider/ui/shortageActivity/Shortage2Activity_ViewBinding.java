/*
 * Butter Knife binding for Shortage2Activity. It finds the title, submit text, staff spinner,
 * product list and switch by id, and routes clicks on the submit text and the back image to the
 * activity's onClick through debouncing listeners. The two clickable views are kept in fields only
 * so that unbind can remove their listeners. unbind nulls every bound field and throws if it is
 * called a second time.
 */
package com.dorvizo.serviceprovider.ui.shortageActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class Shortage2Activity_ViewBinding implements Unbinder {
  private Shortage2Activity target;

  private View view2131231659;

  private View view2131231008;

  @UiThread
  public Shortage2Activity_ViewBinding(Shortage2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shortage2Activity_ViewBinding(final Shortage2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field assignment and the click wiring; the quoted text names both
    // uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // A DebouncingOnClickListener ignores a tap that follows too closely on the previous one
    // before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    // The back image is bound only for its click, so it has no field on the activity and is
    // reached only through view2131231008.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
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
    Shortage2Activity target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.nice_spinner1 = null;
    target.mRecyclerView = null;
    target.sw_message = null;

    // Removing the listeners stops later taps from calling into the activity once its bindings are
    // cleared.
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
