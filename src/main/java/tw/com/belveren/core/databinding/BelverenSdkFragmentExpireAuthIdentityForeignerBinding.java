/*
 * Declares the abstract binding for the foreigner variant of the expire-auth-identity layout. It
 * holds the six views that layout exposes, the presenter and model variables, and static factories
 * that inflate or bind belveren_sdk_fragment_expire_auth_identity_foreigner. Subclasses supply
 * setMPresenter and setMModel, and the factories obtain the concrete instance through
 * ViewDataBinding.inflateInternal or bind, keyed by the layout id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel;
import tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkFragmentExpireAuthIdentityForeignerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final ImageView residencyFrontImg;

  @NonNull
  public final PPEditText uniformIssueDateEdit;

  @NonNull
  public final PPEditText uniformidEdit;

  @Bindable
  protected ExpireAuthIdentityForeignerPagePresenter mMPresenter;

  @Bindable
  protected ExpireAuthIdentityForeignerPageModel mMModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected BelverenSdkFragmentExpireAuthIdentityForeignerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine,
      ImageView imgInput, ImageView residencyFrontImg, PPEditText uniformIssueDateEdit,
      PPEditText uniformidEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.imgInput = imgInput;
    this.residencyFrontImg = residencyFrontImg;
    this.uniformIssueDateEdit = uniformIssueDateEdit;
    this.uniformidEdit = uniformidEdit;
  }

  /**
   * getMPresenter returns whatever this setter last stored in mMPresenter, or null before any
   * call.
   */
  public abstract void setMPresenter(@Nullable ExpireAuthIdentityForeignerPagePresenter mPresenter);

  @Nullable
  public ExpireAuthIdentityForeignerPagePresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMModel(@Nullable ExpireAuthIdentityForeignerPageModel mModel);

  @Nullable
  public ExpireAuthIdentityForeignerPageModel getMModel() {
    return mMModel;
  }

  /**
   * The deprecated overloads take a binding component and inflate or bind
   * belveren_sdk_fragment_expire_auth_identity_foreigner themselves.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding created with the given component.
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityForeignerBinding>inflateInternal(
        inflater, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityForeignerBinding>inflateInternal(
        inflater, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (BelverenSdkFragmentExpireAuthIdentityForeignerBinding)bind(component, view, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner);
  }

  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The non-deprecated overloads use DataBindingUtil.getDefaultComponent() in place of a
    // caller-supplied component.
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityForeignerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityForeignerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityForeignerBinding bind(@NonNull View view) {
    // Throws ClassCastException if the binding found for the view belongs to a different binding
    // class.
    return (BelverenSdkFragmentExpireAuthIdentityForeignerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner);
  }
}
