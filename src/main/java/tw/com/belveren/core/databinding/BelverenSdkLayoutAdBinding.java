/*
 * Exposes the ad layout's image, linear layout and card view as public fields on a data binding
 * base class. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component, and every path hands the layout id to the data binding library, which returns the
 * concrete binding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public abstract class BelverenSdkLayoutAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final CardView reverseCardview;

  /**
   * Receives views already located in the layout and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected BelverenSdkLayoutAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, LinearLayout adLayout, CardView reverseCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.reverseCardview = reverseCardview;
  }

  @NonNull
  public static BelverenSdkLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root before
    // returning its binding.
    return ViewDataBinding.<BelverenSdkLayoutAdBinding>inflateInternal(inflater, R.layout.belveren_sdk_layout_ad, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a view group itself.
    return ViewDataBinding.<BelverenSdkLayoutAdBinding>inflateInternal(inflater, R.layout.belveren_sdk_layout_ad, null, false, component);
  }

  public static BelverenSdkLayoutAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkLayoutAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the ad layout, whose id tells the library which
    // binding to create.
    return (BelverenSdkLayoutAdBinding)bind(component, view, R.layout.belveren_sdk_layout_ad);
  }

}
