/*
 * Keeps the custom range record layout in step with a TransactionRecordViewModel. Three LiveData
 * values (end date text, initial loading flag, begin date text) drive txtSelectEnd, the shimmer
 * loader and txtSelectBegin, and two click listeners forward taps to cancelSelectMode and
 * getRecordWithRange. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits under a lock and updates only the views those
 * bits cover. The constructor resolves the 24 views once through mapBindings, then calls
 * invalidateAll so the first pass binds everything.
 */
package tw.com.belveren.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class FragmentCustomRangeRecordBindingImpl extends FragmentCustomRangeRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to their slots in the bindings array, 7
        // to 23. Slots 0 to 6 hold the views that do have expressions (root, the two date texts,
        // the shimmer, an inner layout and the two action texts), which are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_query_bar, 7);
        sViewsWithIds.put(R.id.laySelectBegin, 8);
        sViewsWithIds.put(R.id.txtBeginTitle, 9);
        sViewsWithIds.put(R.id.vSelectBegin, 10);
        sViewsWithIds.put(R.id.txtUntil, 11);
        sViewsWithIds.put(R.id.laySelectEnd, 12);
        sViewsWithIds.put(R.id.txtEndTitle, 13);
        sViewsWithIds.put(R.id.vSelectEnd, 14);
        sViewsWithIds.put(R.id.layDataMode, 15);
        sViewsWithIds.put(R.id.swipeRefresh, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.layBtnFilter, 18);
        sViewsWithIds.put(R.id.btnFilter, 19);
        sViewsWithIds.put(R.id.layEmpty, 20);
        sViewsWithIds.put(R.id.laySelectMode, 21);
        sViewsWithIds.put(R.id.imgSelectMode, 22);
        sViewsWithIds.put(R.id.txtSelectMode, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Built in the constructor with source ids 1 and 2; _internalCallbackOnClick switches on those
     * ids, so the ids and its case labels must stay in step.
     */
    private final android.view.View.OnClickListener mCallback97;

    public FragmentCustomRangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size: slots 0 to 23, the highest being txtSelectMode at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCustomRangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots, matching the local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each slot is cast to the type the base
        // constructor expects, so a layout edit that changes a view's class fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sfLoading.setTag(null);
        this.txtCancelSelect.setTag(null);
        this.txtSelectAction.setTag(null);
        this.txtSelectBegin.setTag(null);
        this.txtSelectEnd.setTag(null);
        // Records this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        // Marks everything dirty for the first pass; without it no listener, text or visibility
        // would be set until some later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 4 (0x10) forces a full refresh, because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes it beside the flag for its own
                // value. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; sIncludes is null, so there are no nested bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, which appears in all three masks, so a new model makes
            // executeBindings re-read all three LiveData values and move the observers onto the
            // new model's LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for end date text, 1 for
        // initial loading, 2 for begin date text. Returning true tells the base class a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectEndDateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInitLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMSelectBeginDateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectEndDateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSelectEndDateTxt, int fieldId) {
        // Only BR._all marks the field dirty. 0x1 is flag 0, which the 0x19 mask turns into a
        // txtSelectEnd update; flags 1 and 2 below feed the 0x1a shimmer and 0x1c txtSelectBegin
        // masks the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectBeginDateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMSelectBeginDateTxt, int fieldId) {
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
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // lands during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSelectEndDateTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSelectEndDateTxt = null;
        // The model is read once into a local so one pass sees a single model; with a null model
        // every value below keeps its default, which means null text and a hidden shimmer.
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInitLoading = null;
        java.lang.String viewModelMSelectBeginDateTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSelectBeginDateTxt = null;
        int viewModelInitLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelInitLoadingGetValue = null;
        boolean viewModelInitLoadingGetValueBoxingBoxedValue = false;

        // 0x1f covers flags 0 to 4. After setViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x19,
        // 0x8 & 0x1a and 0x8 & 0x1c are all nonzero, so all three values are re-read; after a
        // begin-date change alone (0x4), only the 0x1c block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectEndDateTxt
                        viewModelMSelectEndDateTxt = viewModel.getMSelectEndDateTxt();
                    }
                    // Registration runs even when the LiveData is null, which clears slot 0 and
                    // drops the observer left on a previous model's LiveData; slots 1 and 2 below
                    // follow the same rule.
                    updateLiveDataRegistration(0, viewModelMSelectEndDateTxt);


                    if (viewModelMSelectEndDateTxt != null) {
                        // read viewModel.mSelectEndDateTxt.getValue()
                        viewModelMSelectEndDateTxtGetValue = viewModelMSelectEndDateTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initLoading
                        viewModelInitLoading = viewModel.getInitLoading();
                    }
                    updateLiveDataRegistration(1, viewModelInitLoading);


                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value all give GONE (8) rather than VISIBLE (0).
                    if (viewModelInitLoading != null) {
                        // read viewModel.initLoading.getValue()
                        viewModelInitLoadingGetValue = viewModelInitLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initLoading.getValue())
                    viewModelInitLoadingGetValueBoxingBoxedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitLoadingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelInitLoadingGetValueBoxingBoxedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelInitLoadingViewVISIBLEViewGONE = ((viewModelInitLoadingGetValueBoxingBoxedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectBeginDateTxt
                        viewModelMSelectBeginDateTxt = viewModel.getMSelectBeginDateTxt();
                    }
                    updateLiveDataRegistration(2, viewModelMSelectBeginDateTxt);


                    if (viewModelMSelectBeginDateTxt != null) {
                        // read viewModel.mSelectBeginDateTxt.getValue()
                        viewModelMSelectBeginDateTxtGetValue = viewModelMSelectBeginDateTxt.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the full-refresh flag, so a model change does not
            // reattach them; they read mViewModel at click time instead.
            this.txtCancelSelect.setOnClickListener(mCallback96);
            this.txtSelectAction.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is set first, then the same boolean goes to setShimmerShow with a null
            // Drawable argument.
            this.sfLoading.setVisibility(viewModelInitLoadingViewVISIBLEViewGONE);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.sfLoading, viewModelInitLoadingGetValueBoxingBoxedValue, (Drawable) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated passes with the same date do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectBegin, viewModelMSelectBeginDateTxtGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectEnd, viewModelMSelectEndDateTxtGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor: 1 for txtCancelSelect, 2 for
        // txtSelectAction. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model is read into a local and checked once, so a tap before setViewModel,
                // or after a null model is set, is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelSelectMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRecordWithRange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSelectEndDateTxt
        flag 1 (0x2L): viewModel.initLoading
        flag 2 (0x4L): viewModel.mSelectBeginDateTxt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): initLoading false
        flag 6 (0x40L): initLoading true
    flag mapping end*/
}
