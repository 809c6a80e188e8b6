/*
 * Binds one list-item row to an ApproveMinorListItemModel and an ApproveMinorListItemPresenter.
 * The setters and the field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the model fields whose bits are
 * set, re-registers on them, and writes text, colors, visibility and enabled state into the views.
 * The isApprove integer chooses between the reply-date rows and the reply-deadline rows, and
 * isFinished chooses the status label. A click on tvReceiveSettings passes the model's audit
 * detail to the presenter.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.databinding.ObservableField;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField;

/**
 * Implements the click Listener so that the single OnClickListener created in the constructor can
 * route clicks back to _internalCallbackOnClick with source id 1.
 */
public class BelverenSdkListItemApproveMinorBindingImpl extends BelverenSdkListItemApproveMinorBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at slots 11 to 13 of the
        // bindings array through this map. Slots 0 to 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cellphone_title, 11);
        sViewsWithIds.put(R.id.tv_apply_date_title, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    /**
     * Bit layout: 0x1 to 0x40 are one bit per observable field, in registration slots 0 to 6. 0x80
     * is the model, 0x100 the presenter, and 0x200 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x200. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback160;

    public BelverenSdkListItemApproveMinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, and the private constructor casts indices 0 to 13
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemApproveMinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable field slots. It must match slots 0 to 6 used by
        // updateRegistration and by onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // leftover binding tags.
        this.llReplyDeadlineNotes.setTag(null);
        this.rlListItemRoot.setTag(null);
        this.tvApplyDate.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvFinishStatus.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvReceiveSettings.setTag(null);
        this.tvReplyDate.setTag(null);
        this.tvReplyDateTitle.setTag(null);
        this.tvReplyDeadlineDate.setTag(null);
        this.tvReplyDeadlineDateTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback160 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, so the first pass takes every branch, including
        // the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every mask tested in executeBindings includes
                // 0x200, so all reads and all view writes run.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending. This layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other variable id, so the caller knows the value was not taken. A
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemModel Model) {
        // The field is assigned before the bit is set, so the next pass sees the new model. 0x80
        // is in every field mask, so all seven fields are re-read.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemPresenter Presenter) {
        // The presenter is read from mPresenter only at click time. 0x100 is in none of the
        // view-update masks, so this call changes no view by itself.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Reacts only to BR._all, which a plain ObservableField raises on set, and marks slot 0 with
     * bit 0x1. Returning true tells the base class to rebind. Any other field id is ignored.
     */
    private boolean onChangeModelIsApprove(androidx.databinding.ObservableField<java.lang.Integer> ModelIsApprove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isFinished, in slot 1 with bit 0x2.
     */
    private boolean onChangeModelIsFinished(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the cellphone field, in slot 2 with bit 0x4.
     */
    private boolean onChangeModelCellphone(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelCellphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for applyDate, in slot 3 with bit 0x8.
     */
    private boolean onChangeModelApplyDate(androidx.databinding.ObservableField<java.lang.String> ModelApplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for replyDate, in slot 4 with bit 0x10.
     */
    private boolean onChangeModelReplyDate(androidx.databinding.ObservableField<java.lang.String> ModelReplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for personName, in slot 5 with bit 0x20.
     */
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for replyDeadline, in slot 6 with bit 0x40.
     */
    private boolean onChangeModelReplyDeadline(androidx.databinding.ObservableField<java.lang.String> ModelReplyDeadline, int fieldId) {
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
        // Takes the bits and clears them in one step under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> modelIsApprove = null;
        ObservableField<Boolean> modelIsFinished = null;
        ConfidentialDataObservableField modelCellphone = null;
        ObservableField<String> modelApplyDate = null;
        ObservableField<String> modelReplyDate = null;
        ConfidentialDataObservableField modelPersonName = null;
        ObservableField<String> modelReplyDeadline = null;
        java.lang.String modelApplyDateGet = null;
        int modelIsApproveGet = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelIsFinishedGetTvFinishStatusAndroidStringPpSdkReviewedTvFinishStatusAndroidStringPpSdkPendingReview = null;
        java.lang.String modelReplyDeadlineGet = null;
        java.lang.String modelReplyDateGet = null;
        int replyDateTitleTextColor = 0;
        int replyDateTextColor = 0;
        int replyDateVisibility = 0;
        int replyDeadlineVisibility = 0;
        java.lang.String modelPersonNameGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelIsApproveTvReplyDateTitleAndroidStringPpSdkRejectApplicationTvReplyDateTitleAndroidStringPpSdkApproveApplication = null;
        java.lang.String modelCellphoneGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsFinished = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsApprove2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsApprove = false;
        // Local copies, so a setter running on another thread cannot swap the model or presenter
        // halfway through the pass.
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemModel Model = mModel;
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemPresenter Presenter = mPresenter;

        // 0x2ff covers any field bit, the model bit and full invalidation. The presenter bit alone
        // skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is isApprove (0x1), the model (0x80) or invalidation (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                    if (Model != null) {
                        // read Model.isApprove
                        modelIsApprove = Model.isApprove();
                    }
                    // Points slot 0 at the current observable, or at null when there is no model,
                    // so later set calls on this model's field reach onChangeModelIsApprove.
                    updateRegistration(0, modelIsApprove);


                    // read Model.isApprove.get()
                    modelIsApproveGet = androidx.databinding.ViewDataBinding.safeUnbox((modelIsApprove != null) ? modelIsApprove.get() : null);
                    // read Model.isApprove.get() == 2
                    androidxDatabindingViewDataBindingSafeUnboxModelIsApprove = modelIsApproveGet == 2;
                    // read Model.isApprove.get() == 0
                    androidxDatabindingViewDataBindingSafeUnboxModelIsApprove2 = modelIsApproveGet == 0;
                // Worked cases: a null model or null value unboxes to 0, which shows the
                // reply-deadline rows, hides the reply-date rows and uses the approve string with
                // the gray color. Value 2 shows the reply-date rows with the reject string in red.
                // Value 1 shows the reply-date rows with the approve string in gray.
                if((dirtyFlags & 0x281L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsApprove) {
                            dirtyFlags |= 0x288000L;
                    }
                    else {
                            dirtyFlags |= 0x144000L;
                    }
                }
                if((dirtyFlags & 0x281L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsApprove2) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }

                    // read Model.isApprove.get() == 2 ? @string/pp_sdk_reject_application : @string/pp_sdk_approve_application
                    androidxDatabindingViewDataBindingSafeUnboxModelIsApproveTvReplyDateTitleAndroidStringPpSdkRejectApplicationTvReplyDateTitleAndroidStringPpSdkApproveApplication = ((androidxDatabindingViewDataBindingSafeUnboxModelIsApprove) ? (tvReplyDateTitle.getResources().getString(R.string.pp_sdk_reject_application)) : (tvReplyDateTitle.getResources().getString(R.string.pp_sdk_approve_application)));
                    // read Model.isApprove.get() == 2 ? @color/belveren_sdk_secondary_red : @color/belveren_sdk_gray_9C9B9B
                    replyDateTitleTextColor = ((androidxDatabindingViewDataBindingSafeUnboxModelIsApprove) ? (getColorFromResource(tvReplyDateTitle, R.color.belveren_sdk_secondary_red)) : (getColorFromResource(tvReplyDateTitle, R.color.belveren_sdk_gray_9C9B9B)));
                    // read Model.isApprove.get() == 2 ? @color/belveren_sdk_secondary_red : @color/belveren_sdk_gray_9C9B9B
                    replyDateTextColor = ((androidxDatabindingViewDataBindingSafeUnboxModelIsApprove) ? (getColorFromResource(tvReplyDate, R.color.belveren_sdk_secondary_red)) : (getColorFromResource(tvReplyDate, R.color.belveren_sdk_gray_9C9B9B)));
                    // read Model.isApprove.get() == 0 ? View.GONE : View.VISIBLE
                    replyDateVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelIsApprove2) ? (View.GONE) : (View.VISIBLE));
                    // read Model.isApprove.get() == 0 ? View.VISIBLE : View.GONE
                    replyDeadlineVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelIsApprove2) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x282 is isFinished (0x2), the model or invalidation.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (Model != null) {
                        // read Model.isFinished
                        modelIsFinished = Model.isFinished();
                    }
                    // Registers slot 1 on the current isFinished observable.
                    updateRegistration(1, modelIsFinished);


                    // read Model.isFinished.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsFinished = androidx.databinding.ViewDataBinding.safeUnbox((modelIsFinished != null) ? modelIsFinished.get() : null);
                // Example: a value of true gives the pp_sdk_reviewed text. False or null gives
                // pp_sdk_pending_review. The same local boolean is then replaced by its negation,
                // so tvFinishStatus is enabled only while the value is not true.
                if((dirtyFlags & 0x282L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsFinished) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read Model.isFinished.get() ? @string/pp_sdk_reviewed : @string/pp_sdk_pending_review
                    androidxDatabindingViewDataBindingSafeUnboxModelIsFinishedGetTvFinishStatusAndroidStringPpSdkReviewedTvFinishStatusAndroidStringPpSdkPendingReview = ((androidxDatabindingViewDataBindingSafeUnboxModelIsFinished) ? (tvFinishStatus.getResources().getString(R.string.pp_sdk_reviewed)) : (tvFinishStatus.getResources().getString(R.string.pp_sdk_pending_review)));

                    // read !(Model.isFinished.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsFinished = androidx.databinding.ViewDataBinding.safeUnbox(!(androidxDatabindingViewDataBindingSafeUnboxModelIsFinished));
            }
            // 0x284 is cellphone (0x4), the model or invalidation. A missing model or field leaves
            // the text null.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (Model != null) {
                        // read Model.cellphone
                        modelCellphone = Model.getCellphone();
                    }
                    // Registers slot 2 on the current cellphone field.
                    updateRegistration(2, modelCellphone);


                    // The null guard leaves modelCellphoneGet null, so the view is cleared instead
                    // of throwing.
                    if (modelCellphone != null) {
                        // read Model.cellphone.get()
                        modelCellphoneGet = modelCellphone.get();
                    }
            }
            // 0x288 is applyDate (0x8). It registers in slot 3 and reads the string only when the
            // field exists.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (Model != null) {
                        // read Model.applyDate
                        modelApplyDate = Model.getApplyDate();
                    }
                    updateRegistration(3, modelApplyDate);


                    if (modelApplyDate != null) {
                        // read Model.applyDate.get()
                        modelApplyDateGet = modelApplyDate.get();
                    }
            }
            // 0x290 is replyDate (0x10), registered in slot 4.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (Model != null) {
                        // read Model.replyDate
                        modelReplyDate = Model.getReplyDate();
                    }
                    updateRegistration(4, modelReplyDate);


                    if (modelReplyDate != null) {
                        // read Model.replyDate.get()
                        modelReplyDateGet = modelReplyDate.get();
                    }
            }
            // 0x2a0 is personName (0x20), registered in slot 5.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (Model != null) {
                        // read Model.personName
                        modelPersonName = Model.getPersonName();
                    }
                    updateRegistration(5, modelPersonName);


                    if (modelPersonName != null) {
                        // read Model.personName.get()
                        modelPersonNameGet = modelPersonName.get();
                    }
            }
            // 0x2c0 is replyDeadline (0x40), registered in slot 6.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (Model != null) {
                        // read Model.replyDeadline
                        modelReplyDeadline = Model.getReplyDeadline();
                    }
                    updateRegistration(6, modelReplyDeadline);


                    if (modelReplyDeadline != null) {
                        // read Model.replyDeadline.get()
                        modelReplyDeadlineGet = modelReplyDeadline.get();
                    }
            }
        }
        // The view writes use the same masks as the reads. Values that were not computed in this
        // pass keep their 0 or null defaults and must not overwrite the views.
        if ((dirtyFlags & 0x281L) != 0) {

            // replyDeadlineVisibility drives four views and replyDateVisibility drives two, so the
            // deadline group and the reply-date group are never visible together.
            this.llReplyDeadlineNotes.setVisibility(replyDeadlineVisibility);
            this.tvReceiveSettings.setVisibility(replyDeadlineVisibility);
            this.tvReplyDate.setTextColor(replyDateTextColor);
            this.tvReplyDate.setVisibility(replyDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyDateTitle, androidxDatabindingViewDataBindingSafeUnboxModelIsApproveTvReplyDateTitleAndroidStringPpSdkRejectApplicationTvReplyDateTitleAndroidStringPpSdkApproveApplication);
            this.tvReplyDateTitle.setTextColor(replyDateTitleTextColor);
            this.tvReplyDateTitle.setVisibility(replyDateVisibility);
            this.tvReplyDeadlineDate.setVisibility(replyDeadlineVisibility);
            this.tvReplyDeadlineDateTitle.setVisibility(replyDeadlineVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyDate, modelApplyDateGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphone, modelCellphoneGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.tvFinishStatus.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelIsFinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishStatus, androidxDatabindingViewDataBindingSafeUnboxModelIsFinishedGetTvFinishStatusAndroidStringPpSdkReviewedTvFinishStatusAndroidStringPpSdkPendingReview);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, modelPersonNameGet);
        }
        // Attached only on full invalidation. The callback object never changes and reads the
        // presenter and model when clicked, so it needs no reattaching when they change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.tvReceiveSettings.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyDate, modelReplyDateGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyDeadlineDate, modelReplyDeadlineGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemPresenter presenter = mPresenter;
        // model
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // Both the presenter and the model must be set, otherwise the click is ignored. sourceId
        // is not checked because only callback id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
        if (presenterJavaLangObjectNull) {
            // The audit detail is read at click time, so it reflects the model bound at that
            // moment.
            presenter.toApproveMinorPage(model.getAuditDetail());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsApprove((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelIsFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCellphone((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 3 :
                return onChangeModelApplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelReplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelReplyDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
