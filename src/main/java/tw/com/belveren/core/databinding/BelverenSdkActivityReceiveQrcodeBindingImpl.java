/*
 * Concrete binding for the receive-QR-code layout that locates its views and runs a binding cycle
 * that has no expressions to evaluate. The public constructor calls mapBindings, which fills an
 * array with the root at index 0 and the views listed in sViewsWithIds at their mapped indexes.
 * The private constructor hands those views to the parent and marks the binding dirty. The next
 * executeBindings just clears that dirty flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Unlike the other binding classes, this one needs no abstract setters filled in, because the
 * layout declares no variables.
 */
public class BelverenSdkActivityReceiveQrcodeBindingImpl extends BelverenSdkActivityReceiveQrcodeBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array. Slot 0 is reserved for the root, so the
        // toolbar goes in 1 and the frame in 2.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, meaning every bit is dirty, until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;
    public BelverenSdkActivityReceiveQrcodeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two mapped ids. Each mapped index must be below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityReceiveQrcodeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange is never expected to be called with
        // an observed object.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                (ToolbarLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable  Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock that invalidateAll uses makes hasPendingBindings
        // report false afterwards. There is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
