/*
 * Connects ReturnvisitDetailActivity's annotated fields to views looked up under a source view,
 * and routes clicks on imgBack, tv_down and rl_huitime to target.onClick through debouncing
 * listeners. unbind reverses this by clearing the fields and detaching the listeners, and it may
 * run only once.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ReturnvisitDetailActivity_ViewBinding implements Unbinder {
    private ReturnvisitDetailActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View view2131231008;
    private View view2131231461;
    private View view2131231220;

    @UiThread
    public ReturnvisitDetailActivity_ViewBinding(ReturnvisitDetailActivity target) {
        // With no explicit source, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnvisitDetailActivity_ViewBinding(final ReturnvisitDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent from the source view or the view
        // is not of the stated type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
        target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", TextView.class);
        target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
        target.sw_message = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'sw_message'", Switch.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        view2131231008 = view;
        // A debouncing listener drops a repeated click that arrives right after an accepted one,
        // so a double tap on tv_down does not start two upload rounds.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
        view2131231461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huitime, "method 'onClick'");
        view2131231220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnvisitDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_huitime = null;
        target.et_yizhu = null;
        target.tv_postnum = null;
        target.recyclerView = null;
        target.ll_conten = null;
        target.sw_message = null;

        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231461.setOnClickListener(null);
        view2131231461 = null;
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
    }
}
