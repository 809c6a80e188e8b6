/*
 * Binds the approve-minor screen's views to an ApproveMinorModel and an ApproveMinorPresenter
 * through a bitmask of dirty flags guarded by this object's lock. Setters and observable-field
 * callbacks set bits and request a rebind, and executeBindings later copies and clears the mask,
 * re-reads only the model fields whose bits (or the model or full-invalidate bits) are set, and
 * pushes their values into the views. The checkbox also writes its checked state back into
 * model.isApproveChecked, which in turn enables or disables both buttons. Clicks on the checkbox
 * and the two buttons arrive through _internalCallbackOnClick and are forwarded to whatever
 * presenter is set at click time.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentApproveMinorBindingImpl extends BelverenSdkFragmentApproveMinorBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8–15 of the bindings array are found by these view ids; the lower indices are
        // filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.ll_bottom_btn, 9);
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.tv_cellphone_title, 11);
        sViewsWithIds.put(R.id.tv_apply_date_title, 12);
        sViewsWithIds.put(R.id.tv_reply_deadline_date_title, 13);
        sViewsWithIds.put(R.id.ll_reply_deadline_notes, 14);
        sViewsWithIds.put(R.id.wv_terms, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvBtnApprove;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Fires when the checkbox changes and copies its state into model.isApproveChecked; if the
     * model or that field is null the change is dropped and the view and model stay out of step.
     */
    private InverseBindingListener cbApproveCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isApproveChecked.get()
            //         is model.isApproveChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbApprove.isChecked();
            // localize variables for thread safety
            // model.isApproveChecked
            androidx.databinding.ObservableField<java.lang.Boolean> modelIsApproveChecked = null;
            // model
            tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.isApproveChecked != null
            boolean modelIsApproveCheckedJavaLangObjectNull = false;



            // The model is read into a local once, so a concurrent setModel cannot swap it between
            // the null check and the set.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIsApproveChecked = model.isApproveChecked();

                modelIsApproveCheckedJavaLangObjectNull = (modelIsApproveChecked) != (null);
                if (modelIsApproveCheckedJavaLangObjectNull) {




                    // Setting the field notifies its registered listener, which marks flag 0x4 and
                    // leads to a rebind that re-applies the value to the checkbox and both
                    // buttons.
                    modelIsApproveChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 16-slot array, indices 0–15, that the private constructor unpacks.
     */
    public BelverenSdkFragmentApproveMinorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentApproveMinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable model fields this binding listens to, matching
        // registration ids 0–4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so later
        // lookups do not mistake it for an unbound view.
        this.cbApprove.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBtnApprove = (android.widget.TextView) bindings[3];
        this.tvBtnApprove.setTag(null);
        this.tvApplyDate.setTag(null);
        this.tvBtnDisapprove.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvReplyDeadlineDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the checkbox, 2 the disapprove button, 3 the approve button;
        // executeBindings attaches them and _internalCallbackOnClick switches on these ids.
        mCallback7 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback5 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is also the only pass before any later
        // invalidateAll that attaches the click and inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is included in every mask in executeBindings, so this one bit forces
                // every field to be re-read and the listeners to be reattached; it replaces,
                // rather than ORs into, pending bits since it already covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the presenter bit that no binding step consumes, counts as
        // pending.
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
        // Returns false for any variable id other than model or presenter, so callers can tell the
        // variable was not applied.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 appears in all five field masks, so a new model causes every field to be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is in no mask of executeBindings; click handlers read mPresenter when a
            // click happens, so a new presenter takes effect without a view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so id 0 is cellphone through id 4
        // for replyDeadline; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCellphone((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 1 :
                return onChangeModelApplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsApproveChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 4 :
                return onChangeModelReplyDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCellphone(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelCellphone, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; a notification for any other
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelApplyDate(androidx.databinding.ObservableField<java.lang.String> ModelApplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsApproveChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsApproveChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyDeadline(androidx.databinding.ObservableField<java.lang.String> ModelReplyDeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases: first it reads the changed model fields into
     * locals and re-registers listeners, then it writes those values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelApplyDate = null;
        java.lang.String javaLangStringModelApplyDateGet = null;
        java.lang.String modelPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsApproveChecked = null;
        boolean modelIsApproveCheckedGet = false;
        java.lang.String modelReplyDeadlineGet = null;
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorModel model = mModel;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelCellphone = null;
        java.lang.String javaLangStringModelCellphoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReplyDeadline = null;
        tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter presenter = mPresenter;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelPersonName = null;

        // 0xa1 is cellphone (0x1) plus model (0x20) plus full invalidate (0x80); for example, a
        // pass with only 0x4 set skips this block because 0x4 & 0xa1 is 0.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (model != null) {
                    // read model.cellphone
                    modelCellphone = model.getCellphone();
                }
                // Re-registering with id 0 moves the listener from the old cellphone field to the
                // new one; with a null model this passes null, so no cellphone field is observed
                // and the text becomes null.
                updateRegistration(0, modelCellphone);


                if (modelCellphone != null) {
                    // read model.cellphone.get()
                    javaLangStringModelCellphoneGet = modelCellphone.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (model != null) {
                    // read model.applyDate
                    modelApplyDate = model.getApplyDate();
                }
                updateRegistration(1, modelApplyDate);


                if (modelApplyDate != null) {
                    // read model.applyDate.get()
                    javaLangStringModelApplyDateGet = modelApplyDate.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (model != null) {
                    // read model.isApproveChecked
                    modelIsApproveChecked = model.isApproveChecked();
                }
                updateRegistration(2, modelIsApproveChecked);


                if (modelIsApproveChecked != null) {
                    // read model.isApproveChecked.get()
                    modelIsApproveCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsApproveChecked.get());
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (model != null) {
                    // read model.personName
                    modelPersonName = model.getPersonName();
                }
                updateRegistration(3, modelPersonName);


                if (modelPersonName != null) {
                    // read model.personName.get()
                    modelPersonNameGet = modelPersonName.get();
                }
        }
        // 0xb0 is replyDeadline (0x10) plus model (0x20) plus full invalidate (0x80).
        if ((dirtyFlags & 0xb0L) != 0) {

                if (model != null) {
                    // read model.replyDeadline
                    modelReplyDeadline = model.getReplyDeadline();
                }
                updateRegistration(4, modelReplyDeadline);


                if (modelReplyDeadline != null) {
                    // read model.replyDeadline.get()
                    modelReplyDeadlineGet = modelReplyDeadline.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            // Ticking the box sets isApproveChecked to true, marking 0x4; on the next pass 0x4 &
            // 0xa4 is nonzero, so the box is checked and both buttons become enabled, while the
            // text blocks are skipped.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbApprove, modelIsApproveCheckedGet);
            this.tvBtnApprove.setEnabled(modelIsApproveCheckedGet);
            this.tvBtnDisapprove.setEnabled(modelIsApproveCheckedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full invalidate, since they do not depend on the
            // model or presenter.
            this.cbApprove.setOnClickListener(mCallback5);
            // No user OnCheckedChangeListener is given; only the inverse listener is installed,
            // which is what feeds checkbox changes back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbApprove, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbApproveCheckedAttrChanged);
            this.tvBtnApprove.setOnClickListener(mCallback7);
            this.tvBtnDisapprove.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Each text view is updated only when its own field, the model or everything was
            // marked, so unrelated changes leave its text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyDate, javaLangStringModelApplyDateGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphone, javaLangStringModelCellphoneGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, modelPersonNameGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyDeadlineDate, modelReplyDeadlineGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built in the constructor; each case reads
        // mPresenter into a local and does nothing when no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Checkbox click: the presenter is told in addition to the inverse listener's
                    // write to the model.
                    presenter.onClickCBTerms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Disapprove button: the same presenter call as approve, with false.
                    presenter.approveMinor(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Approve button: the same presenter call as disapprove, with true.
                    presenter.approveMinor(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cellphone
        flag 1 (0x2L): model.applyDate
        flag 2 (0x4L): model.isApproveChecked
        flag 3 (0x8L): model.personName
        flag 4 (0x10L): model.replyDeadline
        flag 5 (0x20L): model
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
