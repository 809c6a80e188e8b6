/*
 * Shows an incoming inter-transfer detail by splitting the work across lifecycle callbacks.
 * onAttach builds the TransactionDetailInterTransferModel from the response that newInstance saved
 * under FIELD_DATA, onCreateView inflates the binding, and onViewCreated hands the model to it.
 * The framework calls onAttach, then onCreateView, then onViewCreated, so the model exists before
 * the view needs it.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferIn
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferInBinding
import tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel
import v1.Beagle

internal class TransactionDetailInterTransferInFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionDetailInterTransferInBinding

    /**
     * Assigned in onAttach; if the arguments lack a ResGetTransactionDetail_InterTransferIn it
     * stays unset and onViewCreated throws when reading it.
     */
    private lateinit var model: TransactionDetailInterTransferModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_transaction_detail_inter_transfer_in, container, false
        )
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are present here because newInstance set them before the fragment was
        // added, and the framework restores them when the fragment is recreated.
        requireArguments().getSerializableObject(FIELD_DATA, ResGetTransactionDetail_InterTransferIn::class.java)?.let { data ->
            model = TransactionDetailInterTransferModel().apply { setData(data) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.model = model
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"

        fun newInstance(
            data: ResGetTransactionDetail_InterTransferIn): TransactionDetailInterTransferInFragment {
            return TransactionDetailInterTransferInFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }
                setScreenTag(Beagle.ScreenTag.S2066S, Beagle.ScreenTag.S2066E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2149)
            }
        }
    }
}
