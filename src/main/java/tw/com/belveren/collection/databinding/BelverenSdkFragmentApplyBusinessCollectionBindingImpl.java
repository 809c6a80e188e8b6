/*
 * Binds a merchant application form layout to an ApplyBusinessCollectionPageModel and an
 * ApplyBusinessCollectionPagePresenter in both directions. Setting either variable, or a change
 * fired by one of the model's ObservableFields, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes a snapshot of the bits and pushes only the affected values into the
 * views, showing each warning label only when its text is non-empty. Edits flow back through
 * inverse listeners, which copy view text into the model's fields, and through after-text-changed
 * stubs, which forward edits on six edit fields to the presenter. Clicks on eleven views go
 * through numbered OnClickListener wrappers into _internalCallbackOnClick, which calls the
 * presenter only if one is set. Bits 0 to 20 belong to the model's fields, 0x200000 to the
 * presenter, 0x400000 to the model and 0x800000 to a full invalidate.
 */
package tw.com.belveren.collection.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.ApplyBusinessCollectionPageModel;
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter;

/**
 * Implements OnClickListener.Listener so that each click wrapper built in the constructor can hand
 * its source id back to _internalCallbackOnClick here; views with ids are held by the parent
 * binding class, while views reached only by their tag slot are held in the mboundView fields
 * below.
 */
