/*
 * Butter Knife binding for ServiceAgreementActivity. It looks up the WebView and the title text by
 * id in the window's decor view, or in a given root view, and stores them in the activity's
 * fields. unbind clears both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.serviceagreementActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
    private ServiceAgreementActivity target;

    public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.wv_serviceagreement, "field 'mX5WebView'", WebView.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mX5WebView = null;
        target.tv_title_text = null;
    }
}
