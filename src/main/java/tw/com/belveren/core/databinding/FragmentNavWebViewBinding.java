/*
 * Abstract binding for the nav web view layout. It holds the layout's WebView and ProgressBar and
 * offers static ways to inflate that layout or bind an existing view of it. The overloads without
 * a component argument use DataBindingUtil's default component, and the deprecated ones take a
 * component from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class FragmentNavWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    @NonNull
    public final ProgressBar webviewInfoProgressBar;
    /**
     * _localFieldCount is passed straight to ViewDataBinding. The two views come from a subclass
     * after it has located them in the view tree.
     */
    protected FragmentNavWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview, ProgressBar webviewInfoProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
        this.webviewInfoProgressBar = webviewInfoProgressBar;
    }


    /**
     * Inflates R.layout.fragment_nav_web_view. root may be null, and attachToRoot decides whether
     * the new tree is added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentNavWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNavWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_web_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNavWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so view is expected to be the root of this
        // layout.
        return (FragmentNavWebViewBinding)bind(component, view, R.layout.fragment_nav_web_view);
    }

    @NonNull
    public static FragmentNavWebViewBinding bind(@NonNull View view) {
        return (FragmentNavWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nav_web_view);
    }

    @NonNull
    public static FragmentNavWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // adds the root view itself.
        return ViewDataBinding.<FragmentNavWebViewBinding>inflateInternal(inflater, R.layout.fragment_nav_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNavWebViewBinding>inflateInternal(inflater, R.layout.fragment_nav_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
