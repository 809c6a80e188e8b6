/*
 * Binds a page whose body is the fragment_terms layout pulled in by an include, and forwards the
 * page's TermsViewModel into that inner FragmentTermsBinding. The outer binding drives the inner
 * one: invalidateAll, hasPendingBindings and setLifecycleOwner pass through to it, and
 * executeBindings runs the inner pass after its own. Setting the view model marks bit 0x2 and
 * requests a rebind, and that pass hands the model down.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEbikeRegisterTermsBindingImpl extends FragmentEbikeRegisterTermsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root, and the included terms layout (an <include> without id) in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Under root view 0 there is one included fragment_terms layout, and its binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_terms"},
            new int[] {1},
            new int[] {tw.com.belveren.core.R.layout.fragment_terms});
        // No view is reached by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final tw.com.belveren.core.databinding.FragmentTermsBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEbikeRegisterTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEbikeRegisterTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, id 0, which onFieldChange maps to the inner binding.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tw.com.belveren.core.databinding.FragmentTermsBinding) bindings[1];
        // Makes the inner binding part of this one, so a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh of the page also fully refreshes the terms content.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The inner binding's pending work counts here too, since it runs from this binding's
        // executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.terms.viewmodel.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.terms.viewmodel.TermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask checked in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding needs the same owner to observe its own LiveData.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((tw.com.belveren.core.databinding.FragmentTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(tw.com.belveren.core.databinding.FragmentTermsBinding MboundView01, int fieldId) {
        // A change reported with BR._all sets bit 0x1. That bit is outside 0x6, so it only makes a
        // pass run, and the inner binding refreshes itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.terms.viewmodel.TermsViewModel viewModel = mViewModel;

        // 0x6 is the view model bit plus full invalidation. For example, after setViewModel the
        // flags are 0x2 and after invalidateAll they are 0x4; both hand the model down.
        if ((dirtyFlags & 0x6L) != 0) {
            // the page's view model goes on to the included terms layout (app:viewModel="@{viewModel}")
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the inner binding's pending pass on every pass, whatever bits were set here.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
