/*
 * Gives the fourth introduction layout a typed holder with static ways to inflate it or bind an
 * existing root. Views reach the subclass already found and are kept in final fields, while the
 * view model is written by the subclass setter and read back through getMViewModel. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id; they differ only in
 * parent, attachment and component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel;

/**
 * Base binding for belveren_sdk_fragment_introduction_no4. It holds the five views and the view
 * model variable, and BelverenSdkFragmentIntroductionNo4BindingImpl supplies the behaviour.
 */
public abstract class BelverenSdkFragmentIntroductionNo4Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so that the subclass setter can store it. It stays null until setMViewModel runs,
     * and getMViewModel returns whatever was stored last without reading any view.
     */
    @Bindable
    protected IntroductionPagViewModel mMViewModel;

    /**
     * All five view fields are final and marked non-null, so a subclass must pass real views from
     * the layout, and they cannot be swapped after construction.
     */
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final ImageView introductionImage;
    @NonNull
    public final ConstraintLayout lyBackground;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount tells the base how many observable slots to track. The views after it must
     * arrive in this exact order, which the subclass keeps by array index.
     */
    protected BelverenSdkFragmentIntroductionNo4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonDetermine, ImageView introductionImage, ConstraintLayout lyBackground, TextView txtMsg
        , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDetermine = buttonDetermine;
        this.introductionImage = introductionImage;
        this.lyBackground = lyBackground;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }


    /**
     * Abstract so that the subclass can store the value and also mark its own dirty bits before
     * asking for a rebind.
     */
    public abstract void setMViewModel(@Nullable IntroductionPagViewModel MViewModel);

    @Nullable
    public IntroductionPagViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil; that is null when none was ever
        // set.
        return ViewDataBinding.<BelverenSdkFragmentIntroductionNo4Binding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here, so the call gets no type witness and its result
        // needs a cast.
        return (BelverenSdkFragmentIntroductionNo4Binding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4, root, attachToRoot, component);
    }
    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not resolved against any parent until the caller adds the view.
        return ViewDataBinding.<BelverenSdkFragmentIntroductionNo4Binding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4, null, false, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentIntroductionNo4Binding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4, null, false, component);
    }
    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding bind(@NonNull View view) {
        // The view should be the root inflated from this layout id, and the cast assumes the
        // lookup returns a binding of this class.
        return (BelverenSdkFragmentIntroductionNo4Binding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4);
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIntroductionNo4Binding bind(@NonNull View view, @Nullable Object component) {
        // Same as the single-argument bind, but with the component supplied by the caller instead
        // of the default one.
        return (BelverenSdkFragmentIntroductionNo4Binding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4);
    }

}
