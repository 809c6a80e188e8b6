/*
 * Concrete binding for the policy page: it keeps the check box and the model's checkPolicy field
 * in two-way sync and routes clicks on the check box and on the confirm button to the presenter.
 * Setters, invalidateAll and field-change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock and applies only the updates
 * they select. User toggles flow back through an inverse listener that writes into the model's
 * observable field, and that field's change notice brings the view back through executeBindings.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;
import tw.com.belveren.collection.model.CollectionPolicyPageModel;
import tw.com.belveren.collection.presenter.CollectionPolicyPagePresenter;

public class BelverenSdkFragmentCollectionPolicyBindingImpl extends BelverenSdkFragmentCollectionPolicyBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getCheckPolicy().get()
            //         is mModel.getCheckPolicy().set((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // mModel
            CollectionPolicyPageModel mModel = mMModel;
            // mModel.getCheckPolicy()
            ObservableField<Boolean> mModelCheckPolicy = null;
            
            if ((mModel) != (null)) {
                mModelCheckPolicy = mModel.getCheckPolicy();
                if ((mModelCheckPolicy) != (null)) {
                    mModelCheckPolicy.set(((Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 for the checkPolicy field changed, 0x2 for the model replaced, 0x4 for the
     * presenter replaced, and 0x8 for a full rebind. The value starts with all bits set until
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    static {
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.webview_info_progressBar, 4);
        // Slots 3 to 5 hold views with ids but no expressions. Slot 0 is the root, and slots 1 and
        // 2 are the check box and button, which are found by binding tags.
        sViewsWithIds.put(R.id.bottom_layout, 5);
    }

    public BelverenSdkFragmentCollectionPolicyBindingImpl(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BelverenSdkFragmentCollectionPolicyBindingImpl(
            final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 1 is the local field count: one observable, checkPolicy, is watched in registration
        // slot 0.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[2], (android.widget.CheckBox) bindings[1],
                (android.webkit.WebView) bindings[3], (android.widget.ProgressBar) bindings[4]);
        this.buttonDetermine.setTag(null);
        // Both tagged views have the tag used for mapping cleared.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, which attaches listeners and pushes the checked state.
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
            setMModel((CollectionPolicyPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionPolicyPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable CollectionPolicyPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // A new model sets 0x2, which falls inside mask 0xb, so the next pass re-reads
            // checkPolicy and moves the registration to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    public void setMPresenter(@Nullable CollectionPolicyPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 lies outside both masks used in executeBindings, so a presenter change alone
            // updates no view. Clicks read mMPresenter when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by updateRegistration in executeBindings, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCheckPolicy((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCheckPolicy(ObservableField<Boolean> MModelCheckPolicy, int fieldId) {
        // Only a notice for BR._all marks the field dirty. Returning true lets ViewDataBinding
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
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
        CollectionPolicyPageModel mModel = mMModel;
        CollectionPolicyPagePresenter mPresenter = mMPresenter;
        boolean mModelCheckPolicyGet = false;
        // model, model.checkPolicy or a full rebind changed
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<Boolean> mModelCheckPolicy = null;
            if (mModel != null) {
                mModelCheckPolicy = mModel.getCheckPolicy();
            }
            // Moves the slot-0 watch to the current field and drops any earlier model's field, so
            // that field's changes no longer mark this binding dirty. A null field just
            // unregisters.
            updateRegistration(0, mModelCheckPolicy);
            // safeUnbox turns a null field or a null value into false.
            mModelCheckPolicyGet = ViewDataBinding.safeUnbox(mModelCheckPolicy != null ? mModelCheckPolicy.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback18);
            this.checkbox.setOnClickListener(mCallback17);
            // Hooks the inverse listener into the adapter's checked-change handling, with no extra
            // checked-change listener passed.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // On a full rebind this runs after the listeners are attached. The adapter changes the
            // box only when the state differs, so a value just written back by the inverse
            // listener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, mModelCheckPolicyGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mMPresenter at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                CollectionPolicyPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // CompoundButton toggles before it invokes click listeners, so the inverse
                    // listener has already written the new state into the model when this runs.
                    mPresenter.onCheckBox();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                CollectionPolicyPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // Confirm does not read the check box state here; any check is left to the
                    // presenter.
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.checkPolicy
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
