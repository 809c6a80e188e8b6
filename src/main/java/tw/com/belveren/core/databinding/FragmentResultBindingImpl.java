/*
 * Pushes the LiveData values of a ResultViewModel into the fragment_result views and keeps them
 * current. A bitmask in mDirtyFlags records what changed: setViewModel, invalidateAll and the
 * onChange handlers set bits, requestRebind schedules a pass, and executeBindings takes and clears
 * the mask, re-reads only the affected LiveData, re-registers observers on them and updates only
 * the matching views. LiveData slots 0 to 6 match bits 0x1 to 0x40 and the cases in onFieldChange;
 * 0x80 marks a new view model and 0x100 a full refresh. Every read and write of the mask holds the
 * object's lock.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.result.viewmodel.ResultViewModel;

public class FragmentResultBindingImpl extends FragmentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all ten views are located through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates ten binding slots, indexes 0 to 9, which the private constructor casts into
        // the views it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, one for each LiveData slot registered in
        // executeBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used to locate each view, for the public views and for the root and the
        // two unnamed views alike.
        this.appCompatImageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvInfo.setTag(null);
        this.topView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFailDesc.setTag(null);
        this.tvRedEmphasize.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then sets bit 0x100
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x100 lies inside every mask tested in
                // executeBindings (0x181, 0x182 and so on), so this one bit refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the mask when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false; a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // model; 0x80 is in every read mask, so all seven values are re-read and observers move to
        // the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the @Bindable property that the model changed, separately from the
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the mask unchanged and
        // returns false. The six handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested through mask 0x182, which reloads the logo resource id for
     * appCompatImageView4.
     */
    private boolean onChangeViewModelResIdMainLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResIdMainLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through mask 0x184, which resets the visibility flags of six views at
     * once.
     */
    private boolean onChangeViewModelIsContinsInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsContinsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested through mask 0x188 and refreshes only tvTitle.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested through mask 0x190 and refreshes only tvRedEmphasize's text.
     */
    private boolean onChangeViewModelRedContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested through mask 0x1a0 and refreshes only tvDesc's text.
     */
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested through mask 0x1c0 and refreshes only tvFailDesc.
     */
    private boolean onChangeViewModelFailDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock so that a change reported while this pass
        // runs sets fresh bits and requests another pass instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGetValue = null;
        java.lang.Integer viewModelResIdMainLogoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResIdMainLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedContent = null;
        java.lang.String viewModelRedContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsContinsInfo = null;
        java.lang.Boolean viewModelIsContinsInfoGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResIdMainLogo = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailDesc = null;
        java.lang.String viewModelFailDescGetValue = null;
        ResultViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfoInv = false;

        // 0x1ff covers all nine flags; when none is set, no LiveData is read and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: the hint is reloaded on a full refresh, a new view
            // model or a hint change.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null ? viewModel.hint : null
                    viewModelHint = viewModel != null ? viewModel.getHint() : null;
                    // Slot 0 matches bit 0x1 and case 0 of onFieldChange; registering here points
                    // the observer at whatever LiveData the current model returns, or at nothing
                    // when the model is null.
                    updateLiveDataRegistration(0, viewModelHint);
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint != null ? viewModelHint.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.resIdMainLogo : null
                    viewModelResIdMainLogo = viewModel != null ? viewModel.getResIdMainLogo() : null;
                    updateLiveDataRegistration(1, viewModelResIdMainLogo);
                    viewModelResIdMainLogoGet = viewModelResIdMainLogo != null ? viewModelResIdMainLogo.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resIdMainLogo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResIdMainLogo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResIdMainLogoGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null ? viewModel.isContinsInfo : null
                    viewModelIsContinsInfo = viewModel != null ? viewModel.isContinsInfo() : null;
                    updateLiveDataRegistration(2, viewModelIsContinsInfo);
                    viewModelIsContinsInfoGetValue = viewModelIsContinsInfo != null ? viewModelIsContinsInfo.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContinsInfo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContinsInfoGetValue);
                // Inverse of the unboxed flag: a null model gives false above and true here, so
                // topView is set opposite to the other five views.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfoInv = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(3, viewModelTitle);
                    viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null ? viewModel.redContent : null
                    viewModelRedContent = viewModel != null ? viewModel.getRedContent() : null;
                    updateLiveDataRegistration(4, viewModelRedContent);
                    viewModelRedContentGetValue = viewModelRedContent != null ? viewModelRedContent.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.desc : null
                    viewModelDesc = viewModel != null ? viewModel.getDesc() : null;
                    updateLiveDataRegistration(5, viewModelDesc);
                    viewModelDescGetValue = viewModelDesc != null ? viewModelDesc.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null ? viewModel.failDesc : null
                    viewModelFailDesc = viewModel != null ? viewModel.getFailDesc() : null;
                    updateLiveDataRegistration(6, viewModelFailDesc);
                    viewModelFailDescGetValue = viewModelFailDesc != null ? viewModelFailDesc.getValue() : null;
            }
        }
        // Views are written only after all reads and only when their mask matches; for example a
        // title change sets just 0x8, so of these blocks only the 0x188 one runs.
        if ((dirtyFlags & 0x182L) != 0) {

            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageResId(this.appCompatImageView4, androidxDatabindingViewDataBindingSafeUnboxViewModelResIdMainLogo);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Five views get the same flag and topView its inverse; what setGoneBoolean does with
            // the value is decided in ViewBindingAdapter.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.rvInfo, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.topView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfoInv);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvDesc, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvRedEmphasize, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinsInfo);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView9 shows the hint text, which is null when the model or its hint is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailDesc, viewModelFailDescGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedEmphasize, viewModelRedContentGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Dispatched through the protection layer, which calls the onChange handlers above
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a slot outside 0 to
        // 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResIdMainLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsContinsInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRedContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFailDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.resIdMainLogo
        flag 2 (0x4L): viewModel.isContinsInfo
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.redContent
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel.failDesc
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
