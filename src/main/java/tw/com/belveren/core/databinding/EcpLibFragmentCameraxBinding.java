/*
 * Declares the typed handle to the camera page layout ecp_lib_fragment_camerax: one final field
 * per named view, the four included card layouts as nested bindings, and two bindable variables, a
 * presenter and a model. The implementation builds an instance by handing every view to the
 * constructor, while callers get one through inflate or bind, which both go through
 * ViewDataBinding with this layout id. Six of the views have click listeners in the
 * implementation, and those listeners call the presenter. They do nothing until setMPresenter has
 * supplied a presenter.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.lanrifen.camera.model.CameraxPageModel;
import tw.com.lanrifen.camera.presenter.CameraxPagePresenter;
import tw.com.belveren.core.R;

/**
 * Abstract so that the implementation supplies setMPresenter and setMModel and decides when
 * changes reach the views; the getters here only return the protected fields.
 */
public abstract class EcpLibFragmentCameraxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ecpLibCameraxCheckPicturesLayout;

  /**
   * The implementation routes a tap here to the presenter's onClose.
   */
  @NonNull
  public final ImageView ecpLibCameraxCloseImage;

  /**
   * Tapping it calls the presenter's onCreditCardTakePictures.
   */
  @NonNull
  public final Button ecpLibCameraxCreditCardTakePicturesButton;

  @NonNull
  public final RelativeLayout ecpLibCameraxCreditCardTakePicturesLayout;

  /**
   * Host view for the four included card layouts; the implementation's include table is keyed on
   * this view's array index, 7.
   */
  @NonNull
  public final RelativeLayout ecpLibCameraxCropImgView;

  @NonNull
  public final RelativeLayout ecpLibCameraxCropView;

  @NonNull
  public final View ecpLibCameraxCropViewTopView;

  /**
   * Tapping it calls the presenter's onDetermine.
   */
  @NonNull
  public final Button ecpLibCameraxDetermineButton;

  @NonNull
  public final ImageView ecpLibCameraxImage;

  /**
   * Tapping it calls the presenter's onKeyInCardNumber.
   */
  @NonNull
  public final Button ecpLibCameraxKeyinButton;

  @NonNull
  public final ImageView ecpLibCameraxLeftlDownImage;

  @NonNull
  public final ImageView ecpLibCameraxLeftlUpImage;

  @NonNull
  public final RelativeLayout ecpLibCameraxMaskBottom;

  @NonNull
  public final RelativeLayout ecpLibCameraxMaskLeft;

  @NonNull
  public final RelativeLayout ecpLibCameraxMaskRight;

  @NonNull
  public final RelativeLayout ecpLibCameraxMaskTop;

  @NonNull
  public final TextView ecpLibCameraxMsgText;

  /**
   * Tapping it calls the presenter's onResetTakePictures.
   */
  @NonNull
  public final Button ecpLibCameraxResetTakePicturesButton;

  @NonNull
  public final ImageView ecpLibCameraxRightDownImage;

  @NonNull
  public final ImageView ecpLibCameraxRightUpImage;

  /**
   * Tapping it calls the presenter's onTakePictures.
   */
  @NonNull
  public final Button ecpLibCameraxTakePicturesButton;

  @NonNull
  public final RelativeLayout ecpLibCameraxTakePicturesLayout;

  /**
   * A CameraX PreviewView, the surface that shows the camera feed.
   */
  @NonNull
  public final PreviewView ecpLibCameraxTextureView;

  @NonNull
  public final TextView ecpLibCameraxTitleText;

  /**
   * Nested binding whose views sit inside ecpLibCameraxCropImgView. The implementation passes
   * invalidation, pending-binding checks, binding passes and the lifecycle owner on to it and to
   * the three bindings below.
   */
  @NonNull
  public final EcpLibLayoutIdCardFrontBinding ecpLibLayoutIdCardFront;

  @NonNull
  public final EcpLibLayoutIdCardReverseBinding ecpLibLayoutIdCardReverse;

  @NonNull
  public final EcpLibLayoutResidentCertificateFrontBinding ecpLibLayoutResidentCertificateFront;

  @NonNull
  public final EcpLibLayoutResidentCertificateReverseBinding ecpLibLayoutResidentCertificateReverse;

  @NonNull
  public final RelativeLayout lyHeader;

  /**
   * The click handlers read this field when a tap happens, not when bindings run, so a replacement
   * presenter receives later taps without any view being rebound.
   */
  @Bindable
  protected CameraxPagePresenter mMPresenter;

  /**
   * Stored by the implementation's setter; nothing in its executeBindings or click handling reads
   * it.
   */
  @Bindable
  protected CameraxPageModel mMModel;

  /**
   * Parameter order must match the implementation's super call, which casts each entry of the
   * mapped view array by index. _localFieldCount sizes the observer slots and is 4 there, one per
   * included binding.
   */
  protected EcpLibFragmentCameraxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ecpLibCameraxCheckPicturesLayout, ImageView ecpLibCameraxCloseImage,
      Button ecpLibCameraxCreditCardTakePicturesButton,
      RelativeLayout ecpLibCameraxCreditCardTakePicturesLayout,
      RelativeLayout ecpLibCameraxCropImgView, RelativeLayout ecpLibCameraxCropView,
      View ecpLibCameraxCropViewTopView, Button ecpLibCameraxDetermineButton,
      ImageView ecpLibCameraxImage, Button ecpLibCameraxKeyinButton,
      ImageView ecpLibCameraxLeftlDownImage, ImageView ecpLibCameraxLeftlUpImage,
      RelativeLayout ecpLibCameraxMaskBottom, RelativeLayout ecpLibCameraxMaskLeft,
      RelativeLayout ecpLibCameraxMaskRight, RelativeLayout ecpLibCameraxMaskTop,
      TextView ecpLibCameraxMsgText, Button ecpLibCameraxResetTakePicturesButton,
      ImageView ecpLibCameraxRightDownImage, ImageView ecpLibCameraxRightUpImage,
      Button ecpLibCameraxTakePicturesButton, RelativeLayout ecpLibCameraxTakePicturesLayout,
      PreviewView ecpLibCameraxTextureView, TextView ecpLibCameraxTitleText,
      EcpLibLayoutIdCardFrontBinding ecpLibLayoutIdCardFront,
      EcpLibLayoutIdCardReverseBinding ecpLibLayoutIdCardReverse,
      EcpLibLayoutResidentCertificateFrontBinding ecpLibLayoutResidentCertificateFront,
      EcpLibLayoutResidentCertificateReverseBinding ecpLibLayoutResidentCertificateReverse,
      RelativeLayout lyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecpLibCameraxCheckPicturesLayout = ecpLibCameraxCheckPicturesLayout;
    this.ecpLibCameraxCloseImage = ecpLibCameraxCloseImage;
    this.ecpLibCameraxCreditCardTakePicturesButton = ecpLibCameraxCreditCardTakePicturesButton;
    this.ecpLibCameraxCreditCardTakePicturesLayout = ecpLibCameraxCreditCardTakePicturesLayout;
    this.ecpLibCameraxCropImgView = ecpLibCameraxCropImgView;
    this.ecpLibCameraxCropView = ecpLibCameraxCropView;
    this.ecpLibCameraxCropViewTopView = ecpLibCameraxCropViewTopView;
    this.ecpLibCameraxDetermineButton = ecpLibCameraxDetermineButton;
    this.ecpLibCameraxImage = ecpLibCameraxImage;
    this.ecpLibCameraxKeyinButton = ecpLibCameraxKeyinButton;
    this.ecpLibCameraxLeftlDownImage = ecpLibCameraxLeftlDownImage;
    this.ecpLibCameraxLeftlUpImage = ecpLibCameraxLeftlUpImage;
    this.ecpLibCameraxMaskBottom = ecpLibCameraxMaskBottom;
    this.ecpLibCameraxMaskLeft = ecpLibCameraxMaskLeft;
    this.ecpLibCameraxMaskRight = ecpLibCameraxMaskRight;
    this.ecpLibCameraxMaskTop = ecpLibCameraxMaskTop;
    this.ecpLibCameraxMsgText = ecpLibCameraxMsgText;
    this.ecpLibCameraxResetTakePicturesButton = ecpLibCameraxResetTakePicturesButton;
    this.ecpLibCameraxRightDownImage = ecpLibCameraxRightDownImage;
    this.ecpLibCameraxRightUpImage = ecpLibCameraxRightUpImage;
    this.ecpLibCameraxTakePicturesButton = ecpLibCameraxTakePicturesButton;
    this.ecpLibCameraxTakePicturesLayout = ecpLibCameraxTakePicturesLayout;
    this.ecpLibCameraxTextureView = ecpLibCameraxTextureView;
    this.ecpLibCameraxTitleText = ecpLibCameraxTitleText;
    this.ecpLibLayoutIdCardFront = ecpLibLayoutIdCardFront;
    this.ecpLibLayoutIdCardReverse = ecpLibLayoutIdCardReverse;
    this.ecpLibLayoutResidentCertificateFront = ecpLibLayoutResidentCertificateFront;
    this.ecpLibLayoutResidentCertificateReverse = ecpLibLayoutResidentCertificateReverse;
    this.lyHeader = lyHeader;
  }

  /**
   * The implementation stores the presenter, marks a dirty bit, notifies BR.mPresenter observers
   * and requests a rebind.
   */
  public abstract void setMPresenter(@Nullable CameraxPagePresenter mPresenter);

  @Nullable
  public CameraxPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * The implementation only stores the reference.
   */
  public abstract void setMModel(@Nullable CameraxPageModel mModel);

  @Nullable
  public CameraxPageModel getMModel() {
    return mMModel;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the new views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EcpLibFragmentCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EcpLibFragmentCameraxBinding>inflateInternal(inflater, R.layout.ecp_lib_fragment_camerax, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the variant above, except that the caller-supplied component, which may be null, is
   * passed on as is.
   */
  @NonNull
  @Deprecated
  public static EcpLibFragmentCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((EcpLibFragmentCameraxBinding)inflateInternal(inflater, R.layout.ecp_lib_fragment_camerax, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent: root is null and attachToRoot false, so the layout's root parameters
   * are not resolved against any container.
   */
  @NonNull
  public static EcpLibFragmentCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EcpLibFragmentCameraxBinding>inflateInternal(inflater, R.layout.ecp_lib_fragment_camerax, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EcpLibFragmentCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((EcpLibFragmentCameraxBinding)inflateInternal(inflater, R.layout.ecp_lib_fragment_camerax, null, false, component));
  }

  /**
   * Wraps a view already inflated from ecp_lib_fragment_camerax; the layout id tells
   * ViewDataBinding which binding class to create for it.
   */
  public static EcpLibFragmentCameraxBinding bind(@NonNull View view) {
    return (EcpLibFragmentCameraxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ecp_lib_fragment_camerax);
  }

  /**
   * Deprecated form of bind that takes an explicit component instead of the default one.
   */
  @Deprecated
  public static EcpLibFragmentCameraxBinding bind(@NonNull View view, @Nullable Object component) {
    return (EcpLibFragmentCameraxBinding)bind(component, view, R.layout.ecp_lib_fragment_camerax);
  }

}
