/*
 * Connects AddBankActivity to its layout. The constructor finds each required view by id under the
 * source view and stores it, cast, in the activity's fields. It also sends clicks on the back icon
 * and on tv_end to the activity's onClick through DebouncingOnClickListener, which ignores a click
 * arriving right after the previous one. unbind undoes this exactly once, clearing the fields and
 * listeners so the views stop holding the activity.
 */
package com.dorvizo.serviceprovider.ui.addbankActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View view2131231008;

  private View view2131231466;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type. A layout mismatch therefore fails at bind time, not later on
    // first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_kaibank = Utils.findRequiredViewAsType(source, R.id.tv_kaibank, "field 'tv_kaibank'", TextView.class);
    target.tv_bankaddress = Utils.findRequiredViewAsType(source, R.id.tv_bankaddress, "field 'tv_bankaddress'", TextView.class);
    // The back icon view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind fails fast instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_patname = null;
    target.tv_card = null;
    target.tv_bank = null;
    target.tv_kaibank = null;
    target.tv_bankaddress = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
  }
}
