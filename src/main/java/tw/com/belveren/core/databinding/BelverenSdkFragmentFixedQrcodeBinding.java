/*
 * Offers static factories that build this binding for R.layout.belveren_sdk_fragment_fixed_qrcode,
 * either by inflating the layout or by wrapping a view already inflated from it. Every path goes
 * through ViewDataBinding, so the object returned is the one the data binding library creates for
 * that layout id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Base for the fixed QR code page binding. It holds the id'd views of
 * belveren_sdk_fragment_fixed_qrcode and the bindable presenter and model. Their setters are left
 * to subclasses so those can mark dirty flags and rebind.
 */
@SuppressWarnings("unchecked")
public abstract class BelverenSdkFragmentFixedQrcodeBinding extends ViewDataBinding {
    @Bindable
    protected tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter mMPresenter;
    @Bindable
    protected tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel mMModel;
    /**
     * Final views assigned once by the constructor from the array the subclass maps.
     */
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout layHint;
    public final android.widget.LinearLayout layInfo;
    public final android.widget.ImageView qrcodeImage;
    public final ConstraintLayout qrcodeLayout;
    public final android.widget.TextView textView;

  /**
   * Inflates with no parent and no attaching, using the default binding component.
   */
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root supplies layout parameters; when attachToRoot is true the inflated layout is also added
   * to it.
   */
  public static BelverenSdkFragmentFixedQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout. The cast assumes the returned binding belongs
   * to that layout.
   */
  public static BelverenSdkFragmentFixedQrcodeBinding bind(View view) {
    return (BelverenSdkFragmentFixedQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_fixed_qrcode);
  }

    /**
     * localFieldCount sizes the observer slots the subclass registers through updateRegistration.
     * The views must arrive in the order the parameters list them.
     */
    protected BelverenSdkFragmentFixedQrcodeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout layHint
        , android.widget.LinearLayout layInfo
        , android.widget.ImageView qrcodeImage
        , ConstraintLayout qrcodeLayout
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.layHint = layHint;
        this.layInfo = layInfo;
        this.qrcodeImage = qrcodeImage;
        this.qrcodeLayout = qrcodeLayout;
        this.textView = textView;
    }
    public abstract void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter Presenter);
    /**
     * Returns the last value passed to setMPresenter, which may be null.
     */
    @Nullable
    public tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter getMPresenter() {
        return mMPresenter;
    }
    public abstract void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel Model);
    /**
     * Returns the last value passed to setMModel, which may be null.
     */
    @Nullable
    public tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel getMModel() {
        return mMModel;
    }
    /**
     * Deprecated overloads take an explicit bindingComponent in place of
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentFixedQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BelverenSdkFragmentFixedQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_fixed_qrcode, null, false, bindingComponent);
    }
    @Deprecated
    public static BelverenSdkFragmentFixedQrcodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentFixedQrcodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.belveren_sdk_fragment_fixed_qrcode);
    }
}
