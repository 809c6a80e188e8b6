/*
 * Binds the nationality page's search field, clear-search icon and back arrow to a
 * NationalityPageModel and a NationalityPagePresenter. Setters and observable-field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose masks match. Typed search text is copied back
 * into the model's searchEditText and is also passed to the presenter's afterSearchChanged, while
 * the model's isShowClearSearchImage field decides whether the clear icon shows. Both icons share
 * one click path, keyed by source id.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentNationalityBindingImpl extends BelverenSdkFragmentNationalityBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ly_header, search_image and nationality_recyclerview carry no bindings and are located
        // by id into slots 4 to 6; the tagged views fill slots 0 to 3.
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.search_image, 5);
        sViewsWithIds.put(R.id.nationality_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created with source id 1, which _internalCallbackOnClick maps to the presenter's onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener arrowClickListener;
    /**
     * Created with source id 2, which _internalCallbackOnClick maps to the presenter's
     * clearSearchEdit.
     */
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickListener;
    @NonNull
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.searchEditText.get()
            //         is mModel.searchEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // mModel.searchEditText
            androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.util.nationality.model.NationalityPageModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelSearchEditText = mModel.getSearchEditText();

                // mModel.searchEditText != null
                boolean mModelSearchEditTextJavaLangObjectNull = false;

                mModelSearchEditTextJavaLangObjectNull = (mModelSearchEditText) != (null);
                if (mModelSearchEditTextJavaLangObjectNull) {




                    mModelSearchEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBindingImpl.AfterTextChangedImpl searchTextWatcher;

    public BelverenSdkFragmentNationalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, arrow 1, search field 2, clear icon 3, then the three id-only views
        // 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentNationalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable fields watched, local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The tagged views have their location tags cleared once the references are held.
        this.arrowImage.setTag(null);
        this.clearSearchImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        arrowClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        clearSearchClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10, which every mask in executeBindings includes, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because 0x10 alone satisfies masks 0x17, 0x15, 0x16, 0x18
                // and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only in executeBindings, so any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.util.nationality.model.NationalityPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.util.nationality.model.NationalityPageModel Model) {
        // Bit 0x4 lies in masks 0x15 and 0x16, so a new model re-reads both isShowClearSearchImage
        // and searchEditText and moves the registrations to that model's fields.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter Presenter) {
        // Bit 0x8 lies only in mask 0x18, so a new presenter rewires just the search text watcher;
        // the click handlers read mMPresenter at click time and need no rebind.
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isShowClearSearchImage and 1
        // for searchEditText; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIsShowClearSearchImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelSearchEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIsShowClearSearchImage(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowClearSearchImage, int fieldId) {
        // Only whole-value notifications, as ObservableField.set sends with BR._all, set bit 0x1;
        // returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking bit 0x2 for the search text.
     */
    private boolean onChangeMModelSearchEditText(androidx.databinding.ObservableField<java.lang.String> MModelSearchEditText, int fieldId) {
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
        // The flags are copied and zeroed under the lock so changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mModel.isShowClearSearchImage.get()
        boolean mModelIsShowClearSearchImageGet = false;
        // mModel.isShowClearSearchImage
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowClearSearchImage = null;
        // mPresenter
        tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelSearchEditTextGet = null;
        int mModelIsShowClearSearchImageViewVISIBLEViewGONE = 0;
        // mModel.searchEditText
        androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBindingImpl.AfterTextChangedImpl mPresenterAfterSearchChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = null;
        // mModel
        tw.com.belveren.core.util.nationality.model.NationalityPageModel mModel = mMModel;



        // 0x17 joins bits 0x1, 0x2, 0x4 and 0x10; after only the search text changes the flags are
        // 0x2, so only the 0x16 block below runs.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (mModel != null) {
                        // read mModel.isShowClearSearchImage
                        mModelIsShowClearSearchImage = mModel.isShowClearSearchImage();
                    }
                    // Registering a null field drops the watch on the previous model's field; the
                    // safeUnbox read that follows maps a null model, field or value to false, so a
                    // field holding null gives GONE and Boolean.TRUE gives VISIBLE.
                    updateRegistration(0, mModelIsShowClearSearchImage);

                    // read mModel.isShowClearSearchImage.get()
                    mModelIsShowClearSearchImageGet = androidx.databinding.ViewDataBinding.safeUnbox((mModelIsShowClearSearchImage != null) ? (mModelIsShowClearSearchImage.get()) : (null));
                if((dirtyFlags & 0x15L) != 0) {
                    if(mModelIsShowClearSearchImageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mModelIsShowClearSearchImageGet ? View.VISIBLE : View.GONE
                    mModelIsShowClearSearchImageViewVISIBLEViewGONE = ((mModelIsShowClearSearchImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Runs for the search text (0x2), a new model (0x4) or the first pass (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mModel != null) {
                        // read mModel.searchEditText
                        mModelSearchEditText = mModel.getSearchEditText();
                    }
                    // Keeps onFieldChange case 1 tied to the current searchEditText field.
                    updateRegistration(1, mModelSearchEditText);

                    if (mModelSearchEditText != null) {
                        // read mModel.searchEditText.get()
                        mModelSearchEditTextGet = mModelSearchEditText.get();
                    }
            }
        }
        // With a null presenter the watcher local stays null, so the search field below gets no
        // after-text callback.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mPresenter != null) {
                    // read mPresenter::afterSearchChanged
                    mPresenterAfterSearchChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = (((searchTextWatcher == null) ? (searchTextWatcher = new tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBindingImpl.AfterTextChangedImpl()) : searchTextWatcher).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click dispatchers never change, so they are attached only when bit 0x10 is set.
            this.arrowImage.setOnClickListener(arrowClickListener);
            this.clearSearchImage.setOnClickListener(clearSearchClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            this.clearSearchImage.setVisibility(mModelIsShowClearSearchImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mModelSearchEditTextGet stays null when the model or its searchEditText field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, mModelSearchEditTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs the presenter's after-text callback together with the inverse listener, so
            // typed text reaches the model whether or not a presenter is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterAfterSearchChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull, searchEditandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to setTextWatcher as
            // "no callback".
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited search text to the presenter from the last setValue call.
            this.value.afterSearchChanged(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // sourceId matches the id given to each click dispatcher in the constructor; an unknown id
        // does nothing, and a null presenter makes either click a no-op.
        switch(sourceId) {
            case 1: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.onBack();
                }
                break;
            }
            case 2: {

                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.clearSearchEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.isShowClearSearchImage
        flag 1 (0x2L): mModel.searchEditText
        flag 2 (0x4L): mModel
        flag 3 (0x8L): mPresenter
        flag 4 (0x10L): null
        flag 5 (0x20L): mModel.isShowClearSearchImage.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mModel.isShowClearSearchImage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
