/*
 * Binds the views of the RecordTableActivity layout into the activity's fields and sends clicks on
 * four of them to its single onClick. The constructor looks up each required view by id under the
 * source view and casts it to the field's declared type. The four clickable views are also kept in
 * fields of this class so that unbind can detach their debounced listeners. unbind is meant to run
 * once after construction: it nulls the target's view fields and listeners, and a second call
 * throws IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class RecordTableActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null also marks the binding as
   * already cleared.
   */
  private RecordTableActivity target;

  /**
   * These four click-wired views are held only so unbind can clear their listeners; tv_back and
   * tv_down have no field in the activity at all.
   */
  private View viewTvBack;

  private View viewTvKehsi;

  private View viewRlOperationTime;

  private View viewTvDown;

  public RecordTableActivity_ViewBinding(RecordTableActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecordTableActivity_ViewBinding(final RecordTableActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_doctime = Utils.findRequiredViewAsType(source, R.id.tv_doctime, "field 'tv_doctime'", TextView.class);
    // tv_kehsi needs both a field and a listener, so it is found once untyped, then cast for the
    // field and kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_kehsi, "field 'tv_kehsi' and method 'onClick'");
    target.tv_kehsi = Utils.castView(view, R.id.tv_kehsi, "field 'tv_kehsi'", TextView.class);
    viewTvKehsi = view;
    // DebouncingOnClickListener ignores a click that comes before the previous handled click has
    // been released, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nice_spinner_shoutype_sex = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_sex, "field 'nice_spinner_shoutype_sex'", NiceSpinner.class);
    target.tv_chaugnwei = Utils.findRequiredViewAsType(source, R.id.tv_chaugnwei, "field 'tv_chaugnwei'", EditText.class);
    target.tv_shoushumigncheng = Utils.findRequiredViewAsType(source, R.id.tv_shoushumigncheng, "field 'tv_shoushumigncheng'", EditText.class);
    target.tv_zhuyaunhao = Utils.findRequiredViewAsType(source, R.id.tv_zhuyaunhao, "field 'tv_zhuyaunhao'", EditText.class);
    target.tv_qixie = Utils.findRequiredViewAsType(source, R.id.tv_qixie, "field 'tv_qixie'", EditText.class);
    target.tv_changjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tv_changjia'", EditText.class);
    target.tv_xiaodu = Utils.findRequiredViewAsType(source, R.id.tv_xiaodu, "field 'tv_xiaodu'", EditText.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_operation_time, "field 'rl_operation_time' and method 'onClick'");
    target.rl_operation_time = Utils.castView(view, R.id.rl_operation_time, "field 'rl_operation_time'", RelativeLayout.class);
    viewRlOperationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_peiyang = Utils.findRequiredViewAsType(source, R.id.tv_peiyang, "field 'tv_peiyang'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Only a listener is wired here, with no field; all four listeners call the same onClick,
    // which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    viewTvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordTableActivity target = this.target;
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_doctime = null;
    target.tv_kehsi = null;
    target.nice_spinner_shoutype_sex = null;
    target.tv_chaugnwei = null;
    target.tv_shoushumigncheng = null;
    target.tv_zhuyaunhao = null;
    target.tv_qixie = null;
    target.tv_changjia = null;
    target.tv_xiaodu = null;
    target.tv_shuliang = null;
    target.rl_operation_time = null;
    target.tv_peiyang = null;
    target.etName = null;

    // Removing the listeners from the views drops the references they hold back to the activity.
    viewTvKehsi.setOnClickListener(null);
    viewTvKehsi = null;
    viewRlOperationTime.setOnClickListener(null);
    viewRlOperationTime = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
  }
}
