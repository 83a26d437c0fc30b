/*
 * Finds each view field of SeekSupplementtableActivity inside a root view, assigns it, and
 * attaches click listeners for the back and forward buttons that both call the activity's onClick;
 * unbind undoes all of this. Every lookup is required, so a layout that lacks any of these ids
 * fails in the constructor rather than leaving a field null. The two clicked views are kept in
 * backView and downView so that unbind can detach their listeners. unbind may run once per
 * binding, and a second call throws.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SeekSupplementtableActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private SeekSupplementtableActivity target;

  private View backView;

  private View downView;

  public SeekSupplementtableActivity_ViewBinding(SeekSupplementtableActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SeekSupplementtableActivity_ViewBinding(final SeekSupplementtableActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, naming the field in its message,
    // when the id is missing or the view is not the expected class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    target.rl_startime = Utils.findRequiredViewAsType(source, R.id.rl_startime, "field 'rl_startime'", RelativeLayout.class);
    target.rl_endtime = Utils.findRequiredViewAsType(source, R.id.rl_endtime, "field 'rl_endtime'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.cb_cek1 = Utils.findRequiredViewAsType(source, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    target.cb_cek2 = Utils.findRequiredViewAsType(source, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    target.cb_cek3 = Utils.findRequiredViewAsType(source, R.id.cb_cek3, "field 'cb_cek3'", CheckBox.class);
    target.cb_ping1 = Utils.findRequiredViewAsType(source, R.id.cb_ping1, "field 'cb_ping1'", CheckBox.class);
    target.cb_ping2 = Utils.findRequiredViewAsType(source, R.id.cb_ping2, "field 'cb_ping2'", CheckBox.class);
    target.cb_nan1 = Utils.findRequiredViewAsType(source, R.id.cb_nan1, "field 'cb_nan1'", CheckBox.class);
    target.cb_nan2 = Utils.findRequiredViewAsType(source, R.id.cb_nan2, "field 'cb_nan2'", CheckBox.class);
    target.cb_nan3 = Utils.findRequiredViewAsType(source, R.id.cb_nan3, "field 'cb_nan3'", CheckBox.class);
    target.cb_nan4 = Utils.findRequiredViewAsType(source, R.id.cb_nan4, "field 'cb_nan4'", CheckBox.class);
    target.cb_qixie1 = Utils.findRequiredViewAsType(source, R.id.cb_qixie1, "field 'cb_qixie1'", CheckBox.class);
    target.cb_qixie2 = Utils.findRequiredViewAsType(source, R.id.cb_qixie2, "field 'cb_qixie2'", CheckBox.class);
    target.cb_qixie3 = Utils.findRequiredViewAsType(source, R.id.cb_qixie3, "field 'cb_qixie3'", CheckBox.class);
    target.cb_qixie4 = Utils.findRequiredViewAsType(source, R.id.cb_qixie4, "field 'cb_qixie4'", CheckBox.class);
    target.cb_qixie5 = Utils.findRequiredViewAsType(source, R.id.cb_qixie5, "field 'cb_qixie5'", CheckBox.class);
    target.cb_qixie6 = Utils.findRequiredViewAsType(source, R.id.cb_qixie6, "field 'cb_qixie6'", CheckBox.class);
    target.cb_jishi1 = Utils.findRequiredViewAsType(source, R.id.cb_jishi1, "field 'cb_jishi1'", CheckBox.class);
    target.cb_jishi2 = Utils.findRequiredViewAsType(source, R.id.cb_jishi2, "field 'cb_jishi2'", CheckBox.class);
    target.cb_ying1 = Utils.findRequiredViewAsType(source, R.id.cb_ying1, "field 'cb_ying1'", CheckBox.class);
    target.cb_ying2 = Utils.findRequiredViewAsType(source, R.id.cb_ying2, "field 'cb_ying2'", CheckBox.class);
    target.cb_neizhiwu1 = Utils.findRequiredViewAsType(source, R.id.cb_neizhiwu1, "field 'cb_neizhiwu1'", CheckBox.class);
    target.cb_neizhiwu2 = Utils.findRequiredViewAsType(source, R.id.cb_neizhiwu2, "field 'cb_neizhiwu2'", CheckBox.class);
    target.cb_hege1 = Utils.findRequiredViewAsType(source, R.id.cb_hege1, "field 'cb_hege1'", CheckBox.class);
    target.cb_hege2 = Utils.findRequiredViewAsType(source, R.id.cb_hege2, "field 'cb_hege2'", CheckBox.class);
    // The tv_patname view is cast to TextView while the tv_ fields after it are EditText, matching
    // the declared field types in the activity.
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", EditText.class);
    target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
    target.tv_gentairen = Utils.findRequiredViewAsType(source, R.id.tv_gentairen, "field 'tv_gentairen'", EditText.class);
    target.tv_fugentai = Utils.findRequiredViewAsType(source, R.id.tv_fugentai, "field 'tv_fugentai'", EditText.class);
    target.tv_xietongtairen = Utils.findRequiredViewAsType(source, R.id.tv_xietongtairen, "field 'tv_xietongtairen'", EditText.class);
    target.tv_shoushuhushi = Utils.findRequiredViewAsType(source, R.id.tv_shoushuhushi, "field 'tv_shoushuhushi'", EditText.class);
    target.tv_xietonghushi = Utils.findRequiredViewAsType(source, R.id.tv_xietonghushi, "field 'tv_xietonghushi'", EditText.class);
    target.tv_mazuiyisheng = Utils.findRequiredViewAsType(source, R.id.tv_mazuiyisheng, "field 'tv_mazuiyisheng'", EditText.class);
    target.tv_haocai = Utils.findRequiredViewAsType(source, R.id.tv_haocai, "field 'tv_haocai'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    // The "method 'onClick'" text is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // After one click, DebouncingOnClickListener ignores further clicks on any view that uses it
    // until the main thread runs its next posted task. A fast double tap therefore runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, and onClick switches on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    downView = view;
    // The forward button gets the same debounced listener and the same onClick as the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SeekSupplementtableActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding view references after unbind; any code that
    // reads them afterwards gets null.
    target.tvTitle = null;
    target.ll_conten = null;
    target.rl_startime = null;
    target.rl_endtime = null;
    target.tv_time = null;
    target.tv_endtime = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.cb_cek3 = null;
    target.cb_ping1 = null;
    target.cb_ping2 = null;
    target.cb_nan1 = null;
    target.cb_nan2 = null;
    target.cb_nan3 = null;
    target.cb_nan4 = null;
    target.cb_qixie1 = null;
    target.cb_qixie2 = null;
    target.cb_qixie3 = null;
    target.cb_qixie4 = null;
    target.cb_qixie5 = null;
    target.cb_qixie6 = null;
    target.cb_jishi1 = null;
    target.cb_jishi2 = null;
    target.cb_ying1 = null;
    target.cb_ying2 = null;
    target.cb_neizhiwu1 = null;
    target.cb_neizhiwu2 = null;
    target.cb_hege1 = null;
    target.cb_hege2 = null;
    target.tv_patname = null;
    target.tv_idnum = null;
    target.tv_docnum = null;
    target.tv_gentairen = null;
    target.tv_fugentai = null;
    target.tv_xietongtairen = null;
    target.tv_shoushuhushi = null;
    target.tv_xietonghushi = null;
    target.tv_mazuiyisheng = null;
    target.tv_haocai = null;
    target.et_yizhu = null;
    target.rvImages = null;

    // Removing the listeners stops these views from calling into the activity once the binding is
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
