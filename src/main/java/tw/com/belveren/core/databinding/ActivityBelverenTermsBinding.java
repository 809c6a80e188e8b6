/*
 * Exposes the two views of the activity_belveren_terms layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * passes the layout id to ViewDataBinding, which creates the concrete binding. The overloads
 * differ only in parent, attach flag and which binding component is used.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;


import tw.com.belveren.core.R;

/**
 * Binding for R.layout.activity_belveren_terms. container is a FragmentContainerView and main is a
 * ConstraintLayout. Both are set once in the constructor.
 */
public abstract class ActivityBelverenTermsBinding extends ViewDataBinding {
	@NonNull
	public final FragmentContainerView container;

	@NonNull
	public final ConstraintLayout main;

	/**
	 * Called by the concrete subclass once it has located the views; _localFieldCount tells the
	 * base class how many observable slots to reserve.
	 */
	protected ActivityBelverenTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView container, ConstraintLayout main) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.main = main;
	}

	/**
	 * Inflates into parent with the given attach choice, using the caller's component instead of
	 * the default one.
	 */
	@NonNull
	@Deprecated
	public static ActivityBelverenTermsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ViewDataBinding.<ActivityBelverenTermsBinding>inflateInternal(inflater, R.layout.activity_belveren_terms, parent, attachToParent, component);
	}

	@NonNull
	@Deprecated
	public static ActivityBelverenTermsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attaching: the new view tree is returned on its own.
		return ViewDataBinding.<ActivityBelverenTermsBinding>inflateInternal(inflater, R.layout.activity_belveren_terms, null, false, component);
	}

	@Deprecated
	public static ActivityBelverenTermsBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from this layout instead of inflating a new one.
		return (ActivityBelverenTermsBinding) bind(component, view, R.layout.activity_belveren_terms);
	}

	public static ActivityBelverenTermsBinding bind(@NonNull View view) {
		// Same as the overload above, but with the default component kept by DataBindingUtil.
		return (ActivityBelverenTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_belveren_terms);
	}

	public static ActivityBelverenTermsBinding inflate(@NonNull LayoutInflater inflater) {
		return ViewDataBinding.<ActivityBelverenTermsBinding>inflateInternal(inflater, R.layout.activity_belveren_terms, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityBelverenTermsBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the returned view is
		// not added to it.
		return ViewDataBinding.<ActivityBelverenTermsBinding>inflateInternal(inflater, R.layout.activity_belveren_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
