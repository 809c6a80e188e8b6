/*
 * Exposes the residence-scan-result layout as a data binding with one public, non-null field for
 * each view that has an id. It offers two kinds of entry point. Static inflate methods create the
 * layout and its binding together, while bind methods wrap a view that has already been inflated.
 * Each method resolves through ViewDataBinding using this layout's resource id. The non-deprecated
 * overloads use DataBindingUtil's default component, and the deprecated ones take the component
 * from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;

/**
 * Abstract because a concrete subclass maps the layout's views into slots and passes them to the
 * protected constructor.
 */
public abstract class BelverenSdkFragmentResidenceScanResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirrm;

  @NonNull
  public final MaterialButton btnRetake;

  @NonNull
  public final ShapeableImageView ivCaptureResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view already cast to its declared type. The views are stored once and
   * are never reassigned.
   */
  protected BelverenSdkFragmentResidenceScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirrm, MaterialButton btnRetake,
      ShapeableImageView ivCaptureResult, ImageView ivClose, LinearLayout llButtons,
      TextView tvTips, TextView tvTitle) {
    // The local field count tells ViewDataBinding how many observable fields to track. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirrm = btnConfirrm;
    this.btnRetake = btnRetake;
    this.ivCaptureResult = ivCaptureResult;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentResidenceScanResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated layout to root. The caller supplies the
    // binding component.
    return ViewDataBinding.<BelverenSdkFragmentResidenceScanResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentResidenceScanResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BelverenSdkFragmentResidenceScanResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan_result, null, false, component);
  }

  @Deprecated
  @Nullable
  public static BelverenSdkFragmentResidenceScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. Otherwise the lookup does not
    // produce this binding type.
    return (BelverenSdkFragmentResidenceScanResultBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_scan_result);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceScanResultBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, but it uses the default component set in
    // DataBindingUtil.
    return (BelverenSdkFragmentResidenceScanResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_scan_result);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceScanResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The detached form of inflate, which uses the default component.
    return ViewDataBinding.<BelverenSdkFragmentResidenceScanResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentResidenceScanResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form with a parent so that layout parameters come from root even when attachToRoot
    // is false.
    return ViewDataBinding.<BelverenSdkFragmentResidenceScanResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
