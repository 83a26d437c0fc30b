/*
 * Connects ValuateDetailsActivity's view fields to its layout and later disconnects them. The
 * one-argument constructor searches the activity's decor view. The two-argument one looks up each
 * required id in source, casts it to the field's type and stores it on the target. It also routes
 * clicks on ib_title_left and tv_down to target.onClick through a debouncing listener. Those two
 * views are kept in fields so that unbind can remove their listeners. unbind may run once per
 * binding; it nulls every bound field and clears both listeners, so the activity's views are no
 * longer referenced.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

/**
 * Binds ValuateDetailsActivity's title, four rating bars, comment and name views, and sends the
 * back and submit clicks to its onClick.
 */
public class ValuateDetailsActivity_ViewBinding implements Unbinder {
  private ValuateDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View ibTitleLeftView;

  private View tvDownView;

  @UiThread
  public ValuateDetailsActivity_ViewBinding(ValuateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuateDetailsActivity_ViewBinding(final ValuateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once with the field name in the message, so
    // a layout mismatch fails during binding rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    target.ratingbar_taidu = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu, "field 'ratingbar_taidu'", RatingBar.class);
    target.ratingbar_taidu2 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu2, "field 'ratingbar_taidu2'", RatingBar.class);
    target.ratingbar_taidu3 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu3, "field 'ratingbar_taidu3'", RatingBar.class);
    target.ratingbar_taidu4 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu4, "field 'ratingbar_taidu4'", RatingBar.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_yisheng = Utils.findRequiredViewAsType(source, R.id.tv_yisheng, "field 'tv_yisheng'", TextView.class);
    target.tv_peisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tv_peisong'", TextView.class);
    // The "method 'onClick'" text only labels the error thrown if this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ib_title_left, "method 'onClick'");
    ibTitleLeftView = view;
    // The debouncing listener ignores repeat clicks until the main thread has run again, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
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
    ValuateDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so double unbinding is an error rather
    // than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.ratingbar_taidu = null;
    target.ratingbar_taidu2 = null;
    target.ratingbar_taidu3 = null;
    target.ratingbar_taidu4 = null;
    target.tv_nums = null;
    target.et_content = null;
    target.tv_yisheng = null;
    target.tv_peisong = null;

    // Removing the listeners drops the anonymous listeners' hold on target along with the view
    // references.
    ibTitleLeftView.setOnClickListener(null);
    ibTitleLeftView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
