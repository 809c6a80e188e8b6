/*
 * Fills a payment option row from a PaymentMethodModel: the icon resource, the name, the
 * description, and the maintain tag, which is driven by the model's disabled state. The model is
 * not observed. Only setPaymentMethodModel or invalidateAll trigger a refresh, and each refresh
 * rereads all four values and writes all four views together. The arrow view is located by id but
 * has no expression.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter;
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;
import tw.com.belveren.core.ui.model.PaymentMethodModel;

public class LayoutPaymentSelectViewBindingImpl extends LayoutPaymentSelectViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow takes slot 5 because it has an id and no expression; slots 1 to 4 are the
        // bound views and slot 0 is the root.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four bound views and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the model is a plain object and is never registered, so changes made
        // inside it after it is set stay invisible until it is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags the layout used to flag these views for binding.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPaymentName.setTag(null);
        this.txtMaintainTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is inside the 0x3 mask, so a full invalidate rewrites all four views
                // on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // paymentMethodModel is the only variable this layout accepts; any other id returns false.
        if (BR.paymentMethodModel == variableId) {
            setPaymentMethodModel((tw.com.belveren.core.ui.model.PaymentMethodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentMethodModel(@Nullable tw.com.belveren.core.ui.model.PaymentMethodModel PaymentMethodModel) {
        // The new value is not compared with the old one, so passing the same instance again still
        // forces a reread, which picks up changes made inside it.
        this.mPaymentMethodModel = PaymentMethodModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMethodModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a set arriving during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodModel paymentMethodModel = mPaymentMethodModel;
        // These defaults are what the views receive when the model is null: icon id 0, null texts
        // and disabled false.
        boolean paymentMethodModelIsDisabled = false;
        int paymentMethodModelIconResId = 0;
        String paymentMethodModelName = null;
        String paymentMethodModelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, with a null model the pass calls setImageResId(icon, 0), sets both
                // texts to null and passes false to setGoneBoolean for txtMaintainTag.
                if (paymentMethodModel != null) {
                    // read paymentMethodModel.iconResId
                    paymentMethodModelIconResId = paymentMethodModel.getIconResId();
                    // read paymentMethodModel.isDisabled()
                    paymentMethodModelIsDisabled = paymentMethodModel.isDisabled();
                    // read paymentMethodModel.name
                    paymentMethodModelName = paymentMethodModel.getName();
                    // read paymentMethodModel.desc
                    paymentMethodModelDesc = paymentMethodModel.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both this check and the read use mask 0x3, so the four writes always happen
            // together, on either a model set or a full invalidate.
            ImageViewBindingAdapter.setImageResId(this.icon, paymentMethodModelIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, paymentMethodModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, paymentMethodModelName);
            // isDisabled is passed unchanged to the project's setGoneBoolean adapter for the
            // maintain tag.
            ViewBindingAdapter.setGoneBoolean(this.txtMaintainTag, paymentMethodModelIsDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethodModel
        flag 1 (0x2L): null
    flag mapping end*/
}
