/*
 * Connects ChangePhoneActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and assigns it to the activity's field. It attaches debouncing click
 * listeners to the verify-code button, the back icon and the submit button, all calling the
 * activity's single onClick. unbind reverses this by clearing fields and listeners; the three view
 * references are kept only so unbind can detach those listeners.
 */
package com.dorvizo.serviceprovider.ui.changephone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.EditTextBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View view2131231665;
    private View view2131231592;
    private View view2131231008;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
        // tvVerifyCode is both a field and a click target, so it is looked up once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
        target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
        view2131231665 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
        // code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
        view2131231592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etVerifyCode = null;
        target.tvVerifyCode = null;
        target.et_user_name = null;

        // Removing the listeners keeps these views from holding a reference back to the activity
        // through the anonymous classes.
        view2131231665.setOnClickListener(null);
        view2131231665 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231592.setOnClickListener(null);
        view2131231592 = null;
    }
}
