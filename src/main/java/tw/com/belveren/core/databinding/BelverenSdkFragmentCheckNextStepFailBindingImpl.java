/*
 * Keeps nextStepText showing the page model's nextStep observable string. A new model,
 * invalidateAll or a field notification each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-registers on the current field and
 * copies its value into the text view. The presenter is only stored.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.register.model.CheckNextStepFailPageModel;
import tw.com.belveren.core.register.presenter.CheckNextStepFailPagePresenter;

public class BelverenSdkFragmentCheckNextStepFailBindingImpl extends BelverenSdkFragmentCheckNextStepFailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a nextStep field change, 0x2 a new model and 0x8 a full invalidation; starting
   * at -1 sets every bit, so the first pass always binds.
   */
  private long mDirtyFlags = -1L;

  public BelverenSdkFragmentCheckNextStepFailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings expects 2 bound views here: index 0, the root layout, and index 1, cast to
    // nextStepText below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BelverenSdkFragmentCheckNextStepFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView)bindings[1]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views; setRootTag then
    // ties this binding to root, so it can be looked up from the view.
    this.mboundView0.setTag(null);
    this.nextStepText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public boolean setVariable(int variableId, Object variable) {
    if (BR.mModel == variableId) {
      setMModel((CheckNextStepFailPageModel)variable);
    } else {
      if (BR.mPresenter != variableId)
        return false; 
      setMPresenter((CheckNextStepFailPagePresenter)variable);
    } 
    return true;
  }

  public void setMModel(CheckNextStepFailPageModel Model) {
    this.mMModel = Model;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.mModel);
    super.requestRebind();
  }

  public void setMPresenter(CheckNextStepFailPagePresenter Presenter) {
    this.mMPresenter = Presenter;
  }

  /**
   * ObservableField notifies with BR._all, so only that id marks bit 0x1; returning true makes
   * ViewDataBinding request a rebind.
   */
  private boolean onChangeMModelNextStep(ObservableField<String> MModelNextStep, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String mModelNextStepGet = null;
    CheckNextStepFailPageModel mModel = this.mMModel;
    ObservableField<String> mModelNextStep = null;
    // Mask 0xB is 0x1|0x2|0x8: setMModel leaves 0x2, and 0x2 & 0xB is nonzero, so the text is
    // redone. updateRegistration moves the local field 0 observer to the current field, or drops
    // it when the model is null.
    if ((dirtyFlags & 0xBL) != 0L) {
      if (mModel != null)
        mModelNextStep = mModel.getNextStep();
      updateRegistration(0, mModelNextStep);
      if (mModelNextStep != null)
        mModelNextStepGet = mModelNextStep.get();  
    }
    // A null model or field leaves the value null, which clears the text.
    if ((dirtyFlags & 0xBL) != 0L)
      TextViewBindingAdapter.setText(this.nextStepText, mModelNextStepGet);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeMModelNextStep((ObservableField<String>) object, fieldId);
      }
      return false;
  }
}
