/*
 * Wires the mixed-cart subscription confirmation layout to a MixCartSubscribeConfirmViewModel. The
 * constructor collects 25 views with mapBindings and sViewsWithIds and passes them to the
 * superclass fields. It also creates four click callbacks that all route back into
 * _internalCallbackOnClick with a source id from 1 to 4. invalidateAll and setViewModel set bits
 * in mDirtyFlags and request a rebind, and executeBindings later consumes those bits and attaches
 * the listeners. Each click reads mViewModel at the moment it happens, so the view model can be
 * swapped or cleared without reattaching any listener.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkActivityMixCartSubscribeConfirmBindingImpl extends BelverenSdkActivityMixCartSubscribeConfirmBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are not
     * listed here; those five views have their tags cleared in the constructor instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.cl_product, 6);
        sViewsWithIds.put(R.id.txt_productTitle, 7);
        sViewsWithIds.put(R.id.tv_product, 8);
        sViewsWithIds.put(R.id.tv_product_amount, 9);
        sViewsWithIds.put(R.id.cl_subscribe, 10);
        sViewsWithIds.put(R.id.txt_subscribe_title, 11);
        sViewsWithIds.put(R.id.tv_subscribe, 12);
        sViewsWithIds.put(R.id.tv_subscribe_count, 13);
        sViewsWithIds.put(R.id.iv_expand_subscription_detail, 14);
        sViewsWithIds.put(R.id.rv_subscribe_details, 15);
        sViewsWithIds.put(R.id.rowPayerPayee, 16);
        sViewsWithIds.put(R.id.ly_content_for_fm, 17);
        sViewsWithIds.put(R.id.txt_method, 18);
        sViewsWithIds.put(R.id.txt_method_content, 19);
        sViewsWithIds.put(R.id.ly_bonus_with_title, 20);
        sViewsWithIds.put(R.id.txt_bonus_title, 21);
        sViewsWithIds.put(R.id.txt_bonus_content, 22);
        sViewsWithIds.put(R.id.ly_bonus, 23);
        sViewsWithIds.put(R.id.cb_terms_check, 24);
    }
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full rebind. Starting at -1 sets every bit,
     * so even a bind before invalidateAll would take the 0x2 branch.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback27;
    private OnClickListener mCallback25;
    private OnClickListener mCallback26;
    private OnClickListener mCallback28;

    public BelverenSdkActivityMixCartSubscribeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 25 gives slots 0 through 24, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityMixCartSubscribeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Indices 1 to 4 are the four clickable views, and the rest come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[24]
            , (tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (tw.com.belveren.core.ui.RowPayerPayee) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the five views with no entry in sViewsWithIds, indices 0 to 4.
        this.btnGotoPayment.setTag(null);
        this.clPaymentMethod.setTag(null);
        this.clSubscribeTitle.setTag(null);
        // Index 0 is the layout root, kept in a private field rather than exposed through the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTermsUnderline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mCallback25 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback26 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback28 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the listeners are attached even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view-model bit is replaced. Nothing is
                // lost, because the 0x2 branch is all the work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction and after every
            // setViewModel call, even though a view-model change alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. An object of another type fails the cast with a
        // ClassCastException, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel ViewModel) {
        // The field is written outside the lock; click handlers copy it to a local before using
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by a concurrent setViewModel
            // after this point trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
        // listeners are attached. A later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing
        // is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the callback whose source id selects its handler: btnGotoPayment id
            // 4, clPaymentMethod id 2, clSubscribeTitle id 1, tvTermsUnderline id 3. The number in
            // a field name is not its id.
            this.btnGotoPayment.setOnClickListener(mCallback27);
            this.clPaymentMethod.setOnClickListener(mCallback25);
            this.clSubscribeTitle.setOnClickListener(mCallback28);
            this.tvTermsUnderline.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With a null view model any click does nothing, and a source id outside 1 to 4 matches no
        // case and is also ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes from clSubscribeTitle.
                    viewModel.onClickSubscriptionDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 comes from clPaymentMethod.
                    viewModel.onClickChangePayment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 comes from tvTermsUnderline.
                    viewModel.onClickTermsContent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4 comes from btnGotoPayment.
                    viewModel.onGotoPaymentConfirm();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and nothing
        // is marked dirty.
        return false;
    }
}
