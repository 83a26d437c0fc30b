/*
 * Wires the detail activity's four TextViews and its back button, then releases them on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches whatever root it is given. A tap on im_fanhui goes through a DebouncingOnClickListener
 * to target.onClick. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class WinningBdMessagedetailActivity_ViewBinding implements Unbinder {
  private WinningBdMessagedetailActivity target;

  /**
   * Holds the back button so that unbind can detach its listener later.
   */
  private View view2131231008;

  public WinningBdMessagedetailActivity_ViewBinding(WinningBdMessagedetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinningBdMessagedetailActivity_ViewBinding(final WinningBdMessagedetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to be present in the layout as a TextView; the quoted string names
    // the field in the error raised when it is not.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_dutype = Utils.findRequiredViewAsType(source, R.id.tv_dutype, "field 'tv_dutype'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_fanhui, "method 'onClick'");
    view2131231008 = view;
    // The debouncing wrapper drops a second tap that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WinningBdMessagedetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_dutype = null;
    target.tv_content = null;
    target.tv_time = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
