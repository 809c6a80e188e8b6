/*
 * Gives typed access to the three views of the item_layout_payment_list_method_titile_accessible
 * layout: a TextView, a LinearLayout and an AppCompatTextView. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * passes the layout id to the data binding library, which builds the concrete subclass and fills
 * the final fields through the protected constructor, so callers never call findViewById.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public abstract class ItemLayoutPaymentListMethodTitileAccessibleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so a held reference
     * stays valid as long as this binding does.
     */
    @NonNull
    public final android.widget.LinearLayout LyTopup;
    @NonNull
    public final android.widget.TextView TvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TvTopup;
    /**
     * Only a subclass can call this, passing views it has already found; _localFieldCount tells
     * ViewDataBinding how many observable fields the binding tracks.
     */
    protected ItemLayoutPaymentListMethodTitileAccessibleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout LyTopup, android.widget.TextView TvTitle, androidx.appcompat.widget.AppCompatTextView TvTopup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LyTopup = LyTopup;
        this.TvTitle = TvTitle;
        this.TvTopup = TvTopup;
    }
    @NonNull
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutPaymentListMethodTitileAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemLayoutPaymentListMethodTitileAccessibleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible, root, attachToRoot, component));
    }
    @NonNull
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ItemLayoutPaymentListMethodTitileAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemLayoutPaymentListMethodTitileAccessibleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible, null, false, component));
    }
    /**
     * Wraps an already inflated view instead of creating one, so the cast holds only when that
     * view came from this layout.
     */
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding bind(@NonNull android.view.View view) {
        return (ItemLayoutPaymentListMethodTitileAccessibleBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible);
    }
    @Deprecated
    public static ItemLayoutPaymentListMethodTitileAccessibleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ItemLayoutPaymentListMethodTitileAccessibleBinding)bind(component, view, tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible));
    }
}
