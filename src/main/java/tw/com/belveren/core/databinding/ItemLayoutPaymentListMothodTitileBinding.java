/*
 * Binds the item_layout_payment_list_mothod_titile layout, which has one id-tagged view: the title
 * TextView kept in tvTitle. Static factories either inflate the layout or wrap a view already
 * inflated from it, and each passes R.layout.item_layout_payment_list_mothod_titile to the data
 * binding library. The library creates the concrete subclass, which supplies the view to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.R;

public abstract class ItemLayoutPaymentListMothodTitileBinding extends androidx.databinding.ViewDataBinding {
    /**
     * tvTitle is final and assigned only in the constructor, so it always refers to the same view.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    protected ItemLayoutPaymentListMothodTitileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        // The parent constructor runs first; _localFieldCount is the number of observable fields
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemLayoutPaymentListMothodTitileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodTitileBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_mothod_titile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodTitileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodTitileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_payment_list_mothod_titile, root, attachToRoot, component));
    }
    @NonNull
    public static ItemLayoutPaymentListMothodTitileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodTitileBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_mothod_titile, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodTitileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodTitileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_payment_list_mothod_titile, null, false, component));
    }
    /**
     * Wraps an existing view instead of inflating one; the cast holds only for a view from this
     * layout.
     */
    public static ItemLayoutPaymentListMothodTitileBinding bind(@NonNull android.view.View view) {
        return (ItemLayoutPaymentListMothodTitileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_list_mothod_titile);
    }
    @Deprecated
    public static ItemLayoutPaymentListMothodTitileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodTitileBinding)bind(component, view, R.layout.item_layout_payment_list_mothod_titile));
    }
}
