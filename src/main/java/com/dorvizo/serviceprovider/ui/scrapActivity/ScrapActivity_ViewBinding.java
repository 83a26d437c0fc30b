/*
 * Connects ScrapActivity to its layout. The title, content container and list fields are looked up
 * by id, and the back, submit and add controls all route clicks to the activity's onClick. Each
 * click listener is a DebouncingOnClickListener, which drops clicks that arrive in quick
 * succession. unbind() clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ScrapActivity_ViewBinding implements Unbinder {
  private ScrapActivity target;

  private View viewBack;
  private View viewDown;
  private View viewAdd;

  public ScrapActivity_ViewBinding(ScrapActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScrapActivity_ViewBinding(final ScrapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    // Each clickable view is kept in a field so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewAdd= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScrapActivity target = this.target;
    // Fails fast on a second unbind rather than touching an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_conten = null;
    target.rv_home_page = null;

    // Detaching the listeners drops their references to the activity along with the fields.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDown.setOnClickListener(null);
    viewDown= null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
