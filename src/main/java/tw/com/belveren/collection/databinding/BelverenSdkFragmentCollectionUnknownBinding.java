/*
 * Declares the binding type for the collection unknown layout. It exposes the header LinearLayout
 * as a public field and offers static factories that either inflate that layout or bind an
 * existing view to it. Every factory hands the same layout resource to ViewDataBinding. They
 * differ only in the parent, the attach flag and the DataBindingComponent, and the variants
 * without a component argument use DataBindingUtil's default component. No bindable variables are
 * declared, so the header view is the only state this type holds.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;

public abstract class BelverenSdkFragmentCollectionUnknownBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view array a subclass maps. It is never
     * reassigned.
     */
    @NonNull
    public final LinearLayout headerLayout;
    protected BelverenSdkFragmentCollectionUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout params and the inflated view
        // is not added to it. This follows standard LayoutInflater behaviour.
        return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned root is detached and has no
        // parent layout params. The caller must add it to a container.
        return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, null, false, component);
    }
    @Deprecated
    public static BelverenSdkFragmentCollectionUnknownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout resource.
        return (BelverenSdkFragmentCollectionUnknownBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_unknown);
    }
    // from InflateMethod
    @NonNull
    public static BelverenSdkFragmentCollectionUnknownBinding inflate(@NonNull LayoutInflater inflater) { return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, null, false, DataBindingUtil.getDefaultComponent()); }


    // from InflateMethod
    @NonNull
    public static BelverenSdkFragmentCollectionUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }


    // from BindMethod
    @NonNull
    public static BelverenSdkFragmentCollectionUnknownBinding bind(@NonNull View view) { return (BelverenSdkFragmentCollectionUnknownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_unknown); }


}
