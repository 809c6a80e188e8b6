/*
 * Binds the product-type selection screen's views to a page model and a presenter, using a bit set
 * of dirty flags so that only the parts those bits touch get redrawn. Setters and observable-field
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes a copy of the
 * bits, clears them, reads the model's search text, the model's clear-icon flag and the
 * presenter's after-text hook, and pushes those values into the views. Input flows back two ways:
 * clicks are routed by numeric id into _internalCallbackOnClick, and edits in the search box are
 * written back into the model's search field by the inverse listener.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the click-listener callback interface, so the three click wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their own id.
 */
public class BelverenSdkFragmentSelectProductTypeBindingImpl extends BelverenSdkFragmentSelectProductTypeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by view id. The root and the three views that binding expressions
        // touch fill slots 0 to 3, which gives the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.search_image, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackDetermine;
    private final android.view.View.OnClickListener mCallbackSearch;
    private final android.view.View.OnClickListener mCallbackClear;
    // cached wrapper for mPresenter.afterSearchChanged
    private AfterTextChangedImpl mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box's text changes and copies the view's current text into the
        // model's searchEditText. When the model or that field is null, the text is dropped and
        // nothing is written.
        @Override
        public void onChange() {
            // Inverse of mModel.searchEditText
            //         is mModel.searchEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.searchEditText
            androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
            // mModel
            tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelSearchEditText = mModel.getSearchEditText();

                if (mModelSearchEditText != null) {
                    // Setting the field fires its change listener, which marks bit 0x1 and
                    // schedules a rebind that writes this same text back into the box.
                    mModelSearchEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentSelectProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated view tree, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentSelectProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching the local
        // ids 0 and 1 used by updateRegistration and onFieldChange. The slots are passed in the
        // order 7, 3, 2, 4, 6, 1, 5.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags the layout used to mark these views for lookup, now that the views are
        // held in fields.
        this.buttonDetermine.setTag(null);
        this.clearSearchImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDetermine = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId cases in _internalCallbackOnClick: 3 for the determine
        // button, 1 for the search box and 2 for the clear icon. Changing one means changing the
        // matching case.
        mCallbackSearch = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallbackClear = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Starts with every binding dirty, so the first executeBindings installs the listeners and
        // reads the model.
        invalidateAll();
    }

    /**
     * Bits used in this class: 0x1 means the search text field changed, 0x2 the clear-icon flag
     * changed, 0x4 the presenter was set, 0x8 the model was set and 0x10 everything. Assigning
     * 0x10 instead of OR-ing is enough because every group test in executeBindings includes 0x10.
     * That assignment also replaces the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id, so the caller learns that this layout has no
        // such variable.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // Bit 0x4 alone reruns only the text-watcher step and leaves the model-driven steps
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel mModel) {
        this.mMModel = mModel;
        synchronized(this) {
            // Bit 0x8 rereads both the search text and the clear-icon flag, and moves the field
            // listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for searchEditText and 1 for
        // isShowClearSearchImage.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelSearchEditText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeMModelIsShowClearSearchImage(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMModelSearchEditText(androidx.databinding.ObservableField<java.lang.String> MModelSearchEditText, int fieldId) {
        // Only whole-object change notifications mark the binding dirty. Any other fieldId returns
        // false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIsShowClearSearchImage(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowClearSearchImage, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
        // mPresenter.afterSearchChanged
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // mModel.isShowClearSearchImage
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowClearSearchImage = null;
        // mModel.isShowClearSearchImage.get()
        boolean mModelIsShowClearSearchImageGet = false;
        // mModel
        tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel mModel = mMModel;
        // mModel.searchEditText
        androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // mModel.searchEditText.get()
        java.lang.String mModelSearchEditTextGet = null;
        // mModel.isShowClearSearchImage.get() ? View.VISIBLE : View.GONE
        int mModelIsShowClearSearchImageGetViewVISIBLEViewGONE = 0;


        // 0x14 means the presenter changed or a full refresh was requested. With a presenter, the
        // single cached AfterTextChangedImpl is pointed at it and reused. With no presenter the
        // hook stays null, and the text watcher is installed without an after-text callback.
        if ((dirtyFlags & 0x14L) != 0) {

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {


                mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
            }
        }
        // 0x1b gathers every bit that touches model data (0x1, 0x2, 0x8 and 0x10), so bit 0x4
        // alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (mModel != null) {
                        // read mModel.searchEditText
                        mModelSearchEditText = mModel.getSearchEditText();
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the model
                    // or field is null. Changes to a replaced model's field then no longer mark
                    // this binding dirty.
                    updateRegistration(0, mModelSearchEditText);


                    if (mModelSearchEditText != null) {
                        // read mModel.searchEditText.get()
                        mModelSearchEditTextGet = mModelSearchEditText.get();
                    }
            }
            // Example: setMModel with a model whose isShowClearSearchImage is null gives flags
            // 0x8. Since 0x8 & 0x1a is nonzero, safeUnbox(null) yields false and the clear icon is
            // set to GONE.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (mModel != null) {
                        // read mModel.isShowClearSearchImage
                        mModelIsShowClearSearchImage = mModel.isShowClearSearchImage();
                    }
                    updateRegistration(1, mModelIsShowClearSearchImage);


                    // read mModel.isShowClearSearchImage.get()
                    mModelIsShowClearSearchImageGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsShowClearSearchImage != null ? mModelIsShowClearSearchImage.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mModelIsShowClearSearchImageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mModel.isShowClearSearchImage.get() ? View.VISIBLE : View.GONE
                    mModelIsShowClearSearchImageGetViewVISIBLEViewGONE = ((mModelIsShowClearSearchImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click listeners are set only on a full refresh, because the wrapper objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallbackDetermine);
            this.clearSearchImage.setOnClickListener(mCallbackClear);
            this.searchEdit.setOnClickListener(mCallbackSearch);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clearSearchImage.setVisibility(mModelIsShowClearSearchImageGetViewVISIBLEViewGONE);
        }
        // When the model or its field is null, null is passed as the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, mModelSearchEditTextGet);
        }
        // Passing searchEditAttrChanged as well keeps the box writing edits back into the model
        // even when the presenter hook is null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)searchEditAttrChanged);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no after-text hook. Otherwise
         * it returns this same instance, which lets one cached object serve every rebind.
         */
        public AfterTextChangedImpl setValue(tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // value is the presenter most recently stored. executeBindings installs this object
            // only after storing a non-null one.
            this.value.afterSearchChanged(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrappers built in the constructor. Each case reads mMPresenter
        // again and ignores the click while it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.onDetermine();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.onSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.clearSearchEdit();
                }
                break;
            }
        }
    }
}
