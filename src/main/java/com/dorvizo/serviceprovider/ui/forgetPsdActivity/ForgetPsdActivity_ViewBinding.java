/*
 * Connects ForgetPsdActivity's view fields to the inflated layout and sends clicks on five views
 * to its onClick. The constructor finds each view by id and assigns the typed field. For each
 * clickable view it also keeps the view in a private field so unbind can detach the listener
 * later. unbind clears the activity's fields and those listeners, and may run only once per
 * binding.
 */
package com.dorvizo.serviceprovider.ui.forgetPsdActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.EditTextBar;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  private View tvVerifyCodeView;

  private View ivShowPasswordOneView;

  private View ivShowPasswordTwoView;

  private View tvResetPasswordView;

  private View finishView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or the
   * view has the wrong type. A layout change that drops one of these ids therefore fails at bind
   * time, not later through a null field.
   */
  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditTextBar.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_password_one, "field 'etPasswordOne'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_one, "field 'ivShowPasswordOne' and method 'onClick'");
    target.ivShowPasswordOne = Utils.castView(view, R.id.iv_show_password_one, "field 'ivShowPasswordOne'", ImageView.class);
    ivShowPasswordOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordOne = Utils.findRequiredViewAsType(source, R.id.ll_password_one, "field 'llPasswordOne'", LinearLayout.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_two, "field 'ivShowPasswordTwo' and method 'onClick'");
    target.ivShowPasswordTwo = Utils.castView(view, R.id.iv_show_password_two, "field 'ivShowPasswordTwo'", ImageView.class);
    ivShowPasswordTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ll_password_two, "field 'llPasswordTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClick'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field in the activity; only its listener is bound, and the view is kept
    // in finishView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etUserName = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.llVerifyCode = null;
    target.etPasswordOne = null;
    target.ivShowPasswordOne = null;
    target.llPasswordOne = null;
    target.etPasswordTwo = null;
    target.ivShowPasswordTwo = null;
    target.llPasswordTwo = null;
    target.tvResetPassword = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    ivShowPasswordOneView.setOnClickListener(null);
    ivShowPasswordOneView = null;
    ivShowPasswordTwoView.setOnClickListener(null);
    ivShowPasswordTwoView = null;
    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
