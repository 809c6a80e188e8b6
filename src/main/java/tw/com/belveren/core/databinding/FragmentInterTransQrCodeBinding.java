/*
 * Connects the QR-code transfer screen layout, R.layout.fragment_inter_trans_qr_code, to an
 * InterTransQRCodeViewModel. It holds final references to the eleven views with ids and the
 * current view model. Its static inflate and bind methods all pass this layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel and
 * keeps the views in step with the model.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel;

public abstract class FragmentInterTransQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnQrcodeRefresh;

  @NonNull
  public final AppCompatTextView btnTrans;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final LinearLayout layAccount;

  @NonNull
  public final LinearLayout layClearAmount;

  @NonNull
  public final LinearLayout layDownLoad;

  @NonNull
  public final LinearLayout laySettingAmount;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtTransAccount;

  /**
   * Last model handed to setViewModel; it is null until one is set. Subclasses read it during
   * binding and when a click arrives.
   */
  @Bindable
  protected InterTransQRCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view references are stored once and never reassigned.
   */
  protected FragmentInterTransQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnQrcodeRefresh, AppCompatTextView btnTrans, CardView cvQrCode,
      AppCompatImageView imgHeader, AppCompatImageView imgQrCode, LinearLayout layAccount,
      LinearLayout layClearAmount, LinearLayout layDownLoad, LinearLayout laySettingAmount,
      AppCompatTextView txtHint, AppCompatTextView txtTransAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrcodeRefresh = btnQrcodeRefresh;
    this.btnTrans = btnTrans;
    this.cvQrCode = cvQrCode;
    this.imgHeader = imgHeader;
    this.imgQrCode = imgQrCode;
    this.layAccount = layAccount;
    this.layClearAmount = layClearAmount;
    this.layDownLoad = layDownLoad;
    this.laySettingAmount = laySettingAmount;
    this.txtHint = txtHint;
    this.txtTransAccount = txtTransAccount;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable InterTransQRCodeViewModel viewModel);

  @Nullable
  public InterTransQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with an explicit binding component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentInterTransQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterTransQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_qr_code, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentInterTransQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterTransQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_qr_code, null, false, component);
  }

  /**
   * The view must be the root of this layout; the base bind result is cast to this type.
   */
  @NonNull
  public static FragmentInterTransQrCodeBinding bind(@NonNull View view) {
    return (FragmentInterTransQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inter_trans_qr_code);
  }

  /**
   * Uses the default component, with no parent, and leaves the result unattached for the caller to
   * place.
   */
  @NonNull
  public static FragmentInterTransQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInterTransQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_qr_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z is the attachToRoot flag; viewGroup only supplies layout params unless z is true.
   */
  @NonNull
  public static FragmentInterTransQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    return ViewDataBinding.<FragmentInterTransQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_qr_code, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root view using the given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentInterTransQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInterTransQrCodeBinding)bind(component, view, R.layout.fragment_inter_trans_qr_code);
  }
}
