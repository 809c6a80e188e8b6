/*
 * Builds the concrete registration-complete binding. It collects the layout's views into fifteen
 * slots and hands them to the base constructor. It also creates four click callbacks, numbered 1
 * to 4, that route through _internalCallbackOnClick to the current presenter. A bitmask of dirty
 * flags decides what executeBindings does: 0x4 means everything is invalidated and 0x2 means the
 * presenter changed. Only the 0x4 bit attaches the listeners, so they are attached on the first
 * pass, and a later presenter change takes effect because each click reads the field at that
 * moment.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.model.RegisterCompletePageModel;
import tw.com.belveren.core.register.presenter.RegisterCompletePagePresenter;

public class LayoutFragmentRegisterCompleteBindingImpl extends LayoutFragmentRegisterCompleteBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slot indices 5–14; the five views missing here fill slots 0–4, with the
     * NestedScrollView root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintlayout, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.appCompatImageView, 10);
        sViewsWithIds.put(R.id.container_id_card_btns, 11);
        sViewsWithIds.put(R.id.appCompatImageView1, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.appCompatImageView2, 14);
    }

    public LayoutFragmentRegisterCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0 to 14, which covers the ten ID-mapped views plus the
        // five in slots 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentRegisterCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the base constructor's parameter order; for example
        // slot 1 becomes tvIdCard and slot 4 becomes reg2Text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The five views in slots 0–4 have their tags cleared once they are mapped, leaving the
        // tag free for other use.
        this.reg2Text.setTag(null);
        this.scrollView.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvNoIdCard.setTag(null);
        this.tvResidentCertificate.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 3);
        // Each listener carries its sourceId and calls back into _internalCallbackOnClick with it;
        // for example id 4 leads to onShowPrivacy.
        mCallback204 = new OnClickListener(this, 4);
        mCallback201 = new OnClickListener(this, 1);
        mCallback202 = new OnClickListener(this, 2);
        // Must follow creation of the four callbacks, because the first executeBindings pass
        // attaches them and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already stands for every pending change.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x2 or 0x4, counts as pending.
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
            setMModel((RegisterCompletePageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((RegisterCompletePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit, no notification and no rebind, and executeBindings
     * reads no model value.
     */
    public void setMModel(@Nullable RegisterCompletePageModel MModel) {
        this.mMModel = MModel;
    }

    /**
     * Marks bit 0x2, notifies observers of BR.mPresenter, then requests a rebind; listeners stay
     * as they are because executeBindings acts only on 0x4.
     */
    public void setMPresenter(@Nullable RegisterCompletePagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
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
        // Copies the flags and clears them under the lock, so a change made during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterCompletePagePresenter mPresenter = mMPresenter;
        // Example: after only setMPresenter, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the
        // listeners are not reattached; after invalidateAll they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reg2Text.setOnClickListener(mCallback204);
            this.tvIdCard.setOnClickListener(mCallback201);
            this.tvNoIdCard.setOnClickListener(mCallback203);
            this.tvResidentCertificate.setOnClickListener(mCallback202);
        }
    }

    /**
     * Receives every click from the four listeners; each case copies mMPresenter into a local and
     * calls the presenter only if it is non-null, so clicks before a presenter is set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, set on tvIdCard.
            case 1: {
                // localize variables for thread safety
                // mPresenter
                RegisterCompletePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onIDCard();
                }
                break;
            }
            // Source 2, set on tvResidentCertificate.
            case 2: {
                // localize variables for thread safety
                // mPresenter
                RegisterCompletePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onAuthForeigner();
                }
                break;
            }
            // Source 3, set on tvNoIdCard.
            case 3: {
                // localize variables for thread safety
                // mPresenter
                RegisterCompletePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onNoIDCard();
                }
                break;
            }
            // Source 4, set on reg2Text.
            case 4: {
                // localize variables for thread safety
                // mPresenter
                RegisterCompletePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onShowPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The four callbacks are final and assigned in the constructor before invalidateAll, so
     * executeBindings always sees them set.
     */
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback202;
}
