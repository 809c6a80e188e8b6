/*
 * Declares the typed view references and the two bindable variables for the key-in-amount QR code
 * layout. The static inflate and bind methods build or attach a binding for that one layout
 * resource. The views and variable setters are filled in by
 * BelverenSdkFragmentKeyinAmountQrcodeBindingImpl. Callers inflate or bind first, then call
 * setMModel and setMPresenter so the views can show data and forward clicks.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.KeyInAmountQRCodePageModel;
import tw.com.belveren.collection.presenter.KeyInAmountQRCodePagePresenter;

public abstract class BelverenSdkFragmentKeyinAmountQrcodeBinding extends ViewDataBinding {

    /**
     * Subclasses hold the current model and presenter here; the getters return whatever was last
     * set, which is null until a setter runs.
     */
    @Bindable
    protected KeyInAmountQRCodePageModel mMModel;
    @Bindable
    protected KeyInAmountQRCodePagePresenter mMPresenter;
    /**
     * Views with ids in the layout, filled in once by the constructor and never reassigned.
     */
    public final LinearLayout bottomLayout;
    public final LinearLayout layHint;
    public final LinearLayout layInfo;
    public final ImageView qrcodeImage;
    public final ConstraintLayout qrcodeLayout;
    public final TextView textView;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the implementation
     * passes 3.
     */
    protected BelverenSdkFragmentKeyinAmountQrcodeBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout layHint
        , android.widget.LinearLayout layInfo
        , android.widget.ImageView qrcodeImage
        , androidx.constraintlayout.widget.ConstraintLayout qrcodeLayout
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.layHint = layHint;
        this.layInfo = layInfo;
        this.qrcodeImage = qrcodeImage;
        this.qrcodeLayout = qrcodeLayout;
        this.textView = textView;
    }

    public KeyInAmountQRCodePageModel getMModel() {
        return mMModel;
    }

    public KeyInAmountQRCodePagePresenter getMPresenter() {
        return mMPresenter;
    }

    @Deprecated
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.belveren_sdk_fragment_keyin_amount_qrcode, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.belveren_sdk_fragment_keyin_amount_qrcode, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding bind(View view, Object component) {
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding) bind(component, view,
                R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
    }

    /**
     * Same as the deprecated bind but with DataBindingUtil's default component.
     */
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding bind(View view) {
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(LayoutInflater layoutInflater) {
        return ViewDataBinding.<BelverenSdkFragmentKeyinAmountQrcodeBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_keyin_amount_qrcode, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentKeyinAmountQrcodeBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_keyin_amount_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setMModel(KeyInAmountQRCodePageModel model);

    public abstract void setMPresenter(KeyInAmountQRCodePagePresenter presenter);
}
