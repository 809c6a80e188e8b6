/*
 * Declares the typed view holder for the legal-representative document upload screen. Its public
 * final fields hold the layout's views that have ids, and two bindable variables hold the page
 * model and the presenter. The static inflate and bind factories pass this layout's resource to
 * ViewDataBinding, which builds the matching concrete subclass. That subclass fills the view
 * fields through the protected constructor and implements both setters. Set the presenter after
 * inflating, because click handling in the subclass reads it.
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
import tw.com.belveren.core.register.model.UploadLegalRepDocumentPageModel;
import tw.com.belveren.core.register.presenter.UploadLegalRepDocumentPagePresenter;

/**
 * There are three upload slots, and each one has a card, a frame, an image and an inner layout.
 * The subclass makes only the frame layouts clickable.
 */
public abstract class BelverenSdkFragmentUploadLegalRepDocumentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The subclass routes a click on this view to the presenter's onDetermine when a presenter is
     * set.
     */
    @NonNull
    public final TextView buttonDetermine;

    @NonNull
    public final TextView reg4Text;

    @NonNull
    public final CardView upload1Cardview;

    /**
     * This is the click target for the first slot. It routes to onUpload1, and the second and
     * third frames route to onUpload2 and onUpload3 in the same way.
     */
    @NonNull
    public final RelativeLayout upload1FrameLayout;

    @NonNull
    public final ImageView upload1Image;

    @NonNull
    public final LinearLayout upload1Layout;

    @NonNull
    public final CardView upload2Cardview;

    @NonNull
    public final RelativeLayout upload2FrameLayout;

    @NonNull
    public final ImageView upload2Image;

    @NonNull
    public final LinearLayout upload2Layout;

    @NonNull
    public final CardView upload3Cardview;

    @NonNull
    public final RelativeLayout upload3FrameLayout;

    @NonNull
    public final ImageView upload3Image;

    @NonNull
    public final LinearLayout upload3Layout;

    /**
     * No expression in the subclass reads this value, so setting it neither marks the binding
     * dirty nor schedules a rebind.
     */
    @Bindable
    protected UploadLegalRepDocumentPageModel mMModel;

    /**
     * The subclass reads this at click time. Replacing it changes which object receives clicks
     * without re-attaching any listener.
     */
    @Bindable
    protected UploadLegalRepDocumentPagePresenter mMPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * passes 0. The views arrive already located by mapBindings, in the order they are assigned
     * here.
     */
    protected BelverenSdkFragmentUploadLegalRepDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              LinearLayout bottomLayout, TextView buttonDetermine, TextView reg4Text, CardView upload1Cardview, RelativeLayout upload1FrameLayout, ImageView upload1Image, LinearLayout upload1Layout, CardView upload2Cardview, RelativeLayout upload2FrameLayout, ImageView upload2Image, LinearLayout upload2Layout, CardView upload3Cardview, RelativeLayout upload3FrameLayout, ImageView upload3Image, LinearLayout upload3Layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.reg4Text = reg4Text;
        this.upload1Cardview = upload1Cardview;
        this.upload1FrameLayout = upload1FrameLayout;
        this.upload1Image = upload1Image;
        this.upload1Layout = upload1Layout;
        this.upload2Cardview = upload2Cardview;
        this.upload2FrameLayout = upload2FrameLayout;
        this.upload2Image = upload2Image;
        this.upload2Layout = upload2Layout;
        this.upload3Cardview = upload3Cardview;
        this.upload3FrameLayout = upload3FrameLayout;
        this.upload3Image = upload3Image;
        this.upload3Layout = upload3Layout;
    }

    /**
     * In the subclass this only stores the value.
     */
    public abstract void setMModel(@Nullable UploadLegalRepDocumentPageModel mModel);

    @Nullable
    public UploadLegalRepDocumentPageModel getMModel() {
        return mMModel;
    }

    /**
     * In the subclass this stores the presenter, sets dirty bit 0x2, notifies property observers
     * and requests a rebind.
     */
    public abstract void setMPresenter(@Nullable UploadLegalRepDocumentPagePresenter mPresenter);

    @Nullable
    public UploadLegalRepDocumentPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Inflates the layout with the default binding component. When attachToRoot is true the new
     * view is added to root. Otherwise root only supplies layout params, or nothing when it is
     * null.
     */
    @NonNull
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentUploadLegalRepDocumentBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_upload_legal_rep_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument form, except that the caller supplies the binding component
     * that provides any instance binding adapters.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentUploadLegalRepDocumentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_fragment_upload_legal_rep_document, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and has no container layout
     * params until the caller adds it.
     */
    @NonNull
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentUploadLegalRepDocumentBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_upload_legal_rep_document, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BelverenSdkFragmentUploadLegalRepDocumentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_fragment_upload_legal_rep_document, null, false, bindingComponent);
    }

    /**
     * Builds the binding around a view hierarchy that is already inflated from this layout, using
     * the default binding component.
     */
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentUploadLegalRepDocumentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_upload_legal_rep_document);
    }

    @Deprecated
    public static BelverenSdkFragmentUploadLegalRepDocumentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of belveren_sdk_fragment_upload_legal_rep_document. The layout
        // id selects which binding class is created.
        return (BelverenSdkFragmentUploadLegalRepDocumentBinding)bind(bindingComponent, view,
                R.layout.belveren_sdk_fragment_upload_legal_rep_document);
    }
}
