/*
 * Wraps two views of the introduction layout, a ViewPager2 and a DotsIndicator, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding, which builds the concrete subclass for the layout id and
 * runs its constructor, and that constructor fills the two final view fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take the component from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tw.com.belveren.core.R;

/**
 * Binding for R.layout.belveren_sdk_fragment_introduction. Both view fields are final and set once
 * in the constructor, so they stay valid for the binding's life.
 */
public abstract class BelverenSdkFragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator introductionDotsIndicator;

  @NonNull
  public final ViewPager2 introductionViewpage;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields, and
   * the subclass in this package passes 0.
   */
  protected BelverenSdkFragmentIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotsIndicator introductionDotsIndicator, ViewPager2 introductionViewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionDotsIndicator = introductionDotsIndicator;
    this.introductionViewpage = introductionViewpage;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and with attachToRoot true the
    // inflated views are also added to root.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so layout_ attributes
    // on the layout's top view are not applied until the caller adds it to a parent.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentIntroductionBinding)bind(component, view, R.layout.belveren_sdk_fragment_introduction);
  }

  public static BelverenSdkFragmentIntroductionBinding bind(@NonNull View view) {
    // Non-deprecated counterpart of the two-argument bind that supplies the default component
    // instead of taking one.
    return (BelverenSdkFragmentIntroductionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_introduction);
  }

  @NonNull
  public static BelverenSdkFragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred form when the fragment's container should provide layout params, usually with
    // attachToRoot false.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
