/*
 * Binds a contact-us screen: three observable Spanned fields of a ContactUsModel fill three
 * TextViews, and taps on those TextViews call three ContactUsPresenter actions. The setters and
 * the field-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * those bits and clears them under the lock, then re-reads only the fields whose masks match,
 * re-registers their observers and pushes the text. Click listeners are attached only on a
 * full-refresh pass. Each click reads the presenter at that moment, so a presenter set after
 * binding still receives taps.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityContactUsBindingImpl extends BelverenSdkActivityContactUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped to slot 4; slots 0 to 3 hold the root and the three TextViews,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.toolbarLayout, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    private BelverenSdkActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable slots this binding keeps (0 feedback, 1 hotline, 2
        // email), matching the indexes that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 3
                , (ToolbarLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been captured, so the tag no longer
        // marks it as a bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 3);
        // Source id 1 goes to the first TextView, 2 to the second and 3 to the third;
        // _internalCallbackOnClick switches on these same ids.
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Sets only the 0x20 bit, but every mask in executeBindings contains 0x20, so the first
        // pass reads all three fields and attaches the listeners.
        invalidateAll();
    }

    public BelverenSdkActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed: 0x20 is part of the 0x29, 0x2a and 0x2c
            // masks, so any bits already pending add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.ContactUsModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.ContactUsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.other.model.ContactUsModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks (0x29, 0x2a, 0x2c), so a new model re-reads
            // and re-registers all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.ContactUsPresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in none of the masks checked by executeBindings, so the rebind it
            // requests updates no view; clicks read mMPresenter directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration; any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCustomerServiceFeedback((ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeMModelCustomerServiceHotline((ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeMModelCustomerServiceEmail((ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCustomerServiceFeedback(ObservableField<android.text.Spanned> MModelCustomerServiceFeedback, int fieldId) {
        // ObservableField reports a new value with BR._all. Other property ids return false and
        // leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCustomerServiceHotline(ObservableField<android.text.Spanned> MModelCustomerServiceHotline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCustomerServiceEmail(ObservableField<android.text.Spanned> MModelCustomerServiceEmail, int fieldId) {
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
        // The flags are copied and zeroed inside one lock, so a change that arrives during this
        // pass sets fresh bits and schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.other.model.ContactUsModel mModel = mMModel;
        android.text.Spanned mModelCustomerServiceFeedbackGet = null;
        android.text.Spanned mModelCustomerServiceHotlineGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> mModelCustomerServiceHotline = null;
        androidx.databinding.ObservableField<android.text.Spanned> mModelCustomerServiceFeedback = null;
        tw.com.belveren.core.other.presenter.ContactUsPresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<android.text.Spanned> mModelCustomerServiceEmail = null;
        android.text.Spanned mModelCustomerServiceEmailGet = null;

        // The mask 0x29 is full refresh 0x20, model 0x8 and feedback 0x1. Example: after only
        // setMModel the flags are 0x8, and 0x8 & 0x29 = 0x8, so this block runs.
        if ((dirtyFlags & 0x29L) != 0) {

                if (mModel != null) {
                    // read mModel.customerServiceFeedback
                    mModelCustomerServiceFeedback = mModel.getCustomerServiceFeedback();
                }
                // Passing null here drops the observer on the old field, so a replaced model's
                // field stops marking this binding dirty.
                updateRegistration(0, mModelCustomerServiceFeedback);


                // When either the model or its field is null, the text stays null and the TextView
                // is given null.
                if (mModelCustomerServiceFeedback != null) {
                    // read mModel.customerServiceFeedback.get()
                    mModelCustomerServiceFeedbackGet = mModelCustomerServiceFeedback.get();
                }
        }
        // The mask 0x2a is 0x20, 0x8 and hotline 0x2; for example a hotline change alone gives 0x2
        // & 0x2a = 0x2.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (mModel != null) {
                    // read mModel.customerServiceHotline
                    mModelCustomerServiceHotline = mModel.getCustomerServiceHotline();
                }
                updateRegistration(1, mModelCustomerServiceHotline);


                if (mModelCustomerServiceHotline != null) {
                    // read mModel.customerServiceHotline.get()
                    mModelCustomerServiceHotlineGet = mModelCustomerServiceHotline.get();
                }
        }
        // The mask 0x2c is 0x20, 0x8 and email 0x4.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (mModel != null) {
                    // read mModel.customerServiceEmail
                    mModelCustomerServiceEmail = mModel.getCustomerServiceEmail();
                }
                updateRegistration(2, mModelCustomerServiceEmail);


                if (mModelCustomerServiceEmail != null) {
                    // read mModel.customerServiceEmail.get()
                    mModelCustomerServiceEmailGet = mModelCustomerServiceEmail.get();
                }
        }
            // Listeners are set only when the full-refresh bit is present, that is after
            // construction or invalidateAll; between those passes the views keep the listeners
            // they already have.
            if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView1.setOnClickListener(mCallback34);
                this.mboundView2.setOnClickListener(mCallback35);
                this.mboundView3.setOnClickListener(mCallback36);
            }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Hotline text goes to the first TextView, email to the second and feedback to the
            // third, which lines up with click ids 1 (onCallPhone), 2 (onOpenEmail) and 3
            // (onFeedback).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelCustomerServiceHotlineGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelCustomerServiceEmailGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelCustomerServiceFeedbackGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.other.presenter.ContactUsPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                // If no presenter has been set yet, the tap is ignored.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onCallPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.other.presenter.ContactUsPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                // Same check for the email view: a null presenter means the tap does nothing.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onOpenEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.other.presenter.ContactUsPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                // Same check for the feedback view.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onFeedback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.customerServiceFeedback
        flag 1 (0x2L): mModel.customerServiceHotline
        flag 2 (0x4L): mModel.customerServiceEmail
        flag 3 (0x8L): mModel
        flag 4 (0x10L): mPresenter
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
