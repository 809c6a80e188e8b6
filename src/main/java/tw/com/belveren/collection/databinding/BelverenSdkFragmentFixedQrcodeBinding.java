/*
 * Declares the binding type for the fixed QR code page. Public final fields hold six views,
 * including the QR image, its ConstraintLayout container, and the hint, info and bottom
 * LinearLayouts. Protected bindable fields hold the page model and presenter. A concrete subclass
 * passes the views to the constructor and implements the two setters, and the getters return the
 * stored fields. Static factories inflate the fixed QR code layout or bind an existing view,
 * passing either a given component or DataBindingUtil's default component to ViewDataBinding.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.FixedQRCodePageModel;
import tw.com.belveren.collection.presenter.FixedQRCodePagePresenter;

public abstract class BelverenSdkFragmentFixedQrcodeBinding extends ViewDataBinding {
  
  /**
   * These view fields are assigned once in the constructor and never reassigned.
   */
  public final LinearLayout bottomLayout;

  
  public final LinearLayout layHint;

  
  public final LinearLayout layInfo;

  
  /**
   * Holds the QR code image inside qrcodeLayout.
   */
  public final ImageView qrcodeImage;

  
  public final ConstraintLayout qrcodeLayout;

  
  public final TextView textView;

  /**
   * Read by the layout's expressions. It is null until setMModel is called.
   */
  @Bindable
  protected FixedQRCodePageModel mMModel;

  /**
   * Target of the page's view events. It is null until setMPresenter is called.
   */
  @Bindable
  protected FixedQRCodePagePresenter mMPresenter;

  /**
   * The parameters are positional. Three of them are LinearLayouts, so passing bottomLayout,
   * layHint and layInfo in a different order still compiles but puts each view in the wrong field.
   */
  protected BelverenSdkFragmentFixedQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout layHint, LinearLayout layInfo,
      ImageView qrcodeImage, ConstraintLayout qrcodeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.layHint = layHint;
    this.layInfo = layInfo;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLayout = qrcodeLayout;
    this.textView = textView;
  }

  /**
   * Implementations decide whether storing a model marks flags and requests a rebind.
   */
  public abstract void setMModel(@Nullable FixedQRCodePageModel MModel);

  @Nullable
  public FixedQRCodePageModel getMModel() {
    // Returns the last stored model, or null.
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable FixedQRCodePagePresenter MPresenter);

  @Nullable
  public FixedQRCodePagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, root, attachToRoot, component);
  }

  // from InflateMethod
  @NonNull
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull LayoutInflater inflater) { return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, null, false, DataBindingUtil.getDefaultComponent()); }


  @NonNull
  @Deprecated
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentFixedQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the fixed QR code layout.
    return (BelverenSdkFragmentFixedQrcodeBinding)bind(component, view, R.layout.belveren_sdk_fragment_fixed_qrcode);
  }

  // from InflateMethod
  @NonNull
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }


  // from BindMethod
  @NonNull
  public static BelverenSdkFragmentFixedQrcodeBinding bind(@NonNull View view) { return (BelverenSdkFragmentFixedQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_fixed_qrcode); }



}
