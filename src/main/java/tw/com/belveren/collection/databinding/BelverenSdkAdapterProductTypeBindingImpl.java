/*
 * Binds a product type model's observable name to the row's text view, which is the only bound
 * property. setMModel, or a change to the name field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers the
 * name field, and sets the text. The arrow views are located by id and are never written here.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;

public class BelverenSdkAdapterProductTypeBindingImpl extends BelverenSdkAdapterProductTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow views have no binding expressions, so their ids map them to indexes 2 and 3 of
        // the array that mapBindings returns.
        sViewsWithIds.put(R.id.arrow_image, 2);
        sViewsWithIds.put(R.id.arrow_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BelverenSdkAdapterProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In that array, index 0 is the root RelativeLayout and index 1 is the TextView that shows
        // the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's name field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so the first pass sets the text.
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
        // Only mModel is accepted. Any other id returns false.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.collection.model.AdapterProductTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.AdapterProductTypeModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so a new model, or null, rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelProductTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelProductTypeName(ObservableField<String> MModelProductTypeName, int fieldId) {
        // Only a whole-field notification (BR._all) marks the bit. Other ids are ignored.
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
            // Zeroing the flags inside the lock lets a change during this pass schedule a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.model.AdapterProductTypeModel mModel = mMModel;
        java.lang.String mModelProductTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelProductTypeName = null;

        // 0x7 covers all three bits. Example: a name change sets 0x1, 0x1 & 0x7 is 1, and so the
        // name is re-read and the text rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mModel != null) {
                    // read mModel.productTypeName
                    mModelProductTypeName = mModel.getProductTypeName();
                }
                // A null field drops the slot's listener, so only the current model's name field
                // triggers rebinds.
                updateRegistration(0, mModelProductTypeName);


                if (mModelProductTypeName != null) {
                    // read mModel.productTypeName.get()
                    mModelProductTypeNameGet = mModelProductTypeName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or name field passes null, leaving the text empty.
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
