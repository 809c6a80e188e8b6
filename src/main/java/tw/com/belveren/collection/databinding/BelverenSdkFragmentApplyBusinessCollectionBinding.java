/*
 * Wraps a form layout of edit fields, asterisk labels, two image views, two RecyclerViews and a
 * bottom bar, and exposes each of those views as a final field alongside a model slot and a
 * presenter slot. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which builds the concrete binding for that layout and feeds the views into the protected
 * constructor. A subclass implements setMModel and setMPresenter, which store into mMModel and
 * mMPresenter. The getters only read those fields back, so they return null until the matching
 * setter has run.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.ApplyBusinessCollectionPageModel;
import tw.com.belveren.collection.presenter.ApplyBusinessCollectionPagePresenter;

/**
 * Typed handle over the views of belveren_sdk_fragment_apply_business_collection. Each public field
 * is a view from that layout and is set once in the constructor.
 */
public abstract class BelverenSdkFragmentApplyBusinessCollectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressAsteriskText;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText areaEdit;
    @NonNull
    public final ImageView arrowDown1;
    @NonNull
    public final ImageView arrowDown2;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final TextView commodityDescriptionAsteriskText;
    @NonNull
    public final EditText commodityDescriptionEdit;
    @NonNull
    public final EditText countyEdit;
    @NonNull
    public final TextView emailAsteriskText;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final TextView englishStoreNameAsteriskText;
    @NonNull
    public final EditText englishStoreNameEdit;
    @NonNull
    public final RecyclerView productImageRecyclerview;
    @NonNull
    public final RecyclerView productTypeRecyclerview;
    @NonNull
    public final TextView storeNameAsteriskText;
    @NonNull
    public final EditText storeNameEdit;
    @NonNull
    public final EditText websiteEdit;
    @Bindable
    protected ApplyBusinessCollectionPageModel mMModel;
    /**
     * Presenter slot, filled only by the subclass's setMPresenter and read back by getMPresenter.
     */
    @Bindable
    protected ApplyBusinessCollectionPagePresenter mMPresenter;

    /**
     * _localFieldCount is how many observable objects the subclass will watch; each view argument
     * is assigned to the field of the same name, so the subclass must pass them in parameter
     * order.
     */
    protected BelverenSdkFragmentApplyBusinessCollectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressAsteriskText, EditText addressEdit, EditText areaEdit,
        ImageView arrowDown1, ImageView arrowDown2, LinearLayout bottomLayout, TextView buttonDetermine,
        TextView commodityDescriptionAsteriskText, EditText commodityDescriptionEdit, EditText countyEdit,
        TextView emailAsteriskText, EditText emailEdit, TextView englishStoreNameAsteriskText,
        EditText englishStoreNameEdit, RecyclerView productImageRecyclerview,
        RecyclerView productTypeRecyclerview, TextView storeNameAsteriskText, EditText storeNameEdit,
        EditText websiteEdit) {
        // ViewDataBinding needs the component, root and observable count before anything else,
        // since it sizes its table of field listeners from that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAsteriskText = addressAsteriskText;
        this.addressEdit = addressEdit;
        this.areaEdit = areaEdit;
        this.arrowDown1 = arrowDown1;
        this.arrowDown2 = arrowDown2;
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.commodityDescriptionAsteriskText = commodityDescriptionAsteriskText;
        this.commodityDescriptionEdit = commodityDescriptionEdit;
        this.countyEdit = countyEdit;
        this.emailAsteriskText = emailAsteriskText;
        this.emailEdit = emailEdit;
        this.englishStoreNameAsteriskText = englishStoreNameAsteriskText;
        this.englishStoreNameEdit = englishStoreNameEdit;
        this.productImageRecyclerview = productImageRecyclerview;
        this.productTypeRecyclerview = productTypeRecyclerview;
        this.storeNameAsteriskText = storeNameAsteriskText;
        this.storeNameEdit = storeNameEdit;
        this.websiteEdit = websiteEdit;
    }

    /**
     * Left abstract so each concrete binding chooses which pending-change flags to raise and
     * whether to request a rebind.
     */
    public abstract void setMModel(@Nullable ApplyBusinessCollectionPageModel mModel);

    @Nullable
    public ApplyBusinessCollectionPageModel getMModel() {
        // Returns the stored reference as is: null before setMModel runs or after it is passed
        // null.
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable ApplyBusinessCollectionPagePresenter mPresenter);

    @Nullable
    public ApplyBusinessCollectionPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
     * the returned root view is not added to it.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout; the cast holds only if the view's layout
     * matches this layout id.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentApplyBusinessCollectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BelverenSdkFragmentApplyBusinessCollectionBinding)bind(component, view, R.layout.belveren_sdk_fragment_apply_business_collection);
    }

    /**
     * Same as the deprecated bind but with DataBindingUtil's default component, which stays null
     * unless one has been set.
     */
    public static BelverenSdkFragmentApplyBusinessCollectionBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentApplyBusinessCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_apply_business_collection);
    }

    /**
     * Entry point for callers that add the root view to a container themselves.
     */
    public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the four-argument inflate, but with the default component instead of one passed in.
     */
    public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
