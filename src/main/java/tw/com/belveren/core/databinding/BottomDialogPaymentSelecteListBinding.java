/*
 * Declares the binding type for the payment selection bottom dialog layout. It exposes a close
 * ImageView, a LinearLayout and a RecyclerView as final fields. The static inflate and bind
 * methods supply the default DataBindingComponent when none is given. They hand the layout
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the typed
 * binding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BottomDialogPaymentSelecteListBinding extends ViewDataBinding {
  /**
   * Filled once from a mapped slot in the concrete constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.LinearLayout LyRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rycPaymentSelector;

  /**
   * The views arrive from the subclass in table order: close image, then LinearLayout, then
   * RecyclerView.
   */
  protected BottomDialogPaymentSelecteListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ImgClose, android.widget.LinearLayout LyRoot, androidx.recyclerview.widget.RecyclerView rycPaymentSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LyRoot = LyRoot;
    this.rycPaymentSelector = rycPaymentSelector;
  }

  @NonNull
  public static BottomDialogPaymentSelecteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_payment_selecte_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomDialogPaymentSelecteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPaymentSelecteListBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPaymentSelecteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPaymentSelecteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPaymentSelecteListBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list, null, false, component);
  }

  public static BottomDialogPaymentSelecteListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogPaymentSelecteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogPaymentSelecteListBinding)bind(component, view, tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list);
  }
}
