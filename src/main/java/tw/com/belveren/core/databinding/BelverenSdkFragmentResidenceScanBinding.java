/*
 * Exposes the eight views of the belveren_sdk_fragment_residence_scan layout, among them a CameraX
 * PreviewView, a BelverenCameraMask overlay, a plain View named vCaptureArea and the capture and
 * close controls. Callers obtain it through the static inflate or bind factories, which give this
 * layout's id to ViewDataBinding so the matching subclass is built and its views passed into the
 * protected constructor. The deprecated overloads take the binding component explicitly; the
 * others use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.BelverenCameraMask;

/**
 * Binding for belveren_sdk_fragment_residence_scan, holding the camera preview, the mask and the
 * capture controls. Its eight view fields are final and set once in the constructor.
 */
public abstract class BelverenSdkFragmentResidenceScanBinding extends ViewDataBinding {
    public final MaterialButton btnCapture;

    public final ImageView ivClose;

    public final ShapeableImageView ivSample;

    public final TextView tvTips;

    public final TextView tvTitle;

    public final BelverenCameraMask vCameraMask;

    /**
     * Typed only as View, so callers needing more than View methods must cast it themselves.
     */
    public final View vCaptureArea;

    /**
     * A CameraX PreviewView; this binding only holds the reference and does not connect it to any
     * camera.
     */
    public final PreviewView viewFinder;

    /**
     * tvTips and tvTitle are both TextView and sit next to each other, so swapping those arguments
     * compiles; the parameter order is alphabetical by field name.
     */
    protected BelverenSdkFragmentResidenceScanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnCapture, ImageView ivClose,
        ShapeableImageView ivSample, TextView tvTips, TextView tvTitle,
        BelverenCameraMask vCameraMask, View vCaptureArea, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCapture = btnCapture;
        this.ivClose = ivClose;
        this.ivSample = ivSample;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vCameraMask = vCameraMask;
        this.vCaptureArea = vCaptureArea;
        this.viewFinder = viewFinder;
    }

    @Deprecated
    public static BelverenSdkFragmentResidenceScanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot chooses between adding the tree to root and using root only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentResidenceScanBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceScanBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan, null, false, component);
    }

    /**
     * view must be the root of belveren_sdk_fragment_residence_scan.
     */
    @Deprecated
    public static BelverenSdkFragmentResidenceScanBinding bind(View view,
        Object component) {
        return (BelverenSdkFragmentResidenceScanBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_scan);
    }

    public static BelverenSdkFragmentResidenceScanBinding bind(View view) {
        return (BelverenSdkFragmentResidenceScanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_scan);
    }

    public static BelverenSdkFragmentResidenceScanBinding inflate(LayoutInflater inflater) {
        // Detached and parentless, like the three-argument form with root null and attachToRoot
        // false.
        return ViewDataBinding.<BelverenSdkFragmentResidenceScanBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentResidenceScanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceScanBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
