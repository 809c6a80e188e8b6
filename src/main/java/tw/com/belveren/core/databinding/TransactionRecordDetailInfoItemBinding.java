/*
 * Gives typed access to the eight views of one transaction-record detail row and holds the two
 * bindable inputs the row is drawn from. A RecordDetailInfoItem supplies the row's texts, and a
 * TransactionRecordDetailViewModel receives the click on the original-order area. Static factories
 * inflate R.layout.transaction_record_detail_info_item, or wrap an existing view of it, and return
 * the concrete subclass. The getters read the protected fields directly, while the setters are
 * abstract so the subclass can flag a dirty bit and schedule a rebind whenever an input changes.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.RecordDetailInfoItem;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel;

public abstract class TransactionRecordDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBtnArrow;

  @NonNull
  public final ConstraintLayout layInfo;

  @NonNull
  public final ConstraintLayout layOriginalOrder;

  @NonNull
  public final AppCompatTextView txtBtnTitle;

  @NonNull
  public final AppCompatTextView txtMajorInfo;

  @NonNull
  public final AppCompatTextView txtMinorInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTransTypeTag;

  /**
   * Row data set by setInfo. Assigning the field directly skips the dirty bit, so the screen does
   * not change until something else triggers a rebind.
   */
  @Bindable
  protected RecordDetailInfoItem mInfo;

  /**
   * Read at click time, not at bind time, so replacing it redirects later clicks at once.
   */
  @Bindable
  protected TransactionRecordDetailViewModel mViewModel;

  /**
   * Both bindable fields stay null until their setters run.
   */
  protected TransactionRecordDetailInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBtnArrow, ConstraintLayout layInfo,
      ConstraintLayout layOriginalOrder, AppCompatTextView txtBtnTitle,
      AppCompatTextView txtMajorInfo, AppCompatTextView txtMinorInfo, AppCompatTextView txtTitle,
      AppCompatTextView txtTransTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnArrow = imgBtnArrow;
    this.layInfo = layInfo;
    this.layOriginalOrder = layOriginalOrder;
    this.txtBtnTitle = txtBtnTitle;
    this.txtMajorInfo = txtMajorInfo;
    this.txtMinorInfo = txtMinorInfo;
    this.txtTitle = txtTitle;
    this.txtTransTypeTag = txtTransTypeTag;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind rather than updating views
   * right away.
   */
  public abstract void setInfo(@Nullable RecordDetailInfoItem info);

  @Nullable
  public RecordDetailInfoItem getInfo() {
    return mInfo;
  }

  /**
   * Only the click handler uses this model; setting it changes no view.
   */
  public abstract void setViewModel(@Nullable TransactionRecordDetailViewModel viewModel);

  @Nullable
  public TransactionRecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the component as an Object; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  @Deprecated
  public static TransactionRecordDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TransactionRecordDetailInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transaction_record_detail_info_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller must attach getRoot() itself, and the root's XML layout params
   * are not applied.
   */
  @NonNull
  @Deprecated
  public static TransactionRecordDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransactionRecordDetailInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transaction_record_detail_info_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TransactionRecordDetailInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransactionRecordDetailInfoItemBinding)bind(component, view, R.layout.transaction_record_detail_info_item);
  }

  @NonNull
  public static TransactionRecordDetailInfoItemBinding bind(@NonNull View view) {
    return (TransactionRecordDetailInfoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transaction_record_detail_info_item);
  }

  @NonNull
  public static TransactionRecordDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TransactionRecordDetailInfoItemBinding>inflateInternal(inflater, R.layout.transaction_record_detail_info_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false keeps the root's layout params while leaving it to
   * the container to add the view.
   */
  @NonNull
  public static TransactionRecordDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TransactionRecordDetailInfoItemBinding>inflateInternal(inflater, R.layout.transaction_record_detail_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
