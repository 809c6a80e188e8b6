/*
 * Concrete binding for the legal-representative upload layout: it locates the views, attaches five
 * click listeners once and forwards each click to the current presenter. The constructor maps 17
 * view slots, clears binding tags, creates listeners with source ids 1 to 5 and calls
 * invalidateAll, which sets dirty bit 0x4 and requests a rebind. The rebind runs executeBindings,
 * which attaches the listeners only when bit 0x4 is set. Because _internalCallbackOnClick reads
 * mMPresenter on every click, a presenter set after the first rebind is still used. Clicks that
 * arrive before any presenter is set do nothing.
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
import tw.com.belveren.core.register.model.UploadLegalRepDocumentPageModel;
import tw.com.belveren.core.register.presenter.UploadLegalRepDocumentPagePresenter;

/**
 * Implements the Listener callback, so each OnClickListener created in the constructor reports
 * back here with its source id.
 */
public class BelverenSdkFragmentUploadLegalRepDocumentBindingImpl extends BelverenSdkFragmentUploadLegalRepDocumentBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no expression. Slots 0 to 5
     * belong to the views found by their binding tags, which is why the array holds 17 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload1_cardview, 6);
        sViewsWithIds.put(R.id.upload1_image, 7);
        sViewsWithIds.put(R.id.upload1_layout, 8);
        sViewsWithIds.put(R.id.upload2_cardview, 9);
        sViewsWithIds.put(R.id.upload2_image, 10);
        sViewsWithIds.put(R.id.upload2_layout, 11);
        sViewsWithIds.put(R.id.upload3_cardview, 12);
        sViewsWithIds.put(R.id.upload3_image, 13);
        sViewsWithIds.put(R.id.upload3_layout, 14);
        sViewsWithIds.put(R.id.reg4_text, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 has no id, so it is kept privately here rather than exposed as a public field. A
     * click on it routes to onShowPrivacy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback189;
    /**
     * Listener names differ from their source ids. In the constructor, 189 through 193 receive ids
     * 1 through 5 in that order.
     */
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback190;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x4 before any binding runs. Bit 0x2 marks a presenter change and 0x4 a full rebind, and
     * every read or write happens under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the public entry point. mapBindings walks root and fills a 17-slot array, where slot
     * i holds the view tagged with index i or the view whose id maps to i in sViewsWithIds.
     */
    public BelverenSdkFragmentUploadLegalRepDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the parent's field order, so slot 16
     * becomes bottomLayout and slot 5 becomes buttonDetermine. A layout whose views have other
     * types fails here with ClassCastException.
     */
    private BelverenSdkFragmentUploadLegalRepDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the binding tag that mapBindings matched on, which leaves the view's tag free for
        // other uses.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.upload1FrameLayout.setTag(null);
        this.upload2FrameLayout.setTag(null);
        this.upload3FrameLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 5);
        mCallback191 = new OnClickListener(this, 3);
        mCallback192 = new OnClickListener(this, 4);
        mCallback190 = new OnClickListener(this, 2);
        // This must come after the listeners are created, because it schedules the first
        // executeBindings, which attaches them.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, which drops any pending 0x2. That loses nothing,
     * since 0x4 alone makes executeBindings redo all the work it does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll runs until executeBindings clears the
     * flags. For example, right after setMPresenter the flags hold 0x2, so this returns true.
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
     * Generic setter keyed by BR ids. It returns false for an id this layout does not declare, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((UploadLegalRepDocumentPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((UploadLegalRepDocumentPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No expression reads it, so no dirty bit, notification or rebind
     * follows.
     */
    public void setMModel(@Nullable UploadLegalRepDocumentPageModel Model) {
        this.mMModel = Model;
    }

    /**
     * Notifies observers of the mPresenter property and then requests a rebind. That rebind
     * attaches nothing new, because executeBindings only acts on 0x4. The new presenter still
     * takes effect, because clicks read the field directly.
     */
    public void setMPresenter(@Nullable UploadLegalRepDocumentPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the constructor passed a count of 0. Nothing ever
     * reaches this method to invalidate the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs meanwhile sets its bit on
     * the fresh value and gets a pass of its own. For example, flags of 0x4 after construction
     * attach all five listeners, while flags of 0x2 after setMPresenter leave the views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback193);
            this.mboundView4.setOnClickListener(mCallback192);
            this.upload1FrameLayout.setOnClickListener(mCallback189);
            this.upload2FrameLayout.setOnClickListener(mCallback190);
            this.upload3FrameLayout.setOnClickListener(mCallback191);
        }
    }

    /**
     * sourceId is the id given to an OnClickListener in the constructor. Ids 1 to 3 are the upload
     * frames, 4 is the layout held as mboundView4, and 5 is the determine button. Each case skips
     * its call when the presenter is null, and an unmatched id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onUpload1();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onUpload2();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onUpload3();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mPresenter
                UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onShowPrivacy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mPresenter
                UploadLegalRepDocumentPagePresenter mPresenter = mMPresenter;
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
