/*
 * Binds one AreaBean to a list row made of a LinearLayout, a TextView for the name and an
 * ImageView. Bits in mDirtyFlags record what changed: 0x1 the observed check flag, 0x2 a new
 * model, 0x4 a full refresh. executeBindings takes and clears those bits, then updates the views.
 * When check is true, the image is VISIBLE and the text uses cl_68d9b2; otherwise the image is
 * GONE and the text uses cl_333333.
 */
package com.dorvizo.serviceprovider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.AreaBean;

public class ItemAreaBindingImpl extends ItemAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds all three views by their index tags, not by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the model's check ObservableBoolean.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the model state, even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing the all-ones start value with just the
            // refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id returns false, so the caller knows nothing was
        // set. A non-AreaBean value throws ClassCastException.
        if (1 == variableId) {
            setModel((AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AreaBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the "any property" id that an ObservableBoolean fires. Other ids are ignored
     * and cause no rebind.
     */
    private boolean onChangeModelCheck(ObservableBoolean ModelCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while holding the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int modelCheckViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxModelCheckGet = false;
        java.lang.String modelName = null;
        int rootCheckingC68d9b2C333333 = 0;
        AreaBean Model = mModel;
        ObservableBoolean modelCheck = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The name is read again only for a new model or a full refresh (mask 0x6). A
                // check toggle alone (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (Model != null) {
                            // read Model.name
                            modelName = Model.getName();
                        }
                }

                    if (Model != null) {
                        // read Model.check
                        modelCheck = Model.check;
                    }
                    // Moves the listener to the current model's check, or unregisters it when the
                    // model or check is null. This keeps later toggles triggering
                    // onChangeModelCheck.
                    updateRegistration(0, modelCheck);


                    if (modelCheck != null) {
                        // read Model.check.get()
                        androidDatabindingViewDataBindingSafeUnboxModelCheckGet = modelCheck.get();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxModelCheckGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read Model.check.get() ? View.VISIBLE : View.GONE
                modelCheckViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelCheckGet) ? (View.VISIBLE) : (View.GONE));
                // read Model.check.get() ? @color/cl_68d9b2 : @color/cl_333333
                rootCheckingC68d9b2C333333 = ((androidDatabindingViewDataBindingSafeUnboxModelCheckGet) ? (getColorFromResource(mboundView1, R.color.cl_68d9b2)) : (getColorFromResource(mboundView1, R.color.cl_333333)));
        }
        // Example: setModel with check true leaves flags 0x2, and 0x2 & 0x7 is nonzero, so the
        // image is shown and the text turns cl_68d9b2. A later toggle to false leaves 0x1, which
        // hides the image and sets cl_333333 but leaves the text alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(modelCheckViewVISIBLEViewGONE);
            this.mboundView1.setTextColor(rootCheckingC68d9b2C333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
