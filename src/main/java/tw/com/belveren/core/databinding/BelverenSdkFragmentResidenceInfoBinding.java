/*
 * Exposes the fifteen views of the belveren_sdk_fragment_residence_info layout as public final
 * fields, among them the text fields, a radio group, a ViewPager2 and the confirm button. Callers
 * get an instance from the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding so it constructs the matching subclass and feeds the found views into the
 * protected constructor. Once built, the fields only point at views; reading or changing their
 * content goes through the view objects themselves. The deprecated overloads differ from the
 * others only in taking the binding component from the caller instead of
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.BelveRenTextField;
import tw.com.belveren.core.component.radiogroup.BelveRenRadioGroup;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for belveren_sdk_fragment_residence_info. All fifteen view fields are final and assigned
 * once in the constructor. The subclass must pass them in this parameter order, which is
 * alphabetical by field name, not layout order.
 */
public abstract class BelverenSdkFragmentResidenceInfoBinding extends ViewDataBinding {
    public final MaterialButton btnConfirmData;

    public final LinearLayout clContent;

    public final LinearLayout llTips;

    public final BelveRenRadioGroup rgType;

    public final BelveRenTextField tfBirthday;

    public final BelveRenTextField tfEmail;

    public final BelveRenTextField tfName;

    public final BelveRenTextField tfNationality;

    public final BelveRenTextField tfResidenceBackNumber;

    public final BelveRenTextField tfResidenceExpiryDate;

    public final BelveRenTextField tfResidenceIssueDate;

    public final BelveRenTextField tfUniformID;

    public final ToolbarLayout toolbarLayout;

    public final TextView tvExpiryDate;

    public final ViewPager2 vpPics;

    /**
     * Eight BelveRenTextField parameters sit side by side, so swapping two of them still compiles.
     * Only the parameter names keep tfName and tfNationality apart.
     */
    protected BelverenSdkFragmentResidenceInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnConfirmData, LinearLayout clContent,
        LinearLayout llTips, BelveRenRadioGroup rgType, BelveRenTextField tfBirthday,
        BelveRenTextField tfEmail, BelveRenTextField tfName, BelveRenTextField tfNationality,
        BelveRenTextField tfResidenceBackNumber, BelveRenTextField tfResidenceExpiryDate,
        BelveRenTextField tfResidenceIssueDate, BelveRenTextField tfUniformID,
        ToolbarLayout toolbarLayout, TextView tvExpiryDate, ViewPager2 vpPics) {
        // The parent constructor must run first; _localFieldCount sets how many observable fields
        // ViewDataBinding tracks, and BelverenSdkFragmentResidenceInfoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order, so adding a view needs a field, a parameter in its
        // alphabetical spot, an assignment here and the matching cast in the subclass.
        this.btnConfirmData = btnConfirmData;
        this.clContent = clContent;
        this.llTips = llTips;
        this.rgType = rgType;
        this.tfBirthday = tfBirthday;
        this.tfEmail = tfEmail;
        this.tfName = tfName;
        this.tfNationality = tfNationality;
        this.tfResidenceBackNumber = tfResidenceBackNumber;
        this.tfResidenceExpiryDate = tfResidenceExpiryDate;
        this.tfResidenceIssueDate = tfResidenceIssueDate;
        this.tfUniformID = tfUniformID;
        this.toolbarLayout = toolbarLayout;
        this.tvExpiryDate = tvExpiryDate;
        this.vpPics = vpPics;
    }

    /**
     * With attachToRoot false, root still shapes the layout parameters of the inflated root, but
     * the caller must add it to the hierarchy.
     */
    @Deprecated
    public static BelverenSdkFragmentResidenceInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_info, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentResidenceInfoBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container; the
        // caller attaches it later.
        return ViewDataBinding.<BelverenSdkFragmentResidenceInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_info, null, false, component);
    }

    /**
     * view must be the root of belveren_sdk_fragment_residence_info.
     */
    @Deprecated
    public static BelverenSdkFragmentResidenceInfoBinding bind(View view,
        Object component) {
        return (BelverenSdkFragmentResidenceInfoBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_info);
    }

    public static BelverenSdkFragmentResidenceInfoBinding bind(View view) {
        // Uses the process-wide default component, which may be null if none was set; the cast
        // assumes view came from this layout.
        return (BelverenSdkFragmentResidenceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_info);
    }

    public static BelverenSdkFragmentResidenceInfoBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with root null and attachToRoot false.
        return ViewDataBinding.<BelverenSdkFragmentResidenceInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentResidenceInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
