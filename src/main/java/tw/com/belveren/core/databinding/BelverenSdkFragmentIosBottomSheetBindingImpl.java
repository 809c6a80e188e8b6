/*
 * Keeps the bottom sheet's title and cancel views in step with an IosBottomSheetModel and sends
 * cancel clicks to an IosBottomSheetPresenter. Setters and observable-field callbacks set bits in
 * mDirtyFlags under this object's lock. executeBindings takes and clears those bits, re-reads only
 * the model parts whose bits are set, moves listeners to the current ObservableFields, and writes
 * visibility, text and the click listener. A new model re-reads both fields, a change inside one
 * field re-reads just that field, and a new presenter changes no view.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentIosBottomSheetBindingImpl extends BelverenSdkFragmentIosBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_body and rv_body are found by id, at slots 3 and 4. Slot 0 is the
        // NestedScrollView root, and tvTitle and tvCancel take slots 1 and 2 because they carry
        // binding expressions.
        sViewsWithIds.put(R.id.rl_body, 3);
        sViewsWithIds.put(R.id.rv_body, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public BelverenSdkFragmentIosBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentIosBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for model.showCancel and 1 for model.title, matching
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // One listener instance is shared by every pass, and the click handler does not branch on
        // the id 1.
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the masks 0x17, 0x15 and 0x16, so a full invalidation redoes
                // every binding, including the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x8 from setPresenter, which no later step
            // turns into a view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so callers can tell the variable was not taken.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new model re-reads showCancel and title and
            // moves both listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in none of executeBindings' masks; flags of 0x8 alone run a pass that changes
            // nothing, which is enough because clicks read mPresenter directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowCancel(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowCancel, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new showCancel value arrives here.
        // Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 and returning true makes the base queue a pass that redoes only
                    // the cancel visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects only the title block; for example, a title changed to "" leaves
                    // tvCancel untouched and hides tvTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        int androidTextTextUtilsIsEmptyModelTitleGetViewGONEViewVISIBLE = 0;
        int tvCancelAndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowCancel = null;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel model = mModel;
        tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter presenter = mPresenter;
        boolean AndroidTextTextUtilsIsEmptyModelTitleGet = false;

        // 0x17 combines the showCancel, title, model and invalidate-all bits; 0x8 alone, from a
        // presenter change, skips every model read.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is showCancel, model or invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.showCancel
                        modelShowCancel = model.getShowCancel();
                    }
                    // Registering on every pass moves the listener to whatever field the model
                    // holds now. With no model the field is null and slot 0 stops listening.
                    updateRegistration(0, modelShowCancel);

                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value all hide the cancel button.
                    AndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowCancel != null ? modelShowCancel.get() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                        if(AndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                    // For example, showCancel holding true gives VISIBLE, while false or null
                    // gives GONE.
                    if(AndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGet) {
                        tvCancelAndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGetViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    else {
                        tvCancelAndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGetViewVISIBLEViewGONE = View.GONE;
                    }
            }
            // 0x16 is title, model or invalidate-all.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Follows the same re-registration rule as slot 0, here for the title field.
                    updateRegistration(1, modelTitle);
                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }


                    // isEmpty is true for both null and "", so either one hides the title view.
                    AndroidTextTextUtilsIsEmptyModelTitleGet = android.text.TextUtils.isEmpty(modelTitleGet);
                if ((dirtyFlags & 0x16L) != 0) {
                        if(AndroidTextTextUtilsIsEmptyModelTitleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                    if(AndroidTextTextUtilsIsEmptyModelTitleGet) {
                        androidTextTextUtilsIsEmptyModelTitleGetViewGONEViewVISIBLE = View.GONE;
                    }
                    else {
                        androidTextTextUtilsIsEmptyModelTitleGetViewGONEViewVISIBLE = View.VISIBLE;
                    }
            }
        }
        // Only a full invalidation installs the click listener; the invalidateAll call in the
        // constructor makes sure this happens on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvCancel.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Guarded by the same 0x15 mask that computed the value, so the value written is the
            // one just read.
            this.tvCancel.setVisibility(tvCancelAndroidXDatabindingViewDataBindingSafeUnboxModelShowCancelGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter skips the call when the text is unchanged. With title "Pay", tvTitle
            // shows Pay and is VISIBLE; with null it is cleared and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGet);
            this.tvTitle.setVisibility(androidTextTextUtilsIsEmptyModelTitleGetViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        presenterJavaLangObjectNull = (presenter) != (null);
        // The presenter is read when the click happens, so one set after binding still gets it;
        // with none set the click is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onClickCancel();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showCancel
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.showCancel.get() == true ? 0x40L : 0x20L
        flag 6 (0x40L): model.showCancel.get() == true ? 0x40L : 0x20L
        flag 7 (0x80L): TextUtils.isEmpty(model.title.get()) ? 0x100L : 0x80L
        flag 8 (0x100L): TextUtils.isEmpty(model.title.get()) ? 0x100L : 0x80L
    flag mapping end*/
}
