/*
 * Concrete binding for the bill-info layout that only collects views: it has no variables,
 * observes no fields and writes nothing to any view. The constructor maps the root into a 20-slot
 * array, with slot 0 for the root ConstraintLayout and slots 1 to 19 for the ids in the static
 * table, then hands the views to the superclass in its parameter order. invalidateAll and
 * executeBindings only set and clear the dirty flag, so the base class's pending-binding
 * bookkeeping still works.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class FragmentTwqrBillInfoBindingImpl extends FragmentTwqrBillInfoBinding {

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slot numbers here must agree with the indexes in the private constructor; for example
         * R.id.btnNext is slot 19, which is passed first as the MaterialButton.
         */
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.toolbarLayout, 1);
            sViewsWithIds.put(R.id.tvBillTitle, 2);
            sViewsWithIds.put(R.id.imgBirdBody, 3);
            sViewsWithIds.put(R.id.imgBirdHands, 4);
            sViewsWithIds.put(R.id.lyContents, 5);
            sViewsWithIds.put(R.id.tvPendingBills, 6);
            sViewsWithIds.put(R.id.tvBillsNums, 7);
            sViewsWithIds.put(R.id.lyBillAmount, 8);
            sViewsWithIds.put(R.id.tvBillAmountTitle, 9);
            sViewsWithIds.put(R.id.tvBillAmount, 10);
            sViewsWithIds.put(R.id.lyBillDetail, 11);
            sViewsWithIds.put(R.id.rowType, 12);
            sViewsWithIds.put(R.id.rowTaxNo, 13);
            sViewsWithIds.put(R.id.rowDeadline, 14);
            sViewsWithIds.put(R.id.rowTaxID, 15);
            sViewsWithIds.put(R.id.rowChargeFee, 16);
            sViewsWithIds.put(R.id.tvNote, 17);
            sViewsWithIds.put(R.id.lyBottom, 18);
            sViewsWithIds.put(R.id.btnNext, 19);
        }
        // views
        @androidx.annotation.NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        // 狀態欄位
        private long mDirtyFlags = -1L;

        public FragmentTwqrBillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 20 is the slot count: the root plus 19 views with ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
        private FragmentTwqrBillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 means no local observable fields, matching onFieldChange, which ignores every
            // notification.
            super(bindingComponent, root, 0
                ,(com.google.android.material.button.MaterialButton) bindings[19]
                ,(android.widget.ImageView) bindings[3]
                ,(android.widget.ImageView) bindings[4]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                ,(tw.com.belveren.core.ui.RowViewSecondary) bindings[16]
                ,(tw.com.belveren.core.ui.RowViewSecondary) bindings[14]
                ,(tw.com.belveren.core.ui.RowViewSecondary) bindings[15]
                ,(tw.com.belveren.core.ui.RowViewSecondary) bindings[13]
                ,(tw.com.belveren.core.ui.RowViewSecondary) bindings[12]
                ,(tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
                ,(android.widget.TextView) bindings[10]
                ,(android.widget.TextView) bindings[9]
                ,(android.widget.TextView) bindings[2]
                ,(android.widget.TextView) bindings[7]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[17]
                ,(android.widget.TextView) bindings[6]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the marker tag that mapBindings used to locate the root view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true
            // until executeBindings clears it.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns true from construction until the first executeBindings, because mDirtyFlags
         * starts at -1 and is then reset to 0x1.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                return false;
            }
        }

        /**
         * Accepts every id, returns true and stores nothing.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * No view depends on bound state, so the pass only resets the flag.
         */
        @Override
        protected void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    }
