/*
 * Gives typed access to the views of the foreigner identity form layout: name, birthday,
 * nationality and uniform inputs, warning texts, an email field and a confirm button, all inside a
 * scroll view. The static inflate and bind methods give the layout resource to ViewDataBinding,
 * which builds the concrete subclass and passes each view into the protected constructor in a
 * fixed order. A presenter and a model are then supplied through the abstract setters. The getters
 * read the protected fields back and return null until those fields are assigned.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel;
import tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract binding for the belveren_sdk_fragment_auth_identity_foreigner layout. It holds two
 * uniform-type radio buttons inside uniformTypeRadiogroup, plus the two residency images. The
 * concrete subclass implements both setters.
 */
public abstract class BelverenSdkFragmentAuthIdentityForeignerBinding extends ViewDataBinding {

    /**
     * This field is spelled birthdayEdit here, while the other two identity bindings use
     * birthDayEdit, so shared code cannot reach the birthday input by one field name.
     */
    @NonNull
    public final PPEditText birthdayEdit;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView buttonDetermine;

    @NonNull
    public final PPEditText cnameEdit;

    @NonNull
    public final TextView cnameText;

    @NonNull
    public final TextView cnameWarningText;

    @NonNull
    public final TextView emailWarningText;

    @NonNull
    public final PPEditText etEmail;

    /**
     * This binding has no idnoEdit field, so code shared with the other identity bindings must not
     * assume that field exists here.
     */
    @NonNull
    public final PPEditText nationalityIdEdit;

    /**
     * These are plain ImageView fields, and this binding has no camera button field, unlike the
     * AppCompatImageView btnCamera in the auth identity binding.
     */
    @NonNull
    public final ImageView residencyFrontImg;

    @NonNull
    public final ImageView residencyReverseImg;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final PPEditText uniformExpireDateEdit;

    /**
     * This layout is held separately from uniformExpireDateEdit, so the whole LinearLayout can be
     * changed as a unit; hiding it also hides the input inside it.
     */
    @NonNull
    public final LinearLayout uniformExpireDateLayout;

    @NonNull
    public final PPEditText uniformIssueDateEdit;

    @NonNull
    public final PPEditText uniformNumberEdit;

    /**
     * There are two buttons here, against three issue-type buttons in the auth identity binding.
     * The field names also spell RadioButton with a capital B.
     */
    @NonNull
    public final AppCompatRadioButton uniformTypeRadioButton1;

    @NonNull
    public final AppCompatRadioButton uniformTypeRadioButton2;

    @NonNull
    public final RadioGroup uniformTypeRadiogroup;

    /**
     * uniformidEdit and uniformNumberEdit are both PPEditText inputs, so the type checker cannot
     * catch a mix-up between them.
     */
    @NonNull
    public final PPEditText uniformidEdit;

    @Bindable
    protected AuthIdentityForeignerPagePresenter mMPresenter;

    /**
     * Works like the presenter field: getMModel reads it, and it is null until assigned.
     */
    @Bindable
    protected AuthIdentityForeignerPageModel mMModel;

    /**
     * Eight PPEditText parameters appear in this list. Passing two of them in swapped order would
     * compile but bind the wrong inputs, so the order must match the fields.
     */
    protected BelverenSdkFragmentAuthIdentityForeignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PPEditText birthdayEdit, LinearLayout bottomLayout, TextView buttonDetermine,
        PPEditText cnameEdit, TextView cnameText, TextView cnameWarningText,
        TextView emailWarningText, PPEditText etEmail, PPEditText nationalityIdEdit,
        ImageView residencyFrontImg, ImageView residencyReverseImg, ScrollView scrollView1,
        PPEditText uniformExpireDateEdit, LinearLayout uniformExpireDateLayout,
        PPEditText uniformIssueDateEdit, PPEditText uniformNumberEdit,
        AppCompatRadioButton uniformTypeRadioButton1,
        AppCompatRadioButton uniformTypeRadioButton2, RadioGroup uniformTypeRadiogroup,
        PPEditText uniformidEdit) {
        // This call must come first. ViewDataBinding stores the component and root view and sizes
        // its local-field observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayEdit = birthdayEdit;
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.cnameEdit = cnameEdit;
        this.cnameText = cnameText;
        this.cnameWarningText = cnameWarningText;
        this.emailWarningText = emailWarningText;
        this.etEmail = etEmail;
        this.nationalityIdEdit = nationalityIdEdit;
        this.residencyFrontImg = residencyFrontImg;
        this.residencyReverseImg = residencyReverseImg;
        this.scrollView1 = scrollView1;
        this.uniformExpireDateEdit = uniformExpireDateEdit;
        this.uniformExpireDateLayout = uniformExpireDateLayout;
        this.uniformIssueDateEdit = uniformIssueDateEdit;
        this.uniformNumberEdit = uniformNumberEdit;
        this.uniformTypeRadioButton1 = uniformTypeRadioButton1;
        this.uniformTypeRadioButton2 = uniformTypeRadioButton2;
        this.uniformTypeRadiogroup = uniformTypeRadiogroup;
        this.uniformidEdit = uniformidEdit;
    }

    /**
     * The subclass decides how a new presenter reaches the layout's expressions. Null is allowed.
     */
    public abstract void setMPresenter(@Nullable AuthIdentityForeignerPagePresenter MPresenter);

    /**
     * Follows the same contract as setMPresenter, but for the model.
     */
    public abstract void setMModel(@Nullable AuthIdentityForeignerPageModel MModel);

    @Nullable
    public AuthIdentityForeignerPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @Nullable
    public AuthIdentityForeignerPageModel getMModel() {
        return mMModel;
    }

    /**
     * Takes an explicit binding component. With attachToRoot true, the inflated view is added to
     * root. With false, root only supplies layout params.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityForeignerBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_foreigner, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the root gets no parent layout params and stays detached.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityForeignerBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_foreigner, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout. The cast is needed because
     * ViewDataBinding.bind returns the base type.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityForeignerBinding bind(View view, Object component) {
        return (BelverenSdkFragmentAuthIdentityForeignerBinding)bind(component, view, R.layout.belveren_sdk_fragment_auth_identity_foreigner);
    }

    /**
     * Uses DataBindingUtil's default component instead of a caller-supplied one.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityForeignerBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentAuthIdentityForeignerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_auth_identity_foreigner);
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityForeignerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityForeignerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_foreigner, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root takes root's layout params but is not added to it.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityForeignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityForeignerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_foreigner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
