/*
 * Declares the typed view holder for the fragment_confirm_trans layout: each public final field is
 * one view from that layout, and the protected bindable mViewModel holds the ConfirmTransViewModel
 * that the layout reads. The static inflate and bind factories create instances by passing
 * R.layout.fragment_confirm_trans to ViewDataBinding and returning the result as this type. A
 * concrete subclass receives the resolved views through the protected constructor and implements
 * setViewModel, which stores the model and schedules a rebind; getViewModel reads the field back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.ConfirmTransViewModel;

public abstract class FragmentConfirmTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Group groupNoteTransFee;

  @NonNull
  public final ShapeableImageView imgTargetAccount;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layTargetInfo;

  @NonNull
  public final LinearLayout layTips1;

  @NonNull
  public final LinearLayout layTips2;

  @NonNull
  public final LinearLayout layTips3;

  @NonNull
  public final LinearLayout layTransDate;

  @NonNull
  public final LinearLayout layTransFee;

  @NonNull
  public final LinearLayout layTransMemo;

  @NonNull
  public final LinearLayout layTransOutputBankAccount;

  @NonNull
  public final LinearLayout layTransTargetInfo;

  @NonNull
  public final AppCompatTextView txtBankAccountId;

  @NonNull
  public final AppCompatTextView txtOutputBankAccountId;

  @NonNull
  public final AppCompatTextView txtOutputName;

  @NonNull
  public final AppCompatTextView txtTargetName;

  @NonNull
  public final AppCompatTextView txtTipsTitle;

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

  @Bindable
  protected ConfirmTransViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks (it passes 11, one per
   * LiveData property). The view arguments arrive already resolved, and their order must match the
   * subclass's constructor call exactly, or the casts there fail or put views into the wrong
   * fields.
   */
  protected FragmentConfirmTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, Group groupNoteTransFee, ShapeableImageView imgTargetAccount,
      LinearLayout layBottom, LinearLayout layTargetInfo, LinearLayout layTips1,
      LinearLayout layTips2, LinearLayout layTips3, LinearLayout layTransDate,
      LinearLayout layTransFee, LinearLayout layTransMemo, LinearLayout layTransOutputBankAccount,
      LinearLayout layTransTargetInfo, AppCompatTextView txtBankAccountId,
      AppCompatTextView txtOutputBankAccountId, AppCompatTextView txtOutputName,
      AppCompatTextView txtTargetName, AppCompatTextView txtTipsTitle,
      AppCompatTextView txtTransAmount, AppCompatTextView txtTransAmountTitle,
      AppCompatTextView txtTransDate, AppCompatTextView txtTransFee,
      AppCompatTextView txtTransMemo, AppCompatTextView txtTransTargetInfoTitle, View vInfoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.groupNoteTransFee = groupNoteTransFee;
    this.imgTargetAccount = imgTargetAccount;
    this.layBottom = layBottom;
    this.layTargetInfo = layTargetInfo;
    this.layTips1 = layTips1;
    this.layTips2 = layTips2;
    this.layTips3 = layTips3;
    this.layTransDate = layTransDate;
    this.layTransFee = layTransFee;
    this.layTransMemo = layTransMemo;
    this.layTransOutputBankAccount = layTransOutputBankAccount;
    this.layTransTargetInfo = layTransTargetInfo;
    this.txtBankAccountId = txtBankAccountId;
    this.txtOutputBankAccountId = txtOutputBankAccountId;
    this.txtOutputName = txtOutputName;
    this.txtTargetName = txtTargetName;
    this.txtTipsTitle = txtTipsTitle;
    this.txtTransAmount = txtTransAmount;
    this.txtTransAmountTitle = txtTransAmountTitle;
    this.txtTransDate = txtTransDate;
    this.txtTransFee = txtTransFee;
    this.txtTransMemo = txtTransMemo;
    this.txtTransTargetInfoTitle = txtTransTargetInfoTitle;
    this.vInfoLine = vInfoLine;
  }

  /**
   * Implementations must store the model and request a rebind. Passing null is allowed and leaves
   * every bound view with its default value.
   */
  public abstract void setViewModel(@Nullable ConfirmTransViewModel viewModel);

  @Nullable
  public ConfirmTransViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it has been called with null.
    return mViewModel;
  }

  /**
   * The component argument is a DataBindingComponent that can supply custom binding adapters. The
   * overloads further down use DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_trans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is not attached to any parent, so it gets no layout
    // params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_trans, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_confirm_trans, since that layout id is
    // what is passed on.
    return (FragmentConfirmTransBinding)bind(component, view, R.layout.fragment_confirm_trans);
  }

  /**
   * Same as the deprecated bind, but it uses the default component that was registered with
   * DataBindingUtil.
   */
  public static FragmentConfirmTransBinding bind(@NonNull View root){
    return (FragmentConfirmTransBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_confirm_trans);
  }
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater){
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentConfirmTransBinding>inflateInternal(inflater, R.layout.fragment_confirm_trans, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent){
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies the layout params.
    return ViewDataBinding.<FragmentConfirmTransBinding>inflateInternal(inflater, R.layout.fragment_confirm_trans, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
