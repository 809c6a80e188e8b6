/*
 * Shows the detail of a receive transaction, built from a serialized response passed in the
 * fragment arguments. onAttach reads that response, creates the model and presenter, loads the
 * data and picks analytics screen and back tags from the transaction status. onCreateView then
 * binds the model and presenter to the layout and fills the refund list. The presenter calls back
 * toRefund to open the refund screen, and a successful result is forwarded to the parent fragment
 * manager under RESULT_REFUND_OK.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailReceiveBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.transactionhistory.RefundActivity
import tw.com.belveren.core.transactionhistory.TransactionDetailRefundAdapter
import tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel
import tw.com.belveren.core.transactionhistory.presenter.TransactionDetailReceivePresenter
import v1.Beagle

class TransactionDetailReceiveFragment : BaseFragment(), TransactionDetailReceivePresenter.ViewI {

    companion object {
        /**
         * Argument key written by newInstance and read back in onAttach.
         */
        const val FIELD_DATA = "FIELD_DATA"
        /**
         * Fragment result key; the bundle sent with it is empty, so listeners only learn that a
         * refund succeeded.
         */
        const val RESULT_REFUND_OK = "refundOk"
        /**
         * Keeps the response in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(data: ResGetTransactionDetail_Receive): TransactionDetailReceiveFragment {
            return TransactionDetailReceiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }
            }
        }
    }

    /**
     * Assigned in onAttach only when the arguments hold the response; onCreateView reads model and
     * presenter unconditionally, so the fragment must be built through newInstance.
     */
    private lateinit var model: TransactionDetailReceiveModel
    private lateinit var presenter: TransactionDetailReceivePresenter
    private lateinit var binding: BelverenSdkFragmentTransactionDetailReceiveBinding
    /**
     * Created in initUIComponents from the response's refund list.
     */
    private var adapter: TransactionDetailRefundAdapter? = null

    /**
     * Tells a refund result apart from other results in onActivityResult.
     */
    private val REQ_CODE_REFUND = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Done in onAttach so that model and presenter exist before onCreateView binds them.
        val bundle = arguments
        if (bundle != null) {
            val transactionDetailReceive = getSerializableObject<ResGetTransactionDetail_Receive>(
                bundle,
                FIELD_DATA,
                ResGetTransactionDetail_Receive::class.java
            )
            if (transactionDetailReceive != null) {
                model = TransactionDetailReceiveModel()
                presenter = TransactionDetailReceivePresenter(
                    model = model,
                    view = this
                )
                // Must run before the status check below, because the status is read from the
                // model.
                model.setData(transactionDetailReceive, PrefsDataSource)

                // Receive success or fail use one pair of screen tags and one back tag, the
                // refund, cancel and partial-refund statuses use another, and any other status
                // sets no tags.
                when (model.transactionStatus.get()) {
                    ApiTransactionStatus.ReceiveSuccess,
                    ApiTransactionStatus.ReceiveFail -> {
                        setScreenTag(Beagle.ScreenTag.S2069S, Beagle.ScreenTag.S2069E)
                        (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2151)
                    }
                    ApiTransactionStatus.RefundSuccess,
                    ApiTransactionStatus.CancelPayment,
                    ApiTransactionStatus.RefundFail,
                    ApiTransactionStatus.RefundPartFinish -> {
                        setScreenTag(Beagle.ScreenTag.S2070S, Beagle.ScreenTag.S2070E)
                        (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2153)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_transaction_detail_receive,
            container,
            false
        )
        // Bound values then follow the lifecycle of this fragment.
        binding.lifecycleOwner = this
        binding.model = model
        binding.presenter = presenter
        // Must follow the inflate, since it sets up binding.rvList.
        initUIComponents()
        return binding.root
    }

    /**
     * Called by the presenter through ViewI; the result comes back to this fragment under
     * REQ_CODE_REFUND.
     */
    override fun toRefund(data: ResGetTransactionDetail_Receive) {
        RefundActivity.startActivityForResult(this, REQ_CODE_REFUND, data)
    }

    private fun initUIComponents() {
        // The list and the transaction type both come from the data loaded in onAttach.
        adapter = TransactionDetailRefundAdapter(requireContext(), model.raw.refundList, model.apiTransactionType)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a refund the detail is fetched again and the list refreshes on the way back.
        if (requestCode == REQ_CODE_REFUND && resultCode == Activity.RESULT_OK) {
            // Only the key is passed on; any data in the returned intent is dropped.
            parentFragmentManager.setFragmentResult(RESULT_REFUND_OK, Bundle())
        }
    }
}
