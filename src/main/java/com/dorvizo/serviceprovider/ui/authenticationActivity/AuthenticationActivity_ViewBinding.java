/*
 * Binds the activity's views with Butter Knife. The constructor looks up each required view by id
 * under a root view, casts it and stores it in the activity's fields. It also gives five views a
 * click listener that forwards to the activity's onClick. unbind later clears those fields and
 * listeners, and it may run only once.
 */
package com.dorvizo.serviceprovider.ui.authenticationActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View cbCek1ClickView;

  private View cbCek2ClickView;

  private View tvDownClickView;

  private View finishClickView;

  private View huitimeClickView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so the views are found only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.et_popnum = Utils.findRequiredViewAsType(source, R.id.et_popnum, "field 'et_popnum'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same view.
    view = Utils.findRequiredView(source, R.id.cb_cek1, "field 'cb_cek1' and method 'onClick'");
    target.cb_cek1 = Utils.castView(view, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    cbCek1ClickView = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cek2, "field 'cb_cek2' and method 'onClick'");
    target.cb_cek2 = Utils.castView(view, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    cbCek2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onClick'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The back button and date row have no field; they are kept only for their listeners.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huitime, "method 'onClick'");
    huitimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second call to unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the views after unbinding.
    target.tvTitle = null;
    target.tv_huitime = null;
    target.tv_postnum = null;
    target.et_popnum = null;
    target.et_yizhu = null;
    target.recyclerView = null;
    target.ll_conten = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.tv_down = null;
    target.iv_img = null;

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // listeners.
    cbCek1ClickView.setOnClickListener(null);
    cbCek1ClickView = null;
    cbCek2ClickView.setOnClickListener(null);
    cbCek2ClickView = null;
    tvDownClickView.setOnClickListener(null);
    tvDownClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    huitimeClickView.setOnClickListener(null);
    huitimeClickView = null;
  }
}
