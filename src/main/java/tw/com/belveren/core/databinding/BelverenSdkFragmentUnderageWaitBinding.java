/*
 * Exposes the underage-wait screen's layout as typed fields: a bottom LinearLayout and a determine
 * TextView, plus a bindable page model and presenter whose setters are left to a subclass. The
 * static inflate and bind methods all hand the same layout resource to ViewDataBinding, which
 * returns the matching concrete binding. Callers then supply the model and presenter through the
 * setters.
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
 * Generated class for resources/layout/belveren_sdk_fragment_underage_wait.xml.
 */
public abstract class BelverenSdkFragmentUnderageWaitBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so the reference never changes after
     * construction.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView buttonDetermine;

    /**
     * Held here so getMModel can read it without side effects; the subclass setter writes it. It
     * stays null until a setter is called.
     */
    @Bindable
    protected tw.com.belveren.core.register.model.UnderageWaitPageModel mMModel;
    @Bindable
    protected tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter mMPresenter;

    /**
     * The subclass passes how many observable slots it uses, together with the views taken from
     * its mapped bindings array.
     */
    protected BelverenSdkFragmentUnderageWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView buttonDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
    }

    @androidx.annotation.Nullable
    public tw.com.belveren.core.register.model.UnderageWaitPageModel getMModel() {
        return mMModel;
    }

    /**
     * Abstract, so whether a new model marks dirty bits or triggers a rebind depends on the
     * subclass.
     */
    public abstract void setMModel(@androidx.annotation.Nullable tw.com.belveren.core.register.model.UnderageWaitPageModel mModel);
    @androidx.annotation.Nullable
    public tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Abstract for the same reason. The subclass chooses what a new presenter invalidates.
     */
    public abstract void setMPresenter(@androidx.annotation.Nullable tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter mPresenter);

    /**
     * Keeps the caller's component. When attachToRoot is true, the new view tree is added under
     * root.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUnderageWaitBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageWaitBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the returned root view must be placed in a container by the
     * caller.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUnderageWaitBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageWaitBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait, null, false, component);
    }

    /**
     * Binds an existing view with the default component. The view should be the root of this
     * layout, because the layout id chooses the binding class.
     */
    @NonNull
    public static BelverenSdkFragmentUnderageWaitBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentUnderageWaitBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait);
    }


    /**
     * Like bind(View), but with an explicit component.
     */
    @Deprecated
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (BelverenSdkFragmentUnderageWaitBinding) ViewDataBinding.<BelverenSdkFragmentUnderageWaitBinding>bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait);
    }
    /**
     * Inflates with the default component, with the parent and attachment chosen by the caller.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageWaitBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Default component, no parent, not attached.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageWaitBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait, null, false, DataBindingUtil.getDefaultComponent());
    }
}
