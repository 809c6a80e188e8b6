/*
 * Abstract binding for the spinner screen layout: every static inflate and bind method resolves to
 * belveren_sdk_activity_spinner and returns a binding whose csSpinner points at the CustomSpinner
 * in that view tree. Overloads without a component argument pass DataBindingUtil's default
 * component, while the deprecated ones pass the caller's object instead.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.CustomSpinner;

/**
 * Binding for the belveren_sdk_activity_spinner layout. Its only id'd view, csSpinner, is set once
 * in the constructor and never reassigned.
 */
public abstract class BelverenSdkActivitySpinnerBinding extends ViewDataBinding {
  @NonNull
  public final CustomSpinner csSpinner;

  /**
   * Forwards the root and local observable count to ViewDataBinding before storing the view; the
   * Impl passes 0 because it registers no observables.
   */
  protected BelverenSdkActivitySpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSpinner csSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csSpinner = csSpinner;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the caller's own component object in place of the default
    // one, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivitySpinnerBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivitySpinnerBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_spinner, null, false, component);
  }

  @NonNull
  public static BelverenSdkActivitySpinnerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new tree; the cast
    // holds only when the view came from belveren_sdk_activity_spinner.
    return (BelverenSdkActivitySpinnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_spinner);
  }

  @Deprecated
  public static BelverenSdkActivitySpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivitySpinnerBinding) bind(component, view, R.layout.belveren_sdk_activity_spinner);
  }

  @NonNull
  public static BelverenSdkActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not applied until it is
    // added to a container.
    return ViewDataBinding.<BelverenSdkActivitySpinnerBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_spinner, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Preferred when a parent is known: LayoutInflater uses parent to build layout params even
    // when attachToParent is false.
    return ViewDataBinding.<BelverenSdkActivitySpinnerBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_spinner, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
