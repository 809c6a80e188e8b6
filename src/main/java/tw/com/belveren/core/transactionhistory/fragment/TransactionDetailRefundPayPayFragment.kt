/*
 * Shows the details of a PayPay refund. The refund response passed in through the fragment
 * arguments is wrapped in a TransactionDetailRefundPayPayModel, which is bound to the layout, and
 * its refund list fills a vertical RecyclerView. newInstance is the way to create the fragment,
 * because onCreateView reads the refund back from the arguments and every later step uses the
 * model built from it.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Refund
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailRefundBinding
import tw.com.belveren.core.transactionhistory.PayPayTransactionDetailRefundAdapter
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundPayPayModel
import v1.Beagle

class TransactionDetailRefundPayPayFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentPaypayTransactionDetailRefundBinding
    /**
     * Assigned only when the arguments hold a refund, and onCreateView reads it right after, so a
     * fragment without FIELD_DATA cannot build its view.
     */
    private lateinit var _model: TransactionDetailRefundPayPayModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val arguments = requireArguments()
        val refund = arguments.getSerializableObject(FIELD_DATA, ResGetTransactionDetail_Refund::class.java)

        refund?.let {
            val obj = TransactionDetailRefundPayPayModel()
            obj.setData(it, requireContext())
            _model = obj
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val binding = DataBindingUtil.inflate<BelverenSdkFragmentPaypayTransactionDetailRefundBinding>(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, container, false)
        binding.model = _model
        binding.rvList.layoutManager = layoutManager
        // The adapter gets three things: the raw refund list, the exchange rate (0f when the
        // response has none), and the transaction type mapped from the raw type code through
        // ApiTransactionType.getByType.
        binding.rvList.adapter = PayPayTransactionDetailRefundAdapter(
            requireContext(),
            _model.raw.refundList,
            _model.raw.exchangeRate ?: 0f,
            ApiTransactionType.getByType(_model.raw.transactionType)
        )

        // The local binding shadows the field, and it is stored only here, once inflation and
        // wiring are done.
        this.binding = binding
        this.binding.lifecycleOwner = this
        return this.binding.root
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        fun newInstance(data: ResGetTransactionDetail_Refund): TransactionDetailRefundPayPayFragment {
            val fragment = TransactionDetailRefundPayPayFragment()
            val bundle = Bundle().apply {
                putSerializable(FIELD_DATA, data)
            }
            fragment.arguments = bundle

            fragment.setScreenTag(Beagle.ScreenTag.S2071S, Beagle.ScreenTag.S2071E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2154)
            return fragment
        }
    }
}
