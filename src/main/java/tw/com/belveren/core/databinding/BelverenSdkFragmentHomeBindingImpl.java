/*
 * Implements the home binding. It maps the layout's views into a 16-slot array and hands them to
 * the base constructor. It shows or hides the loading cover from the model's isLoadingPayment
 * field and routes three clicks to the presenter. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under a
 * lock and reapplies just the parts they cover. Clicks arrive through listener objects that call
 * _internalCallbackOnClick with a source id, and that method reads the current presenter at click
 * time.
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
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;

public class BelverenSdkFragmentHomeBindingImpl extends BelverenSdkFragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; the
        // constructor casts each slot to its type, e.g. slot 15 to DotsIndicator for
        // adDotsIndicator. Slots 0 to 4 (root, loading cover, left and right layouts, floating
        // button) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.home_payment_recycler_view, 6);
        sViewsWithIds.put(R.id.imgLeftBtnBg, 7);
        sViewsWithIds.put(R.id.imgLeftBtnIcon, 8);
        sViewsWithIds.put(R.id.imgRightBtnBg, 9);
        sViewsWithIds.put(R.id.imgRightBtnIcon, 10);
        sViewsWithIds.put(R.id.home_item_layout, 11);
        sViewsWithIds.put(R.id.home_item_viewpage, 12);
        sViewsWithIds.put(R.id.ad_layout, 13);
        sViewsWithIds.put(R.id.ad_viewpage, 14);
        sViewsWithIds.put(R.id.ad_dots_indicator, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback223;
    /**
     * Each listener carries a source id: mCallback222 is 1, mCallback223 is 2 and mCallback224 is
     * 3, matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback224;
    private final View.OnClickListener mCallback222;

    public BelverenSdkFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index 15 used by the table and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the isLoadingPayment field registered
        // in executeBindings and handled in onFieldChange. Arguments follow the base constructor's
        // parameter order, so bindings[4] becomes homeFloatingActionButton.
        super(bindingComponent, root, 1
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (tw.com.belveren.core.ui.component.LoadingCover) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // The five views taken by slot index have their tags reset to null, and setRootTag then
        // ties the root view to this binding.
        this.homeFloatingActionButton.setTag(null);
        this.layLeftBtn.setTag(null);
        this.layLoadingCover.setTag(null);
        this.layRightBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 2);
        mCallback224 = new OnClickListener(this, 3);
        mCallback222 = new OnClickListener(this, 1);
        // Starts with flag 0x8, which lies in both masks executeBindings tests, so the first pass
        // sets the listeners and the cover's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone makes every branch of executeBindings
                // run.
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

    /**
     * Returns false for ids other than the two variables. A value of the wrong class for a known
     * id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.main.presenter.HomePagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.main.model.HomePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.main.presenter.HomePagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new presenter changes no
            // view; clicks still reach it because the callbacks read mMPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.main.model.HomePageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new model makes the next pass read its
            // isLoadingPayment field again, re-register on it and recompute the cover's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIsLoadingPayment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIsLoadingPayment(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsLoadingPayment, int fieldId) {
        // Only a change reported as BR._all, which ObservableField sends when set stores a new
        // value, marks bit 0x1; other field ids return false and schedule nothing.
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.main.presenter.HomePagePresenter mPresenter = mMPresenter;
        int mModelIsLoadingPaymentViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsLoadingPayment = null;
        tw.com.belveren.core.main.model.HomePageModel mModel = mMModel;
        boolean mModelIsLoadingPaymentGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: the loading field changed, the model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mModel != null) {
                    // read mModel.isLoadingPayment
                    mModelIsLoadingPayment = mModel.isLoadingPayment();
                }
                // Moves the slot 0 listener to the current field, or drops it when the model or
                // field is null, so later set calls on an old field no longer reach onFieldChange.
                updateRegistration(0, mModelIsLoadingPayment);


                // safeUnbox turns a null Boolean into false, so a null model, null field or null
                // value all end as GONE.
                if (mModelIsLoadingPayment != null) {
                    // read mModel.isLoadingPayment.get()
                    mModelIsLoadingPaymentGet = ViewDataBinding.safeUnbox(mModelIsLoadingPayment.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                // E.g. TRUE sets bit 0x20 and gives View.VISIBLE; FALSE or null sets 0x10 and
                // gives View.GONE. Neither bit is read again in this method.
                if(mModelIsLoadingPaymentGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mModel.isLoadingPayment.get() ? View.VISIBLE : View.GONE
                mModelIsLoadingPaymentViewVISIBLEViewGONE = mModelIsLoadingPaymentGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.homeFloatingActionButton, mCallback224);
            // Listeners are set only in passes where 0x8 is set, that is after invalidateAll, so a
            // new model or presenter does not reattach them. The floating button above goes
            // through ViewBindingAdapter.setOnClick instead.
            this.layLeftBtn.setOnClickListener(mCallback222);
            this.layRightBtn.setOnClickListener(mCallback223);
        }
        // The cover's visibility is reapplied whenever any of the 0xd bits was set.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.layLoadingCover.setVisibility(mModelIsLoadingPaymentViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMPresenter into a local once, so the null check and the call use the
        // same reference; with no presenter the click is ignored. Id 1 calls
        // onMarketingLeftBtnClick, 2 calls onMarketingRightBtnClick and 3 calls onPayment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onMarketingLeftBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onMarketingRightBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.isLoadingPayment
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mModel.isLoadingPayment.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mModel.isLoadingPayment.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
