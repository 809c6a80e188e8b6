/*
 * Declares the typed binding for the upgrade-success layout, exposing its bottom layout and
 * confirm button, a bindable page model and presenter, and static factories. Each factory produces
 * the view tree of R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, wrapped in a
 * binding that is cast to this type. Model and presenter setters are left abstract for the
 * implementing class, which stores the fields below and triggers a redraw. The getters only return
 * those fields.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView buttonDetermine;
    /**
     * Null until setMModel runs; its successMessage field feeds the one bound text view.
     */
    @Bindable
    protected tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel mMModel;
    /**
     * Null until setMPresenter runs; it is read only when the confirm button is tapped.
     */
    @Bindable
    protected tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter mMPresenter;
    /**
     * _localFieldCount is how many observable objects the binding can watch; the upgrade-success
     * implementation passes 1.
     */
    protected BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView buttonDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
    }
    public abstract void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel MModel);
    @Nullable
    public tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter MPresenter);
    @Nullable
    public tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters, and a null root supplies none.
        return (BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, null, false, bindingComponent);
    }
    @NonNull
    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding bind(@NonNull View view) {
        // Wraps an existing view tree, which is expected to have come from this layout, instead of
        // inflating a new one.
        return (BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success);
    }
    @NonNull
    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overloads, except the app-wide default binding component is used
        // instead of a passed one.
        return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with a caller-chosen component; the Object parameter is passed
        // straight through to bind.
        return (BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding)bind(component, view, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_success);
    }

}
