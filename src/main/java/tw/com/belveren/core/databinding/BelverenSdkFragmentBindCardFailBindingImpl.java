/*
 * Binds the bind-card failure layout: it shows the model's failMessage text in a TextView and
 * forwards taps on buttonDetermine to the presenter's onDetermine. Setters and the
 * observable-field callback only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then updates only the views the bits touch. The click
 * listener is created once and attached on a full invalidation, and it reads the presenter only
 * when a tap arrives.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentBindCardFailBindingImpl extends BelverenSdkFragmentBindCardFailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bottom_layout is found by its id and stored at slot 3 of the four-slot bindings array;
        // mapBindings fills the other slots without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the TextView that receives the fail message; mboundView0 is the root layout,
     * used here only to clear its tag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentBindCardFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindCardFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class keep one observable-field slot, which updateRegistration(0,
        // ...) uses for failMessage; bindings[3] is the bottom layout and bindings[2] the button.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags placed in the layout for binding lookup are cleared once the views have been found.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits of mDirtyFlags are 0x1 for a failMessage field change, 0x2 for a new
                // model, 0x4 for a new presenter and 0x8 for everything; because the constructor
                // ends with this call, assigning 0x8 also replaces the -1 start value.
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
        // An unknown id changes nothing and returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.BindCardFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindCardFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindCardFailPageModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read failMessage from the new model and move the
            // field registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindCardFailPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so a new presenter changes no
            // view; the click callback picks the presenter up at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelFailMessage(androidx.databinding.ObservableField<java.lang.String> MModelFailMessage, int fieldId) {
        // Only a whole-object change notification marks the text dirty; returning true reports the
        // change as relevant to this binding.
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
        // The snapshot and the reset share one lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelFailMessageGet = null;
        tw.com.belveren.core.other.model.BindCardFailPageModel mModel = mMModel;
        tw.com.belveren.core.other.presenter.BindCardFailPagePresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<java.lang.String> mModelFailMessage = null;

        // 0xb is 0x8 | 0x2 | 0x1. For example, after setMModel the flags are 0x2, and 0x2 & 0xb is
        // 2, so the text is re-read; a lone presenter change (0x4) gives 0 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.failMessage
                    mModelFailMessage = mModel.getFailMessage();
                }
                // Registering slot 0 with the current field, or with null when there is no model,
                // changes which ObservableField reports to onFieldChange.
                updateRegistration(0, mModelFailMessage);


                if (mModelFailMessage != null) {
                    // read mModel.failMessage.get()
                    mModelFailMessageGet = mModelFailMessage.get();
                }
        }
        // Only a full invalidation attaches the listener; the listener object never changes, so
        // later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model or no field, mModelFailMessageGet stays null and is passed to setText
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelFailMessageGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.other.presenter.BindCardFailPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read at tap time; if no presenter is set, the tap does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the failMessage field registered in executeBindings; any other slot is
                // ignored.
                return onChangeMModelFailMessage((androidx.databinding.ObservableField<java.lang.String>) obj, fieldId);
        }
        return false;
    }

}
