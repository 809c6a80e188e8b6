/*
 * Follows the same flow as the plain cancel detail, but for PayPay transactions. The cancel
 * response stored under FIELD_DATA by newInstance is read back in onCreateView, wrapped in a
 * TransactionDetailCancelPayPayModel and bound to the layout. Its refund list and exchange rate
 * drive a PayPayTransactionDetailRefundAdapter in a vertical list. The binding is held with its
 * generated type, so model and rvList are set directly without a cast.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Cancel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailCancelBinding
import tw.com.belveren.core.transactionhistory.PayPayTransactionDetailRefundAdapter
import tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelPayPayModel
import v1.Beagle

internal class TransactionDetailCancelPayPayFragment : BaseFragment() {

    /**
     * Filled from the arguments before any other step of onCreateView reads it; if the bundle has
     * no matching response it stays unset and building the adapter throws.
     */
    private lateinit var _model: TransactionDetailCancelPayPayModel
    private lateinit var binding: BelverenSdkFragmentPaypayTransactionDetailCancelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        requireArguments().getSerializableObject(
            FIELD_DATA,
            ResGetTransactionDetail_Cancel::class.java
        )?.let { data ->
            _model = TransactionDetailCancelPayPayModel().apply {
                setData(data, requireContext())
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL

        // A missing exchange rate is passed as 0f, so the adapter always receives a Float. The
        // transaction type code goes through ApiTransactionType.getByType first.
        val adapter = PayPayTransactionDetailRefundAdapter(
            requireContext(), _model.raw.refundList, _model.raw.exchangeRate ?: 0f,
            ApiTransactionType.getByType(_model.raw.transactionType)
        )

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, container, false
            )
        binding.model = _model
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Lets the binding observe lifecycle-aware data in the model while this fragment's view is
        // alive.
        binding.lifecycleOwner = this

        return binding.root
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(
            data: ResGetTransactionDetail_Cancel
        ): TransactionDetailCancelPayPayFragment {
            return TransactionDetailCancelPayPayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }
                setScreenTag(Beagle.ScreenTag.S2071S, Beagle.ScreenTag.S2071E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2154)
            }
        }
    }

}
