/*
 * Declares the binding type for the photo select dialog layout, holding a PhotoSelectDialogModel
 * and a PhotoSelectDialogPresenter as bindable variables whose setters a subclass implements. The
 * static inflate and bind helpers all resolve to the same layout resource,
 * belveren_sdk_fragment_dialog_photo_select, and differ only in parent, attach flag and binding
 * component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.util.photo.model.PhotoSelectDialogModel;
import tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter;

public abstract class BelverenSdkFragmentDialogPhotoSelectBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can assign it directly; getMModel returns whatever was last
   * set, or null.
   */
  @Bindable
  protected PhotoSelectDialogModel mMModel;

  @Bindable
  protected PhotoSelectDialogPresenter mMPresenter;

  protected BelverenSdkFragmentDialogPhotoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether setting a variable marks a dirty flag and schedules a
   * rebind.
   */
  public abstract void setMModel(PhotoSelectDialogModel mModel);

  public abstract void setMPresenter(PhotoSelectDialogPresenter mPresenter);

  public PhotoSelectDialogModel getMModel() {
    return mMModel;
  }

  public PhotoSelectDialogPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * The deprecated overloads take an explicit binding component; the plain overloads below use
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static BelverenSdkFragmentDialogPhotoSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogPhotoSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_photo_select, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentDialogPhotoSelectBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogPhotoSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_photo_select, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentDialogPhotoSelectBinding bind(View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentDialogPhotoSelectBinding)bind(component, view, R.layout.belveren_sdk_fragment_dialog_photo_select);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static BelverenSdkFragmentDialogPhotoSelectBinding bind(View view) {
    return (BelverenSdkFragmentDialogPhotoSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_dialog_photo_select);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static BelverenSdkFragmentDialogPhotoSelectBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentDialogPhotoSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_photo_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentDialogPhotoSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentDialogPhotoSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_photo_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
