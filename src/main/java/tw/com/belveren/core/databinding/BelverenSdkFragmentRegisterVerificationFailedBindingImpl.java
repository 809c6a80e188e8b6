/*
 * Binds the verification-failed layout: a text view shows the model's remark text, and the confirm
 * button forwards clicks to the presenter. The remark text is an ObservableField, so
 * executeBindings registers it as local field 0, and later changes to it arrive through
 * onFieldChange, set a dirty bit and lead to another executeBindings pass. Setters, invalidateAll
 * and field changes all OR bits into mDirtyFlags, which executeBindings reads and clears under the
 * same lock before it touches any view.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.model.RegisterVerificationFailedPageModel;
import tw.com.belveren.core.register.presenter.RegisterVerificationFailedPagePresenter;

public class BelverenSdkFragmentRegisterVerificationFailedBindingImpl extends BelverenSdkFragmentRegisterVerificationFailedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom layout is found by id; the root, the remark text view and the button
        // take slots 0 to 2 without an id entry.
        sViewsWithIds.put(R.id.bottom_layout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * 0x1 means the remark text changed, 0x2 the model was replaced, 0x4 the presenter was
     * replaced and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback135;

    public BelverenSdkFragmentRegisterVerificationFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the remark text view, the button and the bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentRegisterVerificationFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the remark text field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright; that bit alone satisfies both tests in executeBindings.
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
            setMModel((RegisterVerificationFailedPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((RegisterVerificationFailedPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, so the next pass calls getRemarkText again and moves the observer registration to
     * the new model's field.
     */
    public void setMModel(@Nullable RegisterVerificationFailedPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable RegisterVerificationFailedPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable that is registered; any other id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelRemarkText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelRemarkText(ObservableField<String> MModelRemarkText, int fieldId) {
        // Only a BR._all notification marks the text dirty; returning true lets the library
        // schedule a rebind, while false leaves the pending state as it was.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mModel.remarkText
        ObservableField<String> mModelRemarkText = null;
        RegisterVerificationFailedPageModel mModel = mMModel;
        RegisterVerificationFailedPagePresenter mPresenter = mMPresenter;
        // mModel.remarkText.get()
        String mModelRemarkTextGet = null;

        // 0xb is 0x8 | 0x2 | 0x1, so the text is refreshed on a full invalidation, a new model or
        // a remark text change, but not on a presenter change (0x4). For example, after setMModel
        // the flags are 0x2, and 0x2 & 0xb is 0x2, so the text is read again while the listener is
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mModel != null) {
                mModelRemarkText = mModel.getRemarkText();
            }
            // Runs even when the field is null, which detaches the observer from the previous
            // field so an old model can no longer cause rebinds.
            updateRegistration(0, mModelRemarkText);

            if (mModelRemarkText != null) {
                mModelRemarkTextGet = mModelRemarkText.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because the callback reads the presenter at
            // click time.
            this.buttonDetermine.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When the model or its field is null, mModelRemarkTextGet stays null and the text
            // view receives null.
            TextViewBindingAdapter.setText(this.mboundView1, mModelRemarkTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        RegisterVerificationFailedPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is looked up when the click happens; with none set, the click is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
