/*
 * Links ChangePasswordActivity's title and three input fields to views under a root view and sends
 * clicks on the back and reset views to its onClick. unbind undoes all of this. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set. The
 * debouncing listeners filter out rapid repeat clicks, so a double tap on reset sends one request.
 */
package com.dorvizo.serviceprovider.ui.changepasswordActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.EditTextBar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * These keep the two clicked views so that unbind can remove their listeners. Their names are
     * used as given.
     */
    private View view2131231008;
    private View view2131231592;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a view is missing or is not an EditTextBar or TextView. The quoted text names
        // the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditTextBar.class);
        target.et_user_pass1 = Utils.findRequiredViewAsType(source, R.id.et_user_pass1, "field 'et_user_pass1'", EditTextBar.class);
        target.et_user_pass2 = Utils.findRequiredViewAsType(source, R.id.et_user_pass2, "field 'et_user_pass2'", EditTextBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both listeners pass the clicked view to the same onClick, which switches on its id.
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
        view2131231592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Calling unbind twice throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.et_user_name = null;
        target.et_user_pass1 = null;
        target.et_user_pass2 = null;

        // Detaching the listeners releases the anonymous classes' hold on the activity.
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231592.setOnClickListener(null);
        view2131231592 = null;
    }
}
