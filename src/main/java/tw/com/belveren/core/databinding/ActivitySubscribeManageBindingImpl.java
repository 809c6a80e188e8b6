/*
 * Concrete binding for the subscription management layout. The public constructor has mapBindings
 * fill a three-slot array: the root, the toolbar and the fragment container. The private
 * constructor stores them and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ActivitySubscribeManageBindingImpl extends ActivitySubscribeManageBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set; the constructor's invalidateAll call narrows it to the single
	 * full-refresh bit 0x1.
	 */
	private long mDirtyFlags = -1;

	@NonNull
	private final ConstraintLayout mboundView0;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The toolbar takes slot 1 and the fragment container slot 2. The super call depends on
		// this order when it casts bindings[2] and bindings[1].
		sViewsWithIds.put(R.id.toolbarLayout, 1);
		sViewsWithIds.put(R.id.nav_host_fragment, 2);
	}

	public ActivitySubscribeManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ActivitySubscribeManageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.fragment.app.FragmentContainerView) bindings[2]
				, (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
				);
		// The root ConstraintLayout occupies slot 0 and is kept privately; it is not exposed by
		// the base class.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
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
		// Nothing is stored; true is returned for any id and value.
		boolean variableSet = true;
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
