package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Abstract binding for ecp_lib_layout_resident_certificate_front. It exposes two image views and
 * no variables.
 */
public abstract class EcpLibLayoutResidentCertificateFrontBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from bindings[1] in the Impl.
   */
  @NonNull
  public final ImageView ecpLibLayoutResidentCertificateFrontImageView1;

  /**
   * Set once in the constructor from bindings[2] in the Impl. Swapping the two constructor
   * arguments would swap these fields.
   */
  @NonNull
  public final ImageView ecpLibLayoutResidentCertificateFrontImageView2;

  protected EcpLibLayoutResidentCertificateFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ecpLibLayoutResidentCertificateFrontImageView1,
      ImageView ecpLibLayoutResidentCertificateFrontImageView2) {
    // _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ecpLibLayoutResidentCertificateFrontImageView1 = ecpLibLayoutResidentCertificateFrontImageView1;
    this.ecpLibLayoutResidentCertificateFrontImageView2 = ecpLibLayoutResidentCertificateFrontImageView2;
  }

  public static EcpLibLayoutResidentCertificateFrontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EcpLibLayoutResidentCertificateFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_front, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateFrontBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.ecp_lib_layout_resident_certificate_front with the given component,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<EcpLibLayoutResidentCertificateFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_front, root, attachToRoot, bindingComponent);
  }

  public static EcpLibLayoutResidentCertificateFrontBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<EcpLibLayoutResidentCertificateFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_front, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateFrontBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Always inflates with no parent and attachToRoot false, so layout params from a parent are
    // not applied and the caller must add the view.
    return ViewDataBinding.<EcpLibLayoutResidentCertificateFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_front, null, false, bindingComponent);
  }

  public static EcpLibLayoutResidentCertificateFrontBinding bind(View view) {
    return (EcpLibLayoutResidentCertificateFrontBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ecp_lib_layout_resident_certificate_front);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateFrontBinding bind(View view, Object bindingComponent) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast holds only if view is
    // the root of ecp_lib_layout_resident_certificate_front.
    return (EcpLibLayoutResidentCertificateFrontBinding)bind(bindingComponent, view, R.layout.ecp_lib_layout_resident_certificate_front);
  }
}
