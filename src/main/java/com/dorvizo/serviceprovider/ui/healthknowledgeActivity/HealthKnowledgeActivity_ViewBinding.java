/*
 * Binds HealthKnowledgeActivity's title, confirm text and two RecyclerView fields to views found
 * by id in its layout. It routes clicks on the confirm text and the back icon to the activity's
 * onClick. The one-argument constructor uses the window's decor view as the search root. unbind
 * reverses every assignment and listener and may be called only once.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class HealthKnowledgeActivity_ViewBinding implements Unbinder {
  private HealthKnowledgeActivity target;

  /**
   * Held so that unbind can detach the listener on tv_title_text_right; the following field does
   * the same for iv_title_back.
   */
  private View view2131231659;

  private View view2131231008;

  @UiThread
  public HealthKnowledgeActivity_ViewBinding(HealthKnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthKnowledgeActivity_ViewBinding(final HealthKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails binding immediately, and the message includes the field description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // Repeated clicks in quick succession are dropped by DebouncingOnClickListener, so onClick
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
    target.ervLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'ervLevel2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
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
    HealthKnowledgeActivity target = this.target;
    // Target becomes null on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.ervLevel1 = null;
    target.ervLevel2 = null;

    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
