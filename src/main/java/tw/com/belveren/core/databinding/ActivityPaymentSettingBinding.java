/*
 * Holds typed references to eleven members of the activity_payment_setting layout. Eight are views
 * of various widget types, and three are bindings of included layouts: includeDodoSpeechBalloon,
 * includeNoBindAcl and includeNoBindCreditCard. Callers reach the included layouts' own views
 * through those three bindings. Static factories inflate the layout or wrap an existing view, each
 * going through ViewDataBinding with this layout id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.ad.AdViewUtil;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityPaymentSettingBinding extends ViewDataBinding {
	@NonNull
	public final AdViewUtil adLayout;

	@NonNull
	public final ContextDodoSpeechBalloonBinding includeDodoSpeechBalloon;

	/**
	 * This field and includeNoBindCreditCard share one binding type, so only the field tells the
	 * two included copies apart.
	 */
	@NonNull
	public final ContextPaymentSettingNonbindBinding includeNoBindAcl;

	@NonNull
	public final ContextPaymentSettingNonbindBinding includeNoBindCreditCard;

	@NonNull
	public final LinearLayoutCompat lyAcl;

	@NonNull
	public final ConstraintLayout lyContent;

	@NonNull
	public final LinearLayoutCompat lyCreditCard;

	@NonNull
	public final RecyclerView ryvBindAccount;

	@NonNull
	public final RecyclerView ryvBindCredtiCard;

	@NonNull
	public final TabLayout tabPaymentMethodLayout;

	@NonNull
	public final ToolbarLayout toolbarLayout;

	/**
	 * Arguments are positional: includeNoBindAcl comes before includeNoBindCreditCard, and lyAcl
	 * before lyCreditCard. Both pairs share a type, so swapping them compiles but exchanges the
	 * fields. _localFieldCount is passed straight to the base class.
	 */
	protected ActivityPaymentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AdViewUtil adLayout, ContextDodoSpeechBalloonBinding includeDodoSpeechBalloon,
			ContextPaymentSettingNonbindBinding includeNoBindAcl,
			ContextPaymentSettingNonbindBinding includeNoBindCreditCard, LinearLayoutCompat lyAcl,
			ConstraintLayout lyContent, LinearLayoutCompat lyCreditCard, RecyclerView ryvBindAccount,
			RecyclerView ryvBindCredtiCard, TabLayout tabPaymentMethodLayout, ToolbarLayout toolbarLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.includeDodoSpeechBalloon = includeDodoSpeechBalloon;
		this.includeNoBindAcl = includeNoBindAcl;
		this.includeNoBindCreditCard = includeNoBindCreditCard;
		this.lyAcl = lyAcl;
		this.lyContent = lyContent;
		this.lyCreditCard = lyCreditCard;
		this.ryvBindAccount = ryvBindAccount;
		this.ryvBindCredtiCard = ryvBindCredtiCard;
		this.tabPaymentMethodLayout = tabPaymentMethodLayout;
		this.toolbarLayout = toolbarLayout;
	}

	@NonNull
	@Deprecated
	public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates into parent with the given attach choice and the caller's component instead of
		// the default one.
		return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, parent, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attaching: the new view tree is returned on its own.
		return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, null, false, component);
	}

	@Deprecated
	public static ActivityPaymentSettingBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from this layout instead of inflating a new one.
		return (ActivityPaymentSettingBinding) bind(component, view, R.layout.activity_payment_setting);
	}

	public static ActivityPaymentSettingBinding bind(@NonNull View view) {
		// Same as the overload above, but with the default component kept by DataBindingUtil.
		return (ActivityPaymentSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_setting);
	}

	public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
		// Detached inflation with the default component: the usual call when the caller will pass
		// the root to the activity itself.
		return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
			boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the returned view is
		// not added to it.
		return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
