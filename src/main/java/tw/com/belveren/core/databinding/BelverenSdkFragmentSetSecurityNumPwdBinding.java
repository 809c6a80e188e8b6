/*
 * Declares the view holder for the security-number password layout. Its static factories inflate
 * or bind that layout and return this typed binding, whose constructor stores two keypad password
 * layouts and five text views. It also holds a bindable model and presenter: the setters are left
 * abstract for the concrete binding, and the getters return the stored fields. The non-deprecated
 * factories use DataBindingUtil's default component, and the deprecated ones accept a component
 * passed as an Object.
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


import tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout;
import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.SetSecurityNumPwdModel;
import tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter;

public abstract class BelverenSdkFragmentSetSecurityNumPwdBinding extends ViewDataBinding {

  public static BelverenSdkFragmentSetSecurityNumPwdBinding bind(View paramView) 
  {
    return (BelverenSdkFragmentSetSecurityNumPwdBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_fragment_set_security_num_pwd);
  }
  

  public static BelverenSdkFragmentSetSecurityNumPwdBinding inflate(LayoutInflater paramLayoutInflater) 
  {
    return ViewDataBinding.<BelverenSdkFragmentSetSecurityNumPwdBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_set_security_num_pwd, null, false, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * When paramBoolean is true, the inflated root is attached to paramViewGroup. When it is false,
   * the group is used only for layout parameters.
   */
  public static BelverenSdkFragmentSetSecurityNumPwdBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) 
  {
    return ViewDataBinding.<BelverenSdkFragmentSetSecurityNumPwdBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_set_security_num_pwd, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static BelverenSdkFragmentSetSecurityNumPwdBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) 
  {
    return (BelverenSdkFragmentSetSecurityNumPwdBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_set_security_num_pwd, paramViewGroup, paramBoolean, paramObject);
  }


  @Deprecated
  public static BelverenSdkFragmentSetSecurityNumPwdBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) 
  {
    return (BelverenSdkFragmentSetSecurityNumPwdBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_set_security_num_pwd, null, false, paramObject);
  }


  @Deprecated
  public static BelverenSdkFragmentSetSecurityNumPwdBinding bind(View paramView, Object paramObject) 
  {
    return (BelverenSdkFragmentSetSecurityNumPwdBinding)bind(paramObject, paramView, R.layout.belveren_sdk_fragment_set_security_num_pwd);
  }
  @Bindable
  protected SetSecurityNumPwdModel mModel;
  @Bindable
  protected SetSecurityNumPwdPresenter mPresenter;
  @NonNull
  public final NativeKeyboardPasswordLayout nkplSecurityPwd;
  @NonNull
  public final NativeKeyboardPasswordLayout nkplSecurityPwdAgain;
  @NonNull
  public final TextView tvInputPwdTitle;
  @NonNull
  public final TextView tvPwdAgainHint;
  @NonNull
  public final TextView tvPwdAgainTitle;
  @NonNull
  public final TextView tvPwdHint;
  @NonNull
  public final TextView tvPwdTitle;
  /**
   * Parameters map to fields in this order: the first keypad layout goes to nkplSecurityPwd and
   * the second to nkplSecurityPwdAgain. The text views follow as tvInputPwdTitle, tvPwdAgainHint,
   * tvPwdAgainTitle, tvPwdHint and tvPwdTitle. paramInt is the observable-field count handed to
   * ViewDataBinding.
   */
  protected BelverenSdkFragmentSetSecurityNumPwdBinding(Object paramObject, View paramView, int paramInt, NativeKeyboardPasswordLayout paramNativeKeyboardPasswordLayout1, NativeKeyboardPasswordLayout paramNativeKeyboardPasswordLayout2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) { super(paramObject, paramView, paramInt);this.nkplSecurityPwd = paramNativeKeyboardPasswordLayout1;this.nkplSecurityPwdAgain = paramNativeKeyboardPasswordLayout2;this.tvInputPwdTitle = paramTextView1;this.tvPwdAgainHint = paramTextView2;this.tvPwdAgainTitle = paramTextView3;this.tvPwdHint = paramTextView4;this.tvPwdTitle = paramTextView5; }

  /**
   * Left for the concrete binding to implement. As the annotation states, null is an accepted
   * argument for this setter and for setPresenter.
   */
  public abstract void setModel(@Nullable SetSecurityNumPwdModel paramSetSecurityNumPwdModel);

  public abstract void setPresenter(@Nullable SetSecurityNumPwdPresenter paramSetSecurityNumPwdPresenter);

  /**
   * Returns whatever model was last stored, or null while none has been set.
   */
  @Nullable
  public SetSecurityNumPwdModel getModel()
  {
    return this.mModel;
  }
  
  @Nullable
  public SetSecurityNumPwdPresenter getPresenter()
  {
    return this.mPresenter;
  }
}
