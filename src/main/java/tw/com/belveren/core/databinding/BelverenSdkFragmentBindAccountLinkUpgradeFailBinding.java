/*
 * Declares the typed binding for the upgrade-fail layout: the bottom layout and confirm button as
 * public view fields, the bindable model and presenter, and static ways to get an instance. Every
 * factory inflates or binds R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail and
 * casts the result to this type. The setters are abstract. The implementing class stores mMModel
 * and mMPresenter and schedules the redraw, and the getters here just read those fields back.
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

public abstract class BelverenSdkFragmentBindAccountLinkUpgradeFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView buttonDetermine;
    /**
     * Null until setMModel runs; the implementation reads it at the start of each binding pass.
     */
    @Bindable
    protected tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel mMModel;
    /**
     * Also null until set; its methods are called only from the clicks handled in the
     * implementation.
     */
    @Bindable
    protected tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter mMPresenter;
    /**
     * _localFieldCount is the number of observable objects the binding can watch at once; the
     * upgrade-fail implementation passes 1.
     */
    protected BelverenSdkFragmentBindAccountLinkUpgradeFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView buttonDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
    }
    public abstract void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel MModel);
    @Nullable
    public tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter MPresenter);
    @Nullable
    public tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root gives none.
        return (BelverenSdkFragmentBindAccountLinkUpgradeFailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentBindAccountLinkUpgradeFailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail, null, false, bindingComponent);
    }
    @NonNull
    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated instead of inflating one, so the view is
        // expected to come from this layout.
        return (BelverenSdkFragmentBindAccountLinkUpgradeFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail);
    }
    @NonNull
    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the deprecated overloads, but with the app-wide default binding component
        // instead of one passed in.
        return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkUpgradeFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkUpgradeFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelverenSdkFragmentBindAccountLinkUpgradeFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentBindAccountLinkUpgradeFailBinding)bind(component, view, R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail);
    }

}
