/*
 * Concrete stored-cash binding that keeps the amount editor and TopUpCashModel.edtAmount in step
 * in both directions. A three-bit dirty mask records what changed: setMModel sets 0x2, a change
 * notification from the registered edtAmount ObservableField sets 0x1 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the mask under the lock, copies the field's value into the
 * editor for any set bit, and attaches the text listener only on a full invalidate. Text typed
 * into the editor flows back through edtAmountandroidTextAttrChanged into the same
 * ObservableField.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.topup.model.TopUpCashModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public class BelverenSdkActivityStoredCashBindingImpl extends BelverenSdkActivityStoredCashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 15 come from this id table; slot 0 is the root and slot 1 is edtAmount, which
    // mapBindings finds by its binding tag rather than by id.
    sViewsWithIds.put(R.id.toolbarLayout, 2);
    sViewsWithIds.put(R.id.AvailableTopUp, 3);
    sViewsWithIds.put(R.id.edt_focus, 4);
    sViewsWithIds.put(R.id.txt_error, 5);
    sViewsWithIds.put(R.id.amount100, 6);
    sViewsWithIds.put(R.id.amount500, 7);
    sViewsWithIds.put(R.id.amount1000, 8);
    sViewsWithIds.put(R.id.amount2000, 9);
    sViewsWithIds.put(R.id.amount3000, 10);
    sViewsWithIds.put(R.id.amount5000, 11);
    sViewsWithIds.put(R.id.txt_limitinfo, 12);
    sViewsWithIds.put(R.id.lyMonthlyLimit, 13);
    sViewsWithIds.put(R.id.tvMonthlyLimit, 14);
    sViewsWithIds.put(R.id.btn_ok, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change reported by the watcher attached in executeBindings; when the model
    // or its edtAmount is null the text is dropped, so typing before setMModel changes nothing.
    @Override
    public void onChange() {
      // Inverse of mModel.edtAmount: writes the edited text back into mModel.edtAmount
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAmount);
      // localize variables for thread safety
      // mModel
      TopUpCashModel mModel = mMModel;
      // mModel != null
      boolean mModelJavaLangObjectNull = false;
      // mModel.edtAmount
      ObservableField<String> mModelEdtAmount = null;
      // mModel.edtAmount != null
      boolean mModelEdtAmountJavaLangObjectNull = false;

      mModelJavaLangObjectNull = (mModel) != (null);
      if (mModelJavaLangObjectNull) {

        mModelEdtAmount = mModel.getEdtAmount();
        mModelEdtAmountJavaLangObjectNull = (mModelEdtAmount) != (null);
        if (mModelEdtAmountJavaLangObjectNull) {

          // Setting the field notifies its callbacks, which sets 0x1 and schedules a rebind that
          // writes the same text back; TextViewBindingAdapter.setText leaves a view alone when its
          // text already matches.
          mModelEdtAmount.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public BelverenSdkActivityStoredCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count: the root, edtAmount and the fourteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private BelverenSdkActivityStoredCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one local observable slot, later used by updateRegistration(0, ...) for
    // mModel.edtAmount; array indices match sViewsWithIds, e.g. bindings[15] is btn_ok and becomes
    // btnOk.
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (TextView) bindings[11]
      , (TextView) bindings[15]
      , (PPEditText) bindings[1]
      , (FrameLayout) bindings[4]
      , (LinearLayout) bindings[13]
      , (ToolbarLayout) bindings[2]
      , (TextView) bindings[14]
      , (TextView) bindings[5]
      , (TextView) bindings[12]
      );
    // Clears the marker tag that mapBindings used to locate the editor.
    this.edtAmount.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings both fills the text and attaches the text
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone already passes every test in executeBindings, so
        // earlier bits add nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mModel is accepted; any other id leaves the binding unchanged and returns false. A
    // value of another type fails the cast with ClassCastException.
    if (BR.mModel == variableId) {
      setMModel((TopUpCashModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMModel(@Nullable TopUpCashModel MModel) {
    // Null is allowed: the next executeBindings then drops the registration in slot 0 and sets the
    // editor text to null.
    this.mMModel = MModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mModel);
    // requestRebind schedules executeBindings for a later frame instead of running it now, so
    // several changes can share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the only observable slot, the edtAmount field registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeMModelEdtAmount((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMModelEdtAmount(ObservableField<java.lang.String> MModelEdtAmount, int fieldId) {
    // Only BR._all, the id ObservableField.set reports, marks the text dirty; returning true makes
    // the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a bit set during this pass survives for the next
    // one instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mModelEdtAmountGet = null;
    // localize variables for thread safety
    TopUpCashModel mModel = mMModel;
    // mModel.edtAmount
    ObservableField<java.lang.String> mModelEdtAmount = null;

    // 0x7 covers all three bits; e.g. after setMModel alone dirtyFlags is 0x2, so the field is
    // re-read and re-registered but the 0x4 listener block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

        // mModel.edtAmount
        mModelEdtAmount = mModel != null ? mModel.getEdtAmount() : null;
        // Re-registering slot 0 moves the listener to the new field when the model or its field
        // changed; a null argument just drops the old registration.
        updateRegistration(0, mModelEdtAmount);

        if (mModelEdtAmount != null) {
          // read mModel.edtAmount.get()
          mModelEdtAmountGet = mModelEdtAmount.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs with null text when the model or its field is null, which clears the editor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelEdtAmountGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only on a full invalidate, since the watcher stays attached between passes; the three
        // null callbacks leave only the inverse listener active.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mModel.edtAmount
      flag 1 (0x2L): mModel
      flag 2 (0x4L): null
  flag mapping end*/
}
