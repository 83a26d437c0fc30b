/*
 * Connects AddeditextInvoiceActivity to its layout. The constructor finds the title, the
 * NiceSpinner and six EditText fields by id and stores them in the activity. It also routes clicks
 * on the back icon and on tv_down to onClick through DebouncingOnClickListener, which drops a
 * click arriving right after the previous one. unbind may run only once; it nulls every field and
 * removes both listeners so the views stop referencing the activity.
 */
package com.dorvizo.serviceprovider.ui.addeditextincoiceActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class AddeditextInvoiceActivity_ViewBinding implements Unbinder {
  private AddeditextInvoiceActivity target;

  private View view2131231008;

  private View view2131231461;

  public AddeditextInvoiceActivity_ViewBinding(AddeditextInvoiceActivity target) {
    // Binds against the window's decor view, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddeditextInvoiceActivity_ViewBinding(final AddeditextInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view at this id must be a NiceSpinner; any other type throws here with the field name in
    // the message.
    target.nice_spinner_shoutype_sex = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_sex, "field 'nice_spinner_shoutype_sex'", NiceSpinner.class);
    target.tv_etcode = Utils.findRequiredViewAsType(source, R.id.tv_etcode, "field 'tv_etcode'", EditText.class);
    target.tv_etkaihu = Utils.findRequiredViewAsType(source, R.id.tv_etkaihu, "field 'tv_etkaihu'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view is stored so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view2131231461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddeditextInvoiceActivity target = this.target;
    // Calling unbind a second time throws at once instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.nice_spinner_shoutype_sex = null;
    target.tv_etcode = null;
    target.tv_etkaihu = null;
    target.et_number = null;
    target.et_name = null;
    target.et_address = null;
    target.et_phone = null;

    // Each listener is removed as well as stored, because each anonymous listener holds the
    // activity through its captured target.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
  }
}
