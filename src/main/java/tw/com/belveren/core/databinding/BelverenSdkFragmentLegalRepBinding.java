/*
 * Declares the binding type for the legal representative page layout. It exposes the layout's
 * views as public final fields and holds a bindable page model and presenter. The static inflate
 * and bind factories tie every instance to R.layout.belveren_sdk_fragment_legal_rep. The abstract
 * setters leave dirty tracking and rebinding to a subclass, while the getters read the protected
 * fields directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.LegalRepPageModel;
import tw.com.belveren.core.register.presenter.LegalRepPagePresenter;

public abstract class BelverenSdkFragmentLegalRepBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout addItemLayout;
    @NonNull
    public final TextView addItemText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final AppCompatRadioButton parentTypeRadioButton1;
    @NonNull
    public final AppCompatRadioButton parentTypeRadioButton2;
    @NonNull
    public final RadioGroup parentTypeRadiogroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Getters read this field directly, but writes go through the abstract setMModel, so the
     * subclass decides whether a change triggers a rebind.
     */
    @Bindable
    protected LegalRepPageModel mMModel;
    @Bindable
    protected LegalRepPagePresenter mMPresenter;

    /**
     * The subclass looks up each view and passes it in already cast. _localFieldCount is forwarded
     * to ViewDataBinding, which sizes its observable registrations by it.
     */
    protected BelverenSdkFragmentLegalRepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addItemLayout
        , TextView addItemText
        , LinearLayout bottomLayout
        , TextView buttonDetermine
        , AppCompatRadioButton parentTypeRadioButton1
        , AppCompatRadioButton parentTypeRadioButton2
        , RadioGroup parentTypeRadiogroup
        , RecyclerView recyclerView
        , ScrollView scrollView
    ) {
        // The base constructor must run before the fields are assigned, because Java requires the
        // super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemLayout = addItemLayout;
        this.addItemText = addItemText;
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.parentTypeRadioButton1 = parentTypeRadioButton1;
        this.parentTypeRadioButton2 = parentTypeRadioButton2;
        this.parentTypeRadiogroup = parentTypeRadiogroup;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
    @Nullable
    public LegalRepPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMModel(@Nullable LegalRepPageModel mModel);
    @Nullable
    public LegalRepPagePresenter getMPresenter() {
        return mMPresenter;
    }

    public abstract void setMPresenter(@Nullable LegalRepPagePresenter mPresenter);

    @NonNull
    public static BelverenSdkFragmentLegalRepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters for the layout's top view.
        return ViewDataBinding.<BelverenSdkFragmentLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_legal_rep, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLegalRepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit binding component in place of
        // DataBindingUtil.getDefaultComponent.
        return (BelverenSdkFragmentLegalRepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_legal_rep, root, attachToRoot, component);
    }
    @NonNull
    public static BelverenSdkFragmentLegalRepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated layout is not attached and has no parent layout
        // parameters until the caller adds it to a view.
        return ViewDataBinding.<BelverenSdkFragmentLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_legal_rep, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLegalRepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentLegalRepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_legal_rep, null, false, component);
    }
    @NonNull
    public static BelverenSdkFragmentLegalRepBinding bind(@NonNull View view) {
        // bind wraps a view that has already been inflated from this layout. The cast is needed
        // because the inherited bind returns the general ViewDataBinding type.
        return (BelverenSdkFragmentLegalRepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_legal_rep);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLegalRepBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentLegalRepBinding)bind(component, view, R.layout.belveren_sdk_fragment_legal_rep);
    }
}
