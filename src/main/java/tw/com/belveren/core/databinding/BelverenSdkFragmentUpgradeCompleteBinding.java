/*
 * Exposes the upgrade-complete screen's layout as four typed views (an image, two RelativeLayouts
 * named as buttons, and a header TextView), along with a bindable page model and presenter. The
 * view references are fixed by the constructor. The model and presenter setters are abstract and
 * left to a subclass. The static inflate and bind methods all give ViewDataBinding the same layout
 * resource, which picks the concrete binding. Callers use those views directly, for example to
 * attach listeners, because nothing binds to them through expressions here.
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


/**
 * Generated class for resources/layout/belveren_sdk_fragment_upgrade_complete.xml.
 */
public abstract class BelverenSdkFragmentUpgradeCompleteBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and set only by the constructor, so it stays the same for the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView beeayShoppingImage;
    /**
     * The name suggests a button, but this is a RelativeLayout. Any click handling must be
     * attached to it by the caller.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout btnAddAcl;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout btnAddCreditCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView headerText;

    /**
     * Stored here and exposed through getMModel, which only reads it. It stays null until set.
     */
    @Bindable
    protected tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel mMModel;
    @Bindable
    protected tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter mMPresenter;

    /**
     * The subclass passes its observable slot count and the four views from its mapped bindings
     * array, in this parameter order.
     */
    protected BelverenSdkFragmentUpgradeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView beeayShoppingImage
        , android.widget.RelativeLayout btnAddAcl
        , android.widget.RelativeLayout btnAddCreditCard
        , android.widget.TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beeayShoppingImage = beeayShoppingImage;
        this.btnAddAcl = btnAddAcl;
        this.btnAddCreditCard = btnAddCreditCard;
        this.headerText = headerText;
    }

    @androidx.annotation.Nullable
    public tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel getMModel() {
        return mMModel;
    }

    /**
     * Abstract, so the effect of a new model on dirty state and rebinding is up to the subclass.
     */
    public abstract void setMModel(@androidx.annotation.Nullable tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel mModel);
    @androidx.annotation.Nullable
    public tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Abstract for the same reason: the subclass decides what a new presenter invalidates.
     */
    public abstract void setMPresenter(@androidx.annotation.Nullable tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter mPresenter);

    /**
     * Passes the caller's component on. With attachToRoot true, the inflated view joins root.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUpgradeCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUpgradeCompleteBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUpgradeCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUpgradeCompleteBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete, null, false, component);
    }

    /**
     * Uses the default component. The view should be the root of this layout, because the layout
     * id selects the binding class.
     */
    @NonNull
    public static BelverenSdkFragmentUpgradeCompleteBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentUpgradeCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete);
    }


    /**
     * As bind(View), but with a component supplied by the caller.
     */
    @Deprecated
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (BelverenSdkFragmentUpgradeCompleteBinding) ViewDataBinding.<BelverenSdkFragmentUpgradeCompleteBinding>bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete);
    }
    /**
     * Inflates with the default component, with the parent and attachment chosen by the caller.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentUpgradeCompleteBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Default component, no parent, not attached.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentUpgradeCompleteBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete, null, false, DataBindingUtil.getDefaultComponent());
    }
}
