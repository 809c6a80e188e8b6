/*
 * Concrete binding for the camera page. It finds every view of the layout by index, attaches the
 * four included card layouts as child bindings and routes six clickable views to presenter
 * methods. One long, mDirtyFlags, guarded by synchronized(this), records pending work: setters and
 * child change callbacks set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits in one locked step. Listeners are attached only on a pass that carries
 * the invalidate-all bit; after that, each click reads the current presenter. Invalidation,
 * pending checks, binding passes and the lifecycle owner all go to the four children as well.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so this one object is the target of all six click listeners,
 * which it tells apart by sourceId.
 */
public class EcpLibFragmentCameraxBindingImpl extends EcpLibFragmentCameraxBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots. Index 0 is the root. Indices 1 to 6 are the clickable views, 7 is the
        // include host and 8 to 11 are the included bindings. sViewsWithIds fills 12 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The four card layouts are included inside the view at index 7. Their bindings are stored
        // at indices 8 to 11, in the same order as the names and layout ids.
        sIncludes.setIncludes(7, 
            new String[] {"ecp_lib_layout_id_card_front", "ecp_lib_layout_id_card_reverse", "ecp_lib_layout_resident_certificate_front", "ecp_lib_layout_resident_certificate_reverse"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.ecp_lib_layout_id_card_front,
                R.layout.ecp_lib_layout_id_card_reverse,
                R.layout.ecp_lib_layout_resident_certificate_front,
                R.layout.ecp_lib_layout_resident_certificate_reverse});
        // Maps view ids to array indices for views that carry no binding expression; mapBindings
        // stores each view it finds at the mapped index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecp_lib_camerax_texture_view, 12);
        sViewsWithIds.put(R.id.ecp_lib_camerax_mask_top, 13);
        sViewsWithIds.put(R.id.ecp_lib_camerax_title_text, 14);
        sViewsWithIds.put(R.id.ecp_lib_camerax_msg_text, 15);
        sViewsWithIds.put(R.id.ly_header, 16);
        sViewsWithIds.put(R.id.ecp_lib_camerax_crop_view_top_view, 17);
        sViewsWithIds.put(R.id.ecp_lib_camerax_crop_view, 18);
        sViewsWithIds.put(R.id.ecp_lib_camerax_mask_left, 19);
        sViewsWithIds.put(R.id.ecp_lib_camerax_mask_right, 20);
        sViewsWithIds.put(R.id.ecp_lib_camerax_mask_bottom, 21);
        sViewsWithIds.put(R.id.ecp_lib_camerax_take_pictures_layout, 22);
        sViewsWithIds.put(R.id.ecp_lib_camerax_check_pictures_layout, 23);
        sViewsWithIds.put(R.id.ecp_lib_camerax_credit_card_take_pictures_layout, 24);
        sViewsWithIds.put(R.id.ecp_lib_camerax_leftl_up_image, 25);
        sViewsWithIds.put(R.id.ecp_lib_camerax_right_up_image, 26);
        sViewsWithIds.put(R.id.ecp_lib_camerax_leftl_down_image, 27);
        sViewsWithIds.put(R.id.ecp_lib_camerax_right_down_image, 28);
        sViewsWithIds.put(R.id.ecp_lib_camerax_image, 29);
    }
    /**
     * Root RelativeLayout at index 0; this binding only clears its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The numbers passed when these listeners are constructed, 1 to 6, are the sourceIds handled
     * in _internalCallbackOnClick. The field suffixes follow a different numbering: mCallback26 is
     * id 1 and mCallback31 is id 6.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback31;

    /**
     * mapBindings walks root once and fills a 30-entry array using sIncludes and sViewsWithIds;
     * the private constructor then reads views out of it by index.
     */
    public EcpLibFragmentCameraxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EcpLibFragmentCameraxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observer slots, matching the four cases of
        // onFieldChange. The casts follow the parent constructor's parameter order, not array
        // order: for example, bindings[23] is the check-pictures layout and bindings[1] is the
        // close image.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.camera.view.PreviewView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (tw.com.belveren.core.databinding.EcpLibLayoutIdCardFrontBinding) bindings[8]
            , (tw.com.belveren.core.databinding.EcpLibLayoutIdCardReverseBinding) bindings[9]
            , (tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateFrontBinding) bindings[10]
            , (tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateReverseBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tags that the layout used to mark these views, after mapBindings has already
        // read them.
        this.ecpLibCameraxCloseImage.setTag(null);
        this.ecpLibCameraxCreditCardTakePicturesButton.setTag(null);
        this.ecpLibCameraxCropImgView.setTag(null);
        this.ecpLibCameraxDetermineButton.setTag(null);
        this.ecpLibCameraxKeyinButton.setTag(null);
        this.ecpLibCameraxResetTakePicturesButton.setTag(null);
        this.ecpLibCameraxTakePicturesButton.setTag(null);
        // Registers this binding as the container of each included binding, so the children's
        // rebind requests go through this binding.
        setContainedBinding(this.ecpLibLayoutIdCardFront);
        setContainedBinding(this.ecpLibLayoutIdCardReverse);
        setContainedBinding(this.ecpLibLayoutResidentCertificateFront);
        setContainedBinding(this.ecpLibLayoutResidentCertificateReverse);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, so ViewDataBinding can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 6);
        // Sets the invalidate-all bit, so the first binding pass attaches the click listeners;
        // this replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        ecpLibLayoutIdCardFront.invalidateAll();
        ecpLibLayoutIdCardReverse.invalidateAll();
        ecpLibLayoutResidentCertificateFront.invalidateAll();
        ecpLibLayoutResidentCertificateReverse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ecpLibLayoutIdCardFront.hasPendingBindings()) {
            return true;
        }
        if (ecpLibLayoutIdCardReverse.hasPendingBindings()) {
            return true;
        }
        if (ecpLibLayoutResidentCertificateFront.hasPendingBindings()) {
            return true;
        }
        if (ecpLibLayoutResidentCertificateReverse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.lanrifen.camera.presenter.CameraxPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.lanrifen.camera.model.CameraxPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 and requests a rebind, but executeBindings acts on 0x40 alone, so that pass
     * attaches nothing. The new presenter takes effect on the next click, because the handlers
     * read mMPresenter at that moment.
     */
    public void setMPresenter(@Nullable tw.com.lanrifen.camera.presenter.CameraxPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no flag is set, no property change is notified and no rebind is
     * requested.
     */
    public void setMModel(@Nullable tw.com.lanrifen.camera.model.CameraxPageModel MModel) {
        this.mMModel = MModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEcpLibLayoutResidentCertificateFront((tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateFrontBinding) object, fieldId);
            case 1 :
                return onChangeEcpLibLayoutIdCardReverse((tw.com.belveren.core.databinding.EcpLibLayoutIdCardReverseBinding) object, fieldId);
            case 2 :
                return onChangeEcpLibLayoutResidentCertificateReverse((tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateReverseBinding) object, fieldId);
            case 3 :
                return onChangeEcpLibLayoutIdCardFront((tw.com.belveren.core.databinding.EcpLibLayoutIdCardFrontBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEcpLibLayoutResidentCertificateFront(tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateFrontBinding ecpLibLayoutResidentCertificateFront, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true. A specific property
        // id is ignored and returns false, and the three handlers below follow the same rule for
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcpLibLayoutIdCardReverse(tw.com.belveren.core.databinding.EcpLibLayoutIdCardReverseBinding ecpLibLayoutIdCardReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcpLibLayoutResidentCertificateReverse(tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateReverseBinding ecpLibLayoutResidentCertificateReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcpLibLayoutIdCardFront(tw.com.belveren.core.databinding.EcpLibLayoutIdCardFrontBinding ecpLibLayoutIdCardFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x40L) != 0) {

            this.ecpLibCameraxCloseImage.setOnClickListener(mCallback26);
            this.ecpLibCameraxCreditCardTakePicturesButton.setOnClickListener(mCallback30);
            this.ecpLibCameraxDetermineButton.setOnClickListener(mCallback29);
            this.ecpLibCameraxKeyinButton.setOnClickListener(mCallback31);
            this.ecpLibCameraxResetTakePicturesButton.setOnClickListener(mCallback28);
            this.ecpLibCameraxTakePicturesButton.setOnClickListener(mCallback27);
        }
        // Child bindings run on every pass whatever the flags are, after this layout's own
        // listeners.
        executeBindingsOn(ecpLibLayoutIdCardFront);
        executeBindingsOn(ecpLibLayoutIdCardReverse);
        executeBindingsOn(ecpLibLayoutResidentCertificateFront);
        executeBindingsOn(ecpLibLayoutResidentCertificateReverse);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback26 on the close image.
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClose();
                }
                break;
            }
            // Id 2 comes from mCallback27 on the take-pictures button.
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onTakePictures();
                }
                break;
            }
            // Id 3 comes from mCallback28 on the reset button.
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onResetTakePictures();
                }
                break;
            }
            // Id 4 comes from mCallback29 on the determine button.
            case 4: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
            // Id 5 comes from mCallback30 on the credit-card button.
            case 5: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onCreditCardTakePictures();
                }
                break;
            }
            // Id 6 comes from mCallback31 on the key-in button.
            case 6: {
                // localize variables for thread safety
                // mPresenter
                tw.com.lanrifen.camera.presenter.CameraxPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onKeyInCardNumber();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ecpLibLayoutIdCardFront.setLifecycleOwner(lifecycleOwner);
        ecpLibLayoutIdCardReverse.setLifecycleOwner(lifecycleOwner);
        ecpLibLayoutResidentCertificateFront.setLifecycleOwner(lifecycleOwner);
        ecpLibLayoutResidentCertificateReverse.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ecpLibLayoutResidentCertificateFront
        flag 1 (0x2L): ecpLibLayoutIdCardReverse
        flag 2 (0x4L): ecpLibLayoutResidentCertificateReverse
        flag 3 (0x8L): ecpLibLayoutIdCardFront
        flag 4 (0x10L): mPresenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
