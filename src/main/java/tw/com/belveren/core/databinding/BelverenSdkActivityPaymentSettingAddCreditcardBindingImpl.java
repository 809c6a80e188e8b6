/*
 * Keeps the add-credit-card form's three text fields in sync both ways with its model's observable
 * alias, card number and auth code strings, and routes four click targets to the presenter.
 * Setting a variable, or a change reported by a watched field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then swaps the flags for zero under the lock and redoes only
 * the work named by the bits it took. User edits travel the other way through the three
 * InverseBindingListener fields, which write the text back into the model. Clicks read mMPresenter
 * when they happen, so changing the presenter needs no view update.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl extends BelverenSdkActivityPaymentSettingAddCreditcardBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are reached by id only, in slots 6 to 14. Slots 1 to 5 are the views found
        // by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.errorAlias, 7);
        sViewsWithIds.put(R.id.imgScanCard, 8);
        sViewsWithIds.put(R.id.mmSpinner, 9);
        sViewsWithIds.put(R.id.yySpinner, 10);
        sViewsWithIds.put(R.id.txt_limitinfo, 11);
        sViewsWithIds.put(R.id.txtNote5, 12);
        sViewsWithIds.put(R.id.tv_belveren_banks, 13);
        sViewsWithIds.put(R.id.btn_ok, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container in slot 4; its clicks go to onClickDue.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Each click listener carries a source id from 1 to 4 that matches a case in
     * _internalCallbackOnClick. The number in the field name is not that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Does nothing when mMModel or its alias field is null, so an edit made before setMModel stays
     * only in the view.
     */
    private InverseBindingListener edtAliasandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mMModel.alias
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAlias);
            // mMModel
            tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel mMModel = BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl.this.mMModel;
            // mMModel.alias
            androidx.databinding.ObservableField<java.lang.String> mMModelAlias = null;
            // mMModel.alias != null
            boolean mMModelAliasJavaLangObjectNull = false;



            if (mMModel != null) {
                mMModelAlias = mMModel.getAlias();
                mMModelAliasJavaLangObjectNull = (mMModelAlias) != (null);
                if (mMModelAliasJavaLangObjectNull) {




                    // Setting the field notifies its observers, which leads to onChangeMModelAlias
                    // and a rebind. The adapter's setText then sees identical text and leaves the
                    // view alone, so the edit does not loop.
                    mMModelAlias.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the auth code field: a null model or a null authCode field drops the edit.
     */
    private InverseBindingListener edtAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mMModel.authCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAuthCode);
            // mMModel
            tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel mMModel = BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl.this.mMModel;
            // mMModel.authCode != null
            boolean mMModelAuthCodeJavaLangObjectNull = false;
            // mMModel.authCode
            androidx.databinding.ObservableField<java.lang.String> mMModelAuthCode = null;



            if (mMModel != null) {
                mMModelAuthCode = mMModel.getAuthCode();
                mMModelAuthCodeJavaLangObjectNull = (mMModelAuthCode) != (null);
                if (mMModelAuthCodeJavaLangObjectNull) {




                    mMModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the card number field, and its null cases also drop the edit.
     */
    private InverseBindingListener edtCardNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mMModel.cardNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCardNo);
            // mMModel
            tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel mMModel = BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl.this.mMModel;
            // mMModel.cardNo
            androidx.databinding.ObservableField<java.lang.String> mMModelCardNo = null;
            // mMModel.cardNo != null
            boolean mMModelCardNoJavaLangObjectNull = false;



            if (mMModel != null) {
                mMModelCardNo = mMModel.getCardNo();
                mMModelCardNoJavaLangObjectNull = (mMModelCardNo) != (null);
                if (mMModelCardNoJavaLangObjectNull) {




                    mMModelCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, tagged views at 1 to 5, and id-only views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched slots, numbered 0 for authCode, 1 for alias and 2 for cardNo. They match the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[5]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[10]
            );
        // Clears the layout tags that were used to find these bound views, now that fields hold
        // them.
        this.edtAlias.setTag(null);
        this.edtAuthCode.setTag(null);
        this.edtCardNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtAlias.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mCallback186 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback187 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback185 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first executeBindings attaches them and must
        // not see null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind: every mask in executeBindings includes it,
                // so all three texts are read and every listener is attached. Replacing the other
                // pending bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than these two, so the caller learns the variable was not
        // taken.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is not in any mask in executeBindings, so no view is rewritten; the new presenter
     * takes effect on the next click.
     */
    public void setMPresenter(@Nullable tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in all three field masks, so a new model re-reads and re-registers alias, card
     * number and auth code, and rewrites all three texts. A null model unregisters all three slots
     * and leaves the texts empty.
     */
    public void setMModel(@Nullable tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unlisted slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, asking for a rebind, only when fieldId equals BR._all. Any
     * other fieldId is ignored.
     */
    private boolean onChangeMModelAuthCode(androidx.databinding.ObservableField<java.lang.String> MModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the auth code handler, but sets bit 0x2.
     */
    private boolean onChangeMModelAlias(androidx.databinding.ObservableField<java.lang.String> MModelAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, with bit 0x4.
     */
    private boolean onChangeMModelCardNo(androidx.databinding.ObservableField<java.lang.String> MModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMModelAuthCodeGet = null;
        // Fields are copied to locals so that a setter called during the pass cannot swap the
        // object halfway through.
        tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter mMPresenter = this.mMPresenter;
        java.lang.String mMModelAliasGet = null;
        java.lang.String mMModelCardNoGet = null;
        tw.com.belveren.core.paymentsetting.model.PaymentSettingAddCreditCardModel mMModel = this.mMModel;
        androidx.databinding.ObservableField<java.lang.String> mMModelAuthCode = null;
        androidx.databinding.ObservableField<java.lang.String> mMModelAlias = null;
        androidx.databinding.ObservableField<java.lang.String> mMModelCardNo = null;

        // 0x37 covers every bit except 0x8, the presenter, so a change to the presenter alone
        // skips every model read.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 is 0x20, 0x10 and 0x1 together: a full bind, a new model, or a changed
                // authCode. For example, setMModel leaves 0x10, and 0x10 & 0x31 is nonzero, so
                // authCode is read.
                if((dirtyFlags & 0x31L) != 0) {

                        if (mMModel != null) {
                            // read mMModel.authCode
                            mMModelAuthCode = mMModel.getAuthCode();
                        }
                        // Runs even when the field is null, so any observable previously in slot 0
                        // stops being watched. A non-null one is watched from here on, and its
                        // changes return through case 0 of onFieldChange.
                        updateRegistration(0, mMModelAuthCode);

                        if (mMModelAuthCode != null) {
                            // read mMModel.authCode.get()
                            mMModelAuthCodeGet = mMModelAuthCode.get();
                        }
                }
                // 0x32 covers a full bind, a new model, or a changed alias.
                if((dirtyFlags & 0x32L) != 0) {

                        if (mMModel != null) {
                            // read mMModel.alias
                            mMModelAlias = mMModel.getAlias();
                        }
                        // Re-points slot 1, the slot onFieldChange routes to onChangeMModelAlias.
                        updateRegistration(1, mMModelAlias);

                        if (mMModelAlias != null) {
                            // read mMModel.alias.get()
                            mMModelAliasGet = mMModelAlias.get();
                        }
                }
                // 0x34 covers a full bind, a new model, or a changed cardNo.
                if((dirtyFlags & 0x34L) != 0) {

                        if (mMModel != null) {
                            // read mMModel.cardNo
                            mMModelCardNo = mMModel.getCardNo();
                        }
                        // Re-points slot 2, the slot onFieldChange routes to onChangeMModelCardNo.
                        updateRegistration(2, mMModelCardNo);

                        if (mMModelCardNo != null) {
                            // read mMModel.cardNo.get()
                            mMModelCardNoGet = mMModelCardNo.get();
                        }
                }
        }
        // Uses the same mask as the read, so mMModelAliasGet is filled whenever it is written. A
        // null value shows as empty text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlias, mMModelAliasGet);
        }
        // Runs only when 0x20 is set, as invalidateAll does. The watchers and click listeners
        // depend on no variable, so they need no reattaching on other changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null, so the inverse listener is the only
            // code that reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAliasandroidTextAttrChanged);
            // edtAuthCode clicks reach onClickAuthCode through source id 4. Likewise edtCardNo
            // uses id 2 for onClickCardNo, mboundView4 uses id 3 for onClickDue, and txtAlias uses
            // id 1 for onClickAlias.
            this.edtAuthCode.setOnClickListener(mCallback188);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAuthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAuthCodeandroidTextAttrChanged);
            this.edtCardNo.setOnClickListener(mCallback186);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCardNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCardNoandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback187);
            this.txtAlias.setOnClickListener(mCallback185);
        }
        // Paired with the 0x31 read above, so the auth code text is written only when it was read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAuthCode, mMModelAuthCodeGet);
        }
        // Paired with the 0x34 read, for the card number text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardNo, mMModelCardNoGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the presenter method: 1 for alias, 2 for card number, 3 for due, 4 for
        // auth code. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mMPresenter
                tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter mMPresenter = this.mMPresenter;
                // mMPresenter != null
                boolean mMPresenterJavaLangObjectNull = false;



                mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
                // A click before setMPresenter, or after it was set to null, is ignored.
                if (mMPresenterJavaLangObjectNull) {




                    mMPresenter.onClickAlias();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // mMPresenter
                tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter mMPresenter = this.mMPresenter;
                // mMPresenter != null
                boolean mMPresenterJavaLangObjectNull = false;



                mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
                // Same null guard for card number clicks.
                if (mMPresenterJavaLangObjectNull) {




                    mMPresenter.onClickCardNo();
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // mMPresenter
                tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter mMPresenter = this.mMPresenter;
                // mMPresenter != null
                boolean mMPresenterJavaLangObjectNull = false;



                mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
                // Same null guard for clicks on the slot-4 container.
                if (mMPresenterJavaLangObjectNull) {




                    mMPresenter.onClickDue();
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // mMPresenter
                tw.com.belveren.core.paymentsetting.bindbankbonus.addcreditcard.PaymentSettingAddCreditCardPresenter mMPresenter = this.mMPresenter;
                // mMPresenter != null
                boolean mMPresenterJavaLangObjectNull = false;



                mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
                // Same null guard for auth code clicks.
                if (mMPresenterJavaLangObjectNull) {




                    mMPresenter.onClickAuthCode();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMModel.authCode
        flag 1 (0x2L): mMModel.alias
        flag 2 (0x4L): mMModel.cardNo
        flag 3 (0x8L): mMPresenter
        flag 4 (0x10L): mMModel
        flag 5 (0x20L): null
        flag mapping end*/
}
