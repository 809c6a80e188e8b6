/*
 * Binds the main tab-bar layout. mapBindings gathers the root LinearLayout and four views with ids
 * into an array, and the constructor hands the four views to the superclass. The binding has no
 * variables and observes no fields, so its only state is mDirtyFlags. The constructor sets that
 * flag through invalidateAll, requestRebind schedules executeBindings, and executeBindings only
 * clears it, after which hasPendingBindings returns false.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityMainTabbarBindingImpl extends BelverenSdkActivityMainTabbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so ids 1
        // to 4 need the 5 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_background, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BelverenSdkActivityMainTabbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityMainTabbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view with that id, or a ClassCastException is
        // thrown during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[4]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            , (tw.com.belveren.core.ui.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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

    /**
     * This initializer runs right after the superclass constructor returns, and the constructor's
     * invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables nothing is stored, and every id is reported as accepted.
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
            // Nothing is bound to any view, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

}
