/*
 * Gives typed access to the underage-fail screen's layout: two view references fixed at
 * construction, plus a bindable page model and presenter whose setters a subclass must supply.
 * Every static factory passes the same layout resource to ViewDataBinding, and that resource
 * decides which concrete binding is built. Callers inflate a new view tree or bind an existing
 * one, then set the model and presenter, which the subclass reads when it rebinds.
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
 * Generated class for resources/layout/belveren_sdk_fragment_underage_fail.xml.
 */
public abstract class BelverenSdkFragmentUnderageFailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and set once by the constructor, so this reference stays the same for the life of the
     * binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView buttonDetermine;

    /**
     * Protected so the subclass setter can write it. The getter below only reads it, so calling
     * getMModel never schedules a rebind. It stays null until a setter is called.
     */
    @Bindable
    protected tw.com.belveren.core.register.model.UnderageFailPageModel mMModel;
    @Bindable
    protected tw.com.belveren.core.register.presenter.UnderageFailPagePresenter mMPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive already cast from the subclass's mapped bindings array.
     */
    protected BelverenSdkFragmentUnderageFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView buttonDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
    }

    @androidx.annotation.Nullable
    public tw.com.belveren.core.register.model.UnderageFailPageModel getMModel() {
        return mMModel;
    }

    /**
     * Subclasses decide which dirty bits a new model sets and whether a rebind follows, so
     * assigning mMModel directly would skip that work.
     */
    public abstract void setMModel(@androidx.annotation.Nullable tw.com.belveren.core.register.model.UnderageFailPageModel mModel);
    @androidx.annotation.Nullable
    public tw.com.belveren.core.register.presenter.UnderageFailPagePresenter getMPresenter() {
        return mMPresenter;
    }

    public abstract void setMPresenter(@androidx.annotation.Nullable tw.com.belveren.core.register.presenter.UnderageFailPagePresenter mPresenter);

    /**
     * Passes the caller's component through to inflateInternal. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUnderageFailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageFailBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUnderageFailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageFailBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail, null, false, component);
    }

    /**
     * Uses the default component. The view is expected to be the root of this layout, because the
     * layout id passed here decides which binding class is built.
     */
    @NonNull
    public static BelverenSdkFragmentUnderageFailBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentUnderageFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail);
    }


    /**
     * Same as bind(View), but with a component chosen by the caller instead of the default one.
     */
    @Deprecated
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (BelverenSdkFragmentUnderageFailBinding) ViewDataBinding.<BelverenSdkFragmentUnderageFailBinding>bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail);
    }
    /**
     * Same as the four-argument inflate, except that it takes the default component.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageFailBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shortest form: default component, no parent, not attached.
     */
    public static tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentUnderageFailBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
