/*
 * Exposes the residence-verify layout as a data binding with typed, non-null fields for its
 * toolbar, title, alert, info text, list and verify button. Bindings come from inflating the
 * layout through ViewDataBinding.inflateInternal or from binding an existing view. Every route
 * uses this layout's resource id. The non-deprecated routes take DataBindingUtil's default
 * component, and the deprecated routes accept one from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowAlert;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Only declares the fields and entry points. A concrete subclass locates the views and passes them
 * to the protected constructor.
 */
public abstract class BelverenSdkFragmentResidenceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final RowAlert alertTips;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final RecyclerView rvVerifyInfo;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Parameters come in a fixed order that the subclass must follow: the alert first, then the
   * button, list, toolbar and the two text views.
   */
  protected BelverenSdkFragmentResidenceVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowAlert alertTips, MaterialButton btnVerify,
      RecyclerView rvVerifyInfo, ToolbarLayout toolbarLayout, TextView tvTitle,
      TextView tvVerifyInfo) {
    // Passes the observable field count to ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTips = alertTips;
    this.btnVerify = btnVerify;
    this.rvVerifyInfo = rvVerifyInfo;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentResidenceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added under root. The component comes from
    // the caller.
    return ViewDataBinding.<BelverenSdkFragmentResidenceVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentResidenceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a layout that is not attached to any parent.
    return ViewDataBinding.<BelverenSdkFragmentResidenceVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_verify, null, false, component);
  }

  @Deprecated
  @Nullable
  public static BelverenSdkFragmentResidenceVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using the caller's component. The cast relies on the view having been
    // inflated from this layout.
    return (BelverenSdkFragmentResidenceVerifyBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_verify);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceVerifyBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil holds globally.
    return (BelverenSdkFragmentResidenceVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_verify);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component. The caller attaches the root view.
    return ViewDataBinding.<BelverenSdkFragmentResidenceVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_verify, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentResidenceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass root so that the layout parameters are resolved against it, even when attachToRoot is
    // false.
    return ViewDataBinding.<BelverenSdkFragmentResidenceVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
