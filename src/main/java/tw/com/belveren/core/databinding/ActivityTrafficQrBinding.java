/*
 * Exposes the single FragmentContainerView of the activity_traffic_qr layout as the container
 * field. Static factories either inflate that layout or wrap a view already inflated from it. Each
 * factory passes the layout id to ViewDataBinding, and they differ only in parent, attach flag and
 * binding component.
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

public abstract class ActivityTrafficQrBinding extends ViewDataBinding {
	@NonNull
	public final FragmentContainerView container;

	/**
	 * Called by the concrete subclass once it has located the container; _localFieldCount is
	 * passed straight to the base class.
	 */
	protected ActivityTrafficQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	@NonNull
	@Deprecated
	public static ActivityTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates into parent with the given attach choice and the caller's component instead of
		// the default one.
		return ViewDataBinding.<ActivityTrafficQrBinding>inflateInternal(inflater, R.layout.activity_traffic_qr, parent, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static ActivityTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attaching: the new view tree is returned on its own.
		return ViewDataBinding.<ActivityTrafficQrBinding>inflateInternal(inflater, R.layout.activity_traffic_qr, null, false, component);
	}

	@Deprecated
	public static ActivityTrafficQrBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from this layout instead of inflating a new one.
		return (ActivityTrafficQrBinding) bind(component, view, R.layout.activity_traffic_qr);
	}

	public static ActivityTrafficQrBinding bind(@NonNull View view) {
		// Same as the overload above, but with the default component kept by DataBindingUtil.
		return (ActivityTrafficQrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_traffic_qr);
	}

	public static ActivityTrafficQrBinding inflate(@NonNull LayoutInflater inflater) {
		return ViewDataBinding.<ActivityTrafficQrBinding>inflateInternal(inflater, R.layout.activity_traffic_qr, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the returned view is
		// not added to it.
		return ViewDataBinding.<ActivityTrafficQrBinding>inflateInternal(inflater, R.layout.activity_traffic_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
