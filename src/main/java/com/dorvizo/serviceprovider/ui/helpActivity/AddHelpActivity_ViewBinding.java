/*
 * Wires AddHelpActivity to its layout with ButterKnife. The constructor looks up the three bound
 * fields by id and attaches debouncing click listeners that route the back, history and send views
 * to the activity's single onClick. unbind reverses this by clearing the fields and detaching each
 * listener, and it may run only once per binding.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddHelpActivity_ViewBinding implements Unbinder {
  private AddHelpActivity target;

  private View view2131231008;

  private View view2131231508;

  private View view2131231599;

  @UiThread
  public AddHelpActivity_ViewBinding(AddHelpActivity target) {
    // The window's decor view lets the lookup cover the whole activity layout, so setContentView
    // must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpActivity_ViewBinding(final AddHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_title_setting = Utils.findRequiredViewAsType(source, R.id.iv_title_setting, "field 'iv_title_setting'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Views that only carry a click handler are kept in fields of this binding, not on the
    // activity, so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131231008 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap on send issues one addLog request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_helplist, "method 'onClick'");
    view2131231508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view2131231599 = view;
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
    AddHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_title_setting = null;
    target.et_content = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231508.setOnClickListener(null);
    view2131231508 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
  }
}
