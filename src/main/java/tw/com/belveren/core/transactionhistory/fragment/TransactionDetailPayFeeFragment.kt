/*
 * Shows the detail of a fee-payment transaction. newInstance stores the response in the arguments
 * bundle, onCreateView inflates the data-bound layout and hands it the view model, and
 * onViewCreated subscribes to the view model's status stream before passing the argument to the
 * view model. The binding must be assigned before that subscription, because the separate observer
 * class writes straight into binding.tvFailedReason.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_PayFee
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentTransactionDetailPayFeeBinding
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel

class TransactionDetailPayFeeFragment : BaseMVVMFragment<TransactionDetailPayFeeViewModel>() {
    companion object {

        /**
         * Key used both when newInstance packs the response and when the lazy data property reads
         * it back.
         */
        const val FIELD_DATA = "FIELD_DATA"
        /**
         * Data travels through the arguments bundle rather than a constructor parameter, because
         * Android recreates fragments with the no-argument constructor and restores their
         * arguments.
         */
        fun newInstance(fee: ResGetTransactionDetail_PayFee): TransactionDetailPayFeeFragment {
            val fragment = TransactionDetailPayFeeFragment()
            val bundle = Bundle()
            bundle.putSerializable(FIELD_DATA, fee)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Not private, because TransactionDetailPayFeeFragmentOnViewCreated1 reaches the failed-reason
     * view through it.
     */
    lateinit var binding: FragmentTransactionDetailPayFeeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val mBinding = DataBindingUtil.inflate<FragmentTransactionDetailPayFeeBinding>(
            inflater, R.layout.fragment_transaction_detail_pay_fee, container, false
        )
        binding = mBinding
        // Lets the layout's LiveData expressions on the view model refresh while this fragment's
        // lifecycle is active.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered first, and the argument is then handed to the view model.
        mViewModel.statusLiveData.observeLifeCycle(TransactionDetailPayFeeFragmentOnViewCreated1(this))
        mViewModel.setPayFeeTransactionDetail(data)
    }

    /**
     * The argument is read on first access, which is in onViewCreated, and then cached.
     * requireArguments throws if there are no arguments, and the cast throws if the key is missing
     * or holds another type.
     */
    private val data: ResGetTransactionDetail_PayFee by lazy(object : () -> ResGetTransactionDetail_PayFee {
        override fun invoke(): ResGetTransactionDetail_PayFee =
            requireArguments().getSerializable(FIELD_DATA) as ResGetTransactionDetail_PayFee
    })
}
