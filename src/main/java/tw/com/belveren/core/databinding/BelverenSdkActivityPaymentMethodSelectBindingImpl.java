/*
 * Concrete binding for the payment-method selection layout, whose one data-driven effect is
 * showing or hiding tvTopup from the model's isTopupVisible ObservableField. setMModel stores the
 * model, sets bit 0x2 and requests a rebind. executeBindings then reads the field, moves the
 * slot-0 listener onto it and applies the visibility. A later change to that field arrives through
 * onFieldChange as bit 0x1, so the next pass reads it again. Dirty state is one flag word guarded
 * by synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;

public class BelverenSdkActivityPaymentMethodSelectBindingImpl extends BelverenSdkActivityPaymentMethodSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids map to slots 2 to 7, while slot 0, the root, and slot 1,
        // tvTopup, are found through tags that the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectPaymentMethod, 2);
        sViewsWithIds.put(R.id.select_mask, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.paymentmmethodui, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BelverenSdkActivityPaymentMethodSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array, and each index must match its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentMethodSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: slot 0 tracks the model's isTopupVisible field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which is enough: executeBindings treats it as a full pass,
                // applying touch space and recomputing visibility.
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
            setMModel((tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.accessible.originalpayment.presenter.PaymentMethodSelectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel MModel) {
        // The model is stored before its dirty bit is set, so the rebind requested afterwards
        // reads the new value; notifyPropertyChanged tells observers of this binding about the
        // change.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.accessible.originalpayment.presenter.PaymentMethodSelectPresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIsTopupVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIsTopupVisible(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsTopupVisible, int fieldId) {
        // Only BR._all, sent when an ObservableField's value is set, marks bit 0x1 and asks for a
        // rebind.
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsTopupVisibleViewVisibilityViewGONEViewVISIBLE = 0;
        tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel mModel = mMModel;
        java.lang.Boolean modelIsTopupVisibleGet = null;
        boolean modelIsTopupVisibleViewVisibility = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsTopupVisible = null;

        // 0xb combines 0x1, 0x2 and 0x8, meaning the field changed, the model was replaced or a
        // full pass was requested; any of them recomputes visibility.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.isTopupVisible
                    mModelIsTopupVisible = mModel.getIsTopupVisible();
                }
                // Re-registers slot 0 on the current field, or clears it when the model or field
                // is null, so a replaced model's old field stops triggering rebinds.
                updateRegistration(0, mModelIsTopupVisible);


                if (mModelIsTopupVisible != null) {
                    // read mModel.isTopupVisible.get()
                    modelIsTopupVisibleGet = mModelIsTopupVisible.get();
                }


                // safeUnbox turns null into false, so a missing model, field or value hides
                // tvTopup.
                modelIsTopupVisibleViewVisibility = ViewDataBinding.safeUnbox(modelIsTopupVisibleGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsTopupVisibleViewVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, get() returning true gives VISIBLE, while false or null gives GONE,
                // which also frees the space tvTopup occupied.
                modelIsTopupVisibleViewVisibilityViewGONEViewVISIBLE = (modelIsTopupVisibleViewVisibility) ? View.VISIBLE : View.GONE;
        }
        // Extra touch space is applied only on a full pass, not on every model or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setExtraTouchSpace(this.tvTopup, 100.0f);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvTopup.setVisibility(modelIsTopupVisibleViewVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.isTopupVisible
        flag 1 (0x2L): mModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mModel.isTopupVisible.get() is false
        flag 5 (0x20L): mModel.isTopupVisible.get() is true
    flag mapping end*/
}
