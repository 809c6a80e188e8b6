/*
 * Keeps the result screen's views in step with the LiveData fields of InterTransResultViewModel
 * through a bit mask of pending changes. Setting the view model, or any observed LiveData firing,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask
 * under the lock, re-reads only the LiveData whose bits are set, re-registers observers for them,
 * and pushes the values into the views. The two click listeners built in the constructor route
 * through _internalCallbackOnClick to addFriend or shareResult. Bits 0x1 to 0x400 are the eleven
 * observer slots in order, 0x800 is the model and 0x1000 is a full refresh.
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

public class FragmentInterTransResultBindingImpl extends FragmentInterTransResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array built by
     * mapBindings; views with expressions use slots 1 to 11 and are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads; for example,
        // layTransTargetInfo is slot 12 and arrives as bindings[12].
        sViewsWithIds.put(R.id.layTransTargetInfo, 12);
        sViewsWithIds.put(R.id.txtTransTargetInfoTitle, 13);
        sViewsWithIds.put(R.id.layTargetInfo, 14);
        sViewsWithIds.put(R.id.vInfoLine, 15);
        sViewsWithIds.put(R.id.txtTransAmountTitle, 16);
        sViewsWithIds.put(R.id.layTransFee, 17);
        sViewsWithIds.put(R.id.layAccountBalance, 18);
        sViewsWithIds.put(R.id.layTransDate, 19);
        sViewsWithIds.put(R.id.layBottom, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback196;
    private final View.OnClickListener mCallback197;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInterTransResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of view slots: the root at 0, the expression views at 1 to 11 and
        // the sViewsWithIds entries at 12 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentInterTransResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the observer slot count and matches cases 0 to 10 in onFieldChange. Each cast
        // depends on a slot index; for example, btnAddFriend is slot 4 and btnConfirm is slot 21.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each expression view, once the views are
        // held in fields.
        this.btnAddFriend.setTag(null);
        this.btnShared.setTag(null);
        this.imgTargetAccount.setTag(null);
        this.layTransMemo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountBalance.setTag(null);
        this.txtBankAccountId.setTag(null);
        this.txtTargetName.setTag(null);
        this.txtTransAmount.setTag(null);
        this.txtTransDate.setTag(null);
        this.txtTransFee.setTag(null);
        this.txtTransMemo.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        mCallback197 = new OnClickListener(this, 2);
        // Must come after the listeners are built, because the first pass attaches them under the
        // 0x1000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask executeBindings tests, so
                // this bit alone makes every block run, and any earlier pending bits are covered.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the mask to zero
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id is the only variable handled; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x800, which is part of every data mask, so the next pass re-reads all eleven LiveData
     * from the new model and moves the observers onto them. It does not re-run the listener block,
     * which tests 0x1000 alone.
     */
    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each handler ORs bit 1 << slot; for example, slot 7 (transFee) sets 0x80. A true return
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransTargetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTransAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTransDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTransMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTransTargetPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAlreadyFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsTransToFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTransFee((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelTransAccountBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTransTargetBankId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                // Slot 10 observes the same isAlreadyFriend getter as slot 5. Slot 10's bit drives
                // the button's enabled state, text and color, while slot 5's bit drives its start
                // icon.
                return onChangeViewModelIsAlreadyFriend1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelTransTargetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTargetName, int fieldId) {
        // Only BR._all counts as a change here; any other fieldId returns false and leaves the
        // mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransTargetPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTargetPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlreadyFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAlreadyFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransToFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTransToFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransFee(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTransFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransAccountBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransAccountBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransTargetBankId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTargetBankId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlreadyFriend1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAlreadyFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransTargetNameGetValue = null;
        java.lang.Boolean viewModelIsTransToFriendGetValue = null;
        java.lang.Integer viewModelTransAmountGetValue = null;
        int viewModelTransAmountGetValueInt = 0;
        java.lang.String viewModelTransMemoGetValue = null;
        boolean viewModelTransMemoIsEmpty = false;
        java.lang.String viewModelTransTargetPhotoUrlGetValue = null;
        // Reads mViewModel once so every block in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTransTargetBankIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransTargetPhotoUrl = null;
        java.lang.Double viewModelTransFeeGetValue = null;
        double viewModelTransFeeGetValueDouble = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransTargetName = null;
        android.graphics.drawable.Drawable btnAddFriendDrawableStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransTargetBankId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTransToFriend = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlreadyFriend = null;
        java.lang.String viewModelTransDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransDate = null;
        java.lang.Integer viewModelTransAccountBalanceGetValue = null;
        int viewModelTransAccountBalanceGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransMemo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTransFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransAccountBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAlreadyFriend1 = null;
        java.lang.String btnAddFriendText = null;
        boolean viewModelIsAlreadyFriendGetValue1 = false;
        java.lang.Boolean viewModelIsAlreadyFriendGetValue = null;
        java.lang.Boolean viewModelIsAlreadyFriend1GetValue = null;
        boolean viewModelIsAlreadyFriend1GetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransAmount = null;
        boolean viewModelIsTransToFriendGetValue1 = false;
        int btnAddFriendVisibility = 0;
        int layTransMemoVisibility = 0;
        int btnAddFriendTextColor = 0;

        // 0x1fff covers every slot bit, the model bit and the refresh bit. When none is set,
        // nothing is read, and every view block below is skipped as well, since their masks lie
        // inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block runs when its own slot bit, 0x800 or 0x1000 is set. For example, a
            // transTargetName change sets 0x1, which runs only this block and the txtTargetName
            // update.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTargetName
                        viewModelTransTargetName = viewModel.getTransTargetName();
                    }
                    // Called even with a null LiveData, so the slot 0 observer either moves to the
                    // current object or is dropped when there is no model.
                    updateLiveDataRegistration(0, viewModelTransTargetName);


                    if (viewModelTransTargetName != null) {
                        // read viewModel.transTargetName.getValue()
                        viewModelTransTargetNameGetValue = viewModelTransTargetName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transAmount
                        viewModelTransAmount = viewModel.getTransAmount();
                    }
                    updateLiveDataRegistration(1, viewModelTransAmount);


                    if (viewModelTransAmount != null) {
                        // read viewModel.transAmount.getValue()
                        viewModelTransAmountGetValue = viewModelTransAmount.getValue();
                    }


                    // read viewModel.transAmount.getValue().intValue()
                    viewModelTransAmountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransAmountGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transDate
                        viewModelTransDate = viewModel.getTransDate();
                    }
                    updateLiveDataRegistration(2, viewModelTransDate);


                    if (viewModelTransDate != null) {
                        // read viewModel.transDate.getValue()
                        viewModelTransDateGetValue = viewModelTransDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transMemo
                        viewModelTransMemo = viewModel.getTransMemo();
                    }
                    updateLiveDataRegistration(3, viewModelTransMemo);


                    if (viewModelTransMemo != null) {
                        // read viewModel.transMemo.getValue()
                        viewModelTransMemoGetValue = viewModelTransMemo.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.transMemo.getValue())
                    viewModelTransMemoIsEmpty = android.text.TextUtils.isEmpty(viewModelTransMemoGetValue);
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelTransMemoIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read TextUtils.isEmpty(viewModel.transMemo.getValue()) ? View.GONE : View.VISIBLE
                    layTransMemoVisibility = (viewModelTransMemoIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTargetPhotoUrl
                        viewModelTransTargetPhotoUrl = viewModel.getTransTargetPhotoUrl();
                    }
                    updateLiveDataRegistration(4, viewModelTransTargetPhotoUrl);


                    if (viewModelTransTargetPhotoUrl != null) {
                        // read viewModel.transTargetPhotoUrl.getValue()
                        viewModelTransTargetPhotoUrlGetValue = viewModelTransTargetPhotoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlreadyFriend
                        viewModelIsAlreadyFriend = viewModel.isAlreadyFriend();
                    }
                    updateLiveDataRegistration(5, viewModelIsAlreadyFriend);


                    if (viewModelIsAlreadyFriend != null) {
                        // read viewModel.isAlreadyFriend.getValue()
                        viewModelIsAlreadyFriendGetValue = viewModelIsAlreadyFriend.getValue();
                    }


                    // read viewModel.isAlreadyFriend.getValue().booleanValue()
                    viewModelIsAlreadyFriendGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlreadyFriendGetValue);
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelIsAlreadyFriendGetValue1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                    // The icon is loaded through the button's own context, so it resolves against
                    // that view's theme.
                    btnAddFriendDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAddFriend.getContext(), viewModelIsAlreadyFriendGetValue1 ? R.drawable.ic_gray_check : R.drawable.ic_trans_add_friend);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransToFriend
                        viewModelIsTransToFriend = viewModel.isTransToFriend();
                    }
                    updateLiveDataRegistration(6, viewModelIsTransToFriend);


                    if (viewModelIsTransToFriend != null) {
                        // read viewModel.isTransToFriend.getValue()
                        viewModelIsTransToFriendGetValue = viewModelIsTransToFriend.getValue();
                    }


                    // read viewModel.isTransToFriend.getValue().booleanValue()
                    viewModelIsTransToFriendGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransToFriendGetValue);
            if((dirtyFlags & 0x1840L) != 0) {
                if(viewModelIsTransToFriendGetValue1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                    // read viewModel.isTransToFriend.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    btnAddFriendVisibility = (viewModelIsTransToFriendGetValue1) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transFee
                        viewModelTransFee = viewModel.getTransFee();
                    }
                    updateLiveDataRegistration(7, viewModelTransFee);


                    if (viewModelTransFee != null) {
                        // read viewModel.transFee.getValue()
                        viewModelTransFeeGetValue = viewModelTransFee.getValue();
                    }


                    // read viewModel.transFee.getValue().doubleValue()
                    viewModelTransFeeGetValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransFeeGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transAccountBalance
                        viewModelTransAccountBalance = viewModel.getTransAccountBalance();
                    }
                    updateLiveDataRegistration(8, viewModelTransAccountBalance);


                    if (viewModelTransAccountBalance != null) {
                        // read viewModel.transAccountBalance.getValue()
                        viewModelTransAccountBalanceGetValue = viewModelTransAccountBalance.getValue();
                    }


                    // read viewModel.transAccountBalance.getValue().intValue()
                    viewModelTransAccountBalanceGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransAccountBalanceGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTargetBankId
                        viewModelTransTargetBankId = viewModel.getTransTargetBankId();
                    }
                    updateLiveDataRegistration(9, viewModelTransTargetBankId);


                    if (viewModelTransTargetBankId != null) {
                        // read viewModel.transTargetBankId.getValue()
                        viewModelTransTargetBankIdGetValue = viewModelTransTargetBankId.getValue();
                    }
            }
            // A second read of isAlreadyFriend on slot 10. When the getter returns the same
            // LiveData both times, one change sets both 0x20 and 0x400 and runs both this block
            // and the icon block.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlreadyFriend
                        viewModelIsAlreadyFriend1 = viewModel.isAlreadyFriend();
                    }
                    updateLiveDataRegistration(10, viewModelIsAlreadyFriend1);


                    if (viewModelIsAlreadyFriend1 != null) {
                        // read viewModel.isAlreadyFriend.getValue()
                        viewModelIsAlreadyFriend1GetValue = viewModelIsAlreadyFriend1.getValue();
                    }


                    // read viewModel.isAlreadyFriend.getValue().booleanValue()
                    viewModelIsAlreadyFriend1GetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlreadyFriend1GetValue);
            if((dirtyFlags & 0x1c00L) != 0) {
                if(viewModelIsAlreadyFriend1GetValue1) {
                        dirtyFlags |= 0x1044000L;
                }
                else {
                        dirtyFlags |= 0x822000L;
                }
            }
                    // read viewModel.isAlreadyFriend.getValue().booleanValue() ? @color/belveren_sdk_gray_989898 : @color/belveren_sdk_black_000000
                    btnAddFriendTextColor = getColorFromResource(btnAddFriend, viewModelIsAlreadyFriend1GetValue1 ? R.color.belveren_sdk_gray_989898 : R.color.belveren_sdk_black_000000);


                    // read viewModel.isAlreadyFriend.getValue().booleanValue() ? btnAddFriend.getResources().getString(R.string.pp_sdk_already_is_friend) : btnAddFriend.getResources().getString(R.string.pp_sdk_add_friend)
                    btnAddFriendText = viewModelIsAlreadyFriend1GetValue1 ? btnAddFriend.getResources().getString(R.string.pp_sdk_already_is_friend) : btnAddFriend.getResources().getString(R.string.pp_sdk_add_friend);
            }
        }
        // Disabling the button once isAlreadyFriend is true stops further addFriend clicks, and
        // the text and color switch on the same value.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.btnAddFriend.setEnabled(!viewModelIsAlreadyFriend1GetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddFriend, btnAddFriendText);
            this.btnAddFriend.setTextColor(btnAddFriendTextColor);
        }
        // Listeners never change, so they are attached only on a full refresh; a later model is
        // still reached, because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnAddFriend.setOnClickListener(mCallback196);
            this.btnShared.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.btnAddFriend.setVisibility(btnAddFriendVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnAddFriend, btnAddFriendDrawableStart);
        }
        // Passes the photo URL, which may be null, to the image adapter together with
        // ic_friend_defualt loaded from the avatar's context.
        if ((dirtyFlags & 0x1810L) != 0) {

            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgTargetAccount, viewModelTransTargetPhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgTargetAccount.getContext(), R.drawable.ic_friend_defualt));
        }
        // The memo row's visibility and its text update together from the same snapshot, so the
        // row and its content never disagree.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.layTransMemo.setVisibility(layTransMemoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransMemo, viewModelTransMemoGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The balance int, 0 when unset, goes to the shared currency adapter.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.tvAccountBalance, viewModelTransAccountBalanceGetValueInt);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccountId, viewModelTransTargetBankIdGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetName, viewModelTransTargetNameGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.txtTransAmount, viewModelTransAmountGetValueInt);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransDate, viewModelTransDateGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // A null fee arrives here as 0.0, through safeUnbox.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.txtTransFee, viewModelTransFeeGetValueDouble);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 for btnAddFriend and
     * 2 for btnShared. A click made while there is no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addFriend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                // Same null check as case 1, so sharing is skipped when no model is attached.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareResult();
                }
                break;
            }
        }
    }

}
