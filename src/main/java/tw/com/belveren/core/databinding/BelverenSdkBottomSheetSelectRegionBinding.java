/*
 * Declares the abstract data binding for the region-selection bottom sheet layout. It exposes ten
 * views as final fields, among them the Tw and Jp region containers, their radio buttons, and the
 * disable message and tag for the Jp row, and it declares no bindable variables. The Impl subclass
 * calls the protected constructor with views taken from mapBindings slots, and the static inflate
 * and bind helpers create or attach the binding through ViewDataBinding with either a given
 * component or DataBindingUtil's default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkBottomSheetSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegionJp;

  @NonNull
  public final ConstraintLayout clRegionTw;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RadioButton rdobtnJp;

  @NonNull
  public final RadioButton rdobtnTw;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisableJpMessage;

  @NonNull
  public final TextView tvDisableJpTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtJp;

  /**
   * Parameters follow field-name order, not layout order; the Impl supplies each from its own slot
   * index, so a change on either side must keep the two in step.
   */
  protected BelverenSdkBottomSheetSelectRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRegionJp, ConstraintLayout clRegionTw,
      LinearLayout lyRoot, RadioButton rdobtnJp, RadioButton rdobtnTw, TextView tvCancel,
      TextView tvDisableJpMessage, TextView tvDisableJpTag, TextView tvTitle, TextView txtJp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegionJp = clRegionJp;
    this.clRegionTw = clRegionTw;
    this.lyRoot = lyRoot;
    this.rdobtnJp = rdobtnJp;
    this.rdobtnTw = rdobtnTw;
    this.tvCancel = tvCancel;
    this.tvDisableJpMessage = tvDisableJpMessage;
    this.tvDisableJpTag = tvDisableJpTag;
    this.tvTitle = tvTitle;
    this.txtJp = txtJp;
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated overloads below
   * use the default component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkBottomSheetSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkBottomSheetSelectRegionBinding>inflateInternal(inflater, R.layout.belveren_sdk_bottom_sheet_select_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkBottomSheetSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkBottomSheetSelectRegionBinding>inflateInternal(inflater, R.layout.belveren_sdk_bottom_sheet_select_region, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkBottomSheetSelectRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the region-selection layout.
    return (BelverenSdkBottomSheetSelectRegionBinding)bind(component, view, R.layout.belveren_sdk_bottom_sheet_select_region);
  }

  @NonNull
  public static BelverenSdkBottomSheetSelectRegionBinding bind(@NonNull View view) {
    return (BelverenSdkBottomSheetSelectRegionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_bottom_sheet_select_region);
  }

  @NonNull
  public static BelverenSdkBottomSheetSelectRegionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<BelverenSdkBottomSheetSelectRegionBinding>inflateInternal(inflater, R.layout.belveren_sdk_bottom_sheet_select_region, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkBottomSheetSelectRegionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the given parent during inflation.
    return ViewDataBinding.<BelverenSdkBottomSheetSelectRegionBinding>inflateInternal(inflater, R.layout.belveren_sdk_bottom_sheet_select_region, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
