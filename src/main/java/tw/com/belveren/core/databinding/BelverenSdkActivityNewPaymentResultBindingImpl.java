/*
 * Ties a payment-result layout to a NewPaymentResultViewModel and hands that view model to the
 * binding of an included sub-layout. The constructor maps the view tree into six slots, registers
 * the include as observed field 0 and queues a first pass. setViewModel and whole-object changes
 * in the include set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the lock, passes the view model down when needed and always runs the include's pending
 * work.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityNewPaymentResultBindingImpl extends BelverenSdkActivityNewPaymentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 1 is the container that holds the included layout, and the
        // include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"belveren_sdk_context_new_payment_result"},
            new int[] {2},
            new int[] {R.layout.belveren_sdk_context_new_payment_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.img_result, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BelverenSdkActivityNewPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityNewPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is the only observed object, and onFieldChange knows it
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (tw.com.belveren.core.databinding.BelverenSdkContextNewPaymentResultBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[3]
            );
        // Without this registration, changes inside the include would never reach onFieldChange or
        // mark this binding dirty.
        setContainedBinding(this.includeContext);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x4 falls inside the 0x6 test in
                // executeBindings, so one pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        includeContext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.payment.result.NewPaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.payment.result.NewPaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes the same field during a
            // binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContext((tw.com.belveren.core.databinding.BelverenSdkContextNewPaymentResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContext(tw.com.belveren.core.databinding.BelverenSdkContextNewPaymentResultBinding IncludeContext, int fieldId) {
        // Only BR._all marks bit 0x1; any single-property id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        includeContext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.payment.result.NewPaymentResultViewModel viewModel = mViewModel;
        // 0x6 covers a new view model (0x2) or full invalidation (0x4). Example: a change only in
        // the include leaves the flags at 0x1, and 0x1 & 0x6 is 0, so the view model is not pushed
        // again, but the include still rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeContext.setMViewModel(viewModel);
        }
        executeBindingsOn(includeContext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContext
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
