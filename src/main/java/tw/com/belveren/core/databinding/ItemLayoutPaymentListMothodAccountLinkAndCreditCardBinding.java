/*
 * Exposes the eight views of the item_layout_payment_list_mothod_account_link_and_credit_card
 * layout as typed final fields: an ImageView, two layout containers, a RadioButton and four
 * TextViews. Its static inflate and bind factories pass that layout id to the data binding
 * library, which creates the concrete subclass and fills every field through the protected
 * constructor. Code outside the binding reads these fields to update the row. The overloads that
 * omit a component use DataBindingUtil.getDefaultComponent(), while the deprecated overloads
 * accept any component object.
 */
package tw.com.belveren.core.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public abstract class ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are final and set only in the constructor, so they cannot point at a
     * different view later.
     */
    @NonNull
    public final android.widget.ImageView imgPaymentTool;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyPaymentMethodName;
    @NonNull
    public final android.widget.LinearLayout lyPaymentMethodStateAndNumber;
    /**
     * This field is a RadioButton, which gives the row a checked state of its own.
     */
    @NonNull
    public final android.widget.RadioButton rdobtnAccountLinkAndCreditCard;
    @NonNull
    public final android.widget.TextView tvPaymentToolDesc;
    @NonNull
    public final android.widget.TextView tvPaymentToolDisableTag;
    @NonNull
    public final android.widget.TextView tvPaymentToolName;
    @NonNull
    public final android.widget.TextView tvPaymentToolValue;
    /**
     * Parameters arrive in alphabetical order of field name, and each one is stored in the field
     * of the same name.
     */
    protected ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgPaymentTool, androidx.constraintlayout.widget.ConstraintLayout lyPaymentMethodName, android.widget.LinearLayout lyPaymentMethodStateAndNumber
        , android.widget.RadioButton rdobtnAccountLinkAndCreditCard, android.widget.TextView tvPaymentToolDesc, android.widget.TextView tvPaymentToolDisableTag
        , android.widget.TextView tvPaymentToolName, android.widget.TextView tvPaymentToolValue
    ) {
        // The parent constructor must run before the fields are assigned; _localFieldCount sets
        // how many observable fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPaymentTool = imgPaymentTool;
        this.lyPaymentMethodName = lyPaymentMethodName;
        this.lyPaymentMethodStateAndNumber = lyPaymentMethodStateAndNumber;
        this.rdobtnAccountLinkAndCreditCard = rdobtnAccountLinkAndCreditCard;
        this.tvPaymentToolDesc = tvPaymentToolDesc;
        this.tvPaymentToolDisableTag = tvPaymentToolDisableTag;
        this.tvPaymentToolName = tvPaymentToolName;
        this.tvPaymentToolValue = tvPaymentToolValue;
    }
    @NonNull
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card, root, attachToRoot, component));
    }
    @NonNull
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card, null, false, component));
    }
    /**
     * Binds a view already inflated from this layout; a view from another layout does not fit the
     * cast.
     */
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding bind(@NonNull android.view.View view) {
        return (ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card);
    }
    @Deprecated
    public static ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding)bind(component, view, tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card));
    }
}
