/*
 * Wires the accessible-function screen's image view and four buttons to its view model. The
 * constructor maps seven views and builds five click listeners numbered 1 to 5, all calling back
 * into _internalCallbackOnClick. It then invalidates, so the first executeBindings attaches those
 * listeners. setViewModel only stores the model and sets flag 0x1. Clicks read mViewModel at the
 * moment they fire, so a model set later still gets events, and while the model is null clicks are
 * ignored.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class FragmentAccessibleFunctionBindingImpl extends FragmentAccessibleFunctionBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view looked up by id, in slot 6. The constructor takes the other
        // views from slots 0 to 5, which is why mapBindings is given a size of 7.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;

    public FragmentAccessibleFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccessibleFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: 4 is btnContactService, 2 is btnPaymentCode, 3 is
        // btnScanner, 6 is toolbar and 5 is txtBtnExit. Renumbering a slot breaks these casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.btnContactService.setTag(null);
        this.btnPaymentCode.setTag(null);
        this.btnScanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBtnExit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Invalidating after the listeners exist sets flag 0x2, so the first executeBindings can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and an
        // object of another type passed with this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only makes a rebind pending, and executeBindings acts on 0x2. So a new model
            // changes no views, and the listeners reach it on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means bits set while binding runs stay
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
        // This holds only after invalidateAll. For example, after setViewModel alone dirtyFlags is
        // 0x1, 0x1 & 0x2 = 0, and the listeners are not assigned again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContactService.setOnClickListener(mCallback44);
            this.btnPaymentCode.setOnClickListener(mCallback42);
            this.btnScanner.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback41);
            this.txtBtnExit.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 and 2, the image view and the payment code button, both call onPaymentItemClick,
        // and the clicked view passed in is the only thing that tells them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPaymentItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPaymentItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The scanner, contact and exit handlers get no view argument, unlike cases 1
                    // and 2.
                    viewModel.onScannerItemClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContactClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields.
        return false;
    }
}
