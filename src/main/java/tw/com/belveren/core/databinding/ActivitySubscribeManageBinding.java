/*
 * Exposes the two views of the activity_subscribe_manage layout as typed fields: a
 * FragmentContainerView and a ToolbarLayout. Static factories either inflate that layout or wrap a
 * view already inflated from it. Each factory passes the layout id to ViewDataBinding, and they
 * differ only in parent, attach flag and binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivitySubscribeManageBinding extends ViewDataBinding {
	@NonNull
	public final FragmentContainerView navHostFragment;

	@NonNull
	public final ToolbarLayout toolbarLayout;

	/**
	 * Arguments are positional: navHostFragment comes first and toolbarLayout second.
	 * _localFieldCount is passed straight to the base class.
	 */
	protected ActivitySubscribeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView navHostFragment, ToolbarLayout toolbarLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navHostFragment = navHostFragment;
		this.toolbarLayout = toolbarLayout;
	}

	@NonNull
	@Deprecated
	public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates into parent with the given attach choice and the caller's component instead of
		// the default one.
		return ViewDataBinding.<ActivitySubscribeManageBinding>inflateInternal(inflater, R.layout.activity_subscribe_manage, parent, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attaching: the new view tree is returned on its own.
		return ViewDataBinding.<ActivitySubscribeManageBinding>inflateInternal(inflater, R.layout.activity_subscribe_manage, null, false, component);
	}

	@Deprecated
	public static ActivitySubscribeManageBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from this layout instead of inflating a new one.
		return (ActivitySubscribeManageBinding) bind(component, view, R.layout.activity_subscribe_manage);
	}

	public static ActivitySubscribeManageBinding bind(@NonNull View view) {
		// Same as the overload above, but with the default component kept by DataBindingUtil.
		return (ActivitySubscribeManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscribe_manage);
	}

	public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater) {
		return ViewDataBinding.<ActivitySubscribeManageBinding>inflateInternal(inflater, R.layout.activity_subscribe_manage, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the returned view is
		// not added to it.
		return ViewDataBinding.<ActivitySubscribeManageBinding>inflateInternal(inflater, R.layout.activity_subscribe_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
