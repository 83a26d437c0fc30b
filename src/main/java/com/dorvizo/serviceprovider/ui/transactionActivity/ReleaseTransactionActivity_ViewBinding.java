/*
 * Wires ReleaseTransactionActivity's annotated fields to views in the layout and routes clicks on
 * the category selector, back button and submit button to its onClick method. unbind reverses all
 * of it: it nulls the fields and detaches the listeners.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ReleaseTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind so a second unbind can be detected.
   */
  private ReleaseTransactionActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View shoumaView;
  private View backView;
  private View downView;

  @UiThread
  public ReleaseTransactionActivity_ViewBinding(ReleaseTransactionActivity target) {
    // Binds against the activity's decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransactionActivity_ViewBinding(final ReleaseTransactionActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception that names the field if the view is missing or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma' and method 'onClick'");
    target.nice_spinner_shouma = Utils.castView(view, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    shoumaView = view;
    // The debouncing listener ignores a second click that arrives in quick succession and forwards
    // the handled one to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    // The back button is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    downView = view;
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
    ReleaseTransactionActivity target = this.target;
    // A second call throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as released before the fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.nice_spinner_shouma = null;
    target.ll_conten = null;
    target.recyclerView = null;
    target.tv_postnum = null;
    target.tv_price = null;
    target.et_yizhu = null;

    // Detaching the listeners drops their references to the activity.
    shoumaView.setOnClickListener(null);
    shoumaView = null;
    backView.setOnClickListener(null);
    backView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
