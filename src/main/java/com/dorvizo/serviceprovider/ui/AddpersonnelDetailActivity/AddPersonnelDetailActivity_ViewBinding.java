/*
 * Connects the activity's fields to views found by id in the layout and wires the back and tv_down
 * buttons to its onClick. The activity constructor uses the window's decor view as the root for
 * every lookup. unbind clears every field and both listeners, and a second unbind throws.
 */
package com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class AddPersonnelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddPersonnelDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231008;

  private View view2131231461;

  public AddPersonnelDetailActivity_ViewBinding(AddPersonnelDetailActivity target) {
    // The decor view is the root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonnelDetailActivity_ViewBinding(final AddPersonnelDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nice_spinner_shoutype_xueli = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_xueli, "field 'nice_spinner_shoutype_xueli'", NiceSpinner.class);
    target.nice_spinner_shoutype_nianxian = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_nianxian, "field 'nice_spinner_shoutype_nianxian'", EditText.class);
    target.nice_spinner_shoutype_bumen = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_bumen, "field 'nice_spinner_shoutype_bumen'", NiceSpinner.class);
    target.nice_spinner_shoutype_sex = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_sex, "field 'nice_spinner_shoutype_sex'", NiceSpinner.class);
    target.nice_spinner_line = Utils.findRequiredViewAsType(source, R.id.nice_spinner_line, "field 'nice_spinner_line'", NiceSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", EditText.class);
    target.tv_chuangnum = Utils.findRequiredViewAsType(source, R.id.tv_chuangnum, "field 'tv_chuangnum'", EditText.class);
    target.tv_skill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tv_skill'", EditText.class);
    target.tv_jienng = Utils.findRequiredViewAsType(source, R.id.tv_jienng, "field 'tv_jienng'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", EditText.class);
    // Both buttons call the same target.onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131231008 = view;
    // The debouncing listener ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    AddPersonnelDetailActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.nice_spinner_shoutype_xueli = null;
    target.nice_spinner_shoutype_nianxian = null;
    target.nice_spinner_shoutype_bumen = null;
    target.nice_spinner_shoutype_sex = null;
    target.nice_spinner_line = null;
    target.recyclerView = null;
    target.ll_conten = null;
    target.tv_patname = null;
    target.tv_postnum = null;
    target.tv_idnum = null;
    target.tv_chuangnum = null;
    target.tv_skill = null;
    target.tv_jienng = null;
    target.tv_name = null;
    target.tv_pass = null;

    // Listeners are removed before the references are cleared.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
  }
}
