/*
 * Binds the patient-entry activity's views by id into its fields and sends clicks on five views to
 * its onClick, then undoes all of it in unbind. The two-argument constructor does the work, and
 * the one-argument form uses the window's decor view as the root to search. Each clickable view is
 * also kept in a field here so unbind can detach its listener. unbind works once: it clears target
 * first, and a second call throws.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

/**
 * 患者录入
 */
public class PatiententryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which serves as the guard against unbinding twice.
   */
  private PatiententryActivity target;

  /**
   * Kept only so unbind can remove the click listeners that were set on these views.
   */
  private View rlHosView;
  private View rlDepterView;
  private View tvPostageView;
  private View backView;
  private View tvDownView;

  public PatiententryActivity_ViewBinding(PatiententryActivity target) {
    // The decor view contains the whole content layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PatiententryActivity_ViewBinding(final PatiententryActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here with the quoted description, instead
    // of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up once and then cast, because the same view is needed both as a typed field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_hos, "field 'rl_hos' and method 'onClick'");
    target.rl_hos = Utils.castView(view, R.id.rl_hos, "field 'rl_hos'", RelativeLayout.class);
    rlHosView = view;
    // ButterKnife's debouncing listener ignores a click arriving while an earlier click from these
    // listeners is still pending. This keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sehosname = Utils.findRequiredViewAsType(source, R.id.tv_sehosname, "field 'tv_sehosname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_depter, "field 'rl_depter' and method 'onClick'");
    target.rl_depter = Utils.castView(view, R.id.rl_depter, "field 'rl_depter'", RelativeLayout.class);
    rlDepterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sedepter = Utils.findRequiredViewAsType(source, R.id.tv_sedepter, "field 'tv_sedepter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_postage, "field 'tv_postage' and method 'onClick'");
    target.tv_postage = Utils.castView(view, R.id.tv_postage, "field 'tv_postage'", TextView.class);
    tvPostageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_patienname = Utils.findRequiredViewAsType(source, R.id.tv_patienname, "field 'tv_patienname'", EditText.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_zhuyaunid = Utils.findRequiredViewAsType(source, R.id.tv_zhuyaunid, "field 'tv_zhuyaunid'", EditText.class);
    target.tv_idnumid = Utils.findRequiredViewAsType(source, R.id.tv_idnumid, "field 'tv_idnumid'", EditText.class);
    target.tv_bedid = Utils.findRequiredViewAsType(source, R.id.tv_bedid, "field 'tv_bedid'", EditText.class);
    target.et_year = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'et_year'", EditText.class);
    target.et_month = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'et_month'", EditText.class);
    target.nice_hen = Utils.findRequiredViewAsType(source, R.id.nice_hen, "field 'nice_hen'", NiceSpinner.class);
    // back and tv_down have no fields in the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
  public void unbind() {
    PatiententryActivity target = this.target;
    // Reading target into a local first lets the fields be cleared even after this.target is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_hos = null;
    target.tv_sehosname = null;
    target.rl_depter = null;
    target.tv_sedepter = null;
    target.tv_postage = null;
    target.tv_patienname = null;
    target.tv_postnum = null;
    target.tv_zhuyaunid = null;
    target.tv_idnumid = null;
    target.tv_bedid = null;
    target.et_year = null;
    target.et_month = null;
    target.nice_hen = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    rlHosView.setOnClickListener(null);
    rlHosView = null;
    rlDepterView.setOnClickListener(null);
    rlDepterView = null;
    tvPostageView.setOnClickListener(null);
    tvPostageView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
