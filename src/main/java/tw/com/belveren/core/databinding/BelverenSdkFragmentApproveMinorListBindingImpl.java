/*
 * Binds the approve-minor list screen: it shows or hides the empty-hint text and sets its message
 * from two observable fields of an ApproveMinorListModel. setModel and field-change callbacks set
 * bits in a lock-guarded dirty mask and request a rebind, and executeBindings copies and clears
 * that mask and updates only the parts whose bits, or the model or full-invalidate bits, are set.
 * The presenter is stored for callers but no view in this binding reads it.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentApproveMinorListBindingImpl extends BelverenSdkFragmentApproveMinorListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 is found by view id; index 0 (root) and index 1 (empty hint) are filled by
        // mapBindings from the layout.
        sViewsWithIds.put(R.id.rv_minor_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BelverenSdkFragmentApproveMinorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentApproveMinorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: registration id 0 is emptyMsg and id 1 is isEmpty.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing each tag removes the marker mapBindings used to locate the view, so it is not
        // treated as unbound later.
        this.tvEmptyHint.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the hint text and visibility are set once a model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings, so one bit forces both fields to
                // be re-read.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than model or presenter.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListPresenter Presenter) {
        // Only stores the presenter; no flag is set and no rebind is requested, so nothing in the
        // views changes.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration id back to its field handler; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmptyMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyMsg(androidx.databinding.ObservableField<java.lang.String> ModelEmptyMsg, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id leaves
        // it unmarked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEmpty, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a
            // new bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelEmptyMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmptyMsg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEmpty = null;
        java.lang.Boolean modelIsEmptyGet = null;
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyGet = false;



        // 0x15 is emptyMsg (0x1), model (0x4) and full invalidate (0x10); with a null model the
        // listener is dropped and the hint text becomes null.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.emptyMsg
                    modelEmptyMsg = model.getEmptyMsg();
                }
                updateRegistration(0, modelEmptyMsg);


                if (modelEmptyMsg != null) {
                    // read model.emptyMsg.get()
                    modelEmptyMsgGet = modelEmptyMsg.get();
                }
        }
        // 0x16 is isEmpty (0x2), model (0x4) and full invalidate (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.isEmpty
                    modelIsEmpty = model.isEmpty();
                }
                updateRegistration(1, modelIsEmpty);


                if (modelIsEmpty != null) {
                    // read model.isEmpty.get()
                    modelIsEmptyGet = modelIsEmpty.get();
                }
        }

        // Unboxing is done only when the isEmpty value was re-read; null becomes false.
        if ((dirtyFlags & 0x16L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmpty.get())
            androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyGet);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyHint, modelEmptyMsgGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, isEmpty set to true marks 0x2; 0x2 & 0x16 is nonzero, so the hint
            // becomes VISIBLE, while 0x2 & 0x15 is 0, so its text is left as is; false or null
            // gives GONE.
            this.tvEmptyHint.setVisibility((androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.emptyMsg
        flag 1 (0x2L): model.isEmpty
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
