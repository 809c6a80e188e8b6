/*
 * Gives typed access to the views of the no-ID-card identity form layout: four text inputs, two
 * warning texts and a confirm button inside a scroll view. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete subclass and hands each
 * view to the protected constructor. A presenter and a model then come in through the abstract
 * setters. The getters return the protected fields as stored, which is null until those fields are
 * assigned.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel;
import tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract binding for the belveren_sdk_fragment_auth_identity_no_idcard layout. It has no
 * issue-type or photo views, only the name, birthday, ID number and email fields. The subclass
 * implements the setters.
 */
public abstract class BelverenSdkFragmentAuthIdentityNoIdcardBinding extends ViewDataBinding {

    /**
     * This field has the same name and type as in the auth identity binding. Each binding still
     * extends ViewDataBinding directly, so the shared fields do not come from a common supertype.
     */
    @NonNull
    public final PPEditText birthDayEdit;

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
     * There is one ID input here, with no issue-date or issue-place inputs beside it.
     */
    @NonNull
    public final PPEditText idnoEdit;

    @NonNull
    public final ScrollView scrollView1;

    @Bindable
    protected AuthIdentityNoIDCardPagePresenter mMPresenter;

    /**
     * Works like the presenter field: getMModel reads it, and it is null until assigned.
     */
    @Bindable
    protected AuthIdentityNoIDCardPageModel mMModel;

    /**
     * Four PPEditText parameters appear in this list. Swapping two of them would compile but bind
     * the wrong inputs, so the order must match the fields.
     */
    protected BelverenSdkFragmentAuthIdentityNoIdcardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PPEditText birthDayEdit, LinearLayout bottomLayout,
        TextView buttonDetermine, PPEditText cnameEdit, TextView cnameText,
        TextView cnameWarningText, TextView emailWarningText, PPEditText etEmail,
        PPEditText idnoEdit, ScrollView scrollView1) {
        // This call must come first. ViewDataBinding keeps the component and root view and sizes
        // its observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDayEdit = birthDayEdit;
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.cnameEdit = cnameEdit;
        this.cnameText = cnameText;
        this.cnameWarningText = cnameWarningText;
        this.emailWarningText = emailWarningText;
        this.etEmail = etEmail;
        this.idnoEdit = idnoEdit;
        this.scrollView1 = scrollView1;
    }

    /**
     * The subclass decides how the presenter reaches the layout. Null is allowed.
     */
    public abstract void setMPresenter(@Nullable AuthIdentityNoIDCardPagePresenter MPresenter);

    /**
     * Follows the same contract as setMPresenter, but for the model.
     */
    public abstract void setMModel(@Nullable AuthIdentityNoIDCardPageModel MModel);

    @Nullable
    public AuthIdentityNoIDCardPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @Nullable
    public AuthIdentityNoIDCardPageModel getMModel() {
        return mMModel;
    }

    /**
     * Takes an explicit component. attachToRoot decides whether the view is added to root or only
     * takes its layout params.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_no_idcard, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the root gets no parent layout params and stays detached.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding inflate(
            LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_no_idcard, null, false, component);
    }

    /**
     * The cast is needed because ViewDataBinding.bind returns the base type.
     */
    @Deprecated
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding bind(View view, Object component) {
        return (BelverenSdkFragmentAuthIdentityNoIdcardBinding)bind(component, view, R.layout.belveren_sdk_fragment_auth_identity_no_idcard);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentAuthIdentityNoIdcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_auth_identity_no_idcard);
    }

    /**
     * The caller must attach getRoot() to a parent itself.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityNoIdcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_no_idcard, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root takes root's layout params without being added to it.
     */
    @NonNull
    
    public static BelverenSdkFragmentAuthIdentityNoIdcardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentAuthIdentityNoIdcardBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_auth_identity_no_idcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
