/*
 * Binds the "my transfer QR code" layout to a MyTransferQRCodeModel and a
 * MyTransferQRCodePresenter. The model's four observable fields (account id, profile picture URL,
 * display name and QR bitmap) fill a text view, an image view, another text view and the QR image
 * view. The download button's click goes to the presenter. The setters, the field-change handlers
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock and updates just the views whose bits are set.
 */
package tw.com.belveren.transfer.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.BitmapDrawableKt;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter;
import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

/**
 * Bits of mDirtyFlags: 0x1 account id field, 0x2 profile picture field, 0x4 display name field,
 * 0x8 QR bitmap field, 0x10 model replaced, 0x20 presenter replaced, 0x40 full invalidation. 0x80
 * (bitmap present) and 0x100 (bitmap null) are only ever set on the local copy inside
 * executeBindings.
 */
public class BelverenSdkFragmentMyTransferQrCodeBindingImpl extends BelverenSdkFragmentMyTransferQrCodeBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // state
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views that have an id but no binding tag get fixed slots 6 and 7 here, after the tagged
        // views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
    }

    public BelverenSdkFragmentMyTransferQrCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentMyTransferQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 used by updateRegistration and onFieldChange. The views must be passed in the exact
        // parameter order of the base constructor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that the layout placed on these views, once mapBindings has read
        // them.
        this.btnDownload.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.ivQrCode.setTag(null);
        this.llContainer.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sets every view and the click listener; it also
        // replaces the initial -1 with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes
                // 0x40, so one pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter-only bit 0x20 that executeBindings does not act
            // on, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter) variable);
        }
        else {
            // An unknown id is reported by returning false. A known id with an object of the wrong
            // type fails at the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of all four field masks (0x51, 0x52, 0x54, 0x58), so a new model
            // re-reads and re-registers every field. For example, dirty 0x10 passes 0x10 & 0x58 !=
            // 0, so the QR bitmap is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, so a new presenter changes no view. The click
            // handler reads mPresenter at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    private boolean onChangeModelEPaymentAccountId(androidx.databinding.ObservableField<java.lang.String> ModelEPaymentAccountId, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true tells the base class a rebind is needed, and returning false ignores the
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelProfilePicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelQrCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelQrCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // localize variables for thread safety
        // model
        tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel model = mModel;
        // presenter
        tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter presenter = mPresenter;
        // model.qrCodeImage.get() == null
        boolean modelQrCodeImageGetJavaNullObj = false;
        // wrappedBitmapDrawable
        BitmapDrawable wrappedBitmapDrawable = null;
        // drawable shown in the QR code image view
        BitmapDrawable qrCodeDrawable = null;
        // formatted e-payment account text
        java.lang.String ePaymentAccountText = null;
        java.lang.String modelProfilePictureGet = null;
        java.lang.String modelDisplayNameGet = null;
        // model.qrCodeImage.get()
        Bitmap modelQrCodeImageGet = null;

        // 0x5f is the union of the four field bits, the model bit and the invalidation bit. With
        // only 0x20 set, the whole block is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // model.ePaymentAccountId
                ObservableField<java.lang.String> modelEPaymentAccountId = null;
                if (model != null) {
                    modelEPaymentAccountId = model.getEPaymentAccountId();
                }
                // Points watch slot 0 at the current model's field. A null field, from a null
                // model, drops the listener from the previous field.
                updateRegistration(0, modelEPaymentAccountId);
                // model.ePaymentAccountId.get()
                java.lang.String modelEPaymentAccountIdGet = null;
                if (modelEPaymentAccountId != null) {
                    modelEPaymentAccountIdGet = modelEPaymentAccountId.get();
                }
                // The id is formatted into a string resource; when the model or field is null,
                // null is passed as the format argument.
                ePaymentAccountText = tvEPaymentAccount.getResources().getString(R.string.belveren_sdk_friend_info_e_payment_account, modelEPaymentAccountIdGet);
            }

            if ((dirtyFlags & 0x52L) != 0) {
                // model.profilePicture
                ObservableField<java.lang.String> modelProfilePicture = null;
                if (model != null) {
                    modelProfilePicture = model.getProfilePicture();
                }
                updateRegistration(1, modelProfilePicture);
                if (modelProfilePicture != null) {
                    modelProfilePictureGet = modelProfilePicture.get();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                // model.displayName
                ObservableField<java.lang.String> modelDisplayName = null;
                if (model != null) {
                    modelDisplayName = model.getDisplayName();
                }
                updateRegistration(2, modelDisplayName);
                if (modelDisplayName != null) {
                    modelDisplayNameGet = modelDisplayName.get();
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                // model.qrCodeImage
                ObservableField<Bitmap> modelQrCodeImage = null;
                if (model != null) {
                    modelQrCodeImage = model.getQrCodeImage();
                }
                updateRegistration(3, modelQrCodeImage);
                if (modelQrCodeImage != null) {
                    modelQrCodeImageGet = modelQrCodeImage.get();
                }
                // Example: a model whose QR field holds a bitmap, with dirty flags 0x8, gives
                // false here, so 0x80 is added below and the drawable gets built. An empty field
                // adds 0x100 instead.
                modelQrCodeImageGetJavaNullObj = modelQrCodeImageGet == null;
                if ((dirtyFlags & 0x58L) != 0) {
                    if (modelQrCodeImageGetJavaNullObj) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Wraps the bitmap in a BitmapDrawable using the app resources; this runs only when
            // the bitmap is non-null.
            wrappedBitmapDrawable = BitmapDrawableKt.toDrawable(modelQrCodeImageGet, getRoot().getContext().getResources());
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // A null bitmap yields a null drawable, which clears the QR image view rather than
            // keeping the old picture.
            qrCodeDrawable = modelQrCodeImageGetJavaNullObj ? null : wrappedBitmapDrawable;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            btnDownload.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The URL may be null; the default large profile drawable is handed to the adapter
            // along with it.
            ImageViewBindingAdapter.setImageUrl(ivProfilePicture, modelProfilePictureGet, AppCompatResources.getDrawable(ivProfilePicture.getContext(), R.drawable.belveren_sdk_profile_picture_dark_large_default));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivQrCode, qrCodeDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Each setter runs only when its own field bit, the model bit or the invalidation bit
            // is set; otherwise the view keeps its last value.
            TextViewBindingAdapter.setText(tvDisplayName, modelDisplayNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(tvEPaymentAccount, ePaymentAccountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId_, android.view.View callbackArg_) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // Only one callback exists here, so sourceId_ is not checked. A click while no presenter
        // is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onDownloadQRCode();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers passed to updateRegistration: 0 account id, 1 profile
        // picture, 2 display name, 3 QR bitmap. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEPaymentAccountId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelQrCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
}
