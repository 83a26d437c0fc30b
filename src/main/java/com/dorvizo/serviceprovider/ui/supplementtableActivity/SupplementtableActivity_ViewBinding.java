/*
 * Connects the supplement form activity to its layout. The constructor looks up every bound view
 * on the source view and writes it straight into the activity's fields. It then attaches one
 * debounced listener per listed id, each forwarding to the activity's onClick. unbind reverses
 * both steps and may run only once per instance, so the activity must not touch these fields
 * before construction or after unbind. A view added to the click list needs both an id in the
 * array and a case in the activity's onClick.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.serviceprovider.R;

/**
 * 跟台补充表（SupplementtableActivity）的视图与点击绑定：@BindView 的字段和 @OnClick 的各个 id。
 */
public class SupplementtableActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private SupplementtableActivity target;

  /**
   * Keeps the clicked views so that unbind can detach exactly the listeners that were set.
   */
  private View[] clickViews;

  public SupplementtableActivity_ViewBinding(SupplementtableActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found. The activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SupplementtableActivity_ViewBinding(final SupplementtableActivity target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not of the given class. A layout change therefore fails at bind time rather than
    // later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", EditText.class);
    target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
    // Field name and id differ here: recyclerView is bound to recyclerView2, and recyclerViewnum
    // further down is bound to recyclerView3.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_fugentai = Utils.findRequiredViewAsType(source, R.id.tv_fugentai, "field 'tv_fugentai'", EditText.class);
    target.tv_gentairen = Utils.findRequiredViewAsType(source, R.id.tv_gentairen, "field 'tv_gentairen'", EditText.class);
    target.tv_haocai = Utils.findRequiredViewAsType(source, R.id.tv_haocai, "field 'tv_haocai'", EditText.class);
    target.tv_mazuiyisheng = Utils.findRequiredViewAsType(source, R.id.tv_mazuiyisheng, "field 'tv_mazuiyisheng'", EditText.class);
    target.tv_shoushuhushi = Utils.findRequiredViewAsType(source, R.id.tv_shoushuhushi, "field 'tv_shoushuhushi'", EditText.class);
    target.tv_xietonghushi = Utils.findRequiredViewAsType(source, R.id.tv_xietonghushi, "field 'tv_xietonghushi'", EditText.class);
    target.tv_xietongtairen = Utils.findRequiredViewAsType(source, R.id.tv_xietongtairen, "field 'tv_xietongtairen'", EditText.class);
    target.cb_cek1 = Utils.findRequiredViewAsType(source, R.id.cb_cek1, "field 'cb_cek1'", RadioButton.class);
    target.cb_cek2 = Utils.findRequiredViewAsType(source, R.id.cb_cek2, "field 'cb_cek2'", RadioButton.class);
    target.cb_cek3 = Utils.findRequiredViewAsType(source, R.id.cb_cek3, "field 'cb_cek3'", RadioButton.class);
    target.cb_ying1 = Utils.findRequiredViewAsType(source, R.id.cb_ying1, "field 'cb_ying1'", RadioButton.class);
    target.cb_ying2 = Utils.findRequiredViewAsType(source, R.id.cb_ying2, "field 'cb_ying2'", RadioButton.class);
    target.cb_hege1 = Utils.findRequiredViewAsType(source, R.id.cb_hege1, "field 'cb_hege1'", RadioButton.class);
    target.cb_hege2 = Utils.findRequiredViewAsType(source, R.id.cb_hege2, "field 'cb_hege2'", RadioButton.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.cb_neizhiwu1 = Utils.findRequiredViewAsType(source, R.id.cb_neizhiwu1, "field 'cb_neizhiwu1'", RadioButton.class);
    target.cb_neizhiwu2 = Utils.findRequiredViewAsType(source, R.id.cb_neizhiwu2, "field 'cb_neizhiwu2'", RadioButton.class);
    target.cb_nan1 = Utils.findRequiredViewAsType(source, R.id.cb_nan1, "field 'cb_nan1'", RadioButton.class);
    target.cb_nan2 = Utils.findRequiredViewAsType(source, R.id.cb_nan2, "field 'cb_nan2'", RadioButton.class);
    target.cb_nan3 = Utils.findRequiredViewAsType(source, R.id.cb_nan3, "field 'cb_nan3'", RadioButton.class);
    target.cb_nan4 = Utils.findRequiredViewAsType(source, R.id.cb_nan4, "field 'cb_nan4'", RadioButton.class);
    target.cb_ping1 = Utils.findRequiredViewAsType(source, R.id.cb_ping1, "field 'cb_ping1'", RadioButton.class);
    target.cb_ping2 = Utils.findRequiredViewAsType(source, R.id.cb_ping2, "field 'cb_ping2'", RadioButton.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    target.recyclerViewnum = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerViewnum'", RecyclerView.class);
    target.cb_qixie1 = Utils.findRequiredViewAsType(source, R.id.cb_qixie1, "field 'cb_qixie1'", RadioButton.class);
    target.cb_qixie2 = Utils.findRequiredViewAsType(source, R.id.cb_qixie2, "field 'cb_qixie2'", RadioButton.class);
    target.cb_qixie3 = Utils.findRequiredViewAsType(source, R.id.cb_qixie3, "field 'cb_qixie3'", RadioButton.class);
    target.cb_qixie4 = Utils.findRequiredViewAsType(source, R.id.cb_qixie4, "field 'cb_qixie4'", RadioButton.class);
    target.cb_qixie5 = Utils.findRequiredViewAsType(source, R.id.cb_qixie5, "field 'cb_qixie5'", RadioButton.class);
    target.cb_qixie6 = Utils.findRequiredViewAsType(source, R.id.cb_qixie6, "field 'cb_qixie6'", RadioButton.class);
    target.cb_jishi1 = Utils.findRequiredViewAsType(source, R.id.cb_jishi1, "field 'cb_jishi1'", RadioButton.class);
    target.cb_jishi2 = Utils.findRequiredViewAsType(source, R.id.cb_jishi2, "field 'cb_jishi2'", RadioButton.class);
    // All 27 ids share the activity's single onClick: four plain controls plus every radio button.
    // The radio buttons are therefore both fields above and click sources here, and the activity
    // tells them apart by view id.
    int[] ids = {R.id.iv_back, R.id.tv_down, R.id.rl_endtime, R.id.rl_startime, R.id.cb_cek1, R.id.cb_cek2, R.id.cb_cek3, R.id.cb_ying1, R.id.cb_ying2, R.id.cb_neizhiwu1, R.id.cb_neizhiwu2, R.id.cb_ping1, R.id.cb_ping2, R.id.cb_jishi1, R.id.cb_jishi2, R.id.cb_hege1, R.id.cb_hege2, R.id.cb_qixie1, R.id.cb_qixie2, R.id.cb_qixie3, R.id.cb_qixie4, R.id.cb_qixie5, R.id.cb_qixie6, R.id.cb_nan1, R.id.cb_nan2, R.id.cb_nan3, R.id.cb_nan4};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Fails with the "method 'onClick'" description if an id is missing. This also covers ids
      // such as rl_endtime that are not bound as fields.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // A new listener is created per view, but ButterKnife's debouncing flag is shared. After one
      // click, any further click on these views is dropped until the main thread runs the posted
      // re-enable.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SupplementtableActivity target = this.target;
    // A second unbind call throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any later call hit the check above.
    this.target = null;
    // Nulling the fields drops the activity's references to the views; code that reads them after
    // this point sees null.
    target.tvTitle = null;
    target.tv_patname = null;
    target.tv_time = null;
    target.tv_idnum = null;
    target.tv_docnum = null;
    target.recyclerView = null;
    target.tv_endtime = null;
    target.tv_fugentai = null;
    target.tv_gentairen = null;
    target.tv_haocai = null;
    target.tv_mazuiyisheng = null;
    target.tv_shoushuhushi = null;
    target.tv_xietonghushi = null;
    target.tv_xietongtairen = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.cb_cek3 = null;
    target.cb_ying1 = null;
    target.cb_ying2 = null;
    target.cb_hege1 = null;
    target.cb_hege2 = null;
    target.et_yizhu = null;
    target.cb_neizhiwu1 = null;
    target.cb_neizhiwu2 = null;
    target.cb_nan1 = null;
    target.cb_nan2 = null;
    target.cb_nan3 = null;
    target.cb_nan4 = null;
    target.cb_ping1 = null;
    target.cb_ping2 = null;
    target.ll_conten = null;
    target.recyclerViewnum = null;
    target.cb_qixie1 = null;
    target.cb_qixie2 = null;
    target.cb_qixie3 = null;
    target.cb_qixie4 = null;
    target.cb_qixie5 = null;
    target.cb_qixie6 = null;
    target.cb_jishi1 = null;
    target.cb_jishi2 = null;
    // Removing the listeners stops the views from holding them, since each listener reaches the
    // activity through target.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
