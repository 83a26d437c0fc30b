/*
 * Connects OtherOrderActivity's fields and clicks to its layout in the Butter Knife style. The
 * constructor looks up each required view by id in the source view, casts it, and stores it on the
 * activity; for four views it also adds a debouncing listener that forwards to target.onClick. The
 * layout must already be inflated when binding runs, because a required view that cannot be found
 * makes the lookup throw. unbind clears the activity's fields and removes the listeners; a second
 * call throws.
 */
package com.dorvizo.serviceprovider.ui.otherorderAcitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class OtherOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there to detect that the bindings were already cleared.
     */
    private OtherOrderActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewShouname;
    private View viewBack;
    private View viewBei;
    private View viewDown;

    public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OtherOrderActivity_ViewBinding(final OtherOrderActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
        // One lookup serves both the field and the click listener, so tv_shouname is bound to the
        // same view it listens on.
        View view = Utils.findRequiredView(source, R.id.tv_shouname, "field 'tv_shouname' and method 'onClick'");
        target.tv_shouname = Utils.castView(view, R.id.tv_shouname, "field 'tv_shouname'", TextView.class);
        viewShouname = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on submit does
        // not send two requests at once.
        viewShouname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_sphone = Utils.findRequiredViewAsType(source, R.id.tv_sphone, "field 'tv_sphone'", EditText.class);
        target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
        target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
        viewBack = Utils.findRequiredView(source, R.id.layTab, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBei = Utils.findRequiredView(source, R.id.tv_bei, "method 'onClick'");
        viewBei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewDown = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
        viewDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherOrderActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.et_beizhu = null;
        target.tv_patname = null;
        target.tv_shouname = null;
        target.tv_sphone = null;
        target.nice_spinner1 = null;
        target.nice_spinner = null;

        // Removing the listeners stops the views from holding references to the activity through
        // the anonymous classes.
        viewShouname.setOnClickListener(null);
        viewShouname = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBei.setOnClickListener(null);
        viewBei = null;
        viewDown.setOnClickListener(null);
        viewDown = null;
    }
}
