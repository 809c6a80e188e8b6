/*
 * Implements the legal representative page binding. It has no observable fields and reads nothing
 * from the model, so it only wires four click listeners that forward to the presenter. The
 * constructor maps 11 slots, creates callbacks with source ids 1 to 4 and calls invalidateAll. The
 * single executeBindings pass after that sets the listeners. Each later click reads mMPresenter at
 * the moment it happens, so a presenter changed after binding still receives the events.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentLegalRepBindingImpl extends BelverenSdkFragmentLegalRepBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views fill slots 5 to 10. Slots 0 to 4 are found by their binding markers.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.parent_type_radiogroup, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.add_item_layout, 9);
        sViewsWithIds.put(R.id.add_item_text, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public BelverenSdkFragmentLegalRepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, because the highest index used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentLegalRepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            );
        // Clears the marker tags that were used to locate the bound views.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.parentTypeRadioButton1.setTag(null);
        this.parentTypeRadioButton2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        mCallback59 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 4);
        // Called after the callbacks are created, because the first executeBindings passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids leave the binding unchanged and return false.
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.LegalRepPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.LegalRepPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.LegalRepPageModel MModel) {
        // Only stores the model. No dirty bit is set and no change is notified, since
        // executeBindings reads nothing from it.
        this.mMModel = MModel;
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.LegalRepPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x2 makes hasPendingBindings true and starts a pass, but that pass changes no view
            // because only 0x4 is tested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.presenter.LegalRepPagePresenter mPresenter = mMPresenter;

        // Listeners are set only on a full invalidation. Setting the presenter does not reinstall
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback59);
            this.parentTypeRadioButton1.setOnClickListener(mCallback57);
            this.parentTypeRadioButton2.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.LegalRepPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // When no presenter is set, the click is dropped without any effect.
                    mPresenter.onClickSingleParent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.LegalRepPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClickParents();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.LegalRepPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onAddLegalRep();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.LegalRepPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // Reached from buttonDetermine, source id 4.
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
      flag mapping end*/
}
