/*
 * Wires AddInvoiceActivity to its layout by assigning tvTitle and rvHomePage from required views.
 * It routes taps on the back and add views to the activity's onClick. unbind reverses all of this.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
    private AddInvoiceActivity target;

    private View view2131231008;
    private View view2131231461;

    @UiThread
    public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
        // Uses the window's decor view as the root, so any view in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or has another view type, so the layout
        // must contain both views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231008 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not open two screens.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInvoiceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvHomePage = null;

        // Clearing the listeners drops their references to the activity so it can be released.
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231461.setOnClickListener(null);
        view2131231461 = null;
    }
}
