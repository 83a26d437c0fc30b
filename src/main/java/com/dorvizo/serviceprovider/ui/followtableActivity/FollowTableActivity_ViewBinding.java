/*
 * Connects FollowTableActivity's view fields and click handling to its layout. The constructor
 * looks up each view by id in the source view, casts it to the field's type and assigns it
 * straight into the activity; a missing id or wrong type throws there. The back and submit views
 * get debounced click listeners that forward to target.onClick, which branches on the view id.
 * unbind reverses all of this by nulling the fields and detaching both listeners, and may run only
 * once.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class FollowTableActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared in unbind and checked there to detect a second call.
   */
  private FollowTableActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View viewBack;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View viewDown;

  public FollowTableActivity_ViewBinding(FollowTableActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FollowTableActivity_ViewBinding(final FollowTableActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", NiceSpinner.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_chuangnum = Utils.findRequiredViewAsType(source, R.id.tv_chuangnum, "field 'tv_chuangnum'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", NiceSpinner.class);
    target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", EditText.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", EditText.class);
    target.tv_zhu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhu2, "field 'tv_zhu2'", EditText.class);
    target.tv_zhu1 = Utils.findRequiredViewAsType(source, R.id.tv_zhu1, "field 'tv_zhu1'", EditText.class);
    target.tv_yisheng = Utils.findRequiredViewAsType(source, R.id.tv_yisheng, "field 'tv_yisheng'", EditText.class);
    target.tv_zhen = Utils.findRequiredViewAsType(source, R.id.tv_zhen, "field 'tv_zhen'", EditText.class);
    target.tv_xietongtairen = Utils.findRequiredViewAsType(source, R.id.tv_xietongtairen, "field 'tv_xietongtairen'", EditText.class);
    target.tv_docname1 = Utils.findRequiredViewAsType(source, R.id.tv_docname1, "field 'tv_docname1'", EditText.class);
    target.tv_idnum1 = Utils.findRequiredViewAsType(source, R.id.tv_idnum1, "field 'tv_idnum1'", EditText.class);
    target.tv_fugentai = Utils.findRequiredViewAsType(source, R.id.tv_fugentai, "field 'tv_fugentai'", EditText.class);
    target.tv_shoushuhushi = Utils.findRequiredViewAsType(source, R.id.tv_shoushuhushi, "field 'tv_shoushuhushi'", EditText.class);
    target.tv_mazuiyisheng = Utils.findRequiredViewAsType(source, R.id.tv_mazuiyisheng, "field 'tv_mazuiyisheng'", EditText.class);
    target.tv_xietonghushi = Utils.findRequiredViewAsType(source, R.id.tv_xietonghushi, "field 'tv_xietonghushi'", EditText.class);
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    // The description string appears in the exception message if img_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops repeat clicks that arrive in the same burst, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewDown = view;
    // Same debouncing on the submit view, which helps keep a rapid double tap from calling
    // addTrack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowTableActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.tvTitle = null;
    target.tv_hosname = null;
    target.tv_time = null;
    target.tv_docname = null;
    target.tv_depname = null;
    target.tv_docnum = null;
    target.tv_idnum = null;
    target.tv_phone = null;
    target.tv_chuangnum = null;
    target.tv_type = null;
    target.tv_nianling = null;
    target.tv_shu = null;
    target.tv_zhu2 = null;
    target.tv_zhu1 = null;
    target.tv_yisheng = null;
    target.tv_zhen = null;
    target.tv_xietongtairen = null;
    target.tv_docname1 = null;
    target.tv_idnum1 = null;
    target.tv_fugentai = null;
    target.tv_shoushuhushi = null;
    target.tv_mazuiyisheng = null;
    target.tv_xietonghushi = null;
    target.sw_message = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
