/*
 * Gives typed access to the amount input and the symbol text of this dialog layout, and holds the
 * dialog's model and presenter. inflate builds the view tree from the layout resource and binds
 * it, bind wraps a tree that already exists, and the instance returned is the concrete subclass
 * for this layout. The abstract setters let that subclass decide whether a new value triggers a
 * rebind, and the getters return the stored fields.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel;
import tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter;

public abstract class BelverenSdkFragmentDialogKeyinReceiveAmountBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the field is final and typed as PPEditText, so no cast is needed
   * to reach that class's methods.
   */
  @NonNull
  public final PPEditText amountEdit;

  @NonNull
  public final TextView symbolText;

  @Bindable
  protected KeyInReceiveAmountDialogModel mMModel;

  @Bindable
  protected KeyInReceiveAmountDialogPresenter mMPresenter;

  protected BelverenSdkFragmentDialogKeyinReceiveAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText amountEdit, TextView symbolText) {
    // Forwards the local field count so the base class can set up tracking for that many observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.symbolText = symbolText;
  }

  public abstract void setMModel(@Nullable KeyInReceiveAmountDialogModel mModel);

  @Nullable
  public KeyInReceiveAmountDialogModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable KeyInReceiveAmountDialogPresenter mPresenter);

  @Nullable
  public KeyInReceiveAmountDialogPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params. The binding is returned either way.
    return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached until the caller adds it to a
    // container.
    return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, null, false, component);
  }

  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from this layout for the cast to the binding
    // type to hold.
    return (BelverenSdkFragmentDialogKeyinReceiveAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentDialogKeyinReceiveAmountBinding)bind(component, view, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
  }
}
