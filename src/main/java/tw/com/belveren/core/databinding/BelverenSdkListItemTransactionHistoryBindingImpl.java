/*
 * Shows one TransactionRecord as a list row: the name, date, amount string and type label are
 * copied into four text views, and the sign of the amount picks the text colors and the type tag
 * background. Setting the record through setRecordInfo or setVariable raises a dirty bit and asks
 * for a rebind. executeBindings later snapshots and clears the bits under the object lock, and
 * pushes values only when the record bit or the full-invalidate bit is set. The view model is
 * stored but is not read during binding.
 */
package tw.com.belveren.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.TransactionRecord;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;

public class BelverenSdkListItemTransactionHistoryBindingImpl extends BelverenSdkListItemTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the two untagged layouts to slots 5 and 6 of the bindings array, after
     * the root in slot 0 and the four tagged text views in slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layTop, 5);
        sViewsWithIds.put(R.id.layBottom, 6);
    }
    /**
     * Bit 0x1 means the record changed and 0x4 means everything must be rebound. Starting at -1L
     * (all bits set) keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BelverenSdkListItemTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-slot array, and the private constructor
        // hands each slot to the parent class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rlListItemRoot.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionName.setTag(null);
        this.tvTransactionType.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled even before any record is set, with null
        // texts and the non-negative styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing, and executeBindings treats this bit like
        // a record change.
        synchronized(this) {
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.recordInfo == variableId) {
            setRecordInfo((TransactionRecord) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TransactionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordInfo(@Nullable TransactionRecord RecordInfo) {
        this.mRecordInfo = RecordInfo;
        synchronized(this) {
            // ORing keeps any bits still pending from earlier calls, so the one pass that
            // requestRebind schedules sees them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TransactionRecordViewModel ViewModel) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested, so the views
        // do not change on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a setRecordInfo that arrives
            // while the views are being updated sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // recordInfo.getAmountString()
        String recordInfoGetAmountString = null;
        // recordInfo
        TransactionRecord recordInfo = mRecordInfo;
        // recordInfo.transactionTypeName
        String recordInfoTransactionTypeName = null;
        // recordInfo.transactionName
        String recordInfoTransactionName = null;
        // recordInfo.getTransactionAmount() >= 0
        boolean recordInfoGetTransactionAmountInt0 = false;
        // recordInfo.getTransactionAmount()
        int recordInfoGetTransactionAmount = 0;
        // recordInfo.transactionDate
        String recordInfoTransactionDate = null;
        // text color of the transaction type tag
        int tvTransactionTypeTextColor = 0;
        // text color of the amount
        int tvTransactionAmountTextColor = 0;
        // background of the transaction type tag
        Drawable tvTransactionTypeBackground = null;

        // 0x5 is the record bit 0x1 combined with the invalidate bit 0x4, so either bit recomputes
        // every value.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record all strings stay null and the amount stays 0, which then
                // counts as non-negative.
                if (recordInfo != null) {
                    // read recordInfo.getAmountString()
                    recordInfoGetAmountString = recordInfo.getAmountString();
                    // read recordInfo.transactionTypeName
                    recordInfoTransactionTypeName = recordInfo.getTransactionTypeName();
                    // read recordInfo.transactionName
                    recordInfoTransactionName = recordInfo.getTransactionName();
                    // read recordInfo.getTransactionAmount()
                    recordInfoGetTransactionAmount = recordInfo.getTransactionAmount();
                    // read recordInfo.transactionDate
                    recordInfoTransactionDate = recordInfo.getTransactionDate();
                }


                // read recordInfo.getTransactionAmount() >= 0
                recordInfoGetTransactionAmountInt0 = (recordInfoGetTransactionAmount) >= (0);
            // From here the sign test decides the styling, and zero counts as non-negative. An
            // amount of 0 or 250 gives green type text, the income tag and green amount text. An
            // amount of -150 gives gray type text, the expenses tag and black amount text.
            if((dirtyFlags & 0x5L) != 0) {
                if(recordInfoGetTransactionAmountInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read recordInfo.getTransactionAmount() >= 0 ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_gray_989898
                tvTransactionTypeTextColor = ((recordInfoGetTransactionAmountInt0) ? (getColorFromResource(tvTransactionType, R.color.belveren_sdk_green_00B347)) : (getColorFromResource(tvTransactionType, R.color.belveren_sdk_gray_989898)));
                // read recordInfo.getTransactionAmount() >= 0 ? @drawable/bg_record_income_tag : @drawable/bg_record_expenses_tag
                tvTransactionTypeBackground = ((recordInfoGetTransactionAmountInt0) ? (AppCompatResources.getDrawable(tvTransactionType.getContext(), R.drawable.bg_record_income_tag)) : (AppCompatResources.getDrawable(tvTransactionType.getContext(), R.drawable.bg_record_expenses_tag)));
                // read recordInfo.getTransactionAmount() >= 0 ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_black_000000
                tvTransactionAmountTextColor = ((recordInfoGetTransactionAmountInt0) ? (getColorFromResource(tvTransactionAmount, R.color.belveren_sdk_green_00B347)) : (getColorFromResource(tvTransactionAmount, R.color.belveren_sdk_black_000000)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new value, which avoids needless relayouts when rows are rebound.
            TextViewBindingAdapter.setText(this.tvTransactionAmount, recordInfoGetAmountString);
            this.tvTransactionAmount.setTextColor(tvTransactionAmountTextColor);
            TextViewBindingAdapter.setText(this.tvTransactionDate, recordInfoTransactionDate);
            TextViewBindingAdapter.setText(this.tvTransactionName, recordInfoTransactionName);
            ViewBindingAdapter.setBackground(this.tvTransactionType, tvTransactionTypeBackground);
            TextViewBindingAdapter.setText(this.tvTransactionType, recordInfoTransactionTypeName);
            this.tvTransactionType.setTextColor(tvTransactionTypeTextColor);
        }
    }
}
