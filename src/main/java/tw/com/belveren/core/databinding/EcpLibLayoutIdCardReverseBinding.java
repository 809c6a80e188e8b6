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
 * Abstract binding for the ecp_lib_layout_id_card_reverse layout. The concrete subclass finds the
 * views and handles rebinding.
 */
public abstract class EcpLibLayoutIdCardReverseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The Impl passes bindings[1], the slot that the layout's text view
   * id maps to.
   */
  @NonNull
  public final TextView ecpLibLayoutIdCardReverseTextView;

  protected EcpLibLayoutIdCardReverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ecpLibLayoutIdCardReverseTextView) {
    // _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ecpLibLayoutIdCardReverseTextView = ecpLibLayoutIdCardReverseTextView;
  }

  public static EcpLibLayoutIdCardReverseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EcpLibLayoutIdCardReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_reverse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutIdCardReverseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.ecp_lib_layout_id_card_reverse with the given component. The cast assumes
    // that layout's binding class is the one generated.
    return ViewDataBinding.<EcpLibLayoutIdCardReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_reverse, root, attachToRoot, bindingComponent);
  }

  public static EcpLibLayoutIdCardReverseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<EcpLibLayoutIdCardReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_reverse, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutIdCardReverseBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<EcpLibLayoutIdCardReverseBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_reverse, null, false, bindingComponent);
  }

  public static EcpLibLayoutIdCardReverseBinding bind(View view) {
    return (EcpLibLayoutIdCardReverseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ecp_lib_layout_id_card_reverse);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static EcpLibLayoutIdCardReverseBinding bind(View view, Object bindingComponent) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast holds only if view is
    // the root of ecp_lib_layout_id_card_reverse.
    return (EcpLibLayoutIdCardReverseBinding)bind(bindingComponent, view, R.layout.ecp_lib_layout_id_card_reverse);
  }
}
