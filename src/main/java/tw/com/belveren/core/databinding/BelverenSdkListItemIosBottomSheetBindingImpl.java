/*
 * Binds one bottom-sheet row to a BottomSheetItemModel and a BottomSheetItemPresenter. Setters and
 * field callbacks set bits in mDirtyFlags. executeBindings takes those bits, re-reads the label
 * and isTheLastItem fields, and updates the text and the separate view at index 2. A click on the
 * row root passes the model's raw value to the presenter.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.databinding.ObservableField;


import tw.com.belveren.core.BR;

/**
 * Acts as the click Listener, so the shared OnClickListener routes root clicks to
 * _internalCallbackOnClick.
 */
public class BelverenSdkListItemIosBottomSheetBindingImpl extends BelverenSdkListItemIosBottomSheetBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views, so all three slots in the bindings array come from tagged views.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is isTheLastItem (slot 0), 0x2 is label (slot 1), 0x4 the model, 0x8 the presenter
     * and 0x10 full invalidation. Guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.view.View mboundView2;
    private final android.view.View.OnClickListener mCallback103;

    public BelverenSdkListItemIosBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemIosBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The view at index 2 has no id, so it is held privately. Its visibility follows
        // isTheLastItem.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlListItemRoot.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Called after the callback exists, so the first pass attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this runs all reads and writes.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both field masks, so a new model re-reads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no view mask. The presenter is only read when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Only BR._all marks slot 0 with bit 0x1. Other field ids return false and request no rebind.
     */
    private boolean onChangeModelIsTheLastItem(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsTheLastItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for label, in slot 1 with bit 0x2.
     */
    private boolean onChangeModelLabel(androidx.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass start a new one
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> modelIsTheLastItem = null;
        ObservableField<String> modelLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItemViewGONEViewVISIBLE = 0;
        java.lang.String modelLabelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItem = false;
        tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel Model = mModel;
        tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter Presenter = mPresenter;

        // 0x17 covers both field bits, the model and invalidation. The presenter bit alone skips
        // the reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is isTheLastItem, the model or invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Model != null) {
                        // read Model.isTheLastItem
                        modelIsTheLastItem = Model.isTheLastItem();
                    }
                    // Points slot 0 at the current observable, or at null without a model, so its
                    // later changes reach onChangeModelIsTheLastItem.
                    updateRegistration(0, modelIsTheLastItem);


                    // read Model.isTheLastItem.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItem = androidx.databinding.ViewDataBinding.safeUnbox((modelIsTheLastItem != null) ? modelIsTheLastItem.get() : null);
                // Example: true gives View.GONE, which hides the view at index 2 on the last row.
                // False or null unboxes to false and gives View.VISIBLE.
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read Model.isTheLastItem.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItemViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItem) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x16 is label, the model or invalidation. It registers slot 1 and leaves the text
            // null when the model or field is missing.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Model != null) {
                        // read Model.label
                        modelLabel = Model.getLabel();
                    }
                    updateRegistration(1, modelLabel);


                    if (modelLabel != null) {
                        // read Model.label.get()
                        modelLabelGet = modelLabel.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so default values from branches that were
        // skipped never reach the views.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsTheLastItemViewGONEViewVISIBLE);
        }
        // The listener is attached only on full invalidation, because it reads the presenter and
        // model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlListItemRoot.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, modelLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter presenter = mPresenter;
        // model
        tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // The click is ignored unless both the presenter and the model are set. sourceId is not
        // checked because only id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
        if (presenterJavaLangObjectNull) {
            // The raw value is read when the click happens, so it reflects the model bound at that
            // moment.
            presenter.onSelectBottomSheetItem(model.getRaw().get());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsTheLastItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
