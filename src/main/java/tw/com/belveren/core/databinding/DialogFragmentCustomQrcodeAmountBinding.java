/*
 * Declares the view references for the custom QR-code amount dialog layout and the static
 * factories that create a binding for it. Every factory uses the same layout resource,
 * R.layout.dialog_fragment_custom_qrcode_amount, through ViewDataBinding. The deprecated overloads
 * take an explicit binding component; the others use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class DialogFragmentCustomQrcodeAmountBinding extends ViewDataBinding {
	@NonNull
    public final ImageView btnClose;
	@NonNull
    public final TextView btnSetCustomAmount;
	@NonNull
    public final AppCompatEditText etAmount;
	@NonNull
    public final LinearLayout layAddCustomAmount;
	@NonNull
    public final AppCompatTextView txtInputTitle;

    /**
     * A subclass passes in views it has already located in the layout; _localFieldCount is the
     * number of observable slots that subclass tracks, passed unchanged to ViewDataBinding.
     */
    protected DialogFragmentCustomQrcodeAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnSetCustomAmount
        , AppCompatEditText etAmount
        , LinearLayout layAddCustomAmount
        , AppCompatTextView txtInputTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSetCustomAmount = btnSetCustomAmount;
        this.etAmount = etAmount;
        this.layAddCustomAmount = layAddCustomAmount;
        this.txtInputTitle = txtInputTitle;
    }

    // inflate
    @NonNull
    @Deprecated
    public static DialogFragmentCustomQrcodeAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; it then supplies no layout parameters and nothing is attached,
        // whatever attachToRoot says.
        return (DialogFragmentCustomQrcodeAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_custom_qrcode_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogFragmentCustomQrcodeAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view detached, using the component the caller
        // supplies.
        return (DialogFragmentCustomQrcodeAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_custom_qrcode_amount, null, false, bindingComponent);
    }
    @NonNull
    public static DialogFragmentCustomQrcodeAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same inflation as the deprecated overload, but with the default binding component, so
        // the caller needs none.
        return ViewDataBinding.<DialogFragmentCustomQrcodeAmountBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_qrcode_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentCustomQrcodeAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component; the caller must add the
        // returned root to a parent itself.
        return ViewDataBinding.<DialogFragmentCustomQrcodeAmountBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_qrcode_amount, null, false, DataBindingUtil.getDefaultComponent());
    }

    //bind
    @NonNull
    public static DialogFragmentCustomQrcodeAmountBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one,
        // using the default component.
        return (DialogFragmentCustomQrcodeAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_custom_qrcode_amount);
    }
    @NonNull
    @Deprecated
    public static DialogFragmentCustomQrcodeAmountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same wrapping, but with a component the caller supplies.
        return (DialogFragmentCustomQrcodeAmountBinding)bind(bindingComponent, view, R.layout.dialog_fragment_custom_qrcode_amount);
    }
}
