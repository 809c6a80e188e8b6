/*
 * Shows the detail of a PayPay payment transaction, with the same construction pattern as the
 * general payment fragment. onCreateView inflates the layout first, then reads the response
 * through the getSerializableObject helper with an explicit class. Only when that result is
 * non-null does it build a TransactionDetailPaymentPayPayModel from it and the context, which is
 * then bound to the layout.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Payment
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailPaymentBinding
import tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentPayPayModel
import v1.Beagle

class TransactionDetailPaymentPayPayFragment : BaseFragment() {

  private lateinit var _model: TransactionDetailPaymentPayPayModel
  private lateinit var binding: BelverenSdkFragmentPaypayTransactionDetailPaymentBinding

  companion object {
    const val FIELD_DATA = "FIELD_DATA"
    fun newInstance(data: ResGetTransactionDetail_Payment): TransactionDetailPaymentPayPayFragment {
      val fragment = TransactionDetailPaymentPayPayFragment()
      val bundle = Bundle()
      bundle.putSerializable(FIELD_DATA, data)
      fragment.arguments = bundle
      // Uses the same start and end screen tags as TransactionDetailPaymentFragment.
      fragment.setScreenTag(Beagle.ScreenTag.S2064S, Beagle.ScreenTag.S2064E)
      (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2147)
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment,
        container,
        false
      )

    // The helper takes the target class and returns a nullable value, hence the null guard that
    // follows.
    val data = requireArguments().getSerializableObject(
      FIELD_DATA,
      ResGetTransactionDetail_Payment::class.java
    )
    // _model is assigned only inside this block, while binding.model below reads the lateinit
    // field unconditionally.
    data?.let {
      _model = TransactionDetailPaymentPayPayModel().apply {
        setData(data, requireContext())
      }
    }

    binding.model = _model
    // Lets LiveData exposed through the model refresh the views while this fragment is active.
    binding.lifecycleOwner = this
    return binding.root
  }
}
