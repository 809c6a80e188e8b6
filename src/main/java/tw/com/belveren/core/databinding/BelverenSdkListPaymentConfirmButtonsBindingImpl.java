/*
 * Binds the confirm button's label to the model's observable button name. Setting a model raises a
 * dirty bit and requests a rebind. executeBindings then reads buttonName, registers it as
 * observable slot 0 and copies its current value onto the button. Later set calls on that field
 * arrive through onFieldChange, raise another bit and lead to a fresh pass that rereads the text.
 * The presenter is only stored.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.accessible.originalpayment.adapter.PaymentConfirmButtonConfigModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmButtonsPresenter;

public class BelverenSdkListPaymentConfirmButtonsBindingImpl extends BelverenSdkListPaymentConfirmButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root and the button carry binding tags, so mapBindings finds
        // them without an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the button-name field fired, 0x2 means a new model and 0x8 means full
     * invalidation. The mask 0xb in executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;

    public BelverenSdkListPaymentConfirmButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListPaymentConfirmButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the model's buttonName field.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            );
        this.btnItem.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (BR.model == variableId) {
            setModel((PaymentConfirmButtonConfigModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((PaymentConfirmButtonsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaymentConfirmButtonConfigModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone is enough, because executeBindings rereads buttonName from the new
            // model and moves the slot 0 registration to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PaymentConfirmButtonsPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelButtonName(ObservableField<String> ModelButtonName, int fieldId) {
        switch (fieldId) {
            // BR._all covers a whole-value change such as ObservableField.set. Returning true
            // tells the base class to schedule a rebind, which then sees bit 0x1.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // model
        PaymentConfirmButtonConfigModel model = mModel;
        // model.buttonName
        ObservableField<String> modelButtonName = null;
        // model.buttonName != null ? model.buttonName.get() : null
        String modelButtonNameJavaLangObjectNullModelButtonNameGetModelButtonNameNull = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.buttonName
                    modelButtonName = model.getButtonName();
                }
                // Registration also runs when modelButtonName is null. This drops the listener on
                // a previous model's field, so an old model can no longer change this button's
                // text.
                updateRegistration(0, modelButtonName);


                // read model.buttonName != null ? model.buttonName.get() : null
                modelButtonNameJavaLangObjectNullModelButtonNameGetModelButtonNameNull = ((modelButtonName) != (null)) ? (modelButtonName.get()) : (null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.btnItem, modelButtonNameJavaLangObjectNullModelButtonNameGetModelButtonNameNull);
        }
    }
}
