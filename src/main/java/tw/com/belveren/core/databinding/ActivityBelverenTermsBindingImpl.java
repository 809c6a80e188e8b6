/*
 * Concrete binding for the terms layout. The public constructor has mapBindings collect the root
 * and the container into a two-slot array. The private constructor then stores them, tags the root
 * and marks the binding dirty. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ActivityBelverenTermsBindingImpl extends ActivityBelverenTermsBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set; the constructor's invalidateAll call narrows it to the single
	 * full-refresh bit 0x1.
	 */
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The container id maps to slot 1; slot 0 is the root, which becomes main.
		sViewsWithIds.put(R.id.container, 1);
	}

	public ActivityBelverenTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActivityBelverenTermsBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.fragment.app.FragmentContainerView) bindings[1]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				);
		// Clears the marker tag that mapBindings relied on to place the root in slot 0.
		this.main.setTag(null);
		// Stores this binding on the root, so a later bind on the same view returns this instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Nothing is stored; true is returned for any id and value.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
