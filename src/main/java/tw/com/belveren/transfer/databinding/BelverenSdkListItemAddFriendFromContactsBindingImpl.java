/*
 * Binds one contacts list row: the model's profile picture and account name go into the image view
 * and a text view, and clicks on the row and on the add-friend text view are routed to two
 * different presenters. Setters and observable-field changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, re-reads only the model
 * fields whose bits are set, and re-registers observers on the current ObservableFields. Both
 * click listeners end in _internalCallbackOnClick, which picks the presenter by source id: 1 for
 * the row, 2 for the add button.
 */
package tw.com.belveren.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

public class BelverenSdkListItemAddFriendFromContactsBindingImpl extends BelverenSdkListItemAddFriendFromContactsBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds views only through their binding tags; this layout has
     * no included layouts and no id-only views.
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
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and goes on the row root; mCallback3 carries source id 2 and
     * goes on tvAddFriend. These ids select the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public BelverenSdkListItemAddFriendFromContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row and fills 4 slots. By the casts below, slot 0 is the root
        // LinearLayout, 1 the CircleImageView, 2 the account-name TextView and 3 the add-friend
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemAddFriendFromContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 is model.profilePicture and slot 1 is
        // model.accountName, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivProfilePicture.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlListItemRoot.setTag(null);
        this.tvAddFriend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 2);
        mCallback2 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0x20. That bit is inside the
                // masks 0x25, 0x26 and 0x27, so a full pass still reads both fields and also
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel) variable);
        }
        else if (BR.selectPresenter == variableId) {
            setSelectPresenter((tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0x25 and 0x26, so a new model re-reads the picture and the
            // name. It leaves 0x20 unset, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setSelectPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter SelectPresenter) {
        this.mSelectPresenter = SelectPresenter;
        synchronized(this) {
            // No binding mask contains 0x8 or 0x10, because the presenters are read only when a
            // click happens. Setting either one triggers a pass that changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectPresenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelProfilePicture, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id sets bit 0x1. Any other field id
        // returns false and is ignored.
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
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives during the pass therefore stays pending for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProfilePictureGet = null;
        java.lang.String modelAccountNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProfilePicture = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccountName = null;
        tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel model = mModel;
        tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter selectPresenter = mSelectPresenter;
        tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter presenter = mPresenter;

        // 0x27 combines the profile picture (0x1), account name (0x2), model (0x4) and full-pass
        // (0x20) bits.
        if ((dirtyFlags & 0x27L) != 0) {
            // Example: if only accountName changed, the flags are 0x2. 0x2 & 0x25 is 0, so the
            // picture is skipped, while 0x2 & 0x26 is 0x2, so the name is read again.
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.profilePicture
                    modelProfilePicture = model.getProfilePicture();
                }
                // This runs even when the field is null, so the observer on a replaced or cleared
                // model's field is dropped.
                updateRegistration(0, modelProfilePicture);
                // With a null model or a null field, the value stays null and null is passed to
                // the view.
                if (modelProfilePicture != null) {
                    modelProfilePictureGet = modelProfilePicture.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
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
        if ((dirtyFlags & 0x25L) != 0) {
            // The default drawable is looked up from the view's context on every pass and handed
            // to the adapter together with the URL.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.ivProfilePicture, modelProfilePictureGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfilePicture.getContext(), R.drawable.ic_friend_defualt));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAccountNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are fixed objects that read the presenters and the model only at click
            // time, so they are attached only on a full (0x20) pass.
            this.rlListItemRoot.setOnClickListener(mCallback2);
            this.tvAddFriend.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         switch(sourceId) {
             case 1: {
                 // localize variables for thread safety
                 // selectPresenter
                 tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter selectPresenter = mSelectPresenter;
                 // model
                 tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel model = mModel;
                 // selectPresenter != null
                 boolean selectPresenterJavaLangObjectNull = false;
         
                 // Works on the local copies, so a setter on another thread cannot clear a field
                 // between the check and the call. If the presenter or the model is null, the
                 // click does nothing.
                 selectPresenterJavaLangObjectNull = (selectPresenter) != (null) && (model) != (null);
                 if (selectPresenterJavaLangObjectNull) {
                     // A row tap passes the model's raw value and add way to the select presenter.
                     selectPresenter.onSelectFriend(model.getRaw().get(), model.getAddWay().get());
                 }
                 break;
             }
             case 2: {
                 // localize variables for thread safety
                 // presenter
                 tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter presenter = mPresenter;
                 // model
                 tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel model = mModel;
                 // presenter != null
                 boolean presenterJavaLangObjectNull = false;
         
                 presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
                 if (presenterJavaLangObjectNull) {
                     // A tap on the add button passes the same two values to the add-friend
                     // presenter.
                     presenter.addFriend(model.getRaw().get(), model.getAddWay().get());
                 }
                 break;
             }
         }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.profilePicture
        flag 1 (0x2L): model.accountName
        flag 2 (0x4L): model
        flag 3 (0x8L): selectPresenter
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
