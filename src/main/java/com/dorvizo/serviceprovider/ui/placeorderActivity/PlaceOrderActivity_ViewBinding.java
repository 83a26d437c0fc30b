/*
 * Wires the place-order screen's views to fields of PlaceOrderActivity and sends their clicks to
 * its onClick. The constructor finds each view by resource id under a root view, casts it and
 * assigns it to an activity field. Seven of those views also get a debounced click listener, and
 * each of them is kept in its own field. unbind reverses this: it clears every assigned field,
 * detaches each stored listener and drops the target, so it can succeed only once per binding. The
 * activity should use its bound fields only between construction and unbind.
 */
package com.dorvizo.serviceprovider.ui.placeorderActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

import org.angmarch.views.NiceSpinner;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is what marks
     * the binding as cleared.
     */
    private PlaceOrderActivity target;
    /**
     * Each of these seven fields holds one view that received a click listener, kept only so
     * unbind can detach the listener and release the view.
     */
    private View view2131231564;
    private View view2131231008;
    private View view2131231419;
    private View view2131231682;
    private View view2131231220;
    private View view2131231599;
    private View view2131231232;

    /**
     * Uses the activity window's decor view as the root for every id lookup, so the window must
     * already contain the layout with these ids or the required lookups fail.
     */
    public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup goes through a required-view helper, so an id missing from source throws
     * IllegalStateException quoting the description string, and a view of the wrong class fails
     * the same way.
     */
    public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a click listener, whether or not it is
        // also assigned to a field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_title, "field 'tvTitle'", TextView.class);
        target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
        target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
        target.nice_spinner_shoutype = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype, "field 'nice_spinner_shoutype'", NiceSpinner.class);
        target.nice_spinner_shoutype_sex = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_sex, "field 'nice_spinner_shoutype_sex'", NiceSpinner.class);
        target.nice_spinner_mazui = Utils.findRequiredViewAsType(source, R.id.nice_spinner_mazui, "field 'nice_spinner_mazui'", NiceSpinner.class);
        target.nice_spinnerfuwu = Utils.findRequiredViewAsType(source, R.id.nice_spinnerfuwu, "field 'nice_spinnerfuwu'", NiceSpinner.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
        target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
        target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
        target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
        target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
        target.tv_postname = Utils.findRequiredViewAsType(source, R.id.tv_postname, "field 'tv_postname'", TextView.class);
        // tv_patname is the only view that is both a field and a click target, so it is fetched
        // untyped first, then cast for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_patname, "field 'tv_patname' and method 'onClick'");
        target.tv_patname = Utils.castView(view, R.id.tv_patname, "field 'tv_patname'", TextView.class);
        view2131231564 = view;
        // The debounced listener drops repeat clicks that come before the main thread runs its
        // reset, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same handler, which receives the clicked view and
                // can branch on its id.
                target.onClick(p0);
            }
        });
        target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
        target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
        target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", EditText.class);
        target.tv_chuangnum = Utils.findRequiredViewAsType(source, R.id.tv_chuangnum, "field 'tv_chuangnum'", EditText.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
        target.tv_doctime = Utils.findRequiredViewAsType(source, R.id.tv_doctime, "field 'tv_doctime'", TextView.class);
        target.tv_shouname = Utils.findRequiredViewAsType(source, R.id.tv_shouname, "field 'tv_shouname'", EditText.class);
        target.tv_qie = Utils.findRequiredViewAsType(source, R.id.tv_qie, "field 'tv_qie'", EditText.class);
        target.tv_zhen = Utils.findRequiredViewAsType(source, R.id.tv_zhen, "field 'tv_zhen'", EditText.class);
        target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", EditText.class);
        target.tv_zhu1 = Utils.findRequiredViewAsType(source, R.id.tv_zhu1, "field 'tv_zhu1'", EditText.class);
        target.tv_zhu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhu2, "field 'tv_zhu2'", EditText.class);
        target.tv_zhu3 = Utils.findRequiredViewAsType(source, R.id.tv_zhu3, "field 'tv_zhu3'", EditText.class);
        // From here on views only get listeners; no activity field is assigned, so the activity
        // cannot reach these views through this binding.
        view = Utils.findRequiredView(source, R.id.iv_customer_manager_back, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bei, "method 'onClick'");
        view2131231419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yizhu, "method 'onClick'");
        view2131231682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huitime, "method 'onClick'");
        view2131231220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        view2131231599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operation_time, "method 'onClick'");
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its fields can still
        // be reset after the binding is marked cleared.
        PlaceOrderActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any access to these activity fields hits null instead of a view from the
        // old layout.
        target.tvTitle = null;
        target.nice_spinner = null;
        target.nice_spinner1 = null;
        target.nice_spinner_shoutype = null;
        target.nice_spinner_shoutype_sex = null;
        target.nice_spinner_mazui = null;
        target.nice_spinnerfuwu = null;
        target.et_beizhu = null;
        target.et_yizhu = null;
        target.tv_huitime = null;
        target.tv_hosname = null;
        target.tv_docname = null;
        target.tv_depname = null;
        target.tv_postname = null;
        target.tv_patname = null;
        target.tv_postnum = null;
        target.tv_docnum = null;
        target.tv_idnum = null;
        target.tv_chuangnum = null;
        target.tv_phone = null;
        target.tv_doctime = null;
        target.tv_shouname = null;
        target.tv_qie = null;
        target.tv_zhen = null;
        target.tv_shu = null;
        target.tv_zhu1 = null;
        target.tv_zhu2 = null;
        target.tv_zhu3 = null;

        // Each anonymous listener captured target, so removing the listeners drops those
        // references before each stored view is released.
        view2131231564.setOnClickListener(null);
        view2131231564 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231419.setOnClickListener(null);
        view2131231419 = null;
        view2131231682.setOnClickListener(null);
        view2131231682 = null;
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
        view2131231599.setOnClickListener(null);
        view2131231599 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
    }
}
