/*
 * Keeps a change-cellphone screen in step with a model of four observable strings, and passes
 * clicks to a presenter. Setting the model, or a change to any of its four fields, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and reruns
 * only the sections whose mask they hit. Those sections write text into the two edit fields and
 * the two hint views, and show each hint only when its text is non-empty. Text edited in those
 * views flows back into the same model fields through four InverseBindingListener text watchers,
 * and three click callbacks reach the presenter, which is read only when a click happens.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;

/**
 * Bits of mDirtyFlags: 0x1 cellphone field changed, 0x2 identityNumberHint, 0x4 cellphoneHint, 0x8
 * identityNumber (these four are local fields 0 to 3), 0x10 model set, 0x20 presenter set, 0x40
 * full invalidation.
 */
public class BelverenSdkFragmentChangeCellphoneBindingImpl extends BelverenSdkFragmentChangeCellphoneBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 6 to 10 of the bindings array,
        // so mapBindings can find them by id; slots 0 to 5 hold the bound views, whose binding
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_input_cellphone_title, 6);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_cellphone_title, 7);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_input_identity_number_title, 8);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_identity_number_note, 9);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_identity_number_title, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Each click listener wraps this binding together with a source id, 1, 2 or 3, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks root and fills an 11-slot array (indices 0 to 10) with the layout's views,
     * which the private constructor then hands to the base class.
     */
    public BelverenSdkFragmentChangeCellphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentChangeCellphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding watches, matching cases 0 to
        // 3 in onFieldChange. The casts pair array slots with the base class's view parameters in
        // their declared order, so slot numbers here must agree with sViewsWithIds and the
        // layout's binding tags.
        super(bindingComponent, root, 4
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried so mapBindings could locate it, leaving the
        // view's tag free for other use.
        this.etCellphone.setTag(null);
        this.etIdentityNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCellphoneHint.setTag(null);
        this.tvIdentityNumberHint.setTag(null);
        this.tvSend.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback184 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback182 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback183 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings pass attaches the listeners
        // and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings,
                // so all sections run and any narrower bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags; any set bit counts,
            // including those set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a value by its BR id and returns false for any id this layout does not
        // declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel Model) {
        // Bit 0x10 is in all four field masks, so a new model, or null, reruns every text and
        // visibility section and re-registers the four field listeners against the new model's
        // fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter Presenter) {
        // Bit 0x20 is in no executeBindings mask, so setting the presenter changes no view; the
        // click callbacks read mPresenter when the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 cellphone, 1
        // identityNumberHint, 2 cellphoneHint, 3 identityNumber. Returning true tells the base
        // class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCellphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIdentityNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCellphoneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIdentityNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCellphone(androidx.databinding.ObservableField<java.lang.String> ModelCellphone, int fieldId) {
        // Only a whole-value change marks the field dirty; that is BR._all, which
        // ObservableField.set reports. Other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentityNumberHint(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumberHint, int fieldId) {
        // Same rule as for cellphone, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCellphoneHint(androidx.databinding.ObservableField<java.lang.String> ModelCellphoneHint, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentityNumber(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumber, int fieldId) {
        // Same rule, setting bit 0x8.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIdentityNumberHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelCellphone = null;
        java.lang.String modelIdentityNumberGet = null;
        int tvCellphoneHintAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String modelCellphoneGet = null;
        java.lang.String modelCellphoneHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumber = null;
        // Model and presenter are read once into locals, so the whole pass uses one value even if
        // a setter runs meanwhile.
        tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel model = mModel;
        int tvIdentityNumberHintAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumberHint = null;
        androidx.databinding.ObservableField<java.lang.String> ModelCellphoneHint = null;

        // Mask 0x51 is full invalidation 0x40, model 0x10 or cellphone field 0x1. Example: setting
        // a new number on model.cellphone sets only 0x1, so this section and the etCellphone
        // setText below run, while the hint sections and the 0x40 listener block are skipped.
        if ((dirtyFlags & 0x51L) != 0) {


                if (model != null) {
                    // read model.cellphone
                    ModelCellphone = model.getCellphone();
                }
                // Registers slot 0 to whatever field the current model returns (null when there is
                // no model), so the old field of a replaced model stops driving this binding.
                updateRegistration(0, ModelCellphone);


                if (ModelCellphone != null) {
                    // read model.cellphone.get()
                    modelCellphoneGet = ModelCellphone.get();
                }
        }
        // Mask 0x52 covers the identityNumberHint field (0x2) plus a model change and full
        // invalidation.
        if ((dirtyFlags & 0x52L) != 0) {


                if (model != null) {
                    // read model.identityNumberHint
                    ModelIdentityNumberHint = model.getIdentityNumberHint();
                }
                updateRegistration(1, ModelIdentityNumberHint);


                // A null model, a null field or null or empty text all make the isEmpty test below
                // true, giving GONE; any non-empty hint, such as "Required", gives VISIBLE.
                if (ModelIdentityNumberHint != null) {
                    // read model.identityNumberHint.get()
                    modelIdentityNumberHintGet = ModelIdentityNumberHint.get();
                }


                // read !TextUtils.isEmpty(model.identityNumberHint.get())
                boolean modelIdentityNumberHintGetJavaLangObjectNull = !android.text.TextUtils.isEmpty(modelIdentityNumberHintGet);
            if((dirtyFlags & 0x52L) != 0) {
                if(modelIdentityNumberHintGetJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !TextUtils.isEmpty(model.identityNumberHint.get()) ? View.VISIBLE : View.GONE
                tvIdentityNumberHintAndroidViewVisibilityViewGONEViewVISIBLE = ((modelIdentityNumberHintGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x54 covers the cellphoneHint field (0x4); its visibility follows the same rule as
        // the identity hint, where empty means GONE.
        if ((dirtyFlags & 0x54L) != 0) {


                if (model != null) {
                    // read model.cellphoneHint
                    ModelCellphoneHint = model.getCellphoneHint();
                }
                // Slot 2 here must match case 2 in onFieldChange, or changes to this field would
                // set the wrong dirty bit.
                updateRegistration(2, ModelCellphoneHint);


                if (ModelCellphoneHint != null) {
                    // read model.cellphoneHint.get()
                    modelCellphoneHintGet = ModelCellphoneHint.get();
                }


                // read !TextUtils.isEmpty(model.cellphoneHint.get())
                boolean modelCellphoneHintGetJavaLangObjectNull = !android.text.TextUtils.isEmpty(modelCellphoneHintGet);
            if((dirtyFlags & 0x54L) != 0) {
                if(modelCellphoneHintGetJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(model.cellphoneHint.get()) ? View.VISIBLE : View.GONE
                tvCellphoneHintAndroidViewVisibilityViewGONEViewVISIBLE = ((modelCellphoneHintGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x58 covers the identityNumber field (0x8).
        if ((dirtyFlags & 0x58L) != 0) {


                if (model != null) {
                    // read model.identityNumber
                    ModelIdentityNumber = model.getIdentityNumber();
                }
                updateRegistration(3, ModelIdentityNumber);


                if (ModelIdentityNumber != null) {
                    // read model.identityNumber.get()
                    modelIdentityNumberGet = ModelIdentityNumber.get();
                }
        }
        // Listeners are attached only on full invalidation, that is the first pass after
        // construction or an explicit invalidateAll. They are fields of this binding, so later
        // model swaps need no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.etCellphone.setOnClickListener(mCallback182);
            // The watcher's only active hook is the InverseBindingListener, which copies edited
            // text back into the model; the before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCellphone, null, null, null, etCellphoneandroidTextAttrChanged);
            this.etIdentityNumber.setOnClickListener(mCallback183);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentityNumber, null, null, null, etIdentityNumberandroidTextAttrChanged);
            // The hint views get the same watchers, so text put on them by other code is also
            // written back into the model's hint fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCellphoneHint, null, null, null, tvCellphoneHintandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdentityNumberHint, null, null, null, tvIdentityNumberHintandroidTextAttrChanged);
            this.tvSend.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That stops the round trip (typing, the inverse listener sets the field, a rebind,
            // setText) from rewriting the text the user just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCellphone, modelCellphoneGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityNumber, modelIdentityNumberGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphoneHint, modelCellphoneHintGet);
            // Visibility is applied with the text under the same mask, so after a pass the two
            // always agree.
            this.tvCellphoneHint.setVisibility(tvCellphoneHintAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityNumberHint, modelIdentityNumberHintGet);
            this.tvIdentityNumberHint.setVisibility(tvIdentityNumberHintAndroidViewVisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 etCellphone, 2
        // etIdentityNumber, 3 tvSend. A null presenter makes every click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickNewCellPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickId();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.confirm();
                }
                break;
            }
        }
    }
    /**
     * Runs when etCellphone's text changes. It reads the text and stores it in model.cellphone;
     * with no model or no cellphone field, the text is dropped. The set reaches
     * onChangeModelCellphone and so rebinds etCellphone, which setText skips because the text is
     * unchanged.
     */
    private InverseBindingListener etCellphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cellphone.get()
            //         is model.cellphone.set((java.lang.String) callbackArg_0)
            java.lang.String etCellphoneAndroidTextGetTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCellphone);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cellphone
            androidx.databinding.ObservableField<java.lang.String> ModelCellphone = null;
            // model.cellphone != null
            boolean modelCellphoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                ModelCellphone = model.getCellphone();

                modelCellphoneJavaLangObjectNull = (ModelCellphone) != (null);
                if (modelCellphoneJavaLangObjectNull) {




                    ModelCellphone.set(((java.lang.String) (etCellphoneAndroidTextGetTextValue)));
                }
            }
        }
    };
    /**
     * Same round trip for etIdentityNumber into model.identityNumber.
     */
    private InverseBindingListener etIdentityNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumber.get()
            //         is model.identityNumber.set((java.lang.String) callbackArg_0)
            java.lang.String etIdentityNumberAndroidTextGetTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdentityNumber);
            // localize variables for thread safety
            // model.identityNumber
            androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumber = null;
            // model.identityNumber
            androidx.databinding.ObservableField<java.lang.String> modelIdentityNumber = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel model = mModel;
            // model.identityNumber != null
            boolean modelIdentityNumberJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdentityNumber = model.getIdentityNumber();
                ModelIdentityNumber = modelIdentityNumber;

                modelIdentityNumberJavaLangObjectNull = (ModelIdentityNumber) != (null);
                if (modelIdentityNumberJavaLangObjectNull) {




                    ModelIdentityNumber.set(((java.lang.String) (etIdentityNumberAndroidTextGetTextValue)));
                }
            }
        }
    };
    /**
     * Writes tvCellphoneHint's text back into model.cellphoneHint. The rebind this triggers
     * recomputes visibility, so text put on this view keeps it visible, and clearing the text
     * hides it.
     */
    private InverseBindingListener tvCellphoneHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cellphoneHint.get()
            //         is model.cellphoneHint.set((java.lang.String) callbackArg_0)
            java.lang.String tvCellphoneHintAndroidTextGetTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCellphoneHint);
            // localize variables for thread safety
            // model.cellphoneHint
            androidx.databinding.ObservableField<java.lang.String> modelCellphoneHint = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.cellphoneHint
            androidx.databinding.ObservableField<java.lang.String> ModelCellphoneHint = null;
            // model.cellphoneHint != null
            boolean modelCellphoneHintJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCellphoneHint = model.getCellphoneHint();
                ModelCellphoneHint = modelCellphoneHint;

                modelCellphoneHintJavaLangObjectNull = (ModelCellphoneHint) != (null);
                if (modelCellphoneHintJavaLangObjectNull) {




                    ModelCellphoneHint.set(((java.lang.String) (tvCellphoneHintAndroidTextGetTextValue)));
                }
            }
        }
    };
    /**
     * Same for tvIdentityNumberHint into model.identityNumberHint, with the same effect on
     * visibility.
     */
    private InverseBindingListener tvIdentityNumberHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumberHint.get()
            //         is model.identityNumberHint.set((java.lang.String) callbackArg_0)
            java.lang.String tvIdentityNumberHintAndroidTextGetTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdentityNumberHint);
            // localize variables for thread safety
            // model.identityNumberHint
            androidx.databinding.ObservableField<java.lang.String> modelIdentityNumberHint = null;
            // model.identityNumberHint != null
            boolean modelIdentityNumberHintJavaLangObjectNull = false;
            // model.identityNumberHint
            androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumberHint = null;
            // model
            tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdentityNumberHint = model.getIdentityNumberHint();
                ModelIdentityNumberHint = modelIdentityNumberHint;

                modelIdentityNumberHintJavaLangObjectNull = (ModelIdentityNumberHint) != (null);
                if (modelIdentityNumberHintJavaLangObjectNull) {




                    ModelIdentityNumberHint.set(((java.lang.String) (tvIdentityNumberHintAndroidTextGetTextValue)));
                }
            }
        }
    };
}
