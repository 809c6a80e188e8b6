/*
 * Gives the personal-info screen typed access to its views and holds a model and a presenter
 * object. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * builds or wraps the view tree and returns the concrete subclass. That subclass's constructor
 * stores each located view in a final field. Data comes in through setModel and setPresenter,
 * which subclasses implement. The getters only read the protected fields. The views are usable as
 * soon as inflate or bind returns, even before any model or presenter is set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.PersonalInfoModel;
import tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract binding for R.layout.belveren_sdk_activity_personal_info. Every view field is final and
 * assigned once in the constructor, so a binding instance keeps the same views for its whole life.
 */
public abstract class BelverenSdkActivityPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final PPEditText etEmail;
    @NonNull
    public final PPEditText etNickname;
    @NonNull
    public final ShapeableImageView ivProfileImage;
    @NonNull
    public final LinearLayout llAboutAccount;
    @NonNull
    public final LinearLayout llMemberLevelNotes;
    @NonNull
    public final LinearLayout llPasswordSettings;
    @NonNull
    public final LinearLayout llPaymentAgreements;
    @NonNull
    public final RelativeLayout rlItemAgreeUnderageKid;
    @NonNull
    public final RelativeLayout rlProfileImage;
    @NonNull
    public final SwitchMaterial sSetFingerprint;
    @NonNull
    public final SwitchMaterial sSetPatternLock;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvCellphone;
    @NonNull
    public final TextView tvCellphoneTitle;
    @NonNull
    public final TextView tvChangeCellphone;
    @NonNull
    public final TextView tvEmailHint;
    @NonNull
    public final TextView tvEmailTitle;
    @NonNull
    public final TextView tvItemAboutAccount;
    @NonNull
    public final TextView tvItemAgreeUnderageKid;
    @NonNull
    public final TextView tvItemBadgeAgreeUnderageKid;
    @NonNull
    public final TextView tvItemDetailAgreeUnderageKid;
    @NonNull
    public final TextView tvItemResetSecurityPassword;
    @NonNull
    public final TextView tvMemberLevel;
    @NonNull
    public final TextView tvMemberLevelTitle;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvNicknameHint;
    @NonNull
    public final TextView tvNicknameTitle;
    @NonNull
    public final TextView tvBelverenAccount;
    @NonNull
    public final TextView tvBelverenAccountTitle;
    @NonNull
    public final TextView tvPpMid;
    @NonNull
    public final TextView tvPpMidTitle;
    @NonNull
    public final TextView tvReceiveFunction;
    @NonNull
    public final TextView tvReceiveFunctionTitle;
    @NonNull
    public final TextView tvReceiveSettings;
    @NonNull
    public final TextView tvResetPatternLock;
    @NonNull
    public final TextView tvSubtitleAboutAccount;
    @NonNull
    public final TextView tvSubtitlePasswordSettings;
    @NonNull
    public final TextView tvSubtitlePaymentAgreements;
    /**
     * The three divider views differ only by their numeric suffix, so a maintainer must match each
     * one to the layout by that suffix.
     */
    @NonNull
    public final View vPasswordSettingsDivider1;
    @NonNull
    public final View vPasswordSettingsDivider2;
    @NonNull
    public final View vPasswordSettingsDivider3;
    @Bindable
    protected PersonalInfoModel mModel;
    @Bindable
    protected PersonalInfoPresenter mPresenter;

    /**
     * Only subclasses call this, passing views they have already located. Many parameters share
     * the TextView type, so swapping two arguments would still compile but would wire a field to
     * the wrong view. The order must match the parameter list exactly.
     */
    protected BelverenSdkActivityPersonalInfoBinding(Object _bindingComponent,
            View _root, int _localFieldCount, PPEditText etEmail, PPEditText etNickname,
            ShapeableImageView ivProfileImage, LinearLayout llAboutAccount,
            LinearLayout llMemberLevelNotes, LinearLayout llPasswordSettings,
            LinearLayout llPaymentAgreements, RelativeLayout rlItemAgreeUnderageKid,
            RelativeLayout rlProfileImage, SwitchMaterial sSetFingerprint,
            SwitchMaterial sSetPatternLock, ToolbarLayout toolbarLayout, TextView tvCellphone,
            TextView tvCellphoneTitle, TextView tvChangeCellphone, TextView tvEmailHint,
            TextView tvEmailTitle, TextView tvItemAboutAccount, TextView tvItemAgreeUnderageKid,
            TextView tvItemBadgeAgreeUnderageKid, TextView tvItemDetailAgreeUnderageKid,
            TextView tvItemResetSecurityPassword, TextView tvMemberLevel,
            TextView tvMemberLevelTitle, TextView tvMemberName, TextView tvNicknameHint,
            TextView tvNicknameTitle, TextView tvBelverenAccount, TextView tvBelverenAccountTitle,
            TextView tvPpMid, TextView tvPpMidTitle, TextView tvReceiveFunction,
            TextView tvReceiveFunctionTitle, TextView tvReceiveSettings,
            TextView tvResetPatternLock, TextView tvSubtitleAboutAccount,
            TextView tvSubtitlePasswordSettings, TextView tvSubtitlePaymentAgreements,
            View vPasswordSettingsDivider1, View vPasswordSettingsDivider2,
            View vPasswordSettingsDivider3) {
        // The superclass is initialised first, with the binding component, the root view and the
        // number of observable local fields it must track. Only after that are the view fields
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etNickname = etNickname;
        this.ivProfileImage = ivProfileImage;
        this.llAboutAccount = llAboutAccount;
        this.llMemberLevelNotes = llMemberLevelNotes;
        this.llPasswordSettings = llPasswordSettings;
        this.llPaymentAgreements = llPaymentAgreements;
        this.rlItemAgreeUnderageKid = rlItemAgreeUnderageKid;
        this.rlProfileImage = rlProfileImage;
        this.sSetFingerprint = sSetFingerprint;
        this.sSetPatternLock = sSetPatternLock;
        this.toolbarLayout = toolbarLayout;
        this.tvCellphone = tvCellphone;
        this.tvCellphoneTitle = tvCellphoneTitle;
        this.tvChangeCellphone = tvChangeCellphone;
        this.tvEmailHint = tvEmailHint;
        this.tvEmailTitle = tvEmailTitle;
        this.tvItemAboutAccount = tvItemAboutAccount;
        this.tvItemAgreeUnderageKid = tvItemAgreeUnderageKid;
        this.tvItemBadgeAgreeUnderageKid = tvItemBadgeAgreeUnderageKid;
        this.tvItemDetailAgreeUnderageKid = tvItemDetailAgreeUnderageKid;
        this.tvItemResetSecurityPassword = tvItemResetSecurityPassword;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberLevelTitle = tvMemberLevelTitle;
        this.tvMemberName = tvMemberName;
        this.tvNicknameHint = tvNicknameHint;
        this.tvNicknameTitle = tvNicknameTitle;
        this.tvBelverenAccount = tvBelverenAccount;
        this.tvBelverenAccountTitle = tvBelverenAccountTitle;
        this.tvPpMid = tvPpMid;
        this.tvPpMidTitle = tvPpMidTitle;
        this.tvReceiveFunction = tvReceiveFunction;
        this.tvReceiveFunctionTitle = tvReceiveFunctionTitle;
        this.tvReceiveSettings = tvReceiveSettings;
        this.tvResetPatternLock = tvResetPatternLock;
        this.tvSubtitleAboutAccount = tvSubtitleAboutAccount;
        this.tvSubtitlePasswordSettings = tvSubtitlePasswordSettings;
        this.tvSubtitlePaymentAgreements = tvSubtitlePaymentAgreements;
        this.vPasswordSettingsDivider1 = vPasswordSettingsDivider1;
        this.vPasswordSettingsDivider2 = vPasswordSettingsDivider2;
        this.vPasswordSettingsDivider3 = vPasswordSettingsDivider3;
    }

    /**
     * Left abstract so each subclass decides how storing a model triggers a rebind. The annotation
     * allows null.
     */
    public abstract void setModel(@Nullable PersonalInfoModel model);

    /**
     * Reads the field directly, so the result is null until some code assigns mModel.
     */
    @Nullable
    public PersonalInfoModel getModel() {
        return mModel;
    }

    /**
     * Left abstract for the same reason as setModel. A null presenter is permitted by the
     * annotation.
     */
    public abstract void setPresenter(@Nullable PersonalInfoPresenter presenter);

    /**
     * Reads mPresenter without any copy or check, so it may return null.
     */
    @Nullable
    public PersonalInfoPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Takes an explicit binding component instead of the default one. inflateInternal inflates the
     * layout and adds the result to root only when attachToRoot is true. It then casts the result
     * to this binding type.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityPersonalInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (BelverenSdkActivityPersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_personal_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The new root therefore gets no layout parameters from a container
     * until a caller adds it to one.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityPersonalInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkActivityPersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_personal_info, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one. The view must come from this
     * same layout, because this layout id is what the lookup uses.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityPersonalInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkActivityPersonalInfoBinding)bind(component, view, R.layout.belveren_sdk_activity_personal_info);
    }

    /**
     * Behaves like the component-taking bind but uses DataBindingUtil.getDefaultComponent(). That
     * value is null unless a default component has been set.
     */
    @NonNull
    public static BelverenSdkActivityPersonalInfoBinding bind(@NonNull View view) {
        return (BelverenSdkActivityPersonalInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_personal_info);
    }

    /**
     * Inflates detached, with no parent and the default component. The explicit type argument
     * replaces the cast that the deprecated overloads use.
     */
    @NonNull
    public static BelverenSdkActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_personal_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument deprecated inflate, except that the component comes from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BelverenSdkActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_personal_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
