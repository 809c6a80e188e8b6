/*
 * Holds typed references to the views of the inter-transfer result layout plus the
 * InterTransResultViewModel variable, and offers static factories that inflate or bind that
 * layout. Every factory hands R.layout.fragment_inter_trans_result to ViewDataBinding, which
 * builds the concrete subclass. The views are fixed at construction, and afterwards only the view
 * model changes. Callers attach a model through setViewModel, whose subclass implementation
 * schedules a rebind, and read it back with getViewModel. The deprecated overloads differ only in
 * letting the caller choose the binding component instead of DataBindingUtil's default.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.InterTransResultViewModel;

public abstract class FragmentInterTransResultBinding extends ViewDataBinding {
  /**
   * Its text, color, start icon, enabled state and visibility follow the view model's friend
   * flags, and a click calls addFriend.
   */
  @NonNull
  public final AppCompatTextView btnAddFriend;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A click calls shareResult on the view model when one is set.
   */
  @NonNull
  public final TextView btnShared;

  @NonNull
  public final ShapeableImageView imgTargetAccount;

  @NonNull
  public final LinearLayout layAccountBalance;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layTargetInfo;

  @NonNull
  public final LinearLayout layTransDate;

  @NonNull
  public final LinearLayout layTransFee;

  @NonNull
  public final LinearLayout layTransMemo;

  @NonNull
  public final LinearLayout layTransTargetInfo;

  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final AppCompatTextView txtBankAccountId;

  @NonNull
  public final AppCompatTextView txtTargetName;

  @NonNull
  public final AppCompatTextView txtTransAmount;

  @NonNull
  public final AppCompatTextView txtTransAmountTitle;

  @NonNull
  public final AppCompatTextView txtTransDate;

  @NonNull
  public final AppCompatTextView txtTransFee;

  @NonNull
  public final AppCompatTextView txtTransMemo;

  @NonNull
  public final AppCompatTextView txtTransTargetInfoTitle;

  @NonNull
  public final View vInfoLine;

  /**
   * The model the subclass reads during each binding pass; setViewModel assigns it, and while it
   * is null every bound value falls back to null, false or zero.
   */
  @Bindable
  protected InterTransResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the base class tracks; the subclass passes
   * 11, one per LiveData it watches.
   */
  protected FragmentInterTransResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddFriend, TextView btnConfirm, TextView btnShared,
      ShapeableImageView imgTargetAccount, LinearLayout layAccountBalance, LinearLayout layBottom,
      LinearLayout layTargetInfo, LinearLayout layTransDate, LinearLayout layTransFee,
      LinearLayout layTransMemo, LinearLayout layTransTargetInfo,
      AppCompatTextView tvAccountBalance, AppCompatTextView txtBankAccountId,
      AppCompatTextView txtTargetName, AppCompatTextView txtTransAmount,
      AppCompatTextView txtTransAmountTitle, AppCompatTextView txtTransDate,
      AppCompatTextView txtTransFee, AppCompatTextView txtTransMemo,
      AppCompatTextView txtTransTargetInfoTitle, View vInfoLine) {
    // The base class must be set up before the fields are assigned, because it owns the root view
    // and the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnConfirm = btnConfirm;
    this.btnShared = btnShared;
    this.imgTargetAccount = imgTargetAccount;
    this.layAccountBalance = layAccountBalance;
    this.layBottom = layBottom;
    this.layTargetInfo = layTargetInfo;
    this.layTransDate = layTransDate;
    this.layTransFee = layTransFee;
    this.layTransMemo = layTransMemo;
    this.layTransTargetInfo = layTransTargetInfo;
    this.tvAccountBalance = tvAccountBalance;
    this.txtBankAccountId = txtBankAccountId;
    this.txtTargetName = txtTargetName;
    this.txtTransAmount = txtTransAmount;
    this.txtTransAmountTitle = txtTransAmountTitle;
    this.txtTransDate = txtTransDate;
    this.txtTransFee = txtTransFee;
    this.txtTransMemo = txtTransMemo;
    this.txtTransTargetInfoTitle = txtTransTargetInfoTitle;
    this.vInfoLine = vInfoLine;
  }

  /**
   * Implementations must store the model and mark bindings dirty, or the views keep showing the
   * old model's values.
   */
  public abstract void setViewModel(@Nullable InterTransResultViewModel viewModel);

  @Nullable
  public InterTransResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterTransResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInterTransResultBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the layout id is passed along for the lookup that
   * creates the binding.
   */
  public static FragmentInterTransResultBinding bind(@NonNull View view) {
    return (FragmentInterTransResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inter_trans_result);
  }

  @Deprecated
  public static FragmentInterTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterTransResultBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_result, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentInterTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterTransResultBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_result, null, false, component);
  }

  @Deprecated
  public static FragmentInterTransResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInterTransResultBinding)bind(component, view, R.layout.fragment_inter_trans_result);
  }

  /**
   * When attach is true the inflated view is added to root, and root's layout params are applied
   * in either case.
   */
  public static FragmentInterTransResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attach) {
    return ViewDataBinding.<FragmentInterTransResultBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_result, root, attach, DataBindingUtil.getDefaultComponent());
  }
}
