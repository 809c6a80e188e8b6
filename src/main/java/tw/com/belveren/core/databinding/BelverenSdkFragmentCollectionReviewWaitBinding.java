/*
 * Gives typed access to the views of the collection review-wait layout and static factories that
 * inflate or bind it. This binding declares no model or presenter, so it holds only the view
 * references passed in by the subclass constructor. Each factory hands the same layout resource to
 * ViewDataBinding, using the default component from DataBindingUtil unless a deprecated overload
 * is given one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentCollectionReviewWaitBinding extends ViewDataBinding {

    /**
     * References to the layout's views that have ids, resolved once in the constructor.
     */
    public final LinearLayout headerLayout;
    public final TextView messageText;
    public final LinearLayout regLayout;
    public final LinearLayout statusLayout;
    public final TextView statusText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; with no observable to watch, the subclass
     * passes 0.
     */
    protected BelverenSdkFragmentCollectionReviewWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            LinearLayout headerLayout, TextView messageText, LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * The deprecated overloads accept a caller-chosen binding component in place of the default
     * one and otherwise behave like the overloads below.
     */
    @Deprecated
    public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionReviewWaitBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionReviewWaitBinding) bind(component, view, R.layout.belveren_sdk_fragment_collection_review_wait);
    }

    /**
     * Binds a view that was already inflated from this layout rather than inflating a new one.
     */
    public static BelverenSdkFragmentCollectionReviewWaitBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionReviewWaitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_review_wait);
    }

    public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
