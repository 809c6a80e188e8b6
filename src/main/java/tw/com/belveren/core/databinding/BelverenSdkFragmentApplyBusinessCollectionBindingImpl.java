/*
 * Keeps the business collection application form's views in step with a page model and passes user
 * actions to a presenter. Setting the model or the presenter, or a change in any of the model's
 * twenty observable fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads only the dirty fields, registers for their changes again, and pushes text and visibility
 * onto the views. Typing flows the other way, through InverseBindingListener instances that write
 * view text back into model fields. Eleven click callbacks share one listener type, and the source
 * id each carries picks a presenter method in _internalCallbackOnClick.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the click Listener interface so that each callback OnClickListener built in the
 * constructor can hand its source id back to _internalCallbackOnClick. All eleven click paths
 * therefore meet in one switch on that id instead of going through separate listener classes.
 */
public class BelverenSdkFragmentApplyBusinessCollectionBindingImpl extends BelverenSdkFragmentApplyBusinessCollectionBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve, so only views of
     * this one layout fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array. mapBindings places each view carrying
     * one of these ids at the given index, and the private constructor later casts those slots
     * when passing views to super.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27 to 35 come after the views the constructor reads by plain index, 0 to 26. The
        // total of 36 passed to mapBindings therefore covers every slot, and the constructor reads
        // each slot exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_type_recyclerview, 27);
        sViewsWithIds.put(R.id.arrow_down_2, 28);
        sViewsWithIds.put(R.id.product_image_recyclerview, 29);
        sViewsWithIds.put(R.id.store_name_asterisk_text, 30);
        sViewsWithIds.put(R.id.english_store_name_asterisk_text, 31);
        sViewsWithIds.put(R.id.commodity_description_asterisk_text, 32);
        sViewsWithIds.put(R.id.email_asterisk_text, 33);
        sViewsWithIds.put(R.id.address_asterisk_text, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the model's isSelectProductSubType holds true. executeBindings sets it
     * VISIBLE in that case and GONE otherwise, always the opposite of mboundView3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Displays englishStoreNameWarning and is GONE while that text is null or zero-length. Its own
     * text watcher also copies whatever it shows back into englishStoreNameWarning, through
     * englishStoreNameWarningTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows commodityDescriptionKeyinCount, and its watcher writes the shown text back into that
     * same model field.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Displays commodityDescriptionWarning and is GONE whenever the warning is null or
     * zero-length. Unlike mboundView10, no watcher writes its text back to the model.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows websiteKeyinCount. Text set on it is copied back to the model by
     * websiteKeyinCountTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * One of two views bound to emailKeyinCount. mboundView19 receives the same string in the same
     * executeBindings step, and each view writes its text back to that field through its own
     * watcher.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Displays emailWarning and collapses to GONE while the warning is null or zero-length.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Second view bound to emailKeyinCount, written together with mboundView16.
     * emailKeyinCountAltTextAttrChanged copies its text into the same field.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Clickable container with source id 8, so a tap reaches the presenter's countyLayoutOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Clickable container with source id 9, routed to the presenter's areaLayoutOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Displays addressWarning and is GONE while the warning is null or zero-length.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible only while isSelectProductSubType is false or unset, the opposite of mboundView1.
     * Tapping it (source id 2) calls onSelectProductType, exactly as arrowDown1 does.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Displays productImageWarning and is hidden while it is null or zero-length.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows storeNameKeyinCount. It has no watcher, so text here never flows back into the model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Displays storeNameWarning and is hidden while it is null or zero-length.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows englishStoreNameKeyinCount and writes it back through
     * englishStoreNameKeyinCountTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached after-text stubs, one per presenter method: email above, then website, address, store
     * name, commodity description and English store name. executeBindings creates each stub the
     * first time it is needed and afterwards only swaps the presenter inside it, so the same
     * objects are handed to the text watchers on every rebind.
     */
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl1 mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl2 mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl3 mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl4 mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl5 mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback is built once in the constructor with a source id from 1 to 11. The numeric
     * suffix in the field name does not match that id (mCallback16 carries id 2), so trace routing
     * through the constructor and _internalCallbackOnClick, not through the names.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener addressEditTextAttrChanged = new InverseBindingListener() {
        // Runs when addressEdit's text changes. It reads the text as a String and stores it in the
        // model's address field, and does nothing if no model is bound or the model returns a null
        // field. Setting the field reaches onFieldChange as slot 7, and a rebind follows. That
        // rebind calls setText with identical text, which the adapter leaves alone, so the round
        // trip stops there.
        @Override
        public void onChange() {
            // Inverse of mModel.address.get()
            //         is mModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.address
            androidx.databinding.ObservableField<java.lang.String> mModelAddress = null;
            // mModel.address != null
            boolean mModelAddressJavaLangObjectNull = false;

            // The mMModel local taken above means a setMModel running at the same moment cannot
            // swap the model between this null check and the write below.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelAddress = mModel.getAddress();

                mModelAddressJavaLangObjectNull = (mModelAddress) != (null);
                // A model may hand back a null address field. The typed text is then dropped
                // rather than stored anywhere.
                if (mModelAddressJavaLangObjectNull) {

                    mModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener commodityDescriptionEditTextAttrChanged = new InverseBindingListener() {
        // Copies commodityDescriptionEdit's text into the model's commodityDescription, with the
        // same two null guards as the address listener. The resulting change arrives at
        // onFieldChange as slot 9 and sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of mModel.commodityDescription.get()
            //         is mModel.commodityDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commodityDescriptionEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.commodityDescription
            androidx.databinding.ObservableField<java.lang.String> mModelCommodityDescription = null;
            // mModel.commodityDescription != null
            boolean mModelCommodityDescriptionJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelCommodityDescription = mModel.getCommodityDescription();

                mModelCommodityDescriptionJavaLangObjectNull = (mModelCommodityDescription) != (null);
                if (mModelCommodityDescriptionJavaLangObjectNull) {

                    mModelCommodityDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailEditTextAttrChanged = new InverseBindingListener() {
        // Writes emailEdit's text into the model's email field when both the model and that field
        // exist. The change comes back as slot 14 (bit 0x4000), and the rebind hands the text to
        // emailEdit again.
        @Override
        public void onChange() {
            // Inverse of mModel.email.get()
            //         is mModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // mModel.email != null
            boolean mModelEmailJavaLangObjectNull = false;
            // mModel.email
            androidx.databinding.ObservableField<java.lang.String> mModelEmail = null;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEmail = mModel.getEmail();

                mModelEmailJavaLangObjectNull = (mModelEmail) != (null);
                if (mModelEmailJavaLangObjectNull) {

                    mModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener englishStoreNameEditTextAttrChanged = new InverseBindingListener() {
        // Stores englishStoreNameEdit's text into englishStoreName when model and field exist. A
        // change there is slot 13, bit 0x2000.
        @Override
        public void onChange() {
            // Inverse of mModel.englishStoreName.get()
            //         is mModel.englishStoreName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(englishStoreNameEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.englishStoreName
            androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreName = null;
            // mModel.englishStoreName != null
            boolean mModelEnglishStoreNameJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEnglishStoreName = mModel.getEnglishStoreName();

                mModelEnglishStoreNameJavaLangObjectNull = (mModelEnglishStoreName) != (null);
                if (mModelEnglishStoreNameJavaLangObjectNull) {

                    mModelEnglishStoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener englishStoreNameWarningTextAttrChanged = new InverseBindingListener() {
        // Watches the warning view mboundView10 and writes its current text into
        // englishStoreNameWarning. executeBindings also sets mboundView10 from that same field, so
        // text moves both ways between this view and this one field, and a warning the model sets
        // is written straight back into it.
        @Override
        public void onChange() {
            // Inverse of mModel.englishStoreNameWarning.get()
            //         is mModel.englishStoreNameWarning.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.englishStoreNameWarning != null
            boolean mModelEnglishStoreNameWarningJavaLangObjectNull = false;
            // mModel.englishStoreNameWarning
            androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreNameWarning = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEnglishStoreNameWarning = mModel.getEnglishStoreNameWarning();

                mModelEnglishStoreNameWarningJavaLangObjectNull = (mModelEnglishStoreNameWarning) != (null);
                if (mModelEnglishStoreNameWarningJavaLangObjectNull) {

                    mModelEnglishStoreNameWarning.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener commodityDescriptionKeyinCountTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView11's text into commodityDescriptionKeyinCount (slot 10), the same field
        // executeBindings displays in that view.
        @Override
        public void onChange() {
            // Inverse of mModel.commodityDescriptionKeyinCount.get()
            //         is mModel.commodityDescriptionKeyinCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.commodityDescriptionKeyinCount != null
            boolean mModelCommodityDescriptionKeyinCountJavaLangObjectNull = false;
            // mModel.commodityDescriptionKeyinCount
            androidx.databinding.ObservableField<java.lang.String> mModelCommodityDescriptionKeyinCount = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelCommodityDescriptionKeyinCount = mModel.getCommodityDescriptionKeyinCount();

                mModelCommodityDescriptionKeyinCountJavaLangObjectNull = (mModelCommodityDescriptionKeyinCount) != (null);
                if (mModelCommodityDescriptionKeyinCountJavaLangObjectNull) {

                    mModelCommodityDescriptionKeyinCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener websiteKeyinCountTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView14's text into websiteKeyinCount (slot 4, bit 0x10), skipping the write
        // when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of mModel.websiteKeyinCount.get()
            //         is mModel.websiteKeyinCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.websiteKeyinCount != null
            boolean mModelWebsiteKeyinCountJavaLangObjectNull = false;
            // mModel.websiteKeyinCount
            androidx.databinding.ObservableField<java.lang.String> mModelWebsiteKeyinCount = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelWebsiteKeyinCount = mModel.getWebsiteKeyinCount();

                mModelWebsiteKeyinCountJavaLangObjectNull = (mModelWebsiteKeyinCount) != (null);
                if (mModelWebsiteKeyinCountJavaLangObjectNull) {

                    mModelWebsiteKeyinCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailKeyinCountTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView16's text into emailKeyinCount (slot 6, bit 0x40).
        @Override
        public void onChange() {
            // Inverse of mModel.emailKeyinCount.get()
            //         is mModel.emailKeyinCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.emailKeyinCount != null
            boolean mModelEmailKeyinCountJavaLangObjectNull = false;
            // mModel.emailKeyinCount
            androidx.databinding.ObservableField<java.lang.String> mModelEmailKeyinCount = null;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEmailKeyinCount = mModel.getEmailKeyinCount();

                mModelEmailKeyinCountJavaLangObjectNull = (mModelEmailKeyinCount) != (null);
                if (mModelEmailKeyinCountJavaLangObjectNull) {

                    mModelEmailKeyinCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailKeyinCountAltTextAttrChanged = new InverseBindingListener() {
        // Also writes into emailKeyinCount, but reads mboundView19. Both count views therefore
        // send their text to one field, and a rebind for slot 6 sets the resulting string on both
        // views.
        @Override
        public void onChange() {
            // Inverse of mModel.emailKeyinCount.get()
            //         is mModel.emailKeyinCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.emailKeyinCount != null
            boolean mModelEmailKeyinCountJavaLangObjectNull = false;
            // mModel.emailKeyinCount
            androidx.databinding.ObservableField<java.lang.String> mModelEmailKeyinCount = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEmailKeyinCount = mModel.getEmailKeyinCount();

                mModelEmailKeyinCountJavaLangObjectNull = (mModelEmailKeyinCount) != (null);
                if (mModelEmailKeyinCountJavaLangObjectNull) {

                    mModelEmailKeyinCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener englishStoreNameKeyinCountTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView8's text into englishStoreNameKeyinCount (slot 19, bit 0x80000).
        @Override
        public void onChange() {
            // Inverse of mModel.englishStoreNameKeyinCount.get()
            //         is mModel.englishStoreNameKeyinCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.englishStoreNameKeyinCount != null
            boolean mModelEnglishStoreNameKeyinCountJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.englishStoreNameKeyinCount
            androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreNameKeyinCount = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelEnglishStoreNameKeyinCount = mModel.getEnglishStoreNameKeyinCount();

                mModelEnglishStoreNameKeyinCountJavaLangObjectNull = (mModelEnglishStoreNameKeyinCount) != (null);
                if (mModelEnglishStoreNameKeyinCountJavaLangObjectNull) {

                    mModelEnglishStoreNameKeyinCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storeNameEditTextAttrChanged = new InverseBindingListener() {
        // Stores storeNameEdit's text into storeName (slot 17). Example: typing fires this
        // listener and storeName.set notifies, which sets bit 0x20000. The next executeBindings
        // finds 0x20000 inside the mask 0x620000, re-reads storeName and hands it to setText for
        // storeNameEdit; since the text already matches, the view is left unchanged.
        @Override
        public void onChange() {
            // Inverse of mModel.storeName.get()
            //         is mModel.storeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeNameEdit);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.storeName != null
            boolean mModelStoreNameJavaLangObjectNull = false;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.storeName
            androidx.databinding.ObservableField<java.lang.String> mModelStoreName = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelStoreName = mModel.getStoreName();

                mModelStoreNameJavaLangObjectNull = (mModelStoreName) != (null);
                if (mModelStoreNameJavaLangObjectNull) {

                    mModelStoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener websiteEditTextAttrChanged = new InverseBindingListener() {
        // Stores websiteEdit's text into website (slot 3, bit 0x8) when model and field exist.
        @Override
        public void onChange() {
            // Inverse of mModel.website.get()
            //         is mModel.website.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(websiteEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
            // mModel.website != null
            boolean mModelWebsiteJavaLangObjectNull = false;
            // mModel.website
            androidx.databinding.ObservableField<java.lang.String> mModelWebsite = null;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                mModelWebsite = mModel.getWebsite();

                mModelWebsiteJavaLangObjectNull = (mModelWebsite) != (null);
                if (mModelWebsiteJavaLangObjectNull) {

                    mModelWebsite.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 36-slot array with the
     * bound views, using sViewsWithIds for slots 27 to 35, before the private constructor unpacks
     * it.
     */
    public BelverenSdkFragmentApplyBusinessCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. The 20 passed to super is the number of observable
     * slots, matching localFieldId 0 to 19 in onFieldChange and the updateRegistration calls in
     * executeBindings.
     */
    private BelverenSdkFragmentApplyBusinessCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[34]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[24]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[12]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[6]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[15]
            );
        // Each bound view's tag is reset to null once mapBindings has located the view and the
        // view has been stored.
        this.addressEdit.setTag(null);
        this.areaEdit.setTag(null);
        this.arrowDown1.setTag(null);
        this.buttonDetermine.setTag(null);
        this.commodityDescriptionEdit.setTag(null);
        this.countyEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.englishStoreNameEdit.setTag(null);
        // Views with no field in the parent binding are kept in the mboundView fields, named after
        // their slot in the bindings array.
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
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
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Source ids here decide the branch in _internalCallbackOnClick. Ids 1 and 2 open product
        // type selection, and ids 3 to 7 belong to the store name, English store name, commodity
        // description, website and email fields. Ids 8 and 9 are the county and area layouts, id
        // 10 the address field and id 11 buttonDetermine.
        mCallback16 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback25 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 11);
        mCallback23 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 9);
        mCallback19 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        mCallback24 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 10);
        mCallback17 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback21 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 7);
        mCallback20 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mCallback22 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 8);
        mCallback18 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        // invalidateAll comes after every callback exists. The first executeBindings attaches
        // these callbacks to their views, and a callback still null at that point would leave its
        // view without a click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the dirty word, leaving bit 0x400000 alone. That one bit is enough,
     * because every test mask in executeBindings includes 0x400000: all fields are re-read and
     * every view is rewritten. This bit is also the only one that attaches click listeners and the
     * watchers on the count and warning views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The initial value of -1L already counts
     * as pending before the constructor's invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Any other id leaves all state untouched and returns false,
     * so callers can tell the variable does not belong to this binding. A value of the wrong type
     * for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x100000. Traced through executeBindings: 0x100000 &
     * 0x500000 is non-zero, so the six after-text stubs are refreshed and their watchers
     * reattached. 0x100000 & 0x6fffff is zero, so no model field is read again.
     */
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged tells anything observing this binding that the presenter changed.
        // requestRebind then schedules the view update that installs the new stubs.
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 0x200000. That bit appears in every per-field mask (0x600001,
     * 0x600002 and so on), so the next pass re-reads and re-registers all twenty fields of the new
     * model and releases the old model's fields. Passing null empties every bound text, hides
     * every warning view and shows mboundView3 instead of mboundView1.
     */
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a slot reports a change. localFieldId is the slot
     * number given to updateRegistration, and each cast matches the type registered there; slot 8
     * is the only Boolean field. A true result makes the base class schedule a rebind, while an
     * unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelEmailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelCommodityDescriptionWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelWebsiteKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelStoreNameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelEmailKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelIsSelectProductSubType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMModelCommodityDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMModelCommodityDescriptionKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMModelEnglishStoreNameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMModelCounty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMModelEnglishStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMModelProductImageWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMModelAddressWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeMModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeMModelStoreNameKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeMModelEnglishStoreNameKeyinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to BR._all, the id an ObservableField reports when its value
     * is set, and ORs in its own bit, so slot n owns bit 1 << n. For area, slot 0, that is 0x1,
     * which only the area read block and the areaEdit update test for.
     */
    private boolean onChangeMModelArea(androidx.databinding.ObservableField<java.lang.String> MModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new emailWarning re-runs the email warning block and refreshes
     * mboundView18's text and visibility.
     */
    private boolean onChangeMModelEmailWarning(androidx.databinding.ObservableField<java.lang.String> MModelEmailWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes mboundView13's text and visibility from
     * commodityDescriptionWarning.
     */
    private boolean onChangeMModelCommodityDescriptionWarning(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescriptionWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: re-reads website and passes it to websiteEdit.
     */
    private boolean onChangeMModelWebsite(androidx.databinding.ObservableField<java.lang.String> MModelWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes mboundView14.
     */
    private boolean onChangeMModelWebsiteKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelWebsiteKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes mboundView7's text and visibility.
     */
    private boolean onChangeMModelStoreNameWarning(androidx.databinding.ObservableField<java.lang.String> MModelStoreNameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes both mboundView16 and mboundView19 with one string.
     */
    private boolean onChangeMModelEmailKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelEmailKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: passes the new address to addressEdit.
     */
    private boolean onChangeMModelAddress(androidx.databinding.ObservableField<java.lang.String> MModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, the only Boolean field: decides which of mboundView1 and mboundView3 is
     * visible.
     */
    private boolean onChangeMModelIsSelectProductSubType(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsSelectProductSubType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: passes commodityDescription to commodityDescriptionEdit.
     */
    private boolean onChangeMModelCommodityDescription(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes mboundView11.
     */
    private boolean onChangeMModelCommodityDescriptionKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelCommodityDescriptionKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes mboundView10's text and visibility.
     */
    private boolean onChangeMModelEnglishStoreNameWarning(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreNameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: passes county to countyEdit.
     */
    private boolean onChangeMModelCounty(androidx.databinding.ObservableField<java.lang.String> MModelCounty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: passes englishStoreName to englishStoreNameEdit.
     */
    private boolean onChangeMModelEnglishStoreName(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: passes email to emailEdit.
     */
    private boolean onChangeMModelEmail(androidx.databinding.ObservableField<java.lang.String> MModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes mboundView4's text and visibility.
     */
    private boolean onChangeMModelProductImageWarning(androidx.databinding.ObservableField<java.lang.String> MModelProductImageWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: refreshes mboundView25's text and visibility.
     */
    private boolean onChangeMModelAddressWarning(androidx.databinding.ObservableField<java.lang.String> MModelAddressWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: passes storeName to storeNameEdit.
     */
    private boolean onChangeMModelStoreName(androidx.databinding.ObservableField<java.lang.String> MModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: refreshes mboundView5.
     */
    private boolean onChangeMModelStoreNameKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelStoreNameKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, the highest field bit. The bits above it, 0x100000, 0x200000 and
     * 0x400000, belong to the presenter, the model and invalidateAll.
     */
    private boolean onChangeMModelEnglishStoreNameKeyinCount(androidx.databinding.ObservableField<java.lang.String> MModelEnglishStoreNameKeyinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It snapshots the dirty bits, reads the presenter
     * and model once, computes each value whose bit is set, then writes only the views whose mask
     * matches. Each field read also calls updateRegistration, so the binding keeps listening to
     * whichever ObservableField instance the current model returns.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while this method
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Presenter and model are read into locals once, so the whole pass works with one
        // consistent pair even if a setter runs meanwhile.
        tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter mPresenter = mMPresenter;
        tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel mModel = mMModel;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl mPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl1 mPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl2 mPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl3 mPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl4 mPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl5 mPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> mModelArea = null;
        java.lang.String mModelAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmailWarning = null;
        java.lang.String mModelEmailWarningGet = null;
        boolean mModelEmailWarningEmpty = false;
        int mModelEmailWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelCommodityDescriptionWarning = null;
        java.lang.String mModelCommodityDescriptionWarningGet = null;
        boolean mModelCommodityDescriptionWarningEmpty = false;
        int mModelCommodityDescriptionWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelWebsite = null;
        java.lang.String mModelWebsiteGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelWebsiteKeyinCount = null;
        java.lang.String mModelWebsiteKeyinCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelStoreNameWarning = null;
        java.lang.String mModelStoreNameWarningGet = null;
        boolean mModelStoreNameWarningEmpty = false;
        int mModelStoreNameWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelEmailKeyinCount = null;
        java.lang.String mModelEmailKeyinCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelAddress = null;
        java.lang.String mModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsSelectProductSubType = null;
        boolean mModelIsSelectProductSubTypeGet = false;
        int mModelIsSelectProductSubTypeViewVISIBLEViewGONE = 0;
        int mModelIsSelectProductSubTypeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelCommodityDescription = null;
        java.lang.String mModelCommodityDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCommodityDescriptionKeyinCount = null;
        java.lang.String mModelCommodityDescriptionKeyinCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreNameWarning = null;
        java.lang.String mModelEnglishStoreNameWarningGet = null;
        boolean mModelEnglishStoreNameWarningEmpty = false;
        int mModelEnglishStoreNameWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelCounty = null;
        java.lang.String mModelCountyGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreName = null;
        java.lang.String mModelEnglishStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmail = null;
        java.lang.String mModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelProductImageWarning = null;
        java.lang.String mModelProductImageWarningGet = null;
        boolean mModelProductImageWarningEmpty = false;
        int mModelProductImageWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelAddressWarning = null;
        java.lang.String mModelAddressWarningGet = null;
        boolean mModelAddressWarningEmpty = false;
        int mModelAddressWarningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelStoreName = null;
        java.lang.String mModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelStoreNameKeyinCount = null;
        java.lang.String mModelStoreNameKeyinCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEnglishStoreNameKeyinCount = null;
        java.lang.String mModelEnglishStoreNameKeyinCountGet = null;

        // Bits 0x100000 (presenter) and 0x400000 (invalidateAll) rebuild the after-text stubs.
        // With a null presenter the stub locals stay null, and the watchers installed later carry
        // only the write-back to the model.
        if ((dirtyFlags & 0x500000L) != 0) {

                // Each stub is created on first use and reused afterwards. setValue stores the
                // presenter and returns the stub itself; the guard makes sure it only ever
                // receives a non-null presenter here.
                if (mPresenter != null) {
                    // read mMPresenter::afterEmailChanged
                    mPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl()) : mMPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mMPresenter::afterWebsiteChanged
                    mPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl1()) : mMPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mMPresenter::afterAddressChanged
                    mPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl2()) : mMPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mMPresenter::afterStoreNameChanged
                    mPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl3()) : mMPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mMPresenter::afterCommodityDescriptionChanged
                    mPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl4()) : mMPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mMPresenter::afterEnglishStoreNameChanged
                    mPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl5()) : mMPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                }
        }
        // 0x6fffff covers every field bit plus the model and invalidateAll bits, but not the
        // presenter bit, so setting only the presenter skips all model reads.
        if ((dirtyFlags & 0x6fffffL) != 0) {

            // Each field block runs when its own bit, the model bit or the invalidateAll bit is
            // set. With no model the field local stays null, updateRegistration releases slot 0,
            // and the area text becomes null.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (mModel != null) {
                        // read mModel.area
                        mModelArea = mModel.getArea();
                    }
                    // Registration also runs when the field is null, so a replaced or removed
                    // field stops reaching onFieldChange and its successor starts.
                    updateRegistration(0, mModelArea);

                    if (mModelArea != null) {
                        // read mModel.area.get()
                        mModelAreaGet = mModelArea.get();
                    }
            }
            // A warning is shown only when it has text. TextUtils.isEmpty treats null and
            // zero-length text alike, so both lead to GONE and anything else to VISIBLE.
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (mModel != null) {
                        // read mModel.emailWarning
                        mModelEmailWarning = mModel.getEmailWarning();
                    }
                    updateRegistration(1, mModelEmailWarning);

                    if (mModelEmailWarning != null) {
                        // read mModel.emailWarning.get()
                        mModelEmailWarningGet = mModelEmailWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.emailWarning.get())
                    mModelEmailWarningEmpty = android.text.TextUtils.isEmpty(mModelEmailWarningGet);
                if((dirtyFlags & 0x600002L) != 0) {
                    if(mModelEmailWarningEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // Example: an emailWarning of null gives GONE for mboundView18, and any
                    // non-empty message gives VISIBLE, with the message set as its text.
                    mModelEmailWarningViewGONEViewVISIBLE = mModelEmailWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same show-when-non-empty pattern for commodityDescriptionWarning, applied later to
            // mboundView13.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (mModel != null) {
                        // read mModel.commodityDescriptionWarning
                        mModelCommodityDescriptionWarning = mModel.getCommodityDescriptionWarning();
                    }
                    updateRegistration(2, mModelCommodityDescriptionWarning);

                    if (mModelCommodityDescriptionWarning != null) {
                        // read mModel.commodityDescriptionWarning.get()
                        mModelCommodityDescriptionWarningGet = mModelCommodityDescriptionWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.commodityDescriptionWarning.get())
                    mModelCommodityDescriptionWarningEmpty = android.text.TextUtils.isEmpty(mModelCommodityDescriptionWarningGet);
                if((dirtyFlags & 0x600004L) != 0) {
                    if(mModelCommodityDescriptionWarningEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    mModelCommodityDescriptionWarningViewGONEViewVISIBLE = mModelCommodityDescriptionWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Plain text fields such as website need no derived value: the raw String, possibly
            // null, goes straight to setText.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (mModel != null) {
                        // read mModel.website
                        mModelWebsite = mModel.getWebsite();
                    }
                    updateRegistration(3, mModelWebsite);

                    if (mModelWebsite != null) {
                        // read mModel.website.get()
                        mModelWebsiteGet = mModelWebsite.get();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (mModel != null) {
                        // read mModel.websiteKeyinCount
                        mModelWebsiteKeyinCount = mModel.getWebsiteKeyinCount();
                    }
                    updateRegistration(4, mModelWebsiteKeyinCount);

                    if (mModelWebsiteKeyinCount != null) {
                        // read mModel.websiteKeyinCount.get()
                        mModelWebsiteKeyinCountGet = mModelWebsiteKeyinCount.get();
                    }
            }
            // storeNameWarning follows the same show-when-non-empty rule and feeds mboundView7.
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (mModel != null) {
                        // read mModel.storeNameWarning
                        mModelStoreNameWarning = mModel.getStoreNameWarning();
                    }
                    updateRegistration(5, mModelStoreNameWarning);

                    if (mModelStoreNameWarning != null) {
                        // read mModel.storeNameWarning.get()
                        mModelStoreNameWarningGet = mModelStoreNameWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.storeNameWarning.get())
                    mModelStoreNameWarningEmpty = android.text.TextUtils.isEmpty(mModelStoreNameWarningGet);
                    mModelStoreNameWarningViewGONEViewVISIBLE = mModelStoreNameWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                if((dirtyFlags & 0x600020L) != 0) {
                    if(mModelStoreNameWarningEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // emailKeyinCount is read once here and later written to both mboundView16 and
            // mboundView19.
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (mModel != null) {
                        // read mModel.emailKeyinCount
                        mModelEmailKeyinCount = mModel.getEmailKeyinCount();
                    }
                    updateRegistration(6, mModelEmailKeyinCount);

                    if (mModelEmailKeyinCount != null) {
                        // read mModel.emailKeyinCount.get()
                        mModelEmailKeyinCountGet = mModelEmailKeyinCount.get();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (mModel != null) {
                        // read mModel.address
                        mModelAddress = mModel.getAddress();
                    }
                    updateRegistration(7, mModelAddress);

                    if (mModelAddress != null) {
                        // read mModel.address.get()
                        mModelAddressGet = mModelAddress.get();
                    }
            }
            // isSelectProductSubType is the one Boolean field, and it yields two opposite
            // visibility values.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (mModel != null) {
                        // read mModel.isSelectProductSubType
                        mModelIsSelectProductSubType = mModel.isSelectProductSubType();
                    }
                    updateRegistration(8, mModelIsSelectProductSubType);

                    // read mModel.isSelectProductSubType.get()
                    mModelIsSelectProductSubTypeGet = ViewDataBinding.safeUnbox(mModelIsSelectProductSubType != null ? mModelIsSelectProductSubType.get() : null);
                if((dirtyFlags & 0x600100L) != 0) {
                    if(mModelIsSelectProductSubTypeGet) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }
                }

                    // safeUnbox turned a null field or a null value into false. So with no model,
                    // or nothing chosen yet, mboundView1 is GONE and mboundView3 VISIBLE, and true
                    // swaps them.
                    mModelIsSelectProductSubTypeViewVISIBLEViewGONE = mModelIsSelectProductSubTypeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    mModelIsSelectProductSubTypeViewGONEViewVISIBLE = mModelIsSelectProductSubTypeGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (mModel != null) {
                        // read mModel.commodityDescription
                        mModelCommodityDescription = mModel.getCommodityDescription();
                    }
                    updateRegistration(9, mModelCommodityDescription);

                    if (mModelCommodityDescription != null) {
                        // read mModel.commodityDescription.get()
                        mModelCommodityDescriptionGet = mModelCommodityDescription.get();
                    }
            }
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (mModel != null) {
                        // read mModel.commodityDescriptionKeyinCount
                        mModelCommodityDescriptionKeyinCount = mModel.getCommodityDescriptionKeyinCount();
                    }
                    updateRegistration(10, mModelCommodityDescriptionKeyinCount);

                    if (mModelCommodityDescriptionKeyinCount != null) {
                        // read mModel.commodityDescriptionKeyinCount.get()
                        mModelCommodityDescriptionKeyinCountGet = mModelCommodityDescriptionKeyinCount.get();
                    }
            }
            // englishStoreNameWarning also feeds mboundView10, whose own watcher writes back into
            // this field.
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (mModel != null) {
                        // read mModel.englishStoreNameWarning
                        mModelEnglishStoreNameWarning = mModel.getEnglishStoreNameWarning();
                    }
                    updateRegistration(11, mModelEnglishStoreNameWarning);

                    if (mModelEnglishStoreNameWarning != null) {
                        // read mModel.englishStoreNameWarning.get()
                        mModelEnglishStoreNameWarningGet = mModelEnglishStoreNameWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.englishStoreNameWarning.get())
                    mModelEnglishStoreNameWarningEmpty = android.text.TextUtils.isEmpty(mModelEnglishStoreNameWarningGet);
                if((dirtyFlags & 0x600800L) != 0) {
                    if(mModelEnglishStoreNameWarningEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    mModelEnglishStoreNameWarningViewGONEViewVISIBLE = mModelEnglishStoreNameWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (mModel != null) {
                        // read mModel.county
                        mModelCounty = mModel.getCounty();
                    }
                    updateRegistration(12, mModelCounty);

                    if (mModelCounty != null) {
                        // read mModel.county.get()
                        mModelCountyGet = mModelCounty.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (mModel != null) {
                        // read mModel.englishStoreName
                        mModelEnglishStoreName = mModel.getEnglishStoreName();
                    }
                    updateRegistration(13, mModelEnglishStoreName);

                    if (mModelEnglishStoreName != null) {
                        // read mModel.englishStoreName.get()
                        mModelEnglishStoreNameGet = mModelEnglishStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (mModel != null) {
                        // read mModel.email
                        mModelEmail = mModel.getEmail();
                    }
                    updateRegistration(14, mModelEmail);

                    if (mModelEmail != null) {
                        // read mModel.email.get()
                        mModelEmailGet = mModelEmail.get();
                    }
            }
            // productImageWarning drives mboundView4's text and visibility.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (mModel != null) {
                        // read mModel.productImageWarning
                        mModelProductImageWarning = mModel.getProductImageWarning();
                    }
                    updateRegistration(15, mModelProductImageWarning);

                    if (mModelProductImageWarning != null) {
                        // read mModel.productImageWarning.get()
                        mModelProductImageWarningGet = mModelProductImageWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.productImageWarning.get())
                    mModelProductImageWarningEmpty = android.text.TextUtils.isEmpty(mModelProductImageWarningGet);
                if((dirtyFlags & 0x608000L) != 0) {
                    if(mModelProductImageWarningEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    mModelProductImageWarningViewGONEViewVISIBLE = mModelProductImageWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // addressWarning drives mboundView25's text and visibility.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (mModel != null) {
                        // read mModel.addressWarning
                        mModelAddressWarning = mModel.getAddressWarning();
                    }
                    updateRegistration(16, mModelAddressWarning);

                    if (mModelAddressWarning != null) {
                        // read mModel.addressWarning.get()
                        mModelAddressWarningGet = mModelAddressWarning.get();
                    }

                    // read TextUtils.isEmpty(mModel.addressWarning.get())
                    mModelAddressWarningEmpty = android.text.TextUtils.isEmpty(mModelAddressWarningGet);
                if((dirtyFlags & 0x610000L) != 0) {
                    if(mModelAddressWarningEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    mModelAddressWarningViewGONEViewVISIBLE = mModelAddressWarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (mModel != null) {
                        // read mModel.storeName
                        mModelStoreName = mModel.getStoreName();
                    }
                    updateRegistration(17, mModelStoreName);

                    if (mModelStoreName != null) {
                        // read mModel.storeName.get()
                        mModelStoreNameGet = mModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (mModel != null) {
                        // read mModel.storeNameKeyinCount
                        mModelStoreNameKeyinCount = mModel.getStoreNameKeyinCount();
                    }
                    updateRegistration(18, mModelStoreNameKeyinCount);

                    if (mModelStoreNameKeyinCount != null) {
                        // read mModel.storeNameKeyinCount.get()
                        mModelStoreNameKeyinCountGet = mModelStoreNameKeyinCount.get();
                    }
            }
            // Last field block, slot 19, feeding mboundView8.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (mModel != null) {
                        // read mModel.englishStoreNameKeyinCount
                        mModelEnglishStoreNameKeyinCount = mModel.getEnglishStoreNameKeyinCount();
                    }
                    updateRegistration(19, mModelEnglishStoreNameKeyinCount);

                    if (mModelEnglishStoreNameKeyinCount != null) {
                        // read mModel.englishStoreNameKeyinCount.get()
                        mModelEnglishStoreNameKeyinCountGet = mModelEnglishStoreNameKeyinCount.get();
                    }
            }
        }
        // Write phase. Each view update repeats the mask used when its value was read, so a view
        // is touched only when its input may have changed. TextViewBindingAdapter.setText skips
        // the view when its text is already the same, which keeps the inverse listeners from
        // looping.
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, mModelAddressGet);
        }
        // Only invalidateAll sets 0x400000, so the click listeners and the watchers on the count
        // and warning views are attached once per full invalidation, not on every change.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.addressEdit.setOnClickListener(mCallback24);
            this.arrowDown1.setOnClickListener(mCallback15);
            this.buttonDetermine.setOnClickListener(mCallback25);
            this.commodityDescriptionEdit.setOnClickListener(mCallback19);
            this.emailEdit.setOnClickListener(mCallback21);
            this.englishStoreNameEdit.setOnClickListener(mCallback18);
            // These watchers carry no presenter callback, only an inverse listener, so they need
            // no rebuilding when the presenter changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, englishStoreNameWarningTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commodityDescriptionKeyinCountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, websiteKeyinCountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailKeyinCountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailKeyinCountAltTextAttrChanged);
            this.mboundView21.setOnClickListener(mCallback22);
            this.mboundView23.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, englishStoreNameKeyinCountTextAttrChanged);
            this.storeNameEdit.setOnClickListener(mCallback17);
            this.websiteEdit.setOnClickListener(mCallback20);
        }
        // On a presenter change or invalidateAll, the six editable fields get a watcher combining
        // the presenter's after-text stub with the inverse listener that writes into the model.
        // setTextWatcher removes the watcher it added on an earlier pass, so running this block
        // again does not stack watchers.
        if ((dirtyFlags & 0x500000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterAddressChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, addressEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commodityDescriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterCommodityDescriptionChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, commodityDescriptionEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, emailEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.englishStoreNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterEnglishStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, englishStoreNameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterStoreNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, storeNameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.websiteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterWebsiteChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, websiteEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaEdit, mModelAreaGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityDescriptionEdit, mModelCommodityDescriptionGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countyEdit, mModelCountyGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, mModelEmailGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishStoreNameEdit, mModelEnglishStoreNameGet);
        }
        // mboundView1 and mboundView3 always receive opposite visibilities, derived from the same
        // Boolean.
        if ((dirtyFlags & 0x600100L) != 0) {

            this.mboundView1.setVisibility(mModelIsSelectProductSubTypeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(mModelIsSelectProductSubTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mModelEnglishStoreNameWarningGet);
            this.mboundView10.setVisibility(mModelEnglishStoreNameWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mModelCommodityDescriptionKeyinCountGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            this.mboundView13.setVisibility(mModelCommodityDescriptionWarningViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mModelCommodityDescriptionWarningGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mModelWebsiteKeyinCountGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // The same emailKeyinCount string goes to both count views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mModelEmailKeyinCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mModelEmailKeyinCountGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mModelEmailWarningGet);
            this.mboundView18.setVisibility(mModelEmailWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mModelAddressWarningGet);
            this.mboundView25.setVisibility(mModelAddressWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mModelProductImageWarningGet);
            this.mboundView4.setVisibility(mModelProductImageWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelStoreNameKeyinCountGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelStoreNameWarningGet);
            this.mboundView7.setVisibility(mModelStoreNameWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mModelEnglishStoreNameKeyinCountGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameEdit, mModelStoreNameGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteEdit, mModelWebsiteGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMPresenter
        tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter mPresenter = this.mMPresenter;
        // mMPresenter != null
        boolean mMPresenterJavaLangObjectNull = false;

        // Every view click arrives here with the source id fixed in the constructor. The presenter
        // is read once into a local, and each branch does nothing while it is null, so taps before
        // setMPresenter are ignored. Ids outside 1 to 11 match no case.
        switch(sourceId) {
            // Id 1 (arrowDown1) and id 2 (mboundView3) both call onSelectProductType.
            case 1: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onSelectProductType();
                }
                break;
            }
            case 2: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onSelectProductType();
                }
                break;
            }
            // Id 3 comes from storeNameEdit.
            case 3: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onStoreNameClick();
                }
                break;
            }
            // Id 4 comes from englishStoreNameEdit.
            case 4: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onEngStoreNameClick();
                }
                break;
            }
            // Id 5 comes from commodityDescriptionEdit.
            case 5: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onProdDescClick();
                }
                break;
            }
            // Id 6 comes from websiteEdit.
            case 6: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onSellingUrlClick();
                }
                break;
            }
            // Id 7 comes from emailEdit.
            case 7: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onEmailClick();
                }
                break;
            }
            // Id 8 comes from the mboundView21 layout.
            case 8: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.countyLayoutOnClick();
                }
                break;
            }
            // Id 9 comes from the mboundView23 layout.
            case 9: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.areaLayoutOnClick();
                }
                break;
            }
            // Id 10 comes from addressEdit.
            case 10: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onAddrClick();
                }
                break;
            }
            // Id 11 comes from buttonDetermine.
            case 11: {
                    mMPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mMPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the presenter that afterEmailChanged is forwarded to. It is replaced on each
         * rebind that touches the presenter.
         */
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        /**
         * Returning null for a null presenter lets the caller pass no after-callback to
         * setTextWatcher at all, instead of a stub with nothing to call.
         */
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * value is non-null whenever this stub is attached, because executeBindings only hands it
         * out after setValue returned it for a non-null presenter.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterEmailChanged(arg0);
        }
    }
    /**
     * Same shape as AfterTextChangedImpl, forwarding to afterWebsiteChanged. It is installed on
     * websiteEdit.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl1 setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterWebsiteChanged(arg0);
        }
    }
    /**
     * Forwards to afterAddressChanged and is installed on addressEdit.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl2 setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterAddressChanged(arg0);
        }
    }
    /**
     * Forwards to afterStoreNameChanged and is installed on storeNameEdit.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl3 setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterStoreNameChanged(arg0);
        }
    }
    /**
     * Forwards to afterCommodityDescriptionChanged and is installed on commodityDescriptionEdit.
     */
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl4 setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterCommodityDescriptionChanged(arg0);
        }
    }
    /**
     * Forwards to afterEnglishStoreNameChanged and is installed on englishStoreNameEdit.
     */
    public static class AfterTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value;
        public tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl.AfterTextChangedImpl5 setValue(tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterEnglishStoreNameChanged(arg0);
        }
    }
}
