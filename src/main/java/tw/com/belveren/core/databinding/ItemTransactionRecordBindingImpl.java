/*
 * Fills one transaction row from a TransactionRecord. It shows the name, date, type name and
 * amount string, and picks colors and a background tag by whether the amount is zero or more.
 * setRecordInfo stores the record, sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears mDirtyFlags and, if the record bit or the all-views bit is set, reads the
 * record once and writes every bound view. No observable fields are tracked, so a change inside
 * the current record shows only after a new record is set or all views are invalidated.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ItemTransactionRecordBindingImpl extends ItemTransactionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layTop and layBottom have ids but no bound expressions, so they get slots 5 and 6. These
        // follow the root in slot 0 and the four bound text views in slots 1 to 4.
        sViewsWithIds.put(R.id.layTop, 5);
        sViewsWithIds.put(R.id.layBottom, 6);
    }

    public ItemTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views, and the private constructor matches the slots to fields: 0
        // rlListItemRoot, 1 tvTransactionName, 2 tvTransactionAmount, 3 tvTransactionDate, 4
        // tvTransactionType, 5 layTop, 6 layBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means nothing is registered for change tracking, and onFieldChange
        // returns false to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.rlListItemRoot.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionName.setTag(null);
        this.tvTransactionType.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the all-views bit, so the views are filled even
        // before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests the mask 0x5, which includes
                // it.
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
        // recordInfo is checked first, then viewModel. Any other id returns false to tell the
        // caller this layout has no such variable.
        if (BR.recordInfo == variableId) {
            setRecordInfo((tw.com.belveren.core.api.res.model.item.TransactionRecord) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordInfo(@Nullable tw.com.belveren.core.api.res.model.item.TransactionRecord RecordInfo) {
        this.mRecordInfo = RecordInfo;
        synchronized(this) {
            // Bit 0x1 together with the all-views bit 0x4 makes up the 0x5 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();
    }
    /**
     * Only the field is written. No dirty bit is set and no rebind is requested, so this call
     * alone leaves the views as they are.
     */
    public void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a record set during the pass triggers a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordInfoTransactionTypeName = null;
        // Stays 0 when recordInfo is null, so the sign tests below then take the zero-or-more
        // branch.
        int recordInfoTransactionAmount0 = 0;
        tw.com.belveren.core.api.res.model.item.TransactionRecord recordInfo = mRecordInfo;
        int colorFromResourceTvTransactionAmountColorRessRecordInfoTransactionAmount0R_color_pluspay_sdk_green_00B347TvTransactionAmountGetContextGetColorRRColorPluspaySdkBlack000000 = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableTvTransactionTypeGetContextRRDrawableRecordIncomeTagTvTransactionTypeGetContextRRDrawableBgRecordExpensesTag = null;
        java.lang.String recordInfoTransactionName = null;
        java.lang.String recordInfoAmountString = null;
        java.lang.String recordInfoTransactionDate = null;
        int colorFromResourceTvTransactionTypeColorRessRecordInfoTransactionAmount0RPluspaySdkGreen00B347TvTransactionTypeColorRPluspaySdkGray989898 = 0;

        // Only the record bit 0x1 and the all-views bit 0x4 reach this block. The viewModel bit
        // 0x2 by itself changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null record every string stays null and the amount stays 0. The views then
            // get null text, the zero-or-more colors and the income tag background.
            if (recordInfo != null) {
                // read recordInfo.transactionTypeName
                recordInfoTransactionTypeName = recordInfo.getTransactionTypeName();
                // read recordInfo.transactionName
                recordInfoTransactionName = recordInfo.getTransactionName();
                // read recordInfo.amountString
                recordInfoAmountString = recordInfo.getAmountString();
                // read recordInfo.transactionDate
                recordInfoTransactionDate = recordInfo.getTransactionDate();
                // read recordInfo.transactionAmount
                recordInfoTransactionAmount0 = recordInfo.getTransactionAmount();
            }

            // read (recordInfo.transactionAmount >= 0)
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordInfoTransactionAmount0 >= 0) {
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


            // read (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_black_000000
        colorFromResourceTvTransactionAmountColorRessRecordInfoTransactionAmount0R_color_pluspay_sdk_green_00B347TvTransactionAmountGetContextGetColorRRColorPluspaySdkBlack000000 = (recordInfoTransactionAmount0 >= 0) ? getColorFromResource(tvTransactionAmount, R.color.belveren_sdk_green_00B347) : getColorFromResource(tvTransactionAmount, R.color.belveren_sdk_black_000000);

            // read (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_gray_989898
        colorFromResourceTvTransactionTypeColorRessRecordInfoTransactionAmount0RPluspaySdkGreen00B347TvTransactionTypeColorRPluspaySdkGray989898 = (recordInfoTransactionAmount0 >= 0) ? getColorFromResource(tvTransactionType, R.color.belveren_sdk_green_00B347) : getColorFromResource(tvTransactionType, R.color.belveren_sdk_gray_989898);

        // Uses the same sign test as the two colors above. Example: an amount of -150 gives
        // bg_record_expenses_tag, the black amount color and the gray type color. An amount of 0
        // or 250 gives bg_record_income_tag and the green color for both texts.
        // getColorFromResource resolves each color through that view's own context.
        AppCompatResourcesGetDrawableTvTransactionTypeGetContextRRDrawableRecordIncomeTagTvTransactionTypeGetContextRRDrawableBgRecordExpensesTag = recordInfoTransactionAmount0 >= 0 ? AppCompatResources.getDrawable(tvTransactionType.getContext(), R.drawable.bg_record_income_tag) :
        AppCompatResources.getDrawable(tvTransactionType.getContext(), R.drawable.bg_record_expenses_tag);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                    // The text comes straight from getAmountString. transactionAmount only chooses
                    // the colors and the background and is never formatted here.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionAmount, recordInfoAmountString);
                    this.tvTransactionAmount.setTextColor(colorFromResourceTvTransactionAmountColorRessRecordInfoTransactionAmount0R_color_pluspay_sdk_green_00B347TvTransactionAmountGetContextGetColorRRColorPluspaySdkBlack000000);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, recordInfoTransactionDate);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionName, recordInfoTransactionName);
                    // The background and the text color for the type come from the same sign
                    // branch, so they always match each other.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTransactionType, AppCompatResourcesGetDrawableTvTransactionTypeGetContextRRDrawableRecordIncomeTagTvTransactionTypeGetContextRRDrawableBgRecordExpensesTag);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionType, recordInfoTransactionTypeName);
                    this.tvTransactionType.setTextColor(colorFromResourceTvTransactionTypeColorRessRecordInfoTransactionAmount0RPluspaySdkGreen00B347TvTransactionTypeColorRPluspaySdkGray989898);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_black_000000
        flag 4 (0x10L): (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_black_000000
        flag 5 (0x20L): (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_gray_989898
        flag 6 (0x40L): (recordInfo.transactionAmount >= 0) ? @color/belveren_sdk_green_00B347 : @color/belveren_sdk_gray_989898
        flag 7 (0x80L): (recordInfo.transactionAmount >= 0) ? @drawable/bg_record_income_tag : @drawable/bg_record_expenses_tag
        flag 8 (0x100L): (recordInfo.transactionAmount >= 0) ? @drawable/bg_record_income_tag : @drawable/bg_record_expenses_tag
    flag mapping end*/
}
