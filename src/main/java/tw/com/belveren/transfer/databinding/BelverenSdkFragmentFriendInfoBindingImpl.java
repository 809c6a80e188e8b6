/*
 * Keeps the friend-info views in step with a FriendInfoModel and sends two clicks to a
 * FriendInfoPresenter. setModel and setPresenter set dirty bits and request a rebind.
 * executeBindings then reads only the model fields whose bits are set, re-registers listeners on
 * the model's four observable fields, and pushes the image, name, account text and visibility into
 * the views. When one of those observable fields changes, onFieldChange sets that field's bit, so
 * the next pass refreshes only the views that depend on it. Clicks come back through
 * _internalCallbackOnClick, which reads the current presenter at the moment of the click.
 */
package tw.com.belveren.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.generated.callback.OnClickListener;
import tw.com.belveren.transfer.transfer.model.FriendInfoModel;
import tw.com.belveren.transfer.transfer.presenter.FriendInfoPresenter;

public class BelverenSdkFragmentFriendInfoBindingImpl extends BelverenSdkFragmentFriendInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is located by its binding tag, which gives seven slots
        // numbered 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Both listeners are built once in the constructor, mCallback16 with source id 1 and
     * mCallback17 with id 2; the id selects the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback16;

    public BelverenSdkFragmentFriendInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentFriendInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable slot 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once mapBindings has placed its view in bindings.
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        // Source id 1 leads to toTransferMoney and id 2 leads to addFriend; executeBindings
        // attaches them to mboundView4 and mboundView5.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x40. It forces every branch of executeBindings and is
                // the only path that attaches the click listeners.
                mDirtyFlags = 0x40L;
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
            setModel((FriendInfoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((FriendInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FriendInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of each of the masks 0x51, 0x52, 0x54 and 0x58, so a new model
            // refreshes all four dependent groups and moves the observable registrations onto the
            // new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FriendInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 schedules a pass, but no view reads the presenter during binding; clicks read
            // mPresenter when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // account id, 1 the picture, 2 the display name and 3 the friend flag.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEPaymentAccountId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelProfilePicture((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelDisplayName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelIsFriend((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEPaymentAccountId(ObservableField<String> ModelEPaymentAccountId, int fieldId) {
        // ObservableField reports value changes with BR._all, so only that id marks the field
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProfilePicture(ObservableField<String> ModelProfilePicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDisplayName(ObservableField<String> ModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFriend(ObservableField<Boolean> ModelIsFriend, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and presenter are read into locals once, so the whole pass works against one
        // consistent model.
        tw.com.belveren.transfer.transfer.model.FriendInfoModel model = mModel;
        java.lang.String modelProfilePictureGet = null;
        java.lang.Boolean modelIsFriendGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsFriendGet = false;
        tw.com.belveren.transfer.transfer.presenter.FriendInfoPresenter presenter = mPresenter;
        java.lang.String modelDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEPaymentAccountId = null;
        java.lang.String modelEPaymentAccountIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProfilePicture = null;
        androidx.databinding.ObservableField<java.lang.String> modelDisplayName = null;
        java.lang.String tvEPaymentAccountAndroidStringBelverenSdkFriendInfoEPaymentAccount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsFriend = null;

        // 0x5f covers every bit except presenter 0x20; when only the presenter changed, nothing is
        // read or written here.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs on a full pass, when the model is replaced, or when the account id field
            // changes (0x40, 0x10 or 0x1).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.ePaymentAccountId
                        modelEPaymentAccountId = model.getEPaymentAccountId();
                    }
                    // With a null model this passes null, which drops the listener on the previous
                    // model's field.
                    updateRegistration(0, modelEPaymentAccountId);


                    // If the field is null, the id stays null and is still passed into the
                    // formatted account string.
                    if (modelEPaymentAccountId != null) {
                        // read model.ePaymentAccountId.get()
                        modelEPaymentAccountIdGet = modelEPaymentAccountId.get();
                    }

                    // format the account label with model.ePaymentAccountId.get()
                    tvEPaymentAccountAndroidStringBelverenSdkFriendInfoEPaymentAccount = tvEPaymentAccount.getResources().getString(R.string.belveren_sdk_friend_info_e_payment_account, modelEPaymentAccountIdGet);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.profilePicture
                        modelProfilePicture = model.getProfilePicture();
                    }
                    // Slot 1 matches onFieldChange case 1, so a change in the picture field sets
                    // 0x2 and re-runs only the 0x52 work.
                    updateRegistration(1, modelProfilePicture);


                    if (modelProfilePicture != null) {
                        // read model.profilePicture.get()
                        modelProfilePictureGet = modelProfilePicture.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.displayName
                        modelDisplayName = model.getDisplayName();
                    }
                    updateRegistration(2, modelDisplayName);


                    if (modelDisplayName != null) {
                        // read model.displayName.get()
                        modelDisplayNameGet = modelDisplayName.get();
                    }
            }
            // 0x58 covers a full pass, a new model, or a change in the friend flag.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.isFriend
                        modelIsFriend = model.isFriend();
                    }
                    updateRegistration(3, modelIsFriend);


                    // safeUnbox turns a null Boolean into false, so a missing model or a missing
                    // flag counts as not a friend.
                    if (modelIsFriend != null) {
                        // read model.isFriend.get()
                        modelIsFriendGet = modelIsFriend.get();
                    }


                    // read safeUnbox(model.isFriend.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsFriendGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFriendGet);
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsFriendGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs on any 0x52 trigger; it passes a null URL when the model or field is missing,
            // together with the large default profile drawable loaded from the view's context.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.ivProfilePicture, modelProfilePictureGet, AppCompatResources.getDrawable(this.ivProfilePicture.getContext(), R.drawable.belveren_sdk_profile_picture_large_default));
        }
        // The listeners are fixed objects that look up the presenter on each click, so attaching
        // them on the full pass is enough and later presenter changes need no rebinding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // For example, isFriend true makes mboundView5 GONE and mboundView6 VISIBLE, while
            // false or null gives the reverse; mboundView5 is the view whose click calls
            // addFriend.
            this.mboundView5.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxModelIsFriendGet) ? View.GONE : View.VISIBLE));
            this.mboundView6.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxModelIsFriendGet) ? View.VISIBLE : View.GONE));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, modelDisplayNameGet);
        }
        // Uses the string built in the branch with the same 0x51 mask, so whenever this runs, that
        // value was computed in the same pass.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEPaymentAccount, tvEPaymentAccountAndroidStringBelverenSdkFriendInfoEPaymentAccount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                FriendInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                // The presenter is read once into a local, so a concurrent setPresenter(null)
                // between the check and the call cannot cause a null dereference; with a null
                // presenter the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toTransferMoney();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                FriendInfoPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.addFriend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.ePaymentAccountId
        flag 1 (0x2L): model.profilePicture
        flag 2 (0x4L): model.displayName
        flag 3 (0x8L): model.isFriend
        flag 4 (0x10L): model
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): !model.isFriend.get()
        flag 8 (0x100L): model.isFriend.get()
        flag 9 (0x200L): !model.isFriend.get()
        flag 10 (0x400L): model.isFriend.get()
    flag mapping end*/
}
