/*
 * Holds typed references to the views of the fragment_subscription_de_active_detail layout, plus
 * one bindable SubscriptionActiveViewModel variable, for a subscription detail card showing store,
 * commodity, amount, payment, status and cancel-time rows. Instances come only from the static
 * inflate and bind factories, which all pass that same layout id to ViewDataBinding. Inflate
 * builds a new view tree from the layout, while bind wraps a tree that already exists.
 * setViewModel is abstract, so a concrete subclass decides how the model is stored and applied to
 * the views. getViewModel only reads back whatever mViewModel currently holds.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel;

/**
 * Abstract because setViewModel has no body here; callers use this type, and the factories return
 * the concrete subclass cast to it.
 */
public abstract class FragmentSubscriptionDeActiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgIcon;

    @NonNull
    public final ConstraintLayout layCardBottom;

    @NonNull
    public final ConstraintLayout layCardTop;

    @NonNull
    public final AppCompatTextView txtAmount;

    @NonNull
    public final AppCompatTextView txtAmountTitle;

    @NonNull
    public final AppCompatTextView txtAuthId;

    @NonNull
    public final AppCompatTextView txtAuthIdTitle;

    @NonNull
    public final AppCompatTextView txtBonusDiscount;

    @NonNull
    public final AppCompatTextView txtBonusDiscountTitle;

    @NonNull
    public final AppCompatTextView txtCancelTime;

    @NonNull
    public final AppCompatTextView txtCancelTimeTitle;

    @NonNull
    public final AppCompatTextView txtCommodityName;

    @NonNull
    public final AppCompatTextView txtPaymentCycle;

    @NonNull
    public final AppCompatTextView txtPaymentCycleTitle;

    @NonNull
    public final AppCompatTextView txtPaymentLimit;

    @NonNull
    public final AppCompatTextView txtPaymentLimitTitle;

    @NonNull
    public final AppCompatTextView txtPaymentType;

    @NonNull
    public final AppCompatTextView txtPaymentTypeTitle;

    @NonNull
    public final AppCompatTextView txtRecord;

    @NonNull
    public final AppCompatTextView txtStatus;

    @NonNull
    public final AppCompatTextView txtStatusTitle;

    @NonNull
    public final AppCompatTextView txtStoreName;

    @NonNull
    public final AppCompatTextView txtTime;

    @NonNull
    public final AppCompatTextView txtTimeTitle;

    @NonNull
    public final View vLineBonusDiscount;

    @NonNull
    public final View vLinePaymentCycle;

    @NonNull
    public final View vLinePaymentLimit;

    @NonNull
    public final View vLinePaymentType;

    @NonNull
    public final View vLineStatus;

    @NonNull
    public final View vLineTime;

    @Bindable
    protected SubscriptionActiveViewModel mViewModel;

    protected FragmentSubscriptionDeActiveDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView imgIcon, ConstraintLayout layCardBottom,
        ConstraintLayout layCardTop, AppCompatTextView txtAmount, AppCompatTextView txtAmountTitle,
        AppCompatTextView txtAuthId, AppCompatTextView txtAuthIdTitle,
        AppCompatTextView txtBonusDiscount, AppCompatTextView txtBonusDiscountTitle,
        AppCompatTextView txtCancelTime, AppCompatTextView txtCancelTimeTitle,
        AppCompatTextView txtCommodityName, AppCompatTextView txtPaymentCycle,
        AppCompatTextView txtPaymentCycleTitle, AppCompatTextView txtPaymentLimit,
        AppCompatTextView txtPaymentLimitTitle, AppCompatTextView txtPaymentType,
        AppCompatTextView txtPaymentTypeTitle, AppCompatTextView txtRecord,
        AppCompatTextView txtStatus, AppCompatTextView txtStatusTitle,
        AppCompatTextView txtStoreName, AppCompatTextView txtTime, AppCompatTextView txtTimeTitle,
        View vLineBonusDiscount, View vLinePaymentCycle, View vLinePaymentLimit,
        View vLinePaymentType, View vLineStatus, View vLineTime) {
        // Java requires the super call first; it hands the binding component, root view and local
        // field count to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layCardBottom = layCardBottom;
        this.layCardTop = layCardTop;
        this.txtAmount = txtAmount;
        this.txtAmountTitle = txtAmountTitle;
        this.txtAuthId = txtAuthId;
        this.txtAuthIdTitle = txtAuthIdTitle;
        this.txtBonusDiscount = txtBonusDiscount;
        this.txtBonusDiscountTitle = txtBonusDiscountTitle;
        this.txtCancelTime = txtCancelTime;
        this.txtCancelTimeTitle = txtCancelTimeTitle;
        this.txtCommodityName = txtCommodityName;
        this.txtPaymentCycle = txtPaymentCycle;
        this.txtPaymentCycleTitle = txtPaymentCycleTitle;
        this.txtPaymentLimit = txtPaymentLimit;
        this.txtPaymentLimitTitle = txtPaymentLimitTitle;
        this.txtPaymentType = txtPaymentType;
        this.txtPaymentTypeTitle = txtPaymentTypeTitle;
        this.txtRecord = txtRecord;
        this.txtStatus = txtStatus;
        this.txtStatusTitle = txtStatusTitle;
        this.txtStoreName = txtStoreName;
        this.txtTime = txtTime;
        this.txtTimeTitle = txtTimeTitle;
        this.vLineBonusDiscount = vLineBonusDiscount;
        this.vLinePaymentCycle = vLinePaymentCycle;
        this.vLinePaymentLimit = vLinePaymentLimit;
        this.vLinePaymentType = vLinePaymentType;
        this.vLineStatus = vLineStatus;
        this.vLineTime = vLineTime;
    }

    /**
     * Accepts null, so a caller can clear the model as well as set one.
     */
    public abstract void setViewModel(@Nullable SubscriptionActiveViewModel viewModel);

    @Nullable
    public SubscriptionActiveViewModel getViewModel() {
        // Returns null if no model has been set yet, or after setViewModel(null).
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionDeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the new views are added to root and root supplies their layout
        // params. With false, root only supplies layout params, and the caller adds the views
        // later.
        return ViewDataBinding.<FragmentSubscriptionDeActiveDetailBinding>inflateInternal(inflater,
                R.layout.fragment_subscription_de_active_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionDeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated views get no parent layout
        // params and are not attached anywhere.
        return ViewDataBinding.<FragmentSubscriptionDeActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_de_active_detail, null, false, component);
    }

    @Deprecated
    public static FragmentSubscriptionDeActiveDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding built for this view is of this type, which holds when the
        // view was inflated from this layout.
        return (FragmentSubscriptionDeActiveDetailBinding)bind(component, view, R.layout.fragment_subscription_de_active_detail);
    }

    public static FragmentSubscriptionDeActiveDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind, but uses the default binding component from
        // DataBindingUtil instead of one passed by the caller.
        return (FragmentSubscriptionDeActiveDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscription_de_active_detail);
    }

    public static FragmentSubscriptionDeActiveDetailBinding inflate(@NonNull LayoutInflater inflater
            ) {
        // Equivalent to inflate(inflater, null, false) with the default component; the caller must
        // attach the returned root itself.
        return ViewDataBinding.<FragmentSubscriptionDeActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_de_active_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSubscriptionDeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a container and attachToRoot false, the container supplies layout params without
        // adding the view to it, which suits callers whose host attaches the view afterwards.
        return ViewDataBinding.<FragmentSubscriptionDeActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_de_active_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
