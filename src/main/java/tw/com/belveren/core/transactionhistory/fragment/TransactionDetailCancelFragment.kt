/*
 * Shows the detail of a cancelled transaction. newInstance stores the serialized cancel response
 * under FIELD_DATA, and onCreateView reads it back and wraps it in a TransactionDetailCancelModel.
 * The model's raw refund list feeds a vertical RecyclerView, and the model itself is bound into
 * the layout. Everything is built in one pass inside onCreateView, and the model must be set up
 * before the adapter because the adapter reads from it.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Cancel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailCancelBinding
import tw.com.belveren.core.transactionhistory.TransactionDetailRefundAdapter
import tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelModel
import v1.Beagle

class TransactionDetailCancelFragment : BaseFragment() {

    /**
     * Assigned only when the arguments hold a ResGetTransactionDetail_Cancel; otherwise it stays
     * unset and the first read below throws UninitializedPropertyAccessException.
     */
    private lateinit var _model: TransactionDetailCancelModel
    /**
     * Held as the generic binding type, so it is cast to the generated binding class to reach
     * model and rvList.
     */
    private lateinit var binding: ViewDataBinding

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
            _model = TransactionDetailCancelModel().apply {
                setData(data, requireContext())
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL


        // The raw transaction type code is mapped through ApiTransactionType.getByType before it
        // is handed to the adapter with the refund rows.
        val adapter = TransactionDetailRefundAdapter(
            requireContext(), _model.raw.refundList,
            ApiTransactionType.getByType(_model.raw.transactionType)
        )

        binding = DataBindingUtil.inflate(
            inflater, R.layout.belveren_sdk_fragment_transaction_detail_cancel,
            container, false
        )
        (binding as BelverenSdkFragmentTransactionDetailCancelBinding).apply {
            model = _model
            rvList.layoutManager = layoutManager
            rvList.adapter = adapter
        }
        // Lets lifecycle-aware data in the bound model update the views while this fragment is
        // active.
        binding.lifecycleOwner = this

        return binding.root
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(
            data: ResGetTransactionDetail_Cancel
        ): TransactionDetailCancelFragment {
            return TransactionDetailCancelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }
                setScreenTag(Beagle.ScreenTag.S2071S, Beagle.ScreenTag.S2071E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2154)
            }
        }
    }

}
