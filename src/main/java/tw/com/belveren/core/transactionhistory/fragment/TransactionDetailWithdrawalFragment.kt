/*
 * Shows the details of a withdrawal. onAttach wraps the serialized response from the arguments in
 * a TransactionDetailWithdrawalModel. onCreateView then binds that model to the layout, with the
 * fragment as lifecycle owner. The fragment adds no click handling or result passing of its own.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Withdrawal
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailWithdrawalBinding
import tw.com.belveren.core.transactionhistory.model.TransactionDetailWithdrawalModel
import v1.Beagle

class TransactionDetailWithdrawalFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentTransactionDetailWithdrawalBinding
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when binding.model is
     * assigned. It stays unset if the arguments lack FIELD_DATA.
     */
    private lateinit var model: TransactionDetailWithdrawalModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        
        binding =  DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_transaction_detail_withdrawal, container, false)
        binding.lifecycleOwner = this
        binding.model = model

        initUIComponents()
        return binding.root
    }

    private fun initUIComponents() {
        requireContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new model is built on each attach from the same arguments.
        requireArguments().getSerializableObject(FIELD_DATA, ResGetTransactionDetail_Withdrawal::class.java)?.let { data ->
            model = TransactionDetailWithdrawalModel().apply { setData(data) }
        }
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        fun newInstance(data: ResGetTransactionDetail_Withdrawal): TransactionDetailWithdrawalFragment {
            // The response goes into the arguments so that the fragment can rebuild its model from
            // them in onAttach.
            return TransactionDetailWithdrawalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }

                setScreenTag(Beagle.ScreenTag.S2067S, Beagle.ScreenTag.S2067E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2150)
            }
        }
    }
}
