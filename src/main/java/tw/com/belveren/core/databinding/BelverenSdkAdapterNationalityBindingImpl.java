/*
 * Keeps a nationality row's name text in step with the model's nationalityName field and forwards
 * taps on the row to the presenter's onClick. Setters and field changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-reads the
 * name, and sets the click listener only on a full invalidate. The presenter is never read during
 * a pass; the click handler reads it when the tap happens.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;

public class BelverenSdkAdapterNationalityBindingImpl extends BelverenSdkAdapterNationalityBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback156;

    /**
     * Maps the 2 tagged views: index 0 is the row root and index 1 the name text.
     */
    public BelverenSdkAdapterNationalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterNationalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, for the model's nationalityName field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which both masks in executeBindings include, so one pass re-reads the name
     * and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of mask 0xb, so a new model re-reads nationalityName and moves the
     * registration to the new model's field.
     */
    public void setMModel(@Nullable tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask in executeBindings, so a presenter change schedules a pass that
     * updates no view; taps pick up the new presenter directly.
     */
    public void setMPresenter(@Nullable tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1; any other id returns false.
     */
    private boolean onChangeMModelNationalityName(androidx.databinding.ObservableField<java.lang.String> MModelNationalityName, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mModelNationalityName = null;
        java.lang.String mModelNationalityNameGet = null;
        tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel mModel = mMModel;
        tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter mPresenter = mMPresenter;

        // 0xb is the full-invalidate, model and field bits. For example, a field change alone
        // gives 0x1, which passes this test, so the text is reset.
        if ((dirtyFlags & 0xbL) != 0) {


                if (mModel != null) {
                    // read mModel.nationalityName
                    mModelNationalityName = mModel.getNationalityName();
                }
                // Registering null drops any earlier registration, so a field from a previous
                // model stops reporting.
                updateRegistration(0, mModelNationalityName);


                if (mModelNationalityName != null) {
                    // read mModel.nationalityName.get()
                    mModelNationalityNameGet = mModelNationalityName.get();
                }
        }
        // The callback never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mModelNationalityNameGet);
        }
    }
    /**
     * Reads mMPresenter at tap time, so the latest presenter is used; a null presenter makes the
     * tap do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Routes local id 0 to the name handler; any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        switch (i) {
            case 0 :
                return onChangeMModelNationalityName((androidx.databinding.ObservableField<java.lang.String>) o, i2);
        }
        return false;
    }
}
