/*
 * Declares the typed view holder for the uniform document upload screen. The screen has a front
 * slot and a reverse slot, each exposed as a card, a frame, an image and an inner layout, plus a
 * determine button, reg2Text and a bottom layout. Two bindable variables hold the page model and
 * the presenter. The concrete subclass fills the view fields through the protected constructor and
 * implements both setters. The static inflate and bind factories pass this layout's resource to
 * ViewDataBinding, which builds the matching subclass.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.UploadUniformDocumentPageModel;
import tw.com.belveren.core.register.presenter.UploadUniformDocumentPagePresenter;

public abstract class BelverenSdkFragmentUploadUniformDocumentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The subclass routes a click on this view to the presenter's onDetermine when a presenter is
     * set.
     */
    @NonNull
    public final TextView buttonDetermine;

    @NonNull
    public final CardView frontCardview;

    /**
     * This is the click target for the front slot, routed to onUploadFront.
     */
    @NonNull
    public final RelativeLayout frontFrameLayout;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final LinearLayout frontLayout;

    @NonNull
    public final TextView reg2Text;

    @NonNull
    public final CardView reverseCardview;

    /**
     * This is the click target for the reverse slot, routed to onUploadReverse.
     */
    @NonNull
    public final RelativeLayout reverseFrameLayout;

    @NonNull
    public final ImageView reverseImage;

    @NonNull
    public final LinearLayout reverseLayout;

    /**
     * No expression in the subclass reads this value, so setting it never triggers a rebind.
     */
    @Bindable
    protected UploadUniformDocumentPageModel mMModel;

    /**
     * The subclass reads this on every click, so a replacement takes effect without re-attaching
     * listeners.
     */
    @Bindable
    protected UploadUniformDocumentPagePresenter mMPresenter;

    /**
     * The concrete subclass passes 0 for _localFieldCount because it watches no observable fields.
     * The views arrive already located by mapBindings.
     */
    protected BelverenSdkFragmentUploadUniformDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             LinearLayout bottomLayout, TextView buttonDetermine, CardView frontCardview, RelativeLayout frontFrameLayout, ImageView frontImage, LinearLayout frontLayout, TextView reg2Text, CardView reverseCardview, RelativeLayout reverseFrameLayout, ImageView reverseImage, LinearLayout reverseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.frontCardview = frontCardview;
        this.frontFrameLayout = frontFrameLayout;
        this.frontImage = frontImage;
        this.frontLayout = frontLayout;
        this.reg2Text = reg2Text;
        this.reverseCardview = reverseCardview;
        this.reverseFrameLayout = reverseFrameLayout;
        this.reverseImage = reverseImage;
        this.reverseLayout = reverseLayout;
    }

    /**
     * In the subclass this only stores the value.
     */
    public abstract void setMModel(@Nullable UploadUniformDocumentPageModel mModel);

    @Nullable
    public UploadUniformDocumentPageModel getMModel() {
        return mMModel;
    }

    /**
     * In the subclass this stores the presenter, sets dirty bit 0x2, notifies property observers
     * and requests a rebind.
     */
    public abstract void setMPresenter(@Nullable UploadUniformDocumentPagePresenter mPresenter);

    @Nullable
    public UploadUniformDocumentPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Inflates the layout with the default component. When attachToRoot is false, root only
     * supplies layout params, or nothing when it is null.
     */
    @NonNull
    public static BelverenSdkFragmentUploadUniformDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentUploadUniformDocumentBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_upload_uniform_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUploadUniformDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentUploadUniformDocumentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_fragment_upload_uniform_document, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned view is detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static BelverenSdkFragmentUploadUniformDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentUploadUniformDocumentBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_upload_uniform_document, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUploadUniformDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentUploadUniformDocumentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_fragment_upload_uniform_document, null, false, bindingComponent);
    }

    /**
     * Builds the binding around a view that is already inflated from this layout, using the
     * default component.
     */
    public static BelverenSdkFragmentUploadUniformDocumentBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentUploadUniformDocumentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_upload_uniform_document);
    }

    @Deprecated
    public static BelverenSdkFragmentUploadUniformDocumentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of belveren_sdk_fragment_upload_uniform_document. The layout id
        // picks the binding class.
        return (BelverenSdkFragmentUploadUniformDocumentBinding)bind(bindingComponent, view,
                R.layout.belveren_sdk_fragment_upload_uniform_document);
    }
}
