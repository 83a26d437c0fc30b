/*
 * Binds SeekFollowTableActivity's text views, edit fields and switch from the layout into its
 * fields and sends clicks on tv_back and tv_down to its onClick. Each field is looked up by id
 * under the source view and checked against its declared type. Only the two clickable views are
 * kept in this class, because unbind needs them to detach the listeners. unbind clears every bound
 * field and both listeners; calling it a second time throws IllegalStateException.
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

public class SeekFollowTableActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls this, and that null marks the binding as already cleared.
   */
  private SeekFollowTableActivity target;

  /**
   * Both views are kept only for unbind, because the activity has no field for either of them.
   */
  private View viewTvBack;

  private View viewTvDown;

  public SeekFollowTableActivity_ViewBinding(SeekFollowTableActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeekFollowTableActivity_ViewBinding(final SeekFollowTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so the layout and the field types must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    // tv_docnum is bound as EditText while tv_idnum is a TextView; each declared class has to
    // match the widget the layout uses for that id.
    target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_chuangnum = Utils.findRequiredViewAsType(source, R.id.tv_chuangnum, "field 'tv_chuangnum'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", EditText.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", EditText.class);
    target.tv_zhu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhu2, "field 'tv_zhu2'", EditText.class);
    target.tv_zhu1 = Utils.findRequiredViewAsType(source, R.id.tv_zhu1, "field 'tv_zhu1'", EditText.class);
    target.tv_yisheng = Utils.findRequiredViewAsType(source, R.id.tv_yisheng, "field 'tv_yisheng'", EditText.class);
    target.tv_zhen = Utils.findRequiredViewAsType(source, R.id.tv_zhen, "field 'tv_zhen'", EditText.class);
    target.tv_docname1 = Utils.findRequiredViewAsType(source, R.id.tv_docname1, "field 'tv_docname1'", EditText.class);
    target.tv_idnum1 = Utils.findRequiredViewAsType(source, R.id.tv_idnum1, "field 'tv_idnum1'", EditText.class);
    target.tv_fugentai = Utils.findRequiredViewAsType(source, R.id.tv_fugentai, "field 'tv_fugentai'", EditText.class);
    target.tv_xietongtairen = Utils.findRequiredViewAsType(source, R.id.tv_xietongtairen, "field 'tv_xietongtairen'", EditText.class);
    target.tv_shoushuhushi = Utils.findRequiredViewAsType(source, R.id.tv_shoushuhushi, "field 'tv_shoushuhushi'", EditText.class);
    target.tv_mazuiyisheng = Utils.findRequiredViewAsType(source, R.id.tv_mazuiyisheng, "field 'tv_mazuiyisheng'", EditText.class);
    target.tv_xietonghushi = Utils.findRequiredViewAsType(source, R.id.tv_xietonghushi, "field 'tv_xietonghushi'", EditText.class);
    // The switch reflects the charge_agreed value that the activity sets after the data loads.
    target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    // Both listeners forward to the same onClick, which tells tv_back from tv_down by view id.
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
    SeekFollowTableActivity target = this.target;
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_docname1 = null;
    target.tv_idnum1 = null;
    target.tv_fugentai = null;
    target.tv_xietongtairen = null;
    target.tv_shoushuhushi = null;
    target.tv_mazuiyisheng = null;
    target.tv_xietonghushi = null;
    target.sw_message = null;

    // The listeners are removed through the stored views because there is no activity field to
    // reach them by.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
  }
}
