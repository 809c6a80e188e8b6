/*
 * Binds one select-friend list row: the model's profile picture and account name go into the image
 * view and a text view, and a tap on the row calls the presenter. Setters and observable-field
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views whose masks match. Only the model fields are
 * observed. The presenter is read at click time, and the single click handler passes the model's
 * raw value to it.
 */
package tw.com.belveren.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

public class BelverenSdkListItemSelectFriendBindingImpl extends BelverenSdkListItemSelectFriendBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so views are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public BelverenSdkListItemSelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: by the casts below, 0 is the root LinearLayout, 1 the CircleImageView and 2
        // the account-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemSelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for model.profilePicture and 1 for model.accountName.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivProfilePicture.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlListItemRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass can attach mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies inside 0x15, 0x16 and 0x17, so the first pass
                // reads both fields and attaches the listener. It also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.SelectFriendItemModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.SelectFriendItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in 0x15 and 0x16, so a new model refreshes both the picture and the
            // name but does not attach the listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no binding mask, so a new presenter affects only later clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        // Calls made before the next frame are combined into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelProfilePicture, int fieldId) {
        // Only the BR._all notification sent by ObservableField.set marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountName(androidx.databinding.ObservableField<java.lang.String> ModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProfilePictureGet = null;
        java.lang.String modelAccountNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProfilePicture = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccountName = null;
        tw.com.belveren.transfer.transfer.model.SelectFriendItemModel model = mModel;
        tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter presenter = mPresenter;

        // Example: after setModel the flags are 0x4. 0x4 & 0x17, 0x4 & 0x15 and 0x4 & 0x16 are all
        // nonzero, so both fields are read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.profilePicture
                    modelProfilePicture = model.getProfilePicture();
                }
                // Called even with null, so the observer on the previous model's field is removed.
                updateRegistration(0, modelProfilePicture);
                if (modelProfilePicture != null) {
                    modelProfilePictureGet = modelProfilePicture.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (model != null) {
                    // read model.accountName
                    modelAccountName = model.getAccountName();
                }
                updateRegistration(1, modelAccountName);
                if (modelAccountName != null) {
                    modelAccountNameGet = modelAccountName.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses a different default drawable from the contacts row.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.ivProfilePicture, modelProfilePictureGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfilePicture.getContext(), R.drawable.belveren_sdk_profile_picture_small_default));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAccountNameGet);
        }
        // Only a full pass sets the listener, because it reads the presenter and model itself when
        // tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlListItemRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // localize variables for thread safety
         // presenter
         tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter presenter = mPresenter;
         // model
         tw.com.belveren.transfer.transfer.model.SelectFriendItemModel model = mModel;
         // presenter != null
         boolean presenterJavaLangObjectNull = false;
         
         // Checks the local copies so they cannot turn null before the call. If either is null,
         // the tap is ignored.
         presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
         if (presenterJavaLangObjectNull) {
             // Only the raw value is passed. This presenter method is called with two arguments
             // from the contacts row binding.
             presenter.onSelectFriend(model.getRaw().get());
         }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.profilePicture
        flag 1 (0x2L): model.accountName
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
