/*
 * Binds an account settings screen to an AccountPageModel and an AccountPagePresenter. Model
 * fields flow into views, three text views and the screenshot switch write user edits back into
 * the model, and fourteen clickable views forward clicks to presenter methods. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads just the fields whose bit (or the
 * model or full-invalidate bit) is set, and pushes them into the views. Listener wiring runs only
 * when bit 0x800 is set, which is why the constructor ends with invalidateAll.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the click callback's Listener so that every click callback object built in the
 * constructor routes back into _internalCallbackOnClick with its own source id.
 */
public class BelverenSdkFragmentAccountBindingImpl extends BelverenSdkFragmentAccountBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id rather than by
     * binding tag. Slot 0 is the root and slots 1 to 22 are the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 50 are filled from this table, and 50 is the highest, which is why
        // mapBindings is asked for 51 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 23);
        sViewsWithIds.put(R.id.ctl_toolbar, 24);
        sViewsWithIds.put(R.id.iv_bg_extend, 25);
        sViewsWithIds.put(R.id.rl_content_extend, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.nsv_content, 29);
        sViewsWithIds.put(R.id.rl_content, 30);
        sViewsWithIds.put(R.id.tv_subtitle_personal_settings, 31);
        sViewsWithIds.put(R.id.ll_personal_settings, 32);
        sViewsWithIds.put(R.id.v_personal_settings_divider_1, 33);
        sViewsWithIds.put(R.id.v_personal_settings_divider_2, 34);
        sViewsWithIds.put(R.id.tv_item_einvoice, 35);
        sViewsWithIds.put(R.id.tv_subtitle_links, 36);
        sViewsWithIds.put(R.id.ll_links, 37);
        sViewsWithIds.put(R.id.v_links_divider_1, 38);
        sViewsWithIds.put(R.id.v_links_divider_2, 39);
        sViewsWithIds.put(R.id.v_links_divider_3, 40);
        sViewsWithIds.put(R.id.tv_subtitle_system_settings, 41);
        sViewsWithIds.put(R.id.ll_system_settings, 42);
        sViewsWithIds.put(R.id.v_system_settings_divider_1, 43);
        sViewsWithIds.put(R.id.v_system_settings_divider_2, 44);
        sViewsWithIds.put(R.id.tv_subtitle_support, 45);
        sViewsWithIds.put(R.id.ll_support, 46);
        sViewsWithIds.put(R.id.v_support_divider_1, 47);
        sViewsWithIds.put(R.id.v_support_divider_2, 48);
        sViewsWithIds.put(R.id.v_support_divider_3, 49);
        sViewsWithIds.put(R.id.ll_logout, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback217;
    /**
     * Each listener is fixed to one source id in the constructor, and the number in a field's name
     * does not match that id. For example, mCallback208 carries id 1 (tvAccount) and mCallback221
     * carries id 14 (tvItemUnbindFamiMamber).
     */
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback208;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sSetScreenShotandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the listener that executeBindings installs on sSetScreenShot with
        // CompoundButtonBindingAdapter.setListeners, and copies isChecked back into
        // model.screenshotSwitch.
        @Override
        public void onChange() {
            // Inverse of model.screenshotSwitch.get()
            //         is model.screenshotSwitch.set((java.lang.Boolean) value)
            boolean callbackArg_0 = sSetScreenShot.isChecked();
            // localize variables for thread safety
            // model.screenshotSwitch != null
            boolean modelScreenshotSwitchJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.main.model.AccountPageModel model = mModel;
            // model.screenshotSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> modelScreenshotSwitch = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is copied into a local first, so a concurrent setModel cannot swap it between
            // the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            // With a null model, or a null screenshotSwitch field, the user's toggle is dropped
            // and nothing is queued to apply later.
            if (modelJavaLangObjectNull) {


                modelScreenshotSwitch = model.getScreenshotSwitch();

                modelScreenshotSwitchJavaLangObjectNull = (modelScreenshotSwitch) != (null);
                if (modelScreenshotSwitchJavaLangObjectNull) {




                    // The set notifies this binding through slot 2, which marks bit 0x4 and
                    // schedules a pass that writes the same value back into the switch.
                    modelScreenshotSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDeviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the text watcher installed on tvDeviceName; getTextString reads the view's
        // current text as a String before it is stored.
        @Override
        public void onChange() {
            // Inverse of model.deviceName.get()
            //         is model.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDeviceName);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.main.model.AccountPageModel model = mModel;
            // model.deviceName
            androidx.databinding.ObservableField<java.lang.String> modelDeviceName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.deviceName != null
            boolean modelDeviceNameJavaLangObjectNull = false;



            // Same guard as the switch listener: a null model or a null deviceName field means the
            // edited text is not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDeviceName = model.getDeviceName();

                modelDeviceNameJavaLangObjectNull = (modelDeviceName) != (null);
                if (modelDeviceNameJavaLangObjectNull) {




                    // The set reaches this binding through slot 1 and marks bit 0x2, so the next
                    // pass re-reads deviceName and sets tvDeviceName again.
                    modelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvOSVersionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of tvOSVersion back into model.osVersion whenever the watcher attached
        // in executeBindings reports a change.
        @Override
        public void onChange() {
            // Inverse of model.osVersion.get()
            //         is model.osVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOSVersion);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.main.model.AccountPageModel model = mModel;
            // model.osVersion != null
            boolean modelOsVersionJavaLangObjectNull = false;
            // model.osVersion
            androidx.databinding.ObservableField<java.lang.String> modelOsVersion = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // A null model or a null osVersion field leaves the edit unsaved.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOsVersion = model.getOsVersion();

                modelOsVersionJavaLangObjectNull = (modelOsVersion) != (null);
                if (modelOsVersionJavaLangObjectNull) {




                    // The set reaches slot 0 and marks bit 0x1, which refreshes only tvOSVersion
                    // on the next pass.
                    modelOsVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvVersionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of tvVersion back into model.sdkVersion whenever its watcher reports a
        // change.
        @Override
        public void onChange() {
            // Inverse of model.sdkVersion.get()
            //         is model.sdkVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVersion);
            // localize variables for thread safety
            // model.sdkVersion
            androidx.databinding.ObservableField<java.lang.String> modelSdkVersion = null;
            // model
            tw.com.belveren.core.main.model.AccountPageModel model = mModel;
            // model.sdkVersion != null
            boolean modelSdkVersionJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // A null model or a null sdkVersion field leaves the edit unsaved.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSdkVersion = model.getSdkVersion();

                modelSdkVersionJavaLangObjectNull = (modelSdkVersion) != (null);
                if (modelSdkVersionJavaLangObjectNull) {




                    // The set reaches slot 3 and marks bit 0x8, which refreshes only tvVersion on
                    // the next pass.
                    modelSdkVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State tracker for pending & past binding updates.
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills 51 slots, taking tagged
     * views for slots 0 to 22 and the sViewsWithIds table for slots 23 to 50.
     */
    public BelverenSdkFragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order. A
     * slot holding a different view type throws ClassCastException here.
     */
    private BelverenSdkFragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use for the model's fields.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            );
        // Each expression-bound view had its slot found through a layout tag, and that tag is
        // reset to null once mapping is done.
        this.ivProfileImage.setTag(null);
        this.layEinvoice.setTag(null);
        // The root CoordinatorLayout is slot 0. It is kept here because the superclass constructor
        // takes no parameter for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sSetNotification.setTag(null);
        this.sSetScreenShot.setTag(null);
        this.tvAccount.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvItemAppTutorial.setTag(null);
        this.tvItemContact.setTag(null);
        this.tvItemFaq.setTag(null);
        this.tvItemInsurance.setTag(null);
        this.tvItemMarket.setTag(null);
        this.tvItemMyCoupon.setTag(null);
        this.tvItemPersonalProfile.setTag(null);
        this.tvItemRedeem.setTag(null);
        this.tvItemSetLocale.setTag(null);
        this.tvItemTerms.setTag(null);
        this.tvItemTicketVendor.setTag(null);
        this.tvItemUnbindFamiMamber.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvOSVersion.setTag(null);
        this.tvVersion.setTag(null);
        this.txtEinvoice.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback217 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 10);
        // Each callback is built with this binding and a source id from 1 to 14, and
        // executeBindings attaches each one to exactly one view.
        mCallback221 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 14);
        mCallback210 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback218 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 11);
        mCallback215 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 8);
        mCallback216 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 9);
        mCallback220 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 13);
        mCallback213 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mCallback209 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback214 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 7);
        mCallback211 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mCallback219 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 12);
        mCallback212 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        mCallback208 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Runs last so the fourteen callbacks and the inverse listeners already exist when the
        // first pass attaches them. requestRebind schedules that pass instead of running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Bit 0x800 is part of every
                // read mask and of the listener-wiring mask, so one pass refreshes every bound
                // view and reattaches listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. This includes 0x200 from setPresenter, even though that bit
            // updates no view. From construction until invalidateAll, the initial -1L also reports
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the typed setters. An unknown id returns false and changes nothing,
        // and a known id with the wrong object type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.main.presenter.AccountPagePresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((tw.com.belveren.core.main.model.AccountPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.main.presenter.AccountPagePresenter Presenter) {
        // The new presenter takes effect at once for clicks, because _internalCallbackOnClick
        // reads mPresenter each time a click fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x200 is missing from 0xdff and from every view-update mask, so the rebind this
            // requests reads no field and writes no view.
            mDirtyFlags |= 0x200L;
        }
        // ViewDataBinding is itself observable, so code watching this binding for BR.presenter is
        // told about the swap.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable tw.com.belveren.core.main.model.AccountPageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is in every read mask. The next pass therefore re-reads all nine fields, moves
            // each slot's registration to the new model's fields (or drops it for a null model),
            // and rewrites every bound view. Listener wiring is not repeated, because that needs
            // 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOsVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelScreenshotSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSdkVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCarrierBarCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelNotificationSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOsVersion(androidx.databinding.ObservableField<java.lang.String> ModelOsVersion, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the field dirty. Returning true
        // tells the base class to request a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ModelDeviceName, int fieldId) {
        // Slot 1; bit 0x2 drives only the deviceName read and the tvDeviceName text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScreenshotSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ModelScreenshotSwitch, int fieldId) {
        // Slot 2; bit 0x4 drives only the screenshotSwitch read and the sSetScreenShot checked
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSdkVersion(androidx.databinding.ObservableField<java.lang.String> ModelSdkVersion, int fieldId) {
        // Slot 3; bit 0x8 drives only the sdkVersion read and the tvVersion text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCarrierBarCode(androidx.databinding.ObservableField<java.lang.String> ModelCarrierBarCode, int fieldId) {
        // Slot 4; bit 0x10 drives only the carrierBarCode read and the txtEinvoice text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.databinding.ObservableField<java.lang.String> ModelAccount, int fieldId) {
        // Slot 5; bit 0x20 drives only the account read and the tvAccount text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotificationSwitch, int fieldId) {
        // Slot 6; bit 0x40 drives only the notificationSwitch read and the sSetNotification
        // checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelProfilePicture, int fieldId) {
        // Slot 7; bit 0x80 drives only the profilePicture read and the ivProfileImage update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 uses its own field type but follows the same rule. Bit 0x100 feeds only tvMemberName.
     */
    private boolean onChangeModelName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A change that arrives
        // while this pass runs sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false. A local is written to a view only under the same
        // mask that reads it, so a default never overwrites a view whose field was not re-read.
        boolean androidXDatabindingViewDataBindingSafeUnboxModelNotificationSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelDeviceName = null;
        java.lang.String modelOsVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCarrierBarCode = null;
        tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> modelOsVersion = null;
        tw.com.belveren.core.main.model.AccountPageModel model = mModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelScreenshotSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNotificationSwitch = null;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelName = null;
        java.lang.String modelCarrierBarCodeGet = null;
        java.lang.String modelSdkVersionGet = null;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccount = null;
        java.lang.Boolean modelNotificationSwitchGet = null;
        java.lang.String modelDeviceNameGet = null;
        java.lang.Boolean modelScreenshotSwitchGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProfilePicture = null;
        java.lang.String modelAccountGet = null;
        java.lang.String modelProfilePictureGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelScreenshotSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> modelSdkVersion = null;

        // 0xdff is every bit except 0x200. A presenter-only change therefore skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each read mask is 0x800 (full invalidate) plus 0x400 (model) plus the field's own
            // bit. For osVersion that is 0x800 | 0x400 | 0x1 = 0xc01.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // A null model leaves modelOsVersion null, so registration is dropped and
                    // tvOSVersion gets null text.
                    if (model != null) {
                        // read model.osVersion
                        modelOsVersion = model.getOsVersion();
                    }
                    // Moves slot 0's listener onto the field read now, or drops it when the field
                    // is null. Fields of a replaced model then stop triggering rebinds.
                    updateRegistration(0, modelOsVersion);


                    if (modelOsVersion != null) {
                        // read model.osVersion.get()
                        modelOsVersionGet = modelOsVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.deviceName
                        modelDeviceName = model.getDeviceName();
                    }
                    // Slot 1 follows the deviceName field of the current model; registering again
                    // on every read keeps it in step with setModel.
                    updateRegistration(1, modelDeviceName);


                    if (modelDeviceName != null) {
                        // read model.deviceName.get()
                        modelDeviceNameGet = modelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.screenshotSwitch
                        modelScreenshotSwitch = model.getScreenshotSwitch();
                    }
                    // Slot 2 follows the current screenshotSwitch field, so an inverse write into
                    // it comes back here as bit 0x4.
                    updateRegistration(2, modelScreenshotSwitch);


                    // If the field or its value is null, modelScreenshotSwitchGet stays null and
                    // safeUnbox turns it into false, so the switch shows unchecked.
                    if (modelScreenshotSwitch != null) {
                        // read model.screenshotSwitch.get()
                        modelScreenshotSwitchGet = modelScreenshotSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.screenshotSwitch.get())
                    androidXDatabindingViewDataBindingSafeUnboxModelScreenshotSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(modelScreenshotSwitchGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.sdkVersion
                        modelSdkVersion = model.getSdkVersion();
                    }
                    // Slot 3 follows the current sdkVersion field; a null field leaves tvVersion
                    // with null text.
                    updateRegistration(3, modelSdkVersion);


                    if (modelSdkVersion != null) {
                        // read model.sdkVersion.get()
                        modelSdkVersionGet = modelSdkVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.carrierBarCode
                        modelCarrierBarCode = model.getCarrierBarCode();
                    }
                    // Slot 4 follows the carrierBarCode field, whose value is shown only in
                    // txtEinvoice.
                    updateRegistration(4, modelCarrierBarCode);


                    if (modelCarrierBarCode != null) {
                        // read model.carrierBarCode.get()
                        modelCarrierBarCodeGet = modelCarrierBarCode.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.getAccount();
                    }
                    // Slot 5 follows the account field, whose value becomes tvAccount's text.
                    updateRegistration(5, modelAccount);


                    if (modelAccount != null) {
                        // read model.account.get()
                        modelAccountGet = modelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.notificationSwitch
                        modelNotificationSwitch = model.getNotificationSwitch();
                    }
                    // Slot 6 follows notificationSwitch. As with the screenshot switch, a null
                    // value becomes false after safeUnbox.
                    updateRegistration(6, modelNotificationSwitch);


                    if (modelNotificationSwitch != null) {
                        // read model.notificationSwitch.get()
                        modelNotificationSwitchGet = modelNotificationSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.notificationSwitch.get())
                    androidXDatabindingViewDataBindingSafeUnboxModelNotificationSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNotificationSwitchGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.profilePicture
                        modelProfilePicture = model.getProfilePicture();
                    }
                    // Slot 7 follows profilePicture; its value is passed to the image adapter and
                    // may be null.
                    updateRegistration(7, modelProfilePicture);


                    if (modelProfilePicture != null) {
                        // read model.profilePicture.get()
                        modelProfilePictureGet = modelProfilePicture.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100 (name).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    // Slot 8 follows the name field of the current model.
                    updateRegistration(8, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Passes the URL with a default drawable that is resolved from the image view's
            // context on every pass under this mask.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.ivProfileImage, modelProfilePictureGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileImage.getContext(), R.drawable.belveren_sdk_profile_image));
        }
        // Needs 0x800 alone, so listeners are attached only after invalidateAll, and not after
        // setModel or field changes. Each full invalidate attaches them again.
        if ((dirtyFlags & 0x800L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.layEinvoice, mCallback211);
            // The null leaves no plain checked-change listener; only the inverse listener is
            // attached, so toggles reach the model and nothing else.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSetScreenShot, (android.widget.CompoundButton.OnCheckedChangeListener)null, sSetScreenShotandroidCheckedAttrChanged);
            // tvAccount takes a plain setOnClickListener, while the other clickable views go
            // through ViewBindingAdapter.setOnClick.
            this.tvAccount.setOnClickListener(mCallback208);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setExtraTouchSpace(this.tvAccount, 10.0f);
            // All three text callbacks are null; only the inverse listener is passed, so edits to
            // tvDeviceName are copied into model.deviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDeviceNameandroidTextAttrChanged);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemAppTutorial, mCallback217);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemContact, mCallback220);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemFaq, mCallback219);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemInsurance, mCallback213);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemMarket, mCallback214);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemMyCoupon, mCallback210);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemPersonalProfile, mCallback209);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemRedeem, mCallback212);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemSetLocale, mCallback216);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemTerms, mCallback218);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemTicketVendor, mCallback215);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvItemUnbindFamiMamber, mCallback221);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOSVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOSVersionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVersionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // sSetNotification gets only this one-way update. No inverse listener is attached to
            // it here, so user toggles are not written back by this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSetNotification, androidXDatabindingViewDataBindingSafeUnboxModelNotificationSwitchGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSetScreenShot, androidXDatabindingViewDataBindingSafeUnboxModelScreenshotSwitchGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Example: model.account.set("A") marks 0x20, so dirtyFlags is 0x20. That passes 0xdff
            // and 0xc20, fails every other mask, and only tvAccount's text becomes "A".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, modelAccountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, modelDeviceNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The name value is passed as the argument of a format string resource rather than
            // shown raw. The text is rebuilt whenever 0x100, 0x400 or 0x800 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, tvMemberName.getResources().getString(R.string.belveren_sdk_my_account_member_name_hello, modelNameGet));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOSVersion, modelOsVersionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, modelSdkVersionGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Unlike the edited text views, txtEinvoice has no watcher, so this update is one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEinvoice, modelCarrierBarCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to tvAccount, and it is the only case that passes the clicked view on
            // to the presenter.
            case 1: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With a null presenter the click is ignored; the same guard appears in every case
                // below.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickCopyPPAccount(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 2 belongs to tvItemPersonalProfile.
                    presenter.goToPersonalProfile();
                }
                break;
            }
            case 3: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 3 belongs to tvItemMyCoupon.
                    presenter.goToMyCoupon();
                }
                break;
            }
            case 4: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 4 belongs to layEinvoice, the container around txtEinvoice.
                    presenter.goToEInvoice();
                }
                break;
            }
            case 5: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 5 belongs to tvItemRedeem.
                    presenter.goToRedeem();
                }
                break;
            }
            case 6: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 6 belongs to tvItemInsurance.
                    presenter.goToInsurance();
                }
                break;
            }
            case 7: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 7 belongs to tvItemMarket.
                    presenter.goToMarket();
                }
                break;
            }
            case 8: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 8 belongs to tvItemTicketVendor.
                    presenter.goToTicketVendor();
                }
                break;
            }
            case 9: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 9 belongs to tvItemSetLocale.
                    presenter.goToSetLocale();
                }
                break;
            }
            case 10: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 10 belongs to tvItemAppTutorial.
                    presenter.goToAppTutorial();
                }
                break;
            }
            case 11: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 11 belongs to tvItemTerms.
                    presenter.goToTerms();
                }
                break;
            }
            case 12: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 12 belongs to tvItemFaq.
                    presenter.goToFaq();
                }
                break;
            }
            case 13: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 13 belongs to tvItemContact.
                    presenter.goToContact();
                }
                break;
            }
            case 14: {
                // presenter
                tw.com.belveren.core.main.presenter.AccountPagePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Id 14 belongs to tvItemUnbindFamiMamber, and clicking it calls
                    // goToReleaseDevice.
                    presenter.goToReleaseDevice();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.osVersion
        flag 1 (0x2L): model.deviceName
        flag 2 (0x4L): model.screenshotSwitch
        flag 3 (0x8L): model.sdkVersion
        flag 4 (0x10L): model.carrierBarCode
        flag 5 (0x20L): model.account
        flag 6 (0x40L): model.notificationSwitch
        flag 7 (0x80L): model.profilePicture
        flag 8 (0x100L): model.name
        flag 9 (0x200L): presenter
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
