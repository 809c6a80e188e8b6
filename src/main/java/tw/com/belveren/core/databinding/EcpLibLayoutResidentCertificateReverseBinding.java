package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Abstract binding for ecp_lib_layout_resident_certificate_reverse. It exposes one text view and
 * no variables.
 */
public abstract class EcpLibLayoutResidentCertificateReverseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The Impl passes bindings[1], the slot mapped from this view's id.
   */
  @NonNull
  public final TextView ecpLibLayoutResidentCertificateReverseTextView;

  protected EcpLibLayoutResidentCertificateReverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ecpLibLayoutResidentCertificateReverseTextView) {
    // _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 since the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ecpLibLayoutResidentCertificateReverseTextView = ecpLibLayoutResidentCertificateReverseTextView;
  }

  public static EcpLibLayoutResidentCertificateReverseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EcpLibLayoutResidentCertificateReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_reverse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateReverseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.ecp_lib_layout_resident_certificate_reverse with the given component. The
    // cast relies on that layout producing this binding type.
    return ViewDataBinding.<EcpLibLayoutResidentCertificateReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_reverse, root, attachToRoot, bindingComponent);
  }

  public static EcpLibLayoutResidentCertificateReverseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<EcpLibLayoutResidentCertificateReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_reverse, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateReverseBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Always inflates with no parent and attachToRoot false, so the caller is responsible for
    // attaching the returned root.
    return ViewDataBinding.<EcpLibLayoutResidentCertificateReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_resident_certificate_reverse, null, false, bindingComponent);
  }

  public static EcpLibLayoutResidentCertificateReverseBinding bind(View view) {
    return (EcpLibLayoutResidentCertificateReverseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ecp_lib_layout_resident_certificate_reverse);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutResidentCertificateReverseBinding bind(View view,
      Object bindingComponent) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast holds only when view
    // is the root of ecp_lib_layout_resident_certificate_reverse.
    return (EcpLibLayoutResidentCertificateReverseBinding)bind(bindingComponent, view, R.layout.ecp_lib_layout_resident_certificate_reverse);
  }
}
