/*
 * Concrete binding for the policy layout. It keeps the checkbox in two-way sync with the model's
 * checkPolicy field and forwards taps on the checkbox and on buttonDetermine to the presenter.
 * Model-to-view updates run through executeBindings, which reads checkPolicy, watches it in local
 * field slot 0, and sets the checkbox. View-to-model updates run through
 * checkboxandroidCheckedAttrChanged, which writes the checked state back. Dirty bits record what
 * changed: 0x1 the checkPolicy field, 0x2 the model, 0x4 the presenter, 0x8 a full invalidate.
 * Clicks reach _internalCallbackOnClick with source id 1 for the checkbox and 2 for the button.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.CollectionPolicyPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionPolicyPagePresenter;

public class BelverenSdkFragmentCollectionPolicyBindingImpl extends BelverenSdkFragmentCollectionPolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views with no bound attributes. The checkbox (slot 1) and buttonDetermine
        // (slot 2) are found by their binding tags instead.
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.webview_info_progressBar, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback133;
    /**
     * mCallback133 carries source id 1 and this one carries id 2, and those ids select the branch
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback134;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called whenever the checkbox's checked state changes. The new state is dropped if the
        // model or its checkPolicy field is null, so nothing is stored until both exist.
        @Override
        public void onChange() {
            // Inverse of mModel.checkPolicy.get()
            //         is mModel.checkPolicy.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // mModel.checkPolicy != null
            boolean mModelCheckPolicyJavaLangObjectNull = false;
            // mModel
            CollectionPolicyPageModel mModel = mMModel;
            // mModel.checkPolicy.set((java.lang.Boolean) callbackArg_0)
            boolean mModelCheckPolicySetJavaLangObjectCallbackArg_0 = false;
            // mModel.checkPolicy
            ObservableField<Boolean> mModelCheckPolicy = null;



            mModelCheckPolicyJavaLangObjectNull = (mModel) != (null);
            if (mModelCheckPolicyJavaLangObjectNull) {




                mModelCheckPolicy = mModel.getCheckPolicy();

                mModelCheckPolicySetJavaLangObjectCallbackArg_0 = mModelCheckPolicy != null;
                if (mModelCheckPolicySetJavaLangObjectCallbackArg_0) {


                    // Writing the field fires its change callback, which sets bit 0x1 and rebinds.
                    // setChecked then finds the checkbox already in that state and does not toggle
                    // it again, which ends the round trip.
                    mModelCheckPolicy.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkFragmentCollectionPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the checkbox at 1, the button at 2, then the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches whichever ObservableField checkPolicy currently refers
        // to.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.buttonDetermine.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        mCallback134 = new OnClickListener(this, 2);
        // Must come after both callbacks are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xb mask, so the first pass both attaches the
                // listeners and sets the checkbox.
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

    public void setMModel(@Nullable CollectionPolicyPageModel MModel) {
        // Sets bit 0x2 so the next pass re-reads checkPolicy from the new model and moves the
        // watch in slot 0 to that model's field.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    public void setMPresenter(@Nullable CollectionPolicyPagePresenter MPresenter) {
        // Sets bit 0x4, which no block in executeBindings tests. The click callbacks read
        // mMPresenter at tap time, so the new presenter is used without any view update.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so a report for any other slot is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCheckPolicy((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCheckPolicy(ObservableField<Boolean> MModelCheckPolicy, int fieldId) {
        // ObservableField.set reports BR._all, which marks bit 0x1. Returning true lets the base
        // class schedule the rebind; any other field id is ignored.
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
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so bits set concurrently are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mModelCheckPolicyGet = false;
        boolean mModelCheckPolicyJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelCheckPolicy = null;
        tw.com.belveren.core.wallet.collection.presenter.CollectionPolicyPagePresenter mPresenter = mMPresenter;
        tw.com.belveren.core.wallet.collection.model.CollectionPolicyPageModel mModel = mMModel;

        // 0xb combines 0x1, 0x2 and 0x8. Example: after setMPresenter alone the flags are 0x4, 0x4
        // & 0xb is 0, and the checkbox is left as it is.
        if ((dirtyFlags & 0xbL) != 0) {




                // read mModel != null
                mModelCheckPolicyJavaLangObjectNull = (mModel) != (null);
            if (mModelCheckPolicyJavaLangObjectNull) {




                // read mModel.checkPolicy
                mModelCheckPolicy = mModel.getCheckPolicy();
            }
            // Runs even when mModel is null, so setting a null model drops the watch on the
            // previous model's field.
            updateRegistration(0, mModelCheckPolicy);
            // read mModel.checkPolicy.get(), a missing value counts as false
            mModelCheckPolicyGet = ViewDataBinding.safeUnbox(mModelCheckPolicy != null ? mModelCheckPolicy.get() : null);
        }
        // Listeners are attached only on a full invalidate. setListeners installs the inverse
        // listener as the checked-change callback before setChecked runs later in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback134);
            // A tap toggles the checkbox before its click listener runs, so onCheckBox sees
            // checkPolicy already updated by the inverse listener.
            this.checkbox.setOnClickListener(mCallback133);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setChecked changes the checkbox only when the value differs, so an unchanged field
            // causes no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, mModelCheckPolicyGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.wallet.collection.presenter.CollectionPolicyPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // Source id 1 is the checkbox and 2 is the button, and any other id does nothing. Each
        // branch skips the call when no presenter is set.
        switch(sourceId) {
            case 1:
            {
                // mPresenter.onCheckBox()
                mPresenter = mMPresenter;
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onCheckBox();
                }
                break;
            }
            case 2:
            {
                // mPresenter.onDetermine()
                mPresenter = mMPresenter;
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
