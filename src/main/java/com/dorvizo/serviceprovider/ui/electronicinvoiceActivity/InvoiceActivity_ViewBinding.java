/*
 * Generated binding that fills InvoiceActivity's image, title and back-button fields and sends
 * back-button clicks to its onClick. unbind clears those fields and removes the listener.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    private View view2131231008;

    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // When an activity is bound directly, its window's decor view is the root that is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        // Kept so that unbind can remove the click listener from this same view.
        view2131231008 = view;
        // The debouncing listener ignores repeat taps that arrive before the first is handled,
        // then calls target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title_text = null;
        target.iv_title_back = null;

        view2131231008.setOnClickListener(null);
        view2131231008 = null;
    }
}
