/*
 * Concrete binding for the uniform document layout: it locates 13 view slots, attaches four click
 * listeners once and forwards each click to the current presenter. The constructor casts the
 * mapped views into the parent's fields, clears binding tags, creates listeners with source ids 1
 * to 4 and calls invalidateAll, which sets bit 0x4 and requests a rebind. executeBindings attaches
 * the listeners only when 0x4 is set, while _internalCallbackOnClick reads mMPresenter at click
 * time. As a result, a presenter set later takes effect without re-attaching anything, and clicks
 * that arrive before one is set are ignored.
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
import tw.com.belveren.core.register.model.UploadUniformDocumentPageModel;
import tw.com.belveren.core.register.presenter.UploadUniformDocumentPagePresenter;

public class BelverenSdkFragmentUploadUniformDocumentBindingImpl extends BelverenSdkFragmentUploadUniformDocumentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 come from these ids and slots 0 to 4 from binding tags, so mapBindings needs
     * 13 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_cardview, 5);
        sViewsWithIds.put(R.id.front_image, 6);
        sViewsWithIds.put(R.id.front_layout, 7);
        sViewsWithIds.put(R.id.reverse_cardview, 8);
        sViewsWithIds.put(R.id.reverse_image, 9);
        sViewsWithIds.put(R.id.reverse_layout, 10);
        sViewsWithIds.put(R.id.reg2_text, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 has no id and is kept privately here. A click on it routes to onShowPrivacy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * In the constructor, listeners 125 through 128 receive source ids 1 through 4 in that order.
     */
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback125;
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4. Bit 0x2 marks a
     * presenter change and 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills slot i with the view tagged with index i, or with the view whose id maps
     * to i in sViewsWithIds.
     */
    public BelverenSdkFragmentUploadUniformDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matches the parent's fields, for example slot 12 becomes bottomLayout and slot 4
     * becomes buttonDetermine. A view of another type fails the cast with ClassCastException.
     */
    private BelverenSdkFragmentUploadUniformDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tag that mapBindings matched on, which frees the view's tag.
        this.buttonDetermine.setTag(null);
        this.frontFrameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.reverseFrameLayout.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 4);
        mCallback126 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        // This runs after the listeners exist, so the first executeBindings it schedules has them
        // ready to attach.
        invalidateAll();
    }

    /**
     * Assigning 0x4 drops any pending 0x2, which is harmless because 0x4 alone redoes all of
     * executeBindings' work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags. For example, it returns true right after
     * setMPresenter sets 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a BR id this layout does not declare. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((UploadUniformDocumentPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((UploadUniformDocumentPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, with no dirty bit, notification or rebind.
     */
    public void setMModel(@Nullable UploadUniformDocumentPageModel Model) {
        this.mMModel = Model;
    }

    /**
     * The rebind this requests changes no view, because executeBindings checks only 0x4. Clicks
     * still see the new presenter.
     */
    public void setMPresenter(@Nullable UploadUniformDocumentPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing invalidates the binding through this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so that a concurrent setter's bit survives for the
     * next pass. For example, 0x4 attaches all four listeners, while 0x2 alone skips the block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UploadUniformDocumentPagePresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback128);
            this.frontFrameLayout.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback127);
            this.reverseFrameLayout.setOnClickListener(mCallback126);
        }
    }

    /**
     * Ids 1 and 2 are the front and reverse frames, 3 is the layout held as mboundView3, and 4 is
     * the determine button. Each case does nothing while the presenter is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                UploadUniformDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onUploadFront();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                UploadUniformDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onUploadReverse();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                UploadUniformDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onShowPrivacy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mPresenter
                UploadUniformDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
}