public class BelverenSdkFragmentApplyBusinessCollectionBindingImpl extends BelverenSdkFragmentApplyBusinessCollectionBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has nothing to
     * attach as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to slots 28 to 36 of
     * the bindings array, after the tagged views in slots 0 to 27; mapBindings uses it to place
     * each such view, and the private constructor hands those slots to the parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_type_recyclerview, 28);
        sViewsWithIds.put(R.id.arrow_down_2, 29);
        sViewsWithIds.put(R.id.product_image_recyclerview, 30);
        sViewsWithIds.put(R.id.store_name_asterisk_text, 31);
        sViewsWithIds.put(R.id.english_store_name_asterisk_text, 32);
        sViewsWithIds.put(R.id.commodity_description_asterisk_text, 33);
        sViewsWithIds.put(R.id.email_asterisk_text, 34);
        sViewsWithIds.put(R.id.address_asterisk_text, 35);
        // For example, the view with id bottom_layout lands in slot 36, which the private
        // constructor casts to LinearLayout for the parent class.
        sViewsWithIds.put(R.id.bottom_layout, 36);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Row whose visibility follows productTypeVisibility; with mboundView3 it forms a pair in
     * which exactly one row is visible after each pass that recomputes them.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Label in slot 10 that shows the model's english store name warning and is GONE while that
     * text is empty; its inverse listener also writes any text change back into the same warning
     * field.
     */
    @Nullable
    private final android.widget.TextView mboundView10;
    /**
     * Label in slot 11 that shows the commodity description key-in count and writes its own text
     * changes back into that field.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    /**
     * Label in slot 13 that shows the commodity description warning, hidden when the warning is
     * null or empty; it has no inverse listener.
     */
    @Nullable
    private final android.widget.TextView mboundView13;
    /**
     * Label in slot 14 that shows the website key-in count and writes text changes back into that
     * field.
     */
    @Nullable
    private final android.widget.TextView mboundView14;
    /**
     * Label in slot 16 that shows the website warning, visible only for non-empty text.
     */
    @Nullable
    private final android.widget.TextView mboundView16;
    /**
     * Label in slot 17 that shows the email key-in count and writes text changes back into that
     * field.
     */
    @Nullable
    private final android.widget.TextView mboundView17;
    /**
     * Label in slot 19 that shows the email warning, visible only for non-empty text.
     */
    @Nullable
    private final android.widget.TextView mboundView19;
    /**
     * Label in slot 20; it shows the same email key-in count as mboundView17, and its inverse
     * listener writes into that same model field, so both labels feed one value.
     */
    @Nullable
    private final android.widget.TextView mboundView20;
    /**
     * Layout in slot 22 whose click, through source id 8, calls the presenter's
     * countyLayoutOnClick.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView22;
    /**
     * Layout in slot 24 whose click, through source id 9, calls the presenter's areaLayoutOnClick.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView24;
    /**
     * Label in slot 26 that shows the address warning, visible only for non-empty text.
     */
    @Nullable
    private final android.widget.TextView mboundView26;
    /**
     * Row in slot 3 whose visibility follows productSubTypeVisibility and whose click, through
     * source id 2, calls onSelectProductType.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Label in slot 4 that shows the product image warning, visible only for non-empty text.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    /**
     * Label in slot 5 that shows the store name key-in count; unlike the other count labels it
     * gets no inverse listener, so it only displays the model value.
     */
    @Nullable
    private final android.widget.TextView mboundView5;
    /**
     * Label in slot 7 that shows the store name warning, visible only for non-empty text.
     */
    @Nullable
    private final android.widget.TextView mboundView7;
    /**
     * Label in slot 8 that shows the english store name key-in count and writes text changes back
     * into that field.
     */
    @Nullable
    private final android.widget.TextView mboundView8;
    // click callbacks
    private final View.OnClickListener mCallback2;
    /**
     * The number in each callback name is one more than the source id given to its wrapper; for
     * example, mCallback9 carries id 8, is set on mboundView22 and ends in countyLayoutOnClick.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback3;
    // cached presenter text-change listeners
    private AfterTextChangedImpl2 mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached presenter adapters are created on the first pass that sees a non-null presenter and
     * are reused afterwards; each later pass only swaps the presenter they point to through
     * setValue.
     */
    private AfterTextChangedImpl4 mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl5 mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl3 mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on addressEdit; it copies the current text into the
        // model's address field (local id 8, bit 0x100). That write lets the next pass call
        // setText with the same string, which TextViewBindingAdapter skips when the contents
        // already match, so the round trip stops after one step.
        @Override
        public void onChange() {
            // Inverse of mModel.getAddress().get()
            //         is mModel.getAddress().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getAddress()
            ObservableField<String> mModelAddress = null;
            
            // With no model, or a model whose address field is null, the typed text stays only in
            // the view and nothing is recorded.
            if ((mModel) != (null)) {
                mModelAddress = mModel.getAddress();
                if ((mModelAddress) != (null)) {
                    mModelAddress.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies commodityDescriptionEdit's text into the commodity description field (local id 10,
     * bit 0x400), which the next pass writes back to the same view unchanged.
     */
    private InverseBindingListener commodityDescriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getCommodityDescription().get()
            //         is mModel.getCommodityDescription().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commodityDescriptionEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getCommodityDescription()
            ObservableField<String> mModelCommodityDescription = null;
            
            // A null model or null field drops the edit without error; the view keeps showing what
            // was typed.
            if ((mModel) != (null)) {
                mModelCommodityDescription = mModel.getCommodityDescription();
                if ((mModelCommodityDescription) != (null)) {
                    mModelCommodityDescription.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailEdit's text into the email field (local id 15, bit 0x8000); the same watcher
     * also forwards the edit to the presenter's afterEmailChanged once a presenter is bound.
     */
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEmail().get()
            //         is mModel.getEmail().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEmail()
            ObservableField<String> mModelEmail = null;
            
            if ((mModel) != (null)) {
                mModelEmail = mModel.getEmail();
                if ((mModelEmail) != (null)) {
                    mModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies englishStoreNameEdit's text into the english store name field (local id 14, bit
     * 0x4000).
     */
    private InverseBindingListener englishStoreNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEnglishStoreName().get()
            //         is mModel.getEnglishStoreName().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(englishStoreNameEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEnglishStoreName()
            ObservableField<String> mModelEnglishStoreName = null;
            
            if ((mModel) != (null)) {
                mModelEnglishStoreName = mModel.getEnglishStoreName();
                if ((mModelEnglishStoreName) != (null)) {
                    mModelEnglishStoreName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the warning label's own text back into the english store name warning field (local id
     * 12, bit 0x1000), so text that reaches mboundView10 from anywhere ends up in the model as
     * well.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEnglishStoreNameWarning().get()
            //         is mModel.getEnglishStoreNameWarning().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEnglishStoreNameWarning()
            ObservableField<String> mModelEnglishStoreNameWarning = null;
            
            // When the model is absent, a change on the label is not stored anywhere.
            if ((mModel) != (null)) {
                mModelEnglishStoreNameWarning = mModel.getEnglishStoreNameWarning();
                if ((mModelEnglishStoreNameWarning) != (null)) {
                    mModelEnglishStoreNameWarning.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView11's text into the commodity description key-in count field (local id 11,
     * bit 0x800).
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getCommodityDescriptionKeyinCount().get()
            //         is mModel.getCommodityDescriptionKeyinCount().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getCommodityDescriptionKeyinCount()
            ObservableField<String> mModelCommodityDescriptionKeyinCount = null;
            
            if ((mModel) != (null)) {
                mModelCommodityDescriptionKeyinCount = mModel.getCommodityDescriptionKeyinCount();
                if ((mModelCommodityDescriptionKeyinCount) != (null)) {
                    mModelCommodityDescriptionKeyinCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView14's text into the website key-in count field (local id 5, bit 0x20).
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getWebsiteKeyinCount().get()
            //         is mModel.getWebsiteKeyinCount().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getWebsiteKeyinCount()
            ObservableField<String> mModelWebsiteKeyinCount = null;
            
            if ((mModel) != (null)) {
                mModelWebsiteKeyinCount = mModel.getWebsiteKeyinCount();
                if ((mModelWebsiteKeyinCount) != (null)) {
                    mModelWebsiteKeyinCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView17's text into the email key-in count field (local id 7, bit 0x80).
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEmailKeyinCount().get()
            //         is mModel.getEmailKeyinCount().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEmailKeyinCount()
            ObservableField<String> mModelEmailKeyinCount = null;
            
            if ((mModel) != (null)) {
                mModelEmailKeyinCount = mModel.getEmailKeyinCount();
                if ((mModelEmailKeyinCount) != (null)) {
                    mModelEmailKeyinCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Also writes into the email key-in count field, from mboundView20; a change in either label
     * sets bit 0x80, and the next pass copies the value into both labels.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEmailKeyinCount().get()
            //         is mModel.getEmailKeyinCount().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEmailKeyinCount()
            ObservableField<String> mModelEmailKeyinCount = null;
            
            if ((mModel) != (null)) {
                mModelEmailKeyinCount = mModel.getEmailKeyinCount();
                if ((mModelEmailKeyinCount) != (null)) {
                    mModelEmailKeyinCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView8's text into the english store name key-in count field (local id 20, bit
     * 0x100000).
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getEnglishStoreNameKeyinCount().get()
            //         is mModel.getEnglishStoreNameKeyinCount().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getEnglishStoreNameKeyinCount()
            ObservableField<String> mModelEnglishStoreNameKeyinCount = null;
            
            if ((mModel) != (null)) {
                mModelEnglishStoreNameKeyinCount = mModel.getEnglishStoreNameKeyinCount();
                if ((mModelEnglishStoreNameKeyinCount) != (null)) {
                    mModelEnglishStoreNameKeyinCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies storeNameEdit's text into the store name field (local id 18, bit 0x40000).
     */
    private InverseBindingListener storeNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getStoreName().get()
            //         is mModel.getStoreName().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeNameEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getStoreName()
            ObservableField<String> mModelStoreName = null;
            
            // With a null model the edit is dropped; it is not stored for a model bound later,
            // which will overwrite the view with its own value instead.
            if ((mModel) != (null)) {
                mModelStoreName = mModel.getStoreName();
                if ((mModelStoreName) != (null)) {
                    mModelStoreName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies websiteEdit's text into the website field (local id 4, bit 0x10).
     */
    private InverseBindingListener websiteEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getWebsite().get()
            //         is mModel.getWebsite().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(websiteEdit);
            // localize variables for thread safety
            // mModel
            ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.getWebsite()
            ObservableField<String> mModelWebsite = null;
            
            if ((mModel) != (null)) {
                mModelWebsite = mModel.getWebsite();
                if ((mModelWebsite) != (null)) {
                    mModelWebsite.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 37-slot array: tagged views go into slots 0 to 27 by
     * their tag index and id-only views into slots 28 to 36 through sViewsWithIds; the result goes
     * to the private constructor.
     */
    public BelverenSdkFragmentApplyBusinessCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentApplyBusinessCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 21 tells the parent class how many observable fields this binding can watch,
        // matching local ids 0 to 20 in onFieldChange; the casts then pass the views that have ids
        // in the parent's parameter order, e.g. bindings[35] is the TextView found under
        // address_asterisk_text.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tag each bound view carried so mapBindings could find it, which leaves the
        // tag slot of these views empty once binding is set up.
        this.addressEdit.setTag(null);
        this.areaEdit.setTag(null);
        this.arrowDown1.setTag(null);
        this.buttonDetermine.setTag(null);
        this.commodityDescriptionEdit.setTag(null);
        this.countyEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.englishStoreNameEdit.setTag(null);
        // Each slot's cast must match the view type in the layout; a mismatch throws
        // ClassCastException here, before any listener exists.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.storeNameEdit.setTag(null);
        this.websiteEdit.setTag(null);
        // Attaches this binding to the root view so the library can later look the binding up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries a fixed source id from 1 to 11 and, on click, calls back into
        // _internalCallbackOnClick with it; the wrappers are attached to views only in a pass
        // where bit 0x800000 is set.
        mCallback9 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 8);
        mCallback8 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 7);
        mCallback7 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 6);
        mCallback11 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 10);
        mCallback6 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 5);
        mCallback12 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 11);
        mCallback5 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 4);
        mCallback4 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 3);
        mCallback10 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 9);
        mCallback3 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 2);
        // Must follow the wrapper creation, because the first pass it schedules attaches the
        // wrappers; it also replaces the all-ones starting flags with 0x800000 so that pass reads
        // every model field and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits instead of adding to them, which loses nothing because every
        // mask tested in executeBindings includes 0x800000; for example 0x800000 & 0xc00001 is
        // non-zero, so the website warning is re-read.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and change handlers use; this layout
        // has no nested bindings, so the flags alone decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, so callers can tell the variable
     * does not belong to this layout; a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((ApplyBusinessCollectionPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((ApplyBusinessCollectionPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before flagging 0x200000, so the pass that follows reads the new value.
     * That bit only meets mask 0xa00000, which re-installs the six edit-field watchers; no model
     * field is re-read, because 0xdfffff excludes bit 21.
     */
    @Override
    public void setMPresenter(@Nullable ApplyBusinessCollectionPagePresenter mMPresenter) {
        this.mMPresenter = mMPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of the binding itself, then schedules the rebind instead of binding
        // at once; several setter calls before the pass runs share one pass.
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Flags 0x400000, which is part of every 0xc0xxxx mask, so the next pass re-reads all 21
     * fields and re-registers each, releasing the observers on the previous model's fields. With a
     * null model every text becomes null, every warning label turns GONE, and only the sub type
     * row shows.
     */
    @Override
    public void setMModel(@Nullable ApplyBusinessCollectionPageModel mMModel) {
        this.mMModel = mMModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    /**
     * The library calls this with the local id under which updateRegistration registered a field;
     * cases 0 to 20 match those ids. A true return means a bit was set and a rebind is wanted,
     * while an unknown id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelWebsiteWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelEmailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelCommodityDescriptionWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelWebsiteKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelStoreNameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelEmailKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMModelIsSelectProductSubType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMModelCommodityDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMModelCommodityDescriptionKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMModelEnglishStoreNameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMModelCounty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMModelEnglishStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMModelProductImageWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeMModelAddressWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeMModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeMModelStoreNameKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeMModelEnglishStoreNameKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports its changes with BR._all, so only that id marks the field dirty; the
     * bit is 1 shifted left by the local id, here id 0 giving 0x1.
     */
    private boolean onChangeMModelWebsiteWarning(androidx.databinding.ObservableField<java.lang.String> MModelWebsiteWarning, int fieldId) {
        if (fieldId == BR._all) {
            // Bits are set under the lock because a field may change on another thread while
            // executeBindings is taking its snapshot.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2; the area value is only displayed, in areaEdit.
     */
    private boolean onChangeMModelArea(androidx.databinding.ObservableField<java.lang.String> MModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4, which drives mboundView19.
     */
    private boolean onChangeMModelEmailWarning(androidx.databinding.ObservableField<java.lang.String> MModelEmailWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, which drives mboundView13.
     */
    private boolean onChangeMModelCommodityDescriptionWarning(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescriptionWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10, which refreshes websiteEdit; this fires both for model-side
     * changes and for the echo of the user's own typing.
     */
    private boolean onChangeMModelWebsite(androidx.databinding.ObservableField<java.lang.String> MModelWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20, which drives mboundView14.
     */
    private boolean onChangeMModelWebsiteKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelWebsiteKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40, which drives mboundView7.
     */
    private boolean onChangeMModelStoreNameWarning(androidx.databinding.ObservableField<java.lang.String> MModelStoreNameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to bit 0x80, which refreshes both mboundView17 and mboundView20.
     */
    private boolean onChangeMModelEmailKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelEmailKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100, which refreshes addressEdit.
     */
    private boolean onChangeMModelAddress(androidx.databinding.ObservableField<java.lang.String> MModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200, the only Boolean field here; it switches which of the two
     * product rows is visible.
     */
    private boolean onChangeMModelIsSelectProductSubType(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsSelectProductSubType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400, which refreshes commodityDescriptionEdit.
     */
    private boolean onChangeMModelCommodityDescription(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800, which drives mboundView11.
     */
    private boolean onChangeMModelCommodityDescriptionKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescriptionKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000, which drives mboundView10's text and visibility.
     */
    private boolean onChangeMModelEnglishStoreNameWarning(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreNameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 maps to bit 0x2000, which refreshes countyEdit; county has no inverse listener,
     * so that field only displays.
     */
    private boolean onChangeMModelCounty(androidx.databinding.ObservableField<java.lang.String> MModelCounty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 maps to bit 0x4000, which refreshes englishStoreNameEdit.
     */
    private boolean onChangeMModelEnglishStoreName(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 maps to bit 0x8000, which refreshes emailEdit.
     */
    private boolean onChangeMModelEmail(androidx.databinding.ObservableField<java.lang.String> MModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 maps to bit 0x10000, which drives mboundView4.
     */
    private boolean onChangeMModelProductImageWarning(androidx.databinding.ObservableField<java.lang.String> MModelProductImageWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 maps to bit 0x20000, which drives mboundView26.
     */
    private boolean onChangeMModelAddressWarning(androidx.databinding.ObservableField<java.lang.String> MModelAddressWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 maps to bit 0x40000, which refreshes storeNameEdit.
     */
    private boolean onChangeMModelStoreName(androidx.databinding.ObservableField<java.lang.String> MModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 maps to bit 0x80000, which drives mboundView5.
     */
    private boolean onChangeMModelStoreNameKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelStoreNameKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 maps to bit 0x100000, the highest field bit; with the model and invalidate bits
     * it gives the mask 0xd00000 used for mboundView8.
     */
    private boolean onChangeMModelEnglishStoreNameKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreNameKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written sets a fresh bit and leads to another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Presenter and model are read once into locals so the whole pass works with one
        // consistent pair even if a setter runs meanwhile.
        ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
        ApplyBusinessCollectionPageModel mModel = mMModel;
        AfterTextChangedImpl mPresenterAfterEmailChanged = null;
        AfterTextChangedImpl1 mPresenterAfterWebsiteChanged = null;
        AfterTextChangedImpl2 mPresenterAfterAddressChanged = null;
        AfterTextChangedImpl3 mPresenterAfterStoreNameChanged = null;
        AfterTextChangedImpl4 mPresenterAfterCommodityDescriptionChanged = null;
        AfterTextChangedImpl5 mPresenterAfterEnglishStoreNameChanged = null;

        // Mask 0xa00000 is the presenter bit 0x200000 plus the invalidate bit 0x800000. With no
        // presenter the six locals stay null, and the watchers installed later then carry only the
        // inverse listeners, so edits still reach the model but not the presenter.
        if ((dirtyFlags & 0xa00000L) != 0 && mPresenter != null) {
            if (mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
            }
            // setValue points the cached stub at the current presenter and returns the stub
            // itself; it is never handed out with a null presenter, because this block requires
            // mPresenter != null.
            mPresenterAfterEmailChanged = mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
            if (mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
            }
            mPresenterAfterWebsiteChanged = mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
            if (mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
            }
            mPresenterAfterAddressChanged = mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
            if (mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl3();
            }
            mPresenterAfterStoreNameChanged = mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
            if (mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl4();
            }
            mPresenterAfterCommodityDescriptionChanged = mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
            if (mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl5();
            }
            mPresenterAfterEnglishStoreNameChanged = mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
        }

        // Defaults are null text and 0, which is View.VISIBLE; each value is only applied to a
        // view under the same mask that computed it, so a default never reaches a view on its own.
        String websiteWarning = null;
        int websiteWarningVisibility = 0;
        String area = null;
        String emailWarning = null;
        int emailWarningVisibility = 0;
        String commodityDescriptionWarning = null;
        int commodityDescriptionWarningVisibility = 0;
        String website = null;
        String websiteKeyinCount = null;
        String storeNameWarning = null;
        int storeNameWarningVisibility = 0;
        String emailKeyinCount = null;
        String address = null;
        int productTypeVisibility = 0;
        int productSubTypeVisibility = 0;
        String commodityDescription = null;
        String commodityDescriptionKeyinCount = null;
        String englishStoreNameWarning = null;
        int englishStoreNameWarningVisibility = 0;
        String county = null;
        String englishStoreName = null;
        String email = null;
        String productImageWarning = null;
        int productImageWarningVisibility = 0;
        String addressWarning = null;
        int addressWarningVisibility = 0;
        String storeName = null;
        String storeNameKeyinCount = null;
        String englishStoreNameKeyinCount = null;

        // 0xdfffff covers every field bit plus the model and invalidate bits but not the presenter
        // bit 0x200000, so a pass caused only by a new presenter skips every model read.
        if ((dirtyFlags & 0xdfffffL) != 0) {
            // Each block's mask is its field bit joined with 0xc00000, the model and invalidate
            // bits; here 0x1 gives 0xc00001, so the block runs when that field fired, when the
            // model was replaced, or on a full invalidate.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<String> mModelWebsiteWarning = null;
                if (mModel != null) {
                    mModelWebsiteWarning = mModel.getWebsiteWarning();
                }
                // Ties local id 0 to whatever field object the current model returns, replacing
                // any earlier registration under that id; with a null model the field is null and
                // the id is left unwatched.
                updateRegistration(0, mModelWebsiteWarning);
                if (mModelWebsiteWarning != null) {
                    websiteWarning = mModelWebsiteWarning.get();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a missing field,
                // a null value and "" all hide the label, and any non-empty text shows it.
                boolean websiteWarningEmpty = TextUtils.isEmpty(websiteWarning);
                if ((dirtyFlags & 0xc00001L) != 0) {
                    // Records which branch was taken in the high bits of the local copy only,
                    // 0x2000000000 for empty and 0x1000000000 otherwise; these bits never reach
                    // mDirtyFlags.
                    dirtyFlags |= websiteWarningEmpty ? 0x2000000000L : 0x1000000000L;
                }
                websiteWarningVisibility = websiteWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // Area is read for display in areaEdit only; no listener here writes edits back into
            // it.
            if ((dirtyFlags & 0xc00002L) != 0) {
                ObservableField<String> mModelArea = null;
                if (mModel != null) {
                    mModelArea = mModel.getArea();
                }
                updateRegistration(1, mModelArea);
                if (mModelArea != null) {
                    area = mModelArea.get();
                }
            }
            // The email warning follows the same rule: null or "" makes mboundView19 GONE, any
            // other text makes it VISIBLE, with branch bits 0x20000000000 and 0x10000000000.
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<String> mModelEmailWarning = null;
                if (mModel != null) {
                    mModelEmailWarning = mModel.getEmailWarning();
                }
                updateRegistration(2, mModelEmailWarning);
                if (mModelEmailWarning != null) {
                    emailWarning = mModelEmailWarning.get();
                }
                boolean emailWarningEmpty = TextUtils.isEmpty(emailWarning);
                if ((dirtyFlags & 0xc00004L) != 0) {
                    dirtyFlags |= emailWarningEmpty ? 0x20000000000L : 0x10000000000L;
                }
                emailWarningVisibility = emailWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // The commodity description warning decides mboundView13's visibility in the same way,
            // recording 0x8000000000 when empty and 0x4000000000 otherwise.
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<String> mModelCommodityDescriptionWarning = null;
                if (mModel != null) {
                    mModelCommodityDescriptionWarning = mModel.getCommodityDescriptionWarning();
                }
                updateRegistration(3, mModelCommodityDescriptionWarning);
                if (mModelCommodityDescriptionWarning != null) {
                    commodityDescriptionWarning = mModelCommodityDescriptionWarning.get();
                }
                boolean commodityDescriptionWarningEmpty = TextUtils.isEmpty(commodityDescriptionWarning);
                if ((dirtyFlags & 0xc00008L) != 0) {
                    dirtyFlags |= commodityDescriptionWarningEmpty ? 0x8000000000L : 0x4000000000L;
                }
                commodityDescriptionWarningVisibility = commodityDescriptionWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // Website text is registered under id 4 so that edits echoed through the inverse
            // listener, as well as model-side changes, come back here.
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<String> mModelWebsite = null;
                if (mModel != null) {
                    mModelWebsite = mModel.getWebsite();
                }
                updateRegistration(4, mModelWebsite);
                if (mModelWebsite != null) {
                    website = mModelWebsite.get();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableField<String> mModelWebsiteKeyinCount = null;
                if (mModel != null) {
                    mModelWebsiteKeyinCount = mModel.getWebsiteKeyinCount();
                }
                updateRegistration(5, mModelWebsiteKeyinCount);
                if (mModelWebsiteKeyinCount != null) {
                    websiteKeyinCount = mModelWebsiteKeyinCount.get();
                }
            }
            // The store name warning drives mboundView7, hidden when empty, with branch bits
            // 0x800000000 and 0x400000000.
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<String> mModelStoreNameWarning = null;
                if (mModel != null) {
                    mModelStoreNameWarning = mModel.getStoreNameWarning();
                }
                updateRegistration(6, mModelStoreNameWarning);
                if (mModelStoreNameWarning != null) {
                    storeNameWarning = mModelStoreNameWarning.get();
                }
                boolean storeNameWarningEmpty = TextUtils.isEmpty(storeNameWarning);
                if ((dirtyFlags & 0xc00040L) != 0) {
                    dirtyFlags |= storeNameWarningEmpty ? 0x800000000L : 0x400000000L;
                }
                storeNameWarningVisibility = storeNameWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // One email key-in count value is read here and later written to two labels.
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<String> mModelEmailKeyinCount = null;
                if (mModel != null) {
                    mModelEmailKeyinCount = mModel.getEmailKeyinCount();
                }
                updateRegistration(7, mModelEmailKeyinCount);
                if (mModelEmailKeyinCount != null) {
                    emailKeyinCount = mModelEmailKeyinCount.get();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<String> mModelAddress = null;
                if (mModel != null) {
                    mModelAddress = mModel.getAddress();
                }
                updateRegistration(8, mModelAddress);
                if (mModelAddress != null) {
                    address = mModelAddress.get();
                }
            }
            // The registration under id 9 covers the Boolean that chooses between the product type
            // row and the sub type row.
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<Boolean> mModelIsSelectProductSubType = null;
                if (mModel != null) {
                    mModelIsSelectProductSubType = mModel.isSelectProductSubType();
                }
                updateRegistration(9, mModelIsSelectProductSubType);
                // safeUnbox turns a null field or a null value into false, so without a model the
                // sub type row (mboundView3) shows and the product type row (mboundView1) is
                // hidden.
                boolean selectProductSubType = ViewDataBinding.safeUnbox(mModelIsSelectProductSubType != null ? mModelIsSelectProductSubType.get() : null);
                if ((dirtyFlags & 0xc00200L) != 0) {
                    if (selectProductSubType) {
                        // Two branch bits are recorded per outcome, one for each visibility chosen
                        // from the same Boolean.
                        dirtyFlags |= 0x8000000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x10000000L;
                    }
                }
                // the product type row shows while a sub type is selected, the sub type row otherwise
                productTypeVisibility = selectProductSubType ? View.VISIBLE : View.GONE;
                productSubTypeVisibility = selectProductSubType ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<String> mModelCommodityDescription = null;
                if (mModel != null) {
                    mModelCommodityDescription = mModel.getCommodityDescription();
                }
                updateRegistration(10, mModelCommodityDescription);
                if (mModelCommodityDescription != null) {
                    commodityDescription = mModelCommodityDescription.get();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<String> mModelCommodityDescriptionKeyinCount = null;
                if (mModel != null) {
                    mModelCommodityDescriptionKeyinCount = mModel.getCommodityDescriptionKeyinCount();
                }
                updateRegistration(11, mModelCommodityDescriptionKeyinCount);
                if (mModelCommodityDescriptionKeyinCount != null) {
                    commodityDescriptionKeyinCount = mModelCommodityDescriptionKeyinCount.get();
                }
            }
            // The english store name warning drives both text and visibility of mboundView10, with
            // branch bits 0x80000000 when empty and 0x40000000 otherwise.
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<String> mModelEnglishStoreNameWarning = null;
                if (mModel != null) {
                    mModelEnglishStoreNameWarning = mModel.getEnglishStoreNameWarning();
                }
                updateRegistration(12, mModelEnglishStoreNameWarning);
                if (mModelEnglishStoreNameWarning != null) {
                    englishStoreNameWarning = mModelEnglishStoreNameWarning.get();
                }
                boolean englishStoreNameWarningEmpty = TextUtils.isEmpty(englishStoreNameWarning);
                if ((dirtyFlags & 0xc01000L) != 0) {
                    dirtyFlags |= englishStoreNameWarningEmpty ? 0x80000000L : 0x40000000L;
                }
                englishStoreNameWarningVisibility = englishStoreNameWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // County is read for display in countyEdit only.
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<String> mModelCounty = null;
                if (mModel != null) {
                    mModelCounty = mModel.getCounty();
                }
                updateRegistration(13, mModelCounty);
                if (mModelCounty != null) {
                    county = mModelCounty.get();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<String> mModelEnglishStoreName = null;
                if (mModel != null) {
                    mModelEnglishStoreName = mModel.getEnglishStoreName();
                }
                updateRegistration(14, mModelEnglishStoreName);
                if (mModelEnglishStoreName != null) {
                    englishStoreName = mModelEnglishStoreName.get();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<String> mModelEmail = null;
                if (mModel != null) {
                    mModelEmail = mModel.getEmail();
                }
                updateRegistration(15, mModelEmail);
                if (mModelEmail != null) {
                    email = mModelEmail.get();
                }
            }
            // The product image warning drives mboundView4, hidden when null or empty, with branch
            // bits 0x200000000 and 0x100000000.
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<String> mModelProductImageWarning = null;
                if (mModel != null) {
                    mModelProductImageWarning = mModel.getProductImageWarning();
                }
                updateRegistration(16, mModelProductImageWarning);
                if (mModelProductImageWarning != null) {
                    productImageWarning = mModelProductImageWarning.get();
                }
                boolean productImageWarningEmpty = TextUtils.isEmpty(productImageWarning);
                if ((dirtyFlags & 0xc10000L) != 0) {
                    dirtyFlags |= productImageWarningEmpty ? 0x200000000L : 0x100000000L;
                }
                productImageWarningVisibility = productImageWarningEmpty ? View.GONE : View.VISIBLE;
            }
            // The address warning drives mboundView26 in the same way, with branch bits 0x2000000
            // and 0x1000000.
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<String> mModelAddressWarning = null;
                if (mModel != null) {
                    mModelAddressWarning = mModel.getAddressWarning();
                }
                updateRegistration(17, mModelAddressWarning);
                if (mModelAddressWarning != null) {
                    addressWarning = mModelAddressWarning.get();
                }
                boolean addressWarningEmpty = TextUtils.isEmpty(addressWarning);
                if ((dirtyFlags & 0xc20000L) != 0) {
                    dirtyFlags |= addressWarningEmpty ? 0x2000000L : 0x1000000L;
                }
                addressWarningVisibility = addressWarningEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<String> mModelStoreName = null;
                if (mModel != null) {
                    mModelStoreName = mModel.getStoreName();
                }
                updateRegistration(18, mModelStoreName);
                if (mModelStoreName != null) {
                    storeName = mModelStoreName.get();
                }
            }
            // The store name key-in count is only read and shown in mboundView5; nothing here
            // writes back into it.
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<String> mModelStoreNameKeyinCount = null;
                if (mModel != null) {
                    mModelStoreNameKeyinCount = mModel.getStoreNameKeyinCount();
                }
                updateRegistration(19, mModelStoreNameKeyinCount);
                if (mModelStoreNameKeyinCount != null) {
                    storeNameKeyinCount = mModelStoreNameKeyinCount.get();
                }
            }
            // Mask 0xd00000 is field bit 0x100000 plus 0xc00000; the first hex digit differs from
            // the other masks only because this field's bit sits in the same digit as the model
            // and invalidate bits.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<String> mModelEnglishStoreNameKeyinCount = null;
                if (mModel != null) {
                    mModelEnglishStoreNameKeyinCount = mModel.getEnglishStoreNameKeyinCount();
                }
                updateRegistration(20, mModelEnglishStoreNameKeyinCount);
                if (mModelEnglishStoreNameKeyinCount != null) {
                    englishStoreNameKeyinCount = mModelEnglishStoreNameKeyinCount.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so only freshly read values are
        // applied. Calling setText on a watched edit field fires its watcher, which writes the
        // same string back into the model; the pass this causes reaches setText again, which the
        // adapter skips because the contents are equal.
        if ((dirtyFlags & 0xc00100L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, address);
        }
        // Runs only on a full invalidate; click wrappers read the presenter at click time, so a
        // later presenter change needs no re-attachment.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.addressEdit.setOnClickListener(mCallback11);
            this.arrowDown1.setOnClickListener(mCallback2);
            this.buttonDetermine.setOnClickListener(mCallback12);
            this.commodityDescriptionEdit.setOnClickListener(mCallback6);
            this.emailEdit.setOnClickListener(mCallback8);
            this.englishStoreNameEdit.setOnClickListener(mCallback5);
            // Label watchers carry only the inverse listener and no presenter callback;
            // setTextWatcher replaces any watcher this adapter installed earlier on the same view,
            // so repeated invalidates do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback9);
            this.mboundView24.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.storeNameEdit.setOnClickListener(mCallback4);
            this.websiteEdit.setOnClickListener(mCallback7);
        }
        // Re-installs the six edit-field watchers whenever the presenter changes; each watcher
        // joins the presenter's after-text callback, which is null when there is no presenter,
        // with the inverse listener that updates the model.
        if ((dirtyFlags & 0xa00000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, mPresenterAfterAddressChanged, addressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.commodityDescriptionEdit, null, null, mPresenterAfterCommodityDescriptionChanged, commodityDescriptionEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, mPresenterAfterEmailChanged, emailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.englishStoreNameEdit, null, null, mPresenterAfterEnglishStoreNameChanged, englishStoreNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.storeNameEdit, null, null, mPresenterAfterStoreNameChanged, storeNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.websiteEdit, null, null, mPresenterAfterWebsiteChanged, websiteEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // areaEdit is refreshed from the model but has no watcher, so text typed there is not
            // copied back.
            TextViewBindingAdapter.setText(this.areaEdit, area);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.commodityDescriptionEdit, commodityDescription);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.countyEdit, county);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, email);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            TextViewBindingAdapter.setText(this.englishStoreNameEdit, englishStoreName);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // Both rows are set from the single Boolean read above, so they always receive
            // opposite visibilities.
            this.mboundView1.setVisibility(productTypeVisibility);
            this.mboundView3.setVisibility(productSubTypeVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, englishStoreNameWarning);
            this.mboundView10.setVisibility(englishStoreNameWarningVisibility);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, commodityDescriptionKeyinCount);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // Visibility and text come from one string, so the label is hidden exactly when its
            // text is null or empty.
            this.mboundView13.setVisibility(commodityDescriptionWarningVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, commodityDescriptionWarning);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, websiteKeyinCount);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, websiteWarning);
            this.mboundView16.setVisibility(websiteWarningVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // Both labels receive the same value; a change typed into either one flows back
            // through the shared field and is copied to the other on the next pass.
            TextViewBindingAdapter.setText(this.mboundView17, emailKeyinCount);
            TextViewBindingAdapter.setText(this.mboundView20, emailKeyinCount);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, emailWarning);
            this.mboundView19.setVisibility(emailWarningVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, addressWarning);
            this.mboundView26.setVisibility(addressWarningVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, productImageWarning);
            this.mboundView4.setVisibility(productImageWarningVisibility);
        }
        // mboundView5 only receives the store name count, since it has no inverse watcher.
        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, storeNameKeyinCount);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, storeNameWarning);
            this.mboundView7.setVisibility(storeNameWarningVisibility);
        }
        // Uses the wider 0xd00000 mask derived from field bit 0x100000.
        if ((dirtyFlags & 0xd00000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, englishStoreNameKeyinCount);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // Same echo path as the other edit fields: the view fires its watcher, the model field
            // is set to the same text, and the next setText is skipped because the contents match.
            TextViewBindingAdapter.setText(this.storeNameEdit, storeName);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.websiteEdit, website);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Returns null for a null presenter so the caller gets no callback rather than a stub that
         * would call into null; otherwise it returns this same cached instance.
         */
        public AfterTextChangedImpl setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards emailEdit's text after each change; value is non-null whenever this runs,
            // because executeBindings only attaches the stub while a presenter is set.
            this.value.afterEmailChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Serves websiteEdit; a null presenter gives a null callback in the same way.
         */
        public AfterTextChangedImpl1 setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards websiteEdit's text to afterWebsiteChanged after each change.
            this.value.afterWebsiteChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Serves addressEdit; the cached instance is reused across passes with only its presenter
         * replaced.
         */
        public AfterTextChangedImpl2 setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards addressEdit's text to afterAddressChanged after each change.
            this.value.afterAddressChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Serves storeNameEdit, with the same null-presenter rule.
         */
        public AfterTextChangedImpl3 setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards storeNameEdit's text to afterStoreNameChanged after each change.
            this.value.afterStoreNameChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Serves commodityDescriptionEdit, with the same null-presenter rule.
         */
        public AfterTextChangedImpl4 setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards commodityDescriptionEdit's text to afterCommodityDescriptionChanged after
            // each change.
            this.value.afterCommodityDescriptionChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ApplyBusinessCollectionPagePresenter value;
        /**
         * Serves englishStoreNameEdit, with the same null-presenter rule.
         */
        public AfterTextChangedImpl5 setValue(ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards englishStoreNameEdit's text to afterEnglishStoreNameChanged after each
            // change.
            this.value.afterEnglishStoreNameChanged(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches by the source id fixed in each wrapper; every case reads the presenter at
        // click time and does nothing without one, and an id outside 1 to 11 matches no case and
        // is ignored.
        switch(sourceId) {
            // Id 1 comes from arrowDown1 through mCallback2.
            case 1: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onSelectProductType();
                }
                break;
            }
            // Id 2 comes from the sub type row mboundView3 through mCallback3; it calls the same
            // presenter method as id 1, so the arrow and the row behave the same.
            case 2: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onSelectProductType();
                }
                break;
            }
            // Id 3 comes from storeNameEdit through mCallback4, so a tap on the field reports to
            // the presenter in addition to any typing.
            case 3: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onStoreNameClick();
                }
                break;
            }
            // Id 4 comes from englishStoreNameEdit through mCallback5.
            case 4: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onEngStoreNameClick();
                }
                break;
            }
            // Id 5 comes from commodityDescriptionEdit through mCallback6.
            case 5: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onProdDescClick();
                }
                break;
            }
            // Id 6 comes from websiteEdit through mCallback7.
            case 6: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onSellingUrlClick();
                }
                break;
            }
            // Id 7 comes from emailEdit through mCallback8.
            case 7: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onEmailClick();
                }
                break;
            }
            // Id 8 comes from the layout mboundView22 through mCallback9.
            case 8: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.countyLayoutOnClick();
                }
                break;
            }
            // Id 9 comes from the layout mboundView24 through mCallback10.
            case 9: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.areaLayoutOnClick();
                }
                break;
            }
            // Id 10 comes from addressEdit through mCallback11.
            case 10: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onAddrClick();
                }
                break;
            }
            // Id 11 comes from buttonDetermine through mCallback12; like the others, a tap before
            // a presenter is set is dropped rather than queued.
            case 11: {
                // localize variables for thread safety
                // mPresenter
                ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
