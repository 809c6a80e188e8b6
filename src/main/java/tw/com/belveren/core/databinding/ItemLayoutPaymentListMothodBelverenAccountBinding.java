/*
 * Presents the nine views of the account row layout as typed final fields. These are a Barrier, a
 * TextView used as a top-up button, a plain View gap, an ImageView, a ConstraintLayout, a
 * RadioButton and three TextViews. Static inflate and bind factories give the layout id to the
 * data binding library, which builds the concrete subclass and fills the fields through the
 * protected constructor. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public abstract class ItemLayoutPaymentListMothodBelverenAccountBinding extends androidx.databinding.ViewDataBinding {
    /**
     * barrierEnd is a ConstraintLayout helper that positions other views; it is held here like any
     * other view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierEnd;
    @NonNull
    public final android.widget.TextView btnTopUp;
    /**
     * gapView is typed as a plain View, so only the base View methods are available on it without
     * a cast.
     */
    @NonNull
    public final android.view.View gapView;
    @NonNull
    public final android.widget.ImageView imgMyWallet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyPaymentInfo;
    @NonNull
    public final android.widget.RadioButton rdobtnMyWallet;
    @NonNull
    public final android.widget.TextView tvDisableTag;
    @NonNull
    public final android.widget.TextView tvMyWalletAmount;
    @NonNull
    public final android.widget.TextView tvMyWalletTitle;
    /**
     * Views arrive in alphabetical order of field name and are copied straight into the matching
     * final fields.
     */
    protected ItemLayoutPaymentListMothodBelverenAccountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierEnd, android.widget.TextView btnTopUp, android.view.View gapView, android.widget.ImageView imgMyWallet
        , androidx.constraintlayout.widget.ConstraintLayout lyPaymentInfo, android.widget.RadioButton rdobtnMyWallet, android.widget.TextView tvDisableTag
        , android.widget.TextView tvMyWalletAmount, android.widget.TextView tvMyWalletTitle
    ) {
        // The parent constructor must run before the field assignments; _localFieldCount is the
        // number of observable fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEnd = barrierEnd;
        this.btnTopUp = btnTopUp;
        this.gapView = gapView;
        this.imgMyWallet = imgMyWallet;
        this.lyPaymentInfo = lyPaymentInfo;
        this.rdobtnMyWallet = rdobtnMyWallet;
        this.tvDisableTag = tvDisableTag;
        this.tvMyWalletAmount = tvMyWalletAmount;
        this.tvMyWalletTitle = tvMyWalletTitle;
    }
    @NonNull
    public static ItemLayoutPaymentListMothodBelverenAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodBelverenAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodBelverenAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodBelverenAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account, root, attachToRoot, component));
    }
    @NonNull
    public static ItemLayoutPaymentListMothodBelverenAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodBelverenAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodBelverenAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodBelverenAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account, null, false, component));
    }
    /**
     * Reuses a view already inflated from this layout; the cast fits only that layout.
     */
    public static ItemLayoutPaymentListMothodBelverenAccountBinding bind(@NonNull android.view.View view) {
        return (ItemLayoutPaymentListMothodBelverenAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account);
    }
    @Deprecated
    public static ItemLayoutPaymentListMothodBelverenAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodBelverenAccountBinding)bind(component, view, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account));
    }
}
