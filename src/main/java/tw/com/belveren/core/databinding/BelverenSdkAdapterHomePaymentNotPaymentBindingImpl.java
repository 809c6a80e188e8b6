/*
 * Concrete binding for the not-payment layout. It shows one of two containers according to an
 * observable Boolean on the model, and forwards clicks on a third view to the presenter. Its state
 * is a four-bit dirty mask guarded by synchronized(this). Setters and observable changes set bits
 * and request a rebind, and executeBindings snapshots and clears the mask, then updates only the
 * views whose bits are set. The model's observable field is registered in local slot 0, so its
 * changes come back through onFieldChange. The click listener is built once in the constructor and
 * reads the presenter at click time.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.main.model.HomePaymentAdapterNotPaymentModel;
import tw.com.belveren.core.main.presenter.HomePaymentAdapterNotPaymentPresenter;
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;

public class BelverenSdkAdapterHomePaymentNotPaymentBindingImpl extends BelverenSdkAdapterHomePaymentNotPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 8 are the id-only views
        // exposed as public fields, and slots 0 to 3 hold the root and the tagged views this class
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_layout, 4);
        sViewsWithIds.put(R.id.payment_barcode_image, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.bear_image, 7);
        sViewsWithIds.put(R.id.bear2_image, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback43;

    public BelverenSdkAdapterHomePaymentNotPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, one more than the highest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterHomePaymentNotPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, the one onFieldChange handles as case 0 for the
        // model's ObservableField.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag drops the layout's marker. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Runs last, so the first pass sees every field assigned, including the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside the 0xb mask, so a full pass
                // redoes both visibilities, and it is also the only bit that reattaches the click
                // listener.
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
        // Dispatches by BR id. An unknown id touches neither field and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.mModel == variableId) {
            setMModel((HomePaymentAdapterNotPaymentModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((HomePaymentAdapterNotPaymentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable HomePaymentAdapterNotPaymentModel MModel) {
        // The field is written before the bit is set. executeBindings takes the flags first and
        // reads mMModel afterwards, so it sees the new model.
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so a new model recomputes both visibilities and
            // re-registers its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable HomePaymentAdapterNotPaymentPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is outside both the 0xb and 0x8 masks, so no view is rewritten when the
            // presenter changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIsShowmBindMmbershipLayout((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIsShowmBindMmbershipLayout(ObservableField<Boolean> MModelIsShowmBindMmbershipLayout, int fieldId) {
        // Only BR._all counts. That is the id ObservableField reports when its value is set, and
        // here it marks bit 0x1 for the visibility update.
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
            // Flags are copied and cleared inside the lock. A setter that runs after this point
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mModelIsShowmBindMmbershipLayoutJavaLangObjectNull = null;
        int mModelIsShowmBindMmbershipLayoutViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        HomePaymentAdapterNotPaymentModel mModel = mMModel;
        ObservableField<Boolean> mModelIsShowmBindMmbershipLayout = null;
        int mModelIsShowmBindMmbershipLayoutViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        boolean mModelIsShowmBindMmbershipLayoutBoolean = false;
        HomePaymentAdapterNotPaymentPresenter mPresenter = mMPresenter;

        // 0xb is 0x1 | 0x2 | 0x8: the observable's value changed, the model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (mModel != null) {
                    // read mModel.isShowmBindMmbershipLayout
                    mModelIsShowmBindMmbershipLayout = mModel.isShowmBindMmbershipLayout();
                }
                // updateRegistration moves slot 0's listener to the current field and drops the
                // one from any earlier model. A null field simply unregisters.
                updateRegistration(0, mModelIsShowmBindMmbershipLayout);


                // A null model or a null field leaves the Boolean null, and safeUnbox then turns
                // it into false.
                if (mModelIsShowmBindMmbershipLayout != null) {
                    // read mModel.isShowmBindMmbershipLayout.get()
                    mModelIsShowmBindMmbershipLayoutJavaLangObjectNull = mModelIsShowmBindMmbershipLayout.get();
                }


                // read safeUnbox(mModel.isShowmBindMmbershipLayout.get())
                mModelIsShowmBindMmbershipLayoutBoolean = ViewDataBinding.safeUnbox(mModelIsShowmBindMmbershipLayoutJavaLangObjectNull);
            if((dirtyFlags & 0xbL) != 0) {
                if(mModelIsShowmBindMmbershipLayoutBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(mModel.isShowmBindMmbershipLayout.get()) ? View.VISIBLE : View.GONE
                mModelIsShowmBindMmbershipLayoutViewGONEMboundView1AndroidViewViewVISIBLE = ((mModelIsShowmBindMmbershipLayoutBoolean) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(mModel.isShowmBindMmbershipLayout.get()) ? View.GONE : View.VISIBLE
                mModelIsShowmBindMmbershipLayoutViewVISIBLEMboundView2AndroidViewViewGONE = ((mModelIsShowmBindMmbershipLayoutBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: when get() returns TRUE, mboundView1 becomes VISIBLE and mboundView2 GONE.
            // A null model, field or value gives false and the reverse: mboundView1 GONE and
            // mboundView2 VISIBLE.
            this.mboundView1.setVisibility(mModelIsShowmBindMmbershipLayoutViewGONEMboundView1AndroidViewViewVISIBLE);
            this.mboundView2.setVisibility(mModelIsShowmBindMmbershipLayoutViewVISIBLEMboundView2AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the invalidate bit, because mCallback43 never changes after
            // construction.
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        HomePaymentAdapterNotPaymentPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is copied into a local once, so a concurrent setMPresenter cannot null it
        // between the check and the call. With no presenter the click does nothing, and sourceId
        // is ignored since this binding builds only one callback.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onUpgrade();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.isShowmBindMmbershipLayout
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
