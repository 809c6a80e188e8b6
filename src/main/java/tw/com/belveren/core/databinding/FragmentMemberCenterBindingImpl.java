/*
 * Binds the member-center screen's views to a MemberCenterViewModel. It finds 24 views once, then
 * copies the model's user name, account, picture URL and device info into four of them. Setting
 * the model, or a change in any of those four observed values, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits and refreshes only the views
 * whose inputs changed. The observed values sit in local slots 0 to 3, which is how onFieldChange
 * knows which bit to raise, and every read or write of mDirtyFlags holds the instance lock.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentMemberCenterBindingImpl extends FragmentMemberCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so the inclusion table stays null.
        sIncludes = null;
        // Maps the views needed only by id to fixed slots 5 to 23 of the array that mapBindings
        // fills. Slots 0 to 4 hold the root container and the four views that executeBindings
        // writes, so they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_member_center_header, 5);
        sViewsWithIds.put(R.id.img_copy, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.tv_wallet_function, 8);
        sViewsWithIds.put(R.id.ly_member_info, 9);
        sViewsWithIds.put(R.id.ly_member_carrier, 10);
        sViewsWithIds.put(R.id.ly_member_region, 11);
        sViewsWithIds.put(R.id.ly_set_arrow_searched, 12);
        sViewsWithIds.put(R.id.tv_system_setting, 13);
        sViewsWithIds.put(R.id.ly_screen_sheet, 14);
        sViewsWithIds.put(R.id.ly_payment_revert_screen_sheet, 15);
        sViewsWithIds.put(R.id.tv_support, 16);
        sViewsWithIds.put(R.id.ly_member_app_tutorial, 17);
        sViewsWithIds.put(R.id.ly_service_terms, 18);
        sViewsWithIds.put(R.id.ly_member_faq, 19);
        sViewsWithIds.put(R.id.ly_member_costumer_service, 20);
        sViewsWithIds.put(R.id.ly_member_abnormal_notify, 21);
        sViewsWithIds.put(R.id.btn_sign_out, 22);
        sViewsWithIds.put(R.id.ly_app_information, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one slot for each index 0 to 23. The public constructor delegates
        // so that the filled array can be unpacked into the superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Each
        // cast must match the view type at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[21]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[17]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[20]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[19]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[9]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[11]
            , (tw.com.belveren.core.ui.RowActionBasicWithToggle) bindings[15]
            , (tw.com.belveren.core.ui.RowActionBasicWithToggle) bindings[14]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[18]
            , (tw.com.belveren.core.ui.RowActionBasicWithToggle) bindings[12]
            , (tw.com.belveren.core.ui.SystemBarPaddingNestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset only on the views this class writes and on the root container at slot 0.
        this.imgHead.setTag(null);
        this.lyContext.setTag(null);
        // The device-info view is not exposed by the superclass, so it is held privately for
        // executeBindings to write into.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMemberId.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        // invalidateAll is called last, so the first binding pass is scheduled only after every
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is a catch-all bit. Every section mask in executeBindings (0x31, 0x32, 0x34,
            // 0x38) contains it, so this bit alone refreshes all four views. Plain assignment
            // replaces any bits that were already pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a model change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the mViewModel id is accepted. Other ids return false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails at the cast.
        if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.member.membercenter.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable tw.com.belveren.core.member.membercenter.MemberCenterViewModel MViewModel) {
        // The field is written before the bit is raised. 0x10 is in every section mask, so a new
        // model makes all four values be read again and moves all four observer registrations to
        // the new model's fields.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes when it registers each observable.
        // Slot 0 is userName and slots 1 to 3 are the LiveData values. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelUserName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 1 :
                return onChangeMViewModelUserAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelUserPictureUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelDeviceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelUserName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField MViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all) marks the name stale. A change reported for a
        // single property id is ignored and returns false. Returning true reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelUserAccount(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelUserAccount, int fieldId) {
        // Same rule for the account in slot 1, which raises bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelUserPictureUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelUserPictureUrl, int fieldId) {
        // Same rule for the picture URL in slot 2, which raises bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDeviceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelDeviceInfo, int fieldId) {
        // Same rule for the device info in slot 3, which raises bit 0x8.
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
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelUserNameGet = null;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField mViewModelUserName = null;
        // The model is read once into a local, so a setMViewModel call during this pass only
        // affects the next pass.
        tw.com.belveren.core.member.membercenter.MemberCenterViewModel mViewModel = mMViewModel;
        java.lang.String mViewModelUserAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUserAccount = null;
        java.lang.String mViewModelUserPictureUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUserPictureUrl = null;
        java.lang.String mViewModelDeviceInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDeviceInfo = null;

        // 0x3f covers all six bits. Each section below tests its own bit together with 0x10 and
        // 0x20. Example: after the account changes, the flags are 0x2. 0x2 & 0x32 is non-zero,
        // while 0x31, 0x34 and 0x38 give zero, so only the account is read and only tvMemberId is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null model the field stays null, slot 0 is registered with null, and
                    // the name view receives null.
                    if (mViewModel != null) {
                        // read mViewModel.userName
                        mViewModelUserName = mViewModel.getUserName();
                    }
                // Registration runs even when the field reference has not changed. This keeps slot
                // 0 on the current model's field, so its changes arrive as onFieldChange with id
                // 0.
                updateRegistration(0, mViewModelUserName);

                if (mViewModelUserName != null) {
                    // read mViewModel.userName.get()
                    mViewModelUserNameGet = mViewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.userAccount
                        mViewModelUserAccount = mViewModel.getUserAccount();
                    }
                // This is the LiveData form of the same registration, for slot 1. Slots 2 and 3
                // repeat the pattern below.
                updateLiveDataRegistration(1, mViewModelUserAccount);

                if (mViewModelUserAccount != null) {
                    // read mViewModel.userAccount.getValue()
                    mViewModelUserAccountGetValue = mViewModelUserAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.userPictureUrl
                        mViewModelUserPictureUrl = mViewModel.getUserPictureUrl();
                    }
                updateLiveDataRegistration(2, mViewModelUserPictureUrl);

                if (mViewModelUserPictureUrl != null) {
                    // read mViewModel.userPictureUrl.getValue()
                    mViewModelUserPictureUrlGetValue = mViewModelUserPictureUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.deviceInfo
                        mViewModelDeviceInfo = mViewModel.getDeviceInfo();
                    }
                updateLiveDataRegistration(3, mViewModelDeviceInfo);

                if (mViewModelDeviceInfo != null) {
                    // read mViewModel.deviceInfo.getValue()
                    mViewModelDeviceInfoGetValue = mViewModelDeviceInfo.getValue();
                }
            }
        }
        // The view-writing blocks test the same masks as the reading blocks, so a view is written
        // only when its value was just read. Otherwise the null local would blank that view.
        if ((dirtyFlags & 0x34L) != 0) {

            // The ic_head drawable is resolved on every image update and passed along with the
            // URL. The URL may be null when the model or its value is missing.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgHead, mViewModelUserPictureUrlGetValue, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHead.getContext(), R.drawable.ic_head));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Device info goes to the private view at slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mViewModelDeviceInfoGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberId, mViewModelUserAccountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The name comes from the value read through ConfidentialDataObservableField.get()
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, mViewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.userName
        flag 1 (0x2L): mViewModel.userAccount
        flag 2 (0x4L): mViewModel.userPictureUrl
        flag 3 (0x8L): mViewModel.deviceInfo
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
