/*
 * Concrete binding for a transaction-record detail row: it maps the row's views, and its setters
 * store the info item and view model and flag dirty bits. Each rebind turns the item's resource
 * ids and messages into texts, a color and visibilities. Bit 0x1 marks a new item, 0x2 a new view
 * model and 0x4 a full invalidate. Row content is reapplied when 0x1 or 0x4 is set, and the click
 * listener is attached only on 0x4.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel;

public class TransactionRecordDetailInfoItemBindingImpl extends TransactionRecordDetailInfoItemBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without expressions are found by id, into slots 7 and 8; mapBindings
        // finds slots 1 to 6 by their binding tags, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBtnTitle, 7);
        sViewsWithIds.put(R.id.imgBtnArrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public TransactionRecordDetailInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, six tagged views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionRecordDetailInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter order: imgBtnArrow 8, layInfo 1, layOriginalOrder 6, txtBtnTitle 7,
        // txtMajorInfo 4, txtMinorInfo 5, txtTitle 2, txtTransTypeTag 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.layInfo.setTag(null);
        this.layOriginalOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMajorInfo.setTag(null);
        this.txtMinorInfo.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTransTypeTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // mCallback100 must already exist here, because the 0x4 bit set by this call makes the
        // first executeBindings attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, since executeBindings tests row content with mask
                // 0x5 (0x1|0x4) and the listener with 0x4.
                mDirtyFlags = 0x4L;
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
        // Routes BR ids to the typed setters and returns false for unknown ids; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable RecordDetailInfoItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that a concurrent executeBindings, which
            // snapshots and clears the flags, cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // The rebind is scheduled, not run, so several setter calls in a row collapse into one
        // pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable TransactionRecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new view model redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId goes unchecked because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TransactionRecordDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckOriginalOrderClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: bits that setters add after this point trigger a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordDetailInfoItem info = mInfo;
        TransactionRecordDetailViewModel viewModel = mViewModel;
        int infoMajorMsgColor = 0;
        java.lang.String rootContextGetStringInfoTitleRes = null;
        int layOriginalOrderVisibility = 0;
        int layInfoVisibility = 0;
        int txtMinorInfoVisibility = 0;
        java.lang.String infoMinorMsg = null;
        java.lang.String infoMajorMsg = null;

        // Example: setInfo alone leaves 0x1, and 0x1 & 0x5 is nonzero, so this block runs;
        // setViewModel alone leaves 0x2, and 0x2 & 0x5 is 0, so the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            int infoMajorMsgColorRes = 0;
            int infoTitleRes = 0;
            // With no item, both resource ids stay 0 and both messages stay null.
            if(info != null) {
                infoMajorMsgColorRes = info.getInfoMajorMsgColorRes();
                infoMinorMsg = info.getInfoMinorMsg();
                infoTitleRes = info.getInfoTitleRes();
                infoMajorMsg = info.getInfoMajorMsg();
            }

            // The item carries resource ids, not values, so the color and title are resolved
            // against the root's Context on every pass.
            infoMajorMsgColor = getRoot().getContext().getColor(infoMajorMsgColorRes);
            boolean infoMinorMsgIsEmpty = TextUtils.isEmpty(infoMinorMsg);
            rootContextGetStringInfoTitleRes = getRoot().getContext().getString(infoTitleRes);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoMinorMsgIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // the minor message is hidden when it is empty
            txtMinorInfoVisibility = infoMinorMsgIsEmpty ? View.GONE : View.VISIBLE;

            boolean titleMatchesOnLayOriginalOrder = false;
            boolean titleMatchesOnLayInfo = false;
            if(rootContextGetStringInfoTitleRes != null) {
                // The match compares resolved text in the current locale, not resource ids, so any
                // title whose text equals that label counts.
                titleMatchesOnLayOriginalOrder = rootContextGetStringInfoTitleRes.equals(layOriginalOrder.getResources().getString(R.string.text_trans_record_detail_check_original_order_detail));
                titleMatchesOnLayInfo = rootContextGetStringInfoTitleRes.equals(layInfo.getResources().getString(R.string.text_trans_record_detail_check_original_order_detail));
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleMatchesOnLayOriginalOrder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleMatchesOnLayInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the original-order title shows the link row in place of the info row
            layOriginalOrderVisibility = titleMatchesOnLayOriginalOrder ? View.VISIBLE : View.GONE;
            // layInfoVisibility starts at 0, which equals View.VISIBLE, so the info row stays
            // shown unless the title matched.
            if (titleMatchesOnLayInfo) {
                layInfoVisibility = View.GONE;
            }
        }
        // Views are written only when row content was recomputed, so a change of view model alone
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layInfo.setVisibility(layInfoVisibility);
            this.layOriginalOrder.setVisibility(layOriginalOrderVisibility);
            this.txtMajorInfo.setTextColor(infoMajorMsgColor);
            TextViewBindingAdapter.setText(this.txtMajorInfo, infoMajorMsg);
            TextViewBindingAdapter.setText(this.txtMinorInfo, infoMinorMsg);
            this.txtMinorInfo.setVisibility(txtMinorInfoVisibility);
            TextViewBindingAdapter.setText(this.txtTitle, rootContextGetStringInfoTitleRes);
            // Shows the same major message as txtMajorInfo but without the custom text color.
            TextViewBindingAdapter.setText(this.txtTransTypeTag, infoMajorMsg);
        }
        // Attached only on a full pass, such as the first one after construction; setInfo never
        // re-attaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layOriginalOrder.setOnClickListener(mCallback100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
