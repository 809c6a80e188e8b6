/*
 * Abstract binding for an online payment layout. It exposes the layout's id-bearing views as
 * public final fields, among them the amount field, bonus switch, discount and real-amount labels,
 * payment method row and toolbar. It also holds two bindable variables, an OnlinePaymentModel and
 * an OnlinePaymentPresenter. The constructor only stores views passed in by a subclass; the
 * variable setters are abstract, while the getters return the protected fields directly. Static
 * inflate and bind factories create or wrap instances for the online payment layout resource.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkActivityOnlinePaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView DiscountAmt;
    @NonNull
    public final LinearLayout EscrowUI;
    @NonNull
    public final TextView SwitchMsg;
    @NonNull
    public final TextView TvDiscountAmtTitle;
    @NonNull
    public final TextView TvRealAmount;
    @NonNull
    public final TextView TvRealAmountTitle;
    @NonNull
    public final SwitchMaterial bonusSwitch;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final PPEditText edtAmount;
    @NonNull
    public final FrameLayout edtFoucs;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgCode;
    @NonNull
    public final ConstraintLayout llDiscount;
    @NonNull
    public final LinearLayout lyBonusSwitch;
    @NonNull
    public final LinearLayout lyBottom;
    @NonNull
    public final ConstraintLayout selectPaymentmethod;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View switchLineUI;
    @NonNull
    public final ConstraintLayout switchUI;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvBonusAmount;
    @NonNull
    public final TextView tvBonusIcon;
    @NonNull
    public final TextView tvBonusPoints;
    @NonNull
    public final TextView tvDisableTag;
    @NonNull
    public final TextView tvSoonPointsDetail;
    @NonNull
    public final TextView txtPaymentCode;
    @NonNull
    public final TextView txtPaymentName;
    @Bindable
    protected OnlinePaymentModel mMModel;
    @Bindable
    protected OnlinePaymentPresenter mMPresenter;
    /**
     * The subclass must pass views in exactly this order; swapping two of the many TextView
     * parameters would still compile and wire the wrong view to the wrong field.
     */
    protected BelverenSdkActivityOnlinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView DiscountAmt
        , LinearLayout EscrowUI
        , TextView SwitchMsg
        , TextView TvDiscountAmtTitle
        , TextView TvRealAmount
        , TextView TvRealAmountTitle
        , SwitchMaterial bonusSwitch
        , TextView btnOk
        , PPEditText edtAmount
        , FrameLayout edtFoucs
        , ImageView img
        , ImageView imgCode
        , ConstraintLayout llDiscount
        , LinearLayout lyBonusSwitch
        , LinearLayout lyBottom
        , ConstraintLayout selectPaymentmethod
        , View switchLineUI
        , ConstraintLayout switchUI
        , ToolbarLayout toolbarLayout
        , TextView tvBonusAmount
        , TextView tvBonusIcon
        , TextView tvBonusPoints
        , TextView tvDisableTag
        , TextView tvSoonPointsDetail
        , TextView txtPaymentCode
        , TextView txtPaymentName
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.DiscountAmt = DiscountAmt;
        this.EscrowUI = EscrowUI;
        this.SwitchMsg = SwitchMsg;
        this.TvDiscountAmtTitle = TvDiscountAmtTitle;
        this.TvRealAmount = TvRealAmount;
        this.TvRealAmountTitle = TvRealAmountTitle;
        this.bonusSwitch = bonusSwitch;
        this.btnOk = btnOk;
        this.edtAmount = edtAmount;
        this.edtFoucs = edtFoucs;
        this.img = img;
        this.imgCode = imgCode;
        this.llDiscount = llDiscount;
        this.lyBonusSwitch = lyBonusSwitch;
        this.lyBottom = lyBottom;
        this.selectPaymentmethod = selectPaymentmethod;
        this.switchLineUI = switchLineUI;
        this.switchUI = switchUI;
        this.toolbarLayout = toolbarLayout;
        this.tvBonusAmount = tvBonusAmount;
        this.tvBonusIcon = tvBonusIcon;
        this.tvBonusPoints = tvBonusPoints;
        this.tvDisableTag = tvDisableTag;
        this.tvSoonPointsDetail = tvSoonPointsDetail;
        this.txtPaymentCode = txtPaymentCode;
        this.txtPaymentName = txtPaymentName;
    }
    //getters and abstract setters/getters
    public abstract void setMModel(@Nullable OnlinePaymentModel mModel);
    /**
     * Returns whatever is in mMModel, or null before anything is assigned; reading it triggers no
     * rebind.
     */
    @Nullable
    public OnlinePaymentModel getMModel() {
        return mMModel;
    }

    /**
     * How a new presenter is stored, and when the views refresh, is left to the concrete subclass.
     */
    public abstract void setMPresenter(@Nullable OnlinePaymentPresenter mPresenter);
    /**
     * Plain read of mMPresenter, which is null until something assigns it.
     */
    @Nullable
    public OnlinePaymentPresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Deprecated because the component is an untyped Object; the overloads below use
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<BelverenSdkActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_online_payment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<BelverenSdkActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_online_payment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityOnlinePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the online payment layout.
        return (BelverenSdkActivityOnlinePaymentBinding)bind(component, view, R.layout.belveren_sdk_activity_online_payment);
    }

    /**
     * Wraps an already inflated view of the online payment layout using the default component,
     * without inflating anything new.
     */
    @NonNull
    public static BelverenSdkActivityOnlinePaymentBinding bind(@NonNull View view) {
        return (BelverenSdkActivityOnlinePaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_online_payment);
    }

    @NonNull
    public static BelverenSdkActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<BelverenSdkActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_online_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument form, but always with the default component.
        return ViewDataBinding.<BelverenSdkActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_online_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
