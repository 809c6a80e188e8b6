/*
 * Gives typed access to the views of one identity form layout: several text inputs, a three-button
 * issue-type radio group, a camera button, warning texts, a tip view and a confirm button, all
 * inside a scroll view. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass and hands each view to the protected
 * constructor. A caller then supplies a presenter and a model through the abstract setters. The
 * getters only read the protected fields back, so they return null until those fields are
 * assigned.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.AuthIdentityPageModel;
import tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.ui.component.TipView;

/**
 * Abstract binding for the belveren_sdk_fragment_auth_identity layout. The concrete subclass
 * implements the two setters. Every view field is final and assigned only once, in the
 * constructor.
 */
public abstract class BelverenSdkFragmentAuthIdentityBinding extends ViewDataBinding {

    @NonNull
    public final PPEditText birthDayEdit;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView btnCamera;

    @NonNull
    public final TextView buttonDetermine;

    @NonNull
    public final PPEditText cnameEdit;

    /**
     * cnameText and cnameWarningText are separate views from cnameEdit, so a caller can change the
     * label or the warning without touching the input.
     */
    @NonNull
    public final TextView cnameText;

    @NonNull
    public final TextView cnameWarningText;

    @NonNull
    public final TextView emailWarningText;

    @NonNull
    public final PPEditText etEmail;

    @NonNull
    public final PPEditText idnoEdit;

    @NonNull
    public final PPEditText issueDateEdit;

    @NonNull
    public final PPEditText issueLocEdit;

    /**
     * Each issue-type button has its own field as well as the group, so a caller can check one
     * button directly or ask issueTypeRadiogroup which one is checked.
     */
    @NonNull
    public final AppCompatRadioButton issueTypeRadiobutton1;

    @NonNull
    public final AppCompatRadioButton issueTypeRadiobutton2;

    @NonNull
    public final AppCompatRadioButton issueTypeRadiobutton3;

    @NonNull
    public final RadioGroup issueTypeRadiogroup;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TipView tipview;

    @Bindable
    protected AuthIdentityPagePresenter mMPresenter;

    /**
     * Works like the presenter field: getMModel reads it, and it is null until assigned.
     */
    @Bindable
    protected AuthIdentityPageModel mMModel;

    /**
     * The view parameters must come in the same order as the fields. Swapping two of the same
     * type, such as two PPEditText inputs, would still compile but would wire the wrong views.
     */
    protected BelverenSdkFragmentAuthIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PPEditText birthDayEdit, LinearLayout bottomLayout, AppCompatImageView btnCamera,
        TextView buttonDetermine, PPEditText cnameEdit, TextView cnameText,
        TextView cnameWarningText, TextView emailWarningText, PPEditText etEmail,
        PPEditText idnoEdit, PPEditText issueDateEdit, PPEditText issueLocEdit,
        AppCompatRadioButton issueTypeRadiobutton1, AppCompatRadioButton issueTypeRadiobutton2,
        AppCompatRadioButton issueTypeRadiobutton3, RadioGroup issueTypeRadiogroup,
        ScrollView scrollView1, TipView tipview) {
        // Java requires this call first. ViewDataBinding keeps the component and the root view,
        // and it sizes its table of observed local fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDayEdit = birthDayEdit;
        this.bottomLayout = bottomLayout;
        this.btnCamera = btnCamera;
        this.buttonDetermine = buttonDetermine;
        this.cnameEdit = cnameEdit;
        this.cnameText = cnameText;
        this.cnameWarningText = cnameWarningText;
        this.emailWarningText = emailWarningText;
        this.etEmail = etEmail;
        this.idnoEdit = idnoEdit;
        this.issueDateEdit = issueDateEdit;
        this.issueLocEdit = issueLocEdit;
        this.issueTypeRadiobutton1 = issueTypeRadiobutton1;
        this.issueTypeRadiobutton2 = issueTypeRadiobutton2;
        this.issueTypeRadiobutton3 = issueTypeRadiobutton3;
        this.issueTypeRadiogroup = issueTypeRadiogroup;
        this.scrollView1 = scrollView1;
        this.tipview = tipview;
    }

    /**
     * The subclass decides how a new presenter reaches the layout's expressions. Null is allowed.
     */
    public abstract void setMPresenter(@Nullable AuthIdentityPagePresenter MPresenter);

    /**
     * Follows the same contract as setMPresenter, but for the model that the layout reads.
     */
    public abstract void setMModel(@Nullable AuthIdentityPageModel MModel);

    @Nullable
    public AuthIdentityPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @Nullable
    public AuthIdentityPageModel getMModel() {
        return mMModel;
    }

    /**
     * Takes an explicit binding component. With attachToRoot true, the inflated view is added to
     * root. With false, root only supplies layout params.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the inflated root gets no parent layout params and is never attached.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout. The cast is needed because
     * ViewDataBinding.bind returns the base type.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityBinding bind(View view, Object component) {
        return (BelverenSdkFragmentAuthIdentityBinding)bind(component, view, R.layout.belveren_sdk_fragment_auth_identity);
    }

    /**
     * Uses DataBindingUtil's default component, so the caller passes no component argument.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentAuthIdentityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_auth_identity);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a parent
     * itself.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the root gets the parent's layout params without being
     * added to it, and attaching is left to the caller.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
