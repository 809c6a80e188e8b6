/*
 * Shows the detail of a general payment transaction. newInstance packs the response into the
 * arguments and sets the screen tags. onCreateView reads the response back and builds a
 * TransactionDetailPaymentModel from it with the context. It then inflates the layout, binds the
 * model and hides the pay-amount row for TrafficQr transactions.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Payment
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailPaymentBinding
import tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel
import v1.Beagle

class TransactionDetailPaymentFragment : BaseFragment() {

  private lateinit var _model: TransactionDetailPaymentModel
  private lateinit var binding: BelverenSdkFragmentTransactionDetailPaymentBinding

  companion object {
    /**
     * Key shared by newInstance and onCreateView for the serialized payment response.
     */
    const val FIELD_DATA = "FIELD_DATA"
    fun newInstance(data: ResGetTransactionDetail_Payment): TransactionDetailPaymentFragment {
      val fragment = TransactionDetailPaymentFragment()
      val bundle = Bundle()
      bundle.putSerializable(FIELD_DATA, data)
      fragment.arguments = bundle
      // Start and end screen tags are attached to the fragment object here, before it is added
      // anywhere.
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
    // The cast throws if the argument is missing or of another type, so this fragment must be
    // created through newInstance.
    val data =
      requireArguments().getSerializable(FIELD_DATA) as ResGetTransactionDetail_Payment
    // The model is filled before the layout is inflated, so it is complete when it is assigned to
    // the binding and when its transaction type is checked below.
    _model = TransactionDetailPaymentModel().apply {
      setData(data, requireContext())
    }
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.belveren_sdk_fragment_transaction_detail_payment,
        container,
        false
      )
    binding.model = _model
    // For example, a TrafficQr transaction gives GONE and the amount row is removed from layout;
    // any other type value gives VISIBLE.
    binding.rlPayAmount.visibility =
      if (_model.apiTransactionType != ApiTransactionType.TrafficQr) View.VISIBLE else View.GONE
    // Lets LiveData used in the layout's binding expressions update with this fragment's
    // lifecycle.
    binding.lifecycleOwner = this
    return binding.root
  }
}
