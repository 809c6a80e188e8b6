/*
 * Shows an outgoing inter-transfer detail. onAttach reads the
 * ResGetTransactionDetail_InterTransferOut that newInstance stored under FIELD_DATA and wraps it
 * in the same TransactionDetailInterTransferModel type used for incoming transfers. onCreateView
 * then inflates the layout and binds that model. Because onAttach runs before onCreateView, the
 * model is ready when the binding is created.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferOut
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferOutBinding
import tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel
import v1.Beagle

internal class TransactionDetailInterTransferOutFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionDetailInterTransferOutBinding

    /**
     * Filled in onAttach; without a matching response in the arguments it stays unset and
     * onCreateView throws when binding it.
     */
    private lateinit var model: TransactionDetailInterTransferModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_transaction_detail_inter_transfer_out, container, false
        )
        binding.lifecycleOwner = this
        // Readable here because onAttach, which assigns it, always runs before onCreateView.
        binding.model = model

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getSerializableObject returns a nullable value, so a null result skips the model setup
        // entirely.
        requireArguments().getSerializableObject(FIELD_DATA, ResGetTransactionDetail_InterTransferOut::class.java)?.let { data ->
            model = TransactionDetailInterTransferModel().apply { setData(data) }
        }
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(
            data: ResGetTransactionDetail_InterTransferOut
        ): TransactionDetailInterTransferOutFragment {
            return TransactionDetailInterTransferOutFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }
                setScreenTag(Beagle.ScreenTag.S2065S, Beagle.ScreenTag.S2065E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2148)
            }
        }
    }
}
