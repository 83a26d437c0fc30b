/*
 * Connects AddPersonnelActivity's annotated fields and its onClick handler to views in the
 * activity's layout, and undoes this in unbind. The constructor looks up each required view by id
 * and assigns it to the target's fields. It attaches debouncing click listeners to the button row
 * and the finish control, and both listeners forward to target.onClick. Those two views are kept
 * in fields so unbind can detach the listeners, and unbind may run only once.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddPersonnelActivity_ViewBinding implements Unbinder {
    private AddPersonnelActivity target;

    private View view2131231008;
    private View view2131231192;

    @UiThread
    public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPersonnelActivity_ViewBinding(final AddPersonnelActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_sheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tv_sheng'", TextView.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        // A required lookup throws if the id is absent, and the message names both the field and
        // the method that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_button, "field 'rl_button' and method 'onClick'");
        target.rl_button = Utils.castView(view, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
        // The view is kept so unbind can later remove this listener.
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddPersonnelActivity target = this.target;
        // Clearing target below makes a second unbind fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_sheng = null;
        target.rvHomePage = null;
        target.rl_button = null;

        // Detaching the listeners stops later clicks from calling onClick on an activity whose
        // fields are already null.
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
    }
}
