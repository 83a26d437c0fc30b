/*
 * Links CashwithdrawalActivity's annotated fields to views found under a root view and sends
 * clicks on three views to its onClick. unbind undoes all of this. The one-argument constructor
 * uses the window's decor view as the root, so it can only find the views after the activity has
 * set its content view. Each listener is a DebouncingOnClickListener, which filters out rapid
 * repeat clicks, so a quick double tap on the submit view does not send two requests.
 */
package com.dorvizo.serviceprovider.ui.cashwithdrawalActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.RoundRelativeLayout;

public class CashwithdrawalActivity_ViewBinding implements Unbinder {
    private CashwithdrawalActivity target;

    /**
     * These keep the three clicked views so that unbind can detach their listeners. The numeric
     * suffixes are used only as names.
     */
    private View view2131231186;
    private View view2131231008;
    private View view2131231466;

    public CashwithdrawalActivity_ViewBinding(CashwithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CashwithdrawalActivity_ViewBinding(final CashwithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has the wrong type. The quoted
        // text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_keprice = Utils.findRequiredViewAsType(source, R.id.tv_keprice, "field 'tv_keprice'", TextView.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        // rl_banner is both a bound field and a click source, so it is looked up once, then cast
        // for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.rl_banner, "field 'rl_banner' and method 'onClick'");
        target.rl_banner = Utils.castView(view, R.id.rl_banner, "field 'rl_banner'", RoundRelativeLayout.class);
        view2131231186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick, which switches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
        view2131231466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashwithdrawalActivity target = this.target;
        // A second call to unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tv_keprice = null;
        target.tv_yue = null;
        target.tv_number = null;
        target.et_money = null;
        target.rl_banner = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231466.setOnClickListener(null);
        view2131231466 = null;
    }
}
