/*
 * Keeps a product-type row's text view in step with the model's observable productTypeName.
 * setMModel stores the model, sets dirty bit 0x2 and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the object lock, reads the model's productTypeName field,
 * registers that field as observable slot 0, and writes its current value into the text view. When
 * the field later notifies, onFieldChange routes slot 0 to onChangeMModelProductTypeName, which
 * sets bit 0x1 so the next pass re-reads the value. invalidateAll sets bit 0x4 to force a full
 * pass, and every flag access is guarded by synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkAdapterProductTypeBindingImpl extends BelverenSdkAdapterProductTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two arrow views are found by id, landing in binding slots 2 and 3; slots 0 and
        // 1, the root layout and the text view, are located by mapBindings through their binding
        // tags.
        sViewsWithIds.put(R.id.arrow_image, 2);
        sViewsWithIds.put(R.id.arrow_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BelverenSdkAdapterProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can watch; only slot 0, the
        // productTypeName field, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to populate every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone falls inside the 0x7 mask that
                // executeBindings tests, so it triggers a full re-read.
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
        // Unknown variable ids leave state untouched and return false, telling the caller the
        // layout has no such variable.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.AdapterProductTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.AdapterProductTypeModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Example: after setMModel on a clean binding, mDirtyFlags is 0x2, and 0x2 & 0x7 is
            // nonzero, so the next pass rebinds the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelProductTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelProductTypeName(androidx.databinding.ObservableField<java.lang.String> MModelProductTypeName, int fieldId) {
        // Only a whole-object notification marks the field dirty; any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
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
            // Clearing inside the lock means a setter running during this pass sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.wallet.collection.model.AdapterProductTypeModel mModel = mMModel;
        java.lang.String mModelProductTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelProductTypeName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.productTypeName
                    mModelProductTypeName = mModel.getProductTypeName();
                }
                // Re-registering on every pass moves the listener to whichever field the current
                // model holds, or to none when the model is null.
                updateRegistration(0, mModelProductTypeName);


                if (mModelProductTypeName != null) {
                    // read mModel.productTypeName.get()
                    mModelProductTypeNameGet = mModelProductTypeName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null field leaves mModelProductTypeNameGet null, so the text is set
            // from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelProductTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.productTypeName
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
