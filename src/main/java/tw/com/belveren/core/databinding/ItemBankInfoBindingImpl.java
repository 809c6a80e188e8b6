/*
 * Pushes a BankInfo into the item_bank_info row and forwards row clicks to a BankInfoViewModel.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the lock, reads name, code and isMaintain, then sets the two texts,
 * their colors (gray under maintenance, black otherwise) and the maintenance label's visibility.
 * The click listener is attached only on full invalidation, and its callback reads both variables
 * at click time, so the view model may be set after the listener.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.config.fixed.model.BankInfo;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel;

public class ItemBankInfoBindingImpl extends ItemBankInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * One listener for layContent; the 1 passed to it comes back as _sourceId, which the callback
   * does not check since only one view is clickable.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback104;

  public ItemBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 holds the LinearLayout and slots 1 to 3 the
    // code, name and maintenance texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.layContent.setTag(null);
    this.txtBankCode.setTag(null);
    this.txtBankName.setTag(null);
    this.txtMaintain.setTag(null);
    setRootTag(root);
    mCallback104 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both tests in executeBindings: 0x4 & 0x4 attaches the listener, and 0x4 & 0x5
        // = 0x4 refreshes texts, colors and visibility.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes by BR id and returns false for any other id, telling the caller this layout has no such
   * variable; a value of the wrong type makes the cast throw.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bankInfo == variableId) {
      setBankInfo((BankInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((BankInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Bit 0x1 falls in the 0x5 mask, so the next executeBindings rereads the BankInfo.
   */
  public void setBankInfo(@Nullable BankInfo BankInfo) {
    this.mBankInfo = BankInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bankInfo);
    super.requestRebind();
  }
  /**
   * Bit 0x2 is tested by neither mask in executeBindings, so a new view model changes no view;
   * clicks still reach it because the callback reads mViewModel when fired.
   */
  public void setViewModel(@Nullable BankInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter running during the bind sets fresh
    // bits and triggers another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BankInfo bankInfo = mBankInfo;
    int txtBankCodeMIsMaintainBelverenSdkGray989898BelverenSdkBlack000000 = 0;
    int txtBankNameMIsMaintainGetColorTxtBankNameBelverenSdkGray989898GetColorTxtBankNameBelverenSdkBlack000000 = 0;
    String bankInfoName = null;
    String bankInfoCode = null;
    BankInfoViewModel viewModel = mViewModel;
    int txtMaintainBankInfoIsMaintain = 0;
    boolean bankInfoIsMaintain = false;

    if ((dirtyFlags & 0x5L) != 0) {



            // A null bankInfo leaves code and name null and isMaintain false, so the row shows
            // empty texts in black with the maintenance label hidden.
            if (bankInfo != null) {
                // read bankInfo.name
                bankInfoName = bankInfo.getName();
                // read bankInfo.isMaintain
                bankInfoIsMaintain = bankInfo.isMaintain();
                // read bankInfo.code
                bankInfoCode = bankInfo.getCode();
            }
        // Only records the branch in the local flags: 0x150 sets flags 4, 6 and 8 when under
        // maintenance, and 0xa8 sets flags 3, 5 and 7 otherwise.
        if((dirtyFlags & 0x5L) != 0) {
            if(bankInfoIsMaintain) {
                    dirtyFlags |= 0x150L;
            }
            else {
                    dirtyFlags |= 0xa8L;
            }
        }


            // read BankInfo.isMaintain ? @color/belveren_sdk_gray_989898 : @color/belveren_sdk_black_000000
            txtBankCodeMIsMaintainBelverenSdkGray989898BelverenSdkBlack000000 = ((bankInfoIsMaintain) ? (getColorFromResource(txtBankCode, R.color.belveren_sdk_gray_989898)) : (getColorFromResource(txtBankCode, R.color.belveren_sdk_black_000000)));
            // read BankInfo.isMaintain ? @color/belveren_sdk_gray_989898 : @color/belveren_sdk_black_000000
            txtBankNameMIsMaintainGetColorTxtBankNameBelverenSdkGray989898GetColorTxtBankNameBelverenSdkBlack000000 = ((bankInfoIsMaintain) ? (getColorFromResource(txtBankName, R.color.belveren_sdk_gray_989898)) : (getColorFromResource(txtBankName, R.color.belveren_sdk_black_000000)));
            // read BankInfo.isMaintain? View.VISIBLE : View.GONE
            txtMaintainBankInfoIsMaintain = ((bankInfoIsMaintain) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            this.layContent.setOnClickListener(mCallback104);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankCode, bankInfoCode);
            this.txtBankCode.setTextColor(txtBankCodeMIsMaintainBelverenSdkGray989898BelverenSdkBlack000000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, bankInfoName);
            this.txtBankName.setTextColor(txtBankNameMIsMaintainGetColorTxtBankNameBelverenSdkGray989898GetColorTxtBankNameBelverenSdkBlack000000);
            this.txtMaintain.setVisibility(txtMaintainBankInfoIsMaintain);
    }
  }
  /**
   * Runs on a layContent click and calls the view model only when both it and the bank info are
   * non-null at that moment.
   */
  @Override
  public final void _internalCallbackOnClick(int _sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    BankInfoViewModel viewModel = mViewModel;
    // bankInfo
    BankInfo bankInfo = mBankInfo;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    
    viewModelJavaLangObjectNull = (viewModel) != (null) && (bankInfo) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onBankItemClick(bankInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bankInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of bankInfo.isMaintain
  flag mapping end*/
}
