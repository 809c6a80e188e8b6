/*
 * Concrete binding for the payment setting layout. The public constructor has mapBindings fill a
 * 13-slot array of views and included bindings. The private constructor passes them to the base
 * class, makes this binding the container of the three included bindings, and tags the root. Dirty
 * bits 0x1, 0x2 and 0x4 record changes reported by the included bindings, and 0x8 requests a full
 * refresh. Invalidation, pending checks, the lifecycle owner and executeBindings are all passed on
 * to the three included bindings.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ActivityPaymentSettingBindingImpl extends ActivityPaymentSettingBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1;

	@NonNull
	private final LinearLayout mboundView0;

	@NonNull
	private final LinearLayout mboundView1;

	static {
		// Sized to the 13 slots. Each setIncludes call names the layout included inside a slot and
		// the slot its binding goes to. For example, slot 1 (mboundView1) holds
		// context_dodo_speech_balloon, whose binding lands in slot 4 and becomes
		// includeDodoSpeechBalloon.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(1, new String[]{"context_dodo_speech_balloon"}, new int[]{4}, new int[]{R.layout.context_dodo_speech_balloon});
		// Both placeholder includes use the same layout, so only the parent slot tells them apart:
		// slot 2 (lyAcl) sends its binding to slot 5, and slot 3 (lyCreditCard) sends its binding
		// to slot 6.
		sIncludes.setIncludes(2, new String[]{"context_payment_setting_nonbind"}, new int[]{5}, new int[]{R.layout.context_payment_setting_nonbind});
		sIncludes.setIncludes(3, new String[]{"context_payment_setting_nonbind"}, new int[]{6}, new int[]{R.layout.context_payment_setting_nonbind});
		// Views found by id take slots 7 to 12; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbarLayout, 7);
		sViewsWithIds.put(R.id.ly_content, 8);
		sViewsWithIds.put(R.id.tab_payment_method_layout, 9);
		sViewsWithIds.put(R.id.ryv_bind_account, 10);
		sViewsWithIds.put(R.id.ryvBindCredtiCard, 11);
		sViewsWithIds.put(R.id.ad_layout, 12);
	}

	public ActivityPaymentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityPaymentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The count 3 reserves local field ids 0 to 2, which onFieldChange maps to the three
		// included bindings.
		super(bindingComponent, root, 3
				, (tw.com.belveren.core.ui.ad.AdViewUtil) bindings[12]
				, (tw.com.belveren.core.databinding.ContextDodoSpeechBalloonBinding) bindings[4]
				, (tw.com.belveren.core.databinding.ContextPaymentSettingNonbindBinding) bindings[5]
				, (tw.com.belveren.core.databinding.ContextPaymentSettingNonbindBinding) bindings[6]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
				, (androidx.recyclerview.widget.RecyclerView) bindings[10]
				, (androidx.recyclerview.widget.RecyclerView) bindings[11]
				, (com.google.android.material.tabs.TabLayout) bindings[9]
				, (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[7]
				);
		// Makes this binding the container of each included one, so a rebind requested by an
		// included binding is forwarded here.
		setContainedBinding(this.includeDodoSpeechBalloon);
		setContainedBinding(this.includeNoBindAcl);
		setContainedBinding(this.includeNoBindCreditCard);
		// Clears the marker tags that mapBindings used to place these views in their slots.
		this.lyAcl.setTag(null);
		this.lyCreditCard.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on the root, so a later bind on the same view returns this instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 lies above the per-include bits 0x1, 0x2 and 0x4, so a full refresh
				// never overlaps with them.
				mDirtyFlags = 0x8L;
		}
		// Each included binding keeps its own dirty state, so each one has to be invalidated
		// separately.
		includeDodoSpeechBalloon.invalidateAll();
		includeNoBindAcl.invalidateAll();
		includeNoBindCreditCard.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any included binding counts as pending work for this one, even when this
		// binding's own flags are zero.
		if (includeDodoSpeechBalloon.hasPendingBindings()) {
			return true;
		}
		if (includeNoBindAcl.hasPendingBindings()) {
			return true;
		}
		if (includeNoBindCreditCard.hasPendingBindings()) {
			return true;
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
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each included binding gets the same owner, so all of them follow one lifecycle.
		includeDodoSpeechBalloon.setLifecycleOwner(lifecycleOwner);
		includeNoBindAcl.setLifecycleOwner(lifecycleOwner);
		includeNoBindCreditCard.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field id 0 is the credit-card include, 1 is the ACL include and 2 is the speech
		// balloon. Any other id is ignored.
		switch (localFieldId) {
		    case 0 :
		        return onChangeIncludeNoBindCreditCard((ContextPaymentSettingNonbindBinding) object, fieldId);
		    case 1 :
		        return onChangeIncludeNoBindAcl((ContextPaymentSettingNonbindBinding) object, fieldId);
		    case 2 :
		        return onChangeIncludeDodoSpeechBalloon((ContextDodoSpeechBalloonBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeIncludeNoBindCreditCard(ContextPaymentSettingNonbindBinding IncludeNoBindCreditCard,
			int fieldId) {
		// BR._all means the whole included binding reported a change. Only then is bit 0x1 set and
		// true returned; any other field id leaves the flags as they are.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeNoBindAcl(ContextPaymentSettingNonbindBinding IncludeNoBindAcl, int fieldId) {
		// Same rule as above, but it sets bit 0x2 for includeNoBindAcl.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeDodoSpeechBalloon(ContextDodoSpeechBalloonBinding IncludeDodoSpeechBalloon,
			int fieldId) {
		// Same rule again, setting bit 0x4 for includeDodoSpeechBalloon.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the included bindings run, so a change reported while they
			// run leaves a bit set instead of being wiped.
			mDirtyFlags = 0;
		}
		// The layout binds no expressions of its own, so the only work here is flushing each
		// included binding.
		executeBindingsOn(includeDodoSpeechBalloon);
		executeBindingsOn(includeNoBindAcl);
		executeBindingsOn(includeNoBindCreditCard);
	}
}
