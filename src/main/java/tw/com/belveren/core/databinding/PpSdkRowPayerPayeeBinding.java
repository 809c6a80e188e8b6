/*
 * View binding for the pp_sdk_row_payer_payee layout, built without data binding. inflate creates
 * the view tree, bind looks up each required child by id, and the private constructor stores them.
 * The root must be a ConstraintLayout, and it is stored twice: as rootView, returned by getRoot(),
 * and as clPaymentInfo. If any required child is absent, bind throws instead of returning a
 * partial binding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSecondary;

public final class PpSdkRowPayerPayeeBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout clPaymentInfo;

    @NonNull
    public RowViewSecondary rowPayee;

    @NonNull
    public RowViewSecondary rowPayer;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpSdkRowPayerPayeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpSdkRowPayerPayeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent still
        // supplies layout parameters but the view is added only below. attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.pp_sdk_row_payer_payee, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PpSdkRowPayerPayeeBinding bind(@NonNull View rootView) {
        // id holds the first required child that is missing, for the error message
        int id;
        missingId: {
            // A root of any other type fails here with a ClassCastException, before any child
            // lookup.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.rowPayee;
            // findChildViewById searches the root's descendants and returns null when none has
            // this id.
            RowViewSecondary rowPayee = ViewBindings.findChildViewById(rootView, id);
            if (rowPayee == null) {
                break missingId;
            }

            id = R.id.rowPayer;
            RowViewSecondary rowPayer = ViewBindings.findChildViewById(rootView, id);
            if (rowPayer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PpSdkRowPayerPayeeBinding((ConstraintLayout) rootView, constraintLayout,
                    rowPayee, rowPayer, tvTitle);
        }
        // Example: if rowPayer is missing, id still holds R.id.rowPayer, so the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PpSdkRowPayerPayeeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPaymentInfo, @NonNull RowViewSecondary rowPayee, @NonNull RowViewSecondary rowPayer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clPaymentInfo = clPaymentInfo;
        this.rowPayee = rowPayee;
        this.rowPayer = rowPayer;
        this.tvTitle = tvTitle;
    }
}
