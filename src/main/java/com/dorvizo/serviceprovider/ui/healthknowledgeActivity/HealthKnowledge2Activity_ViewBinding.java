/*
 * Connects HealthKnowledge2Activity's view fields to the views in its layout and sends clicks on
 * the confirm text and the back icon to the activity's onClick. The second constructor does the
 * work, finding each view by id under source; the first passes the window's decor view as source.
 * unbind clears both the field assignments and the listeners, and it can succeed only once.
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

public class HealthKnowledge2Activity_ViewBinding implements Unbinder {
  private HealthKnowledge2Activity target;

  /**
   * Kept so that unbind can remove the listener set on tv_title_text_right; the next field does
   * the same for iv_title_back.
   */
  private View view2131231659;

  private View view2131231008;

  @UiThread
  public HealthKnowledge2Activity_ViewBinding(HealthKnowledge2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthKnowledge2Activity_ViewBinding(final HealthKnowledge2Activity target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks the id, findRequiredView fails at bind time with a message that names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131231659 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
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
    HealthKnowledge2Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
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
