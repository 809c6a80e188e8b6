/*
 * Binds a layout's views to a presenter and a model. The EditText, clear icon and confirm button
 * call the presenter when clicked. The model's two observable fields drive the search text and
 * whether the clear icon is visible. Setters and observed field changes set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Typed text flows back into the model through searchEditTextListener,
 * and after each edit the presenter's afterSearchChanged is called.
 */
package tw.com.belveren.collection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;

public class BelverenSdkFragmentSelectProductTypeBindingImpl extends BelverenSdkFragmentSelectProductTypeBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 4 to 7 of the bindings array that mapBindings fills; slots 0 to
     * 3 hold the root and the three views located by tag, as the constructor's casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.search_image, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    // OnClickListener instances
    private final android.view.View.OnClickListener searchEditCallback;
    /**
     * All three click listeners share this binding as their Listener and are told apart by source
     * id: 1 for searchEdit, 2 for clearSearchImage and 3 for buttonDetermine, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener determineCallback;
    private final android.view.View.OnClickListener clearSearchCallback;

    // Listeners
    private AfterTextChangedImpl mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // General Fields
    private long mDirtyFlags = -1L;
    /**
     * Reads the EditText's current text and writes it into the model's searchEditText field; if
     * the model or that field is null, the typed text is simply not stored anywhere.
     */
    private InverseBindingListener searchEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getSearchEditText().get()
            //         is mModel.getSearchEditText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.collection.model.SelectProductTypePageModel mModel = mMModel;
            // mModel.getSearchEditText()
            androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
            
            if ((mModel) != (null)) {
                mModelSearchEditText = mModel.getSearchEditText();
                if ((mModelSearchEditText) != (null)) {
                    mModelSearchEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkFragmentSelectProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus the seven views, at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentSelectProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching registration ids
        // 0 and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // tag values.
        this.buttonDetermine.setTag(null);
        this.clearSearchImage.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchEdit.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // listeners
        this.searchEditCallback = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 1);
        this.determineCallback = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 3);
        this.clearSearchCallback = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 2);
        // Ending with invalidateAll makes the first pass take the 0x10 path, which attaches the
        // click listeners and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x14, 0x10), since each of them includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not yet consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, telling the caller this layout has
        // no such variable.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.SelectProductTypePagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.collection.model.SelectProductTypePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.SelectProductTypePagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is tested by the 0x14 masks, so the next pass rebuilds the after-text watcher
            // for the new presenter; click handlers read mMPresenter on each click and need no
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.SelectProductTypePageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x19 and 0x1a, so a new model makes the next pass re-read both
            // fields and move both observer registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for searchEditText, 1
        // for isShowClearSearchImage.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelSearchEditText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelIsShowClearSearchImage((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelSearchEditText(androidx.databinding.ObservableField<String> MModelSearchEditText, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the field
        // dirty; any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIsShowClearSearchImage(androidx.databinding.ObservableField<Boolean> MModelIsShowClearSearchImage, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called mid-pass cannot mix an old
        // and a new object within one pass.
        tw.com.belveren.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
        tw.com.belveren.collection.model.SelectProductTypePageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelSearchEditText = null;
        java.lang.String mModelSearchEditTextGet = null;
        androidx.databinding.ObservableField<Boolean> mModelIsShowClearSearchImage = null;
        boolean mModelIsShowClearSearchImageGet = false;
        int ivClearSearchVisibleViewGone = 0;
        AfterTextChangedImpl mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.Boolean mModelIsShowClearSearchImageJavaLangObjectNull = null;

        // Bit meanings are 0x1 searchEditText changed, 0x2 isShowClearSearchImage changed, 0x4
        // presenter set, 0x8 model set and 0x10 full rebind. 0x1b is 0x1, 0x2, 0x8 and 0x10
        // combined, so this block runs whenever either model-derived value may differ.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (mModel != null) {
                        // read mModel.searchEditText
                        mModelSearchEditText = mModel.getSearchEditText();
                    }
                    // Observes the current field under id 0 so its set calls reach onFieldChange;
                    // when the model is null, null is passed and the previous field stops being
                    // observed.
                    updateRegistration(0, mModelSearchEditText);


                    if (mModelSearchEditText != null) {
                        // read mModel.searchEditText.get()
                        mModelSearchEditTextGet = mModelSearchEditText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mModel != null) {
                        // read mModel.isShowClearSearchImage
                        mModelIsShowClearSearchImage = mModel.isShowClearSearchImage();
                    }
                    updateRegistration(1, mModelIsShowClearSearchImage);


                    if (mModelIsShowClearSearchImage != null) {
                        // read mModel.isShowClearSearchImage.get()
                        mModelIsShowClearSearchImageJavaLangObjectNull = mModelIsShowClearSearchImage.get();
                    }


                    // read ViewDataBinding.safeUnbox(mModel.isShowClearSearchImage.get())
                    mModelIsShowClearSearchImageGet = ViewDataBinding.safeUnbox(mModelIsShowClearSearchImageJavaLangObjectNull);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mModelIsShowClearSearchImageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(mModel.isShowClearSearchImage.get()) ? 0 : 8
                    ivClearSearchVisibleViewGone = ((mModelIsShowClearSearchImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The watcher only changes on a presenter change or a full rebind; with a null presenter
        // the local stays null and setTextWatcher below receives no after-text callback.
        if ((dirtyFlags & 0x14L) != 0 && mPresenter != null) {
            // A single AfterTextChangedImpl is kept and reused across passes; setValue only swaps
            // the presenter it forwards to.
            if(this.mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                this.mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
            }
            else {
                mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mMPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
            }
            mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mPresenter);
        }
        // The click listeners depend on no variable, so they are attached only on the full-rebind
        // bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonDetermine.setOnClickListener(this.determineCallback);
            this.clearSearchImage.setOnClickListener(this.clearSearchCallback);
            this.searchEdit.setOnClickListener(this.searchEditCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clearSearchImage.setVisibility(ivClearSearchVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or field, mModelSearchEditTextGet stays null and is passed to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, mModelSearchEditTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passing the inverse listener alongside the after-text callback means each edit both
            // updates the model field and notifies the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, searchEditTextListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Presenter the callback forwards to, set through setValue.
         */
        private tw.com.belveren.collection.presenter.SelectProductTypePagePresenter value;
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // value is non-null whenever this object is installed, because executeBindings only
            // calls setValue with a non-null presenter.
            this.value.afterSearchChanged(editable); 
        }
        public AfterTextChangedImpl setValue(tw.com.belveren.collection.presenter.SelectProductTypePagePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller install no callback instead of
            // one that would call through a null reference.
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMPresenter once into a local and does nothing when it is null, so
        // clicks before a presenter is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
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
                tw.com.belveren.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.clearSearchEdit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.collection.presenter.SelectProductTypePagePresenter mPresenter = mMPresenter;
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
}
