/*
 * Declares the typed view for belveren_sdk_adapter_home_payment_payment. It holds public final
 * fields for the views it exposes, plus a HomePaymentAdapterPaymentModel and a
 * HomePaymentAdapterPaymentPresenter. A concrete subclass hands every view to the constructor
 * exactly once and implements the two abstract setters that store the variables. The getters read
 * back whatever was last stored. The static inflate and bind overloads resolve this one layout
 * resource through ViewDataBinding and cast the result. They use DataBindingUtil's default
 * component unless a deprecated overload is given one explicitly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tw.com.belveren.core.R;
import tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel;
import tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter;
import tw.com.belveren.core.ui.CustomClickSwitch;
import tw.com.belveren.core.ui.component.ProgressBonus;

/**
 * Abstract binding for belveren_sdk_adapter_home_payment_payment. It exposes 26 views by id plus a
 * model and a presenter variable. No Impl for this layout appears here.
 */
public abstract class BelverenSdkAdapterHomePaymentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout APIerrorUI;

    @NonNull
    public final ImageView barcode;

    @NonNull
    public final ImageView bear2Image1;

    @NonNull
    public final ImageView bearImage;

    @NonNull
    public final FrameLayout bgIsDisable;

    /**
     * Typed as the project's CustomClickSwitch rather than a framework widget, so callers can use
     * that class's own members without a cast.
     */
    @NonNull
    public final CustomClickSwitch bonusSwitch;

    @NonNull
    public final RelativeLayout bonusSwitchAlert;

    @NonNull
    public final TextView bonusTxt;

    @NonNull
    public final FrameLayout canPayNofamiMember;

    @NonNull
    public final LinearLayout canPayment;

    @NonNull
    public final LinearLayout famiMember;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final FrameLayout isMaintainOrMonthLimit;

    /**
     * lineView, bearImage and paymentLayout share names with fields of
     * BelverenSdkAdapterHomePaymentNotPaymentBinding. They are fields of a different binding and
     * refer to views of a different layout.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout noPayment;

    @NonNull
    public final LinearLayout paymentLayout;

    /**
     * Typed as the project's ProgressBonus, so its own members are reachable directly from the
     * binding.
     */
    @NonNull
    public final ProgressBonus progressBonus;

    @NonNull
    public final TextView tvBonus;

    @NonNull
    public final TextView txtAllMask;

    @NonNull
    public final TextView txtAllMaskNote;

    /**
     * This field and txtHeaderBonusRetry are typed AppCompatTextView, while the other text fields
     * are plain TextView.
     */
    @NonNull
    public final AppCompatTextView txtBonusHeadTitle;

    @NonNull
    public final AppCompatTextView txtHeaderBonusRetry;

    @NonNull
    public final TextView txtIsDisable;

    @NonNull
    public final TextView txtPayment;

    @NonNull
    public final TextView txtPaymentCode;

    @NonNull
    public final TextView txtPaymentCodeName;

    @Bindable
    protected HomePaymentAdapterPaymentModel mMModel;

    /**
     * The presenter is bindable in the same way. What the layout does with it depends on the
     * subclass that implements the setter.
     */
    @Bindable
    protected HomePaymentAdapterPaymentPresenter mMPresenter;

    /**
     * Views must be passed in exactly this parameter order. Many parameters share a type, such as
     * the ten TextViews and four ImageViews, so swapping two would still compile but would attach
     * fields to the wrong views.
     */
    protected BelverenSdkAdapterHomePaymentPaymentBinding(Object _bindingComponent, View _root,
          int _localFieldCount, RelativeLayout APIerrorUI, ImageView barcode, ImageView bear2Image1,
          ImageView bearImage, FrameLayout bgIsDisable, CustomClickSwitch bonusSwitch,
          RelativeLayout bonusSwitchAlert, TextView bonusTxt, FrameLayout canPayNofamiMember,
          LinearLayout canPayment, LinearLayout famiMember, ImageView imgCode,
          FrameLayout isMaintainOrMonthLimit, View lineView, RelativeLayout noPayment,
          LinearLayout paymentLayout, ProgressBonus progressBonus, TextView tvBonus,
          TextView txtAllMask, TextView txtAllMaskNote, AppCompatTextView txtBonusHeadTitle,
          AppCompatTextView txtHeaderBonusRetry, TextView txtIsDisable, TextView txtPayment,
          TextView txtPaymentCode, TextView txtPaymentCodeName) {
        // _localFieldCount tells the runtime how many observable slots the subclass needs for
        // fields read from the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.APIerrorUI = APIerrorUI;
        this.barcode = barcode;
        this.bear2Image1 = bear2Image1;
        this.bearImage = bearImage;
        this.bgIsDisable = bgIsDisable;
        this.bonusSwitch = bonusSwitch;
        this.bonusSwitchAlert = bonusSwitchAlert;
        this.bonusTxt = bonusTxt;
        this.canPayNofamiMember = canPayNofamiMember;
        this.canPayment = canPayment;
        this.famiMember = famiMember;
        this.imgCode = imgCode;
        this.isMaintainOrMonthLimit = isMaintainOrMonthLimit;
        this.lineView = lineView;
        this.noPayment = noPayment;
        this.paymentLayout = paymentLayout;
        this.progressBonus = progressBonus;
        this.tvBonus = tvBonus;
        this.txtAllMask = txtAllMask;
        this.txtAllMaskNote = txtAllMaskNote;
        this.txtBonusHeadTitle = txtBonusHeadTitle;
        this.txtHeaderBonusRetry = txtHeaderBonusRetry;
        this.txtIsDisable = txtIsDisable;
        this.txtPayment = txtPayment;
        this.txtPaymentCode = txtPaymentCode;
        this.txtPaymentCodeName = txtPaymentCodeName;
    }

    /**
     * Left to the subclass, which decides how storing a model updates the views.
     */
    public abstract void setMModel(@Nullable HomePaymentAdapterPaymentModel mModel);

    @Nullable
    public HomePaymentAdapterPaymentModel getMModel() {
        // Returns the last value stored by setMModel, or null before any call.
        return mMModel;
    }

    /**
     * Left to the subclass, like setMModel.
     */
    public abstract void setMPresenter(
            @Nullable HomePaymentAdapterPaymentPresenter mPresenter);

    @Nullable
    public HomePaymentAdapterPaymentPresenter getMPresenter() {
        // Returns the last value stored by setMPresenter, or null before any call.
        return mMPresenter;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. With attachToRoot false, the caller must add the view
        // itself.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentPaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no container layout params.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentPaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return (BelverenSdkAdapterHomePaymentPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_home_payment_payment);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form of the three-argument inflate that takes the binding component
        // explicitly.
        return (BelverenSdkAdapterHomePaymentPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_payment, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with an explicitly supplied component.
        return (BelverenSdkAdapterHomePaymentPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_payment, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with an explicitly supplied component.
        return (BelverenSdkAdapterHomePaymentPaymentBinding)bind(component, view, R.layout.belveren_sdk_adapter_home_payment_payment);
    }
}
