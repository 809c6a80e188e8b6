/*
 * Gives typed access to the crop view and the tvBtnDetermine text view of the crop image layout,
 * and holds its page model and presenter. inflate builds the view tree from the layout resource
 * and binds it, bind wraps an existing tree, and the concrete subclass returned decides what its
 * setters do. The getters read back whatever those setters stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.crop.CropImageView;
import tw.com.belveren.core.util.crop.model.CropImagePageModel;
import tw.com.belveren.core.util.crop.presenter.CropImagePagePresenter;

public abstract class BelverenSdkFragmentCropImageBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set in the constructor, so they refer to the same views for the
   * binding's life.
   */
  @NonNull
  public final CropImageView civCrop;

  @NonNull
  public final TextView tvBtnDetermine;

  @Bindable
  protected CropImagePageModel mModel;

  @Bindable
  protected CropImagePagePresenter mPresenter;

  protected BelverenSdkFragmentCropImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropImageView civCrop, TextView tvBtnDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCrop = civCrop;
    this.tvBtnDetermine = tvBtnDetermine;
  }

  public abstract void setModel(@Nullable CropImagePageModel model);

  @Nullable
  public CropImagePageModel getModel() {
    return mModel;
  }

  /**
   * In the subclass in this package the presenter setter marks the binding dirty and notifies
   * observers, while the model setter only stores its value, so the two do not behave alike.
   */
  public abstract void setPresenter(@Nullable CropImagePagePresenter presenter);

  @Nullable
  public CropImagePagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<BelverenSdkFragmentCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_crop_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_crop_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_crop_image, null, false, component);
  }

  public static BelverenSdkFragmentCropImageBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentCropImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_crop_image);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCropImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentCropImageBinding)bind(component, view, R.layout.belveren_sdk_fragment_crop_image);
  }
}
