/*
 * Holds typed references to the views of the fragment_inter_trans_form layout and the view model
 * bound to it, so callers reach each view through a field instead of a lookup by id. Every static
 * factory inflates or binds that one layout through ViewDataBinding, with either a caller's
 * component or the default one from DataBindingUtil. The concrete subclass implements setViewModel
 * and pushes the model's values into these views, while getViewModel only returns the stored
 * reference.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel;

/**
 * Abstract because the updates from values to views live in the subclass; the constructor is
 * protected, so instances come only from the subclass or from the static inflate and bind methods
 * below.
 */
public abstract class FragmentInterTransFormBinding extends ViewDataBinding {
  @Bindable
  protected InterTransFormViewModel mViewModel;

  public final AppCompatTextView btnNext;

  public final AppCompatEditText etAmount;

  public final AppCompatEditText etMemo;

  public final AppCompatEditText etTranBankAccount;

  public final Group groupTransInstitution;

  public final AppCompatImageView imgVisibleBtn;

  public final LinearLayout layBalance;

  public final LinearLayout layBottom;

  public final LinearLayout layPostHint;

  public final NestedScrollView layScrollView;

  public final LinearLayout layTransAccount;

  public final LinearLayout layTransAmount;

  public final LinearLayout layTransBank;

  public final LinearLayout layTransFriend;

  public final LinearLayout layTransInstitution;

  public final LinearLayout layTransMemo;

  public final AppCompatTextView txtAmountErrorMsg;

  public final AppCompatTextView txtBalances;

  public final AppCompatTextView txtMemoTitle;

  public final AppCompatTextView txtStored;

  public final AppCompatTextView txtTranFriendAccount;

  public final AppCompatTextView txtTransAccountTitle;

  public final AppCompatTextView txtTransAmountTitle;

  public final AppCompatTextView txtTransBankTitle;

  public final AppCompatTextView txtTransInstitution;

  public final AppCompatTextView txtTransMemoLength;

  public final AppCompatTextView txtTransTargetTitle;

  public final View vLineAccount;

  public final View vLineAmount;

  public final View vLineBank;

  /**
   * Receives views that are already located, in a fixed argument order. Two arguments of the same
   * type swapped by a subclass would still compile but wire the wrong view to a field, so the
   * order must match the subclass's call exactly. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected FragmentInterTransFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatEditText etAmount, AppCompatEditText etMemo,
      AppCompatEditText etTranBankAccount, Group groupTransInstitution,
      AppCompatImageView imgVisibleBtn, LinearLayout layBalance, LinearLayout layBottom,
      LinearLayout layPostHint, NestedScrollView layScrollView, LinearLayout layTransAccount,
      LinearLayout layTransAmount, LinearLayout layTransBank, LinearLayout layTransFriend,
      LinearLayout layTransInstitution, LinearLayout layTransMemo,
      AppCompatTextView txtAmountErrorMsg, AppCompatTextView txtBalances,
      AppCompatTextView txtMemoTitle, AppCompatTextView txtStored,
      AppCompatTextView txtTranFriendAccount, AppCompatTextView txtTransAccountTitle,
      AppCompatTextView txtTransAmountTitle, AppCompatTextView txtTransBankTitle,
      AppCompatTextView txtTransInstitution, AppCompatTextView txtTransMemoLength,
      AppCompatTextView txtTransTargetTitle, View vLineAccount, View vLineAmount, View vLineBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.etMemo = etMemo;
    this.etTranBankAccount = etTranBankAccount;
    this.groupTransInstitution = groupTransInstitution;
    this.imgVisibleBtn = imgVisibleBtn;
    this.layBalance = layBalance;
    this.layBottom = layBottom;
    this.layPostHint = layPostHint;
    this.layScrollView = layScrollView;
    this.layTransAccount = layTransAccount;
    this.layTransAmount = layTransAmount;
    this.layTransBank = layTransBank;
    this.layTransFriend = layTransFriend;
    this.layTransInstitution = layTransInstitution;
    this.layTransMemo = layTransMemo;
    this.txtAmountErrorMsg = txtAmountErrorMsg;
    this.txtBalances = txtBalances;
    this.txtMemoTitle = txtMemoTitle;
    this.txtStored = txtStored;
    this.txtTranFriendAccount = txtTranFriendAccount;
    this.txtTransAccountTitle = txtTransAccountTitle;
    this.txtTransAmountTitle = txtTransAmountTitle;
    this.txtTransBankTitle = txtTransBankTitle;
    this.txtTransInstitution = txtTransInstitution;
    this.txtTransMemoLength = txtTransMemoLength;
    this.txtTransTargetTitle = txtTransTargetTitle;
    this.vLineAccount = vLineAccount;
    this.vLineAmount = vLineAmount;
    this.vLineBank = vLineBank;
  }

  /**
   * An implementation must store the reference in mViewModel and schedule a rebind so the views
   * show the new model's values.
   */
  public abstract void setViewModel(InterTransFormViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public InterTransFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated variant that takes an explicit binding component; the overloads without one use
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static FragmentInterTransFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInterTransFormBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @Deprecated
  public static FragmentInterTransFormBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentInterTransFormBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_form, null, false, component);
  }

  /**
   * The view must come from this same layout, because the result of the base bind is cast to this
   * type.
   */
  @Deprecated
  public static FragmentInterTransFormBinding bind(View view, Object component) {
    return (FragmentInterTransFormBinding)bind(component, view, R.layout.fragment_inter_trans_form);
  }

  /**
   * Same as the deprecated bind, but with the default component.
   */
  public static FragmentInterTransFormBinding bind(View view) {
    return (FragmentInterTransFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inter_trans_form);
  }

  /**
   * With a null parent, the root element's layout_ attributes have no parent to resolve against
   * until the caller attaches the view.
   */
  public static FragmentInterTransFormBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInterTransFormBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_form, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent with attachToRoot false gives the root proper layout parameters without
   * adding it, leaving the attach to the caller.
   */
  public static FragmentInterTransFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInterTransFormBinding>inflateInternal(inflater, R.layout.fragment_inter_trans_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
