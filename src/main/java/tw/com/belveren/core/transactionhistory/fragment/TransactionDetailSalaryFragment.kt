/*
 * Shows the details of a salary transaction through TransactionDetailSalaryViewModel. onCreateView
 * inflates the layout and binds it to the view model, then gives the view model the TWD currency
 * label and the salary response read from the arguments. Display state lives in the view model
 * inherited from BaseMVVMFragment, not in a model the fragment builds itself.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Salary
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentTransactionDetailSalaryBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailSalaryViewModel
import tw.com.belveren.core.util.CurrencyType

class TransactionDetailSalaryFragment :  BaseMVVMFragment<TransactionDetailSalaryViewModel>(){
    private lateinit var mBinding: FragmentTransactionDetailSalaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =DataBindingUtil.inflate<FragmentTransactionDetailSalaryBinding>(
            inflater,
            R.layout.fragment_transaction_detail_salary,
            container,
            false
        )

        mBinding = binding
        initView()
        // The plain cast means the arguments must hold a salary response under FIELD_DATA, as
        // newInstance puts there. A missing value or one of another type throws here.
        val data = requireArguments().getSerializable(
            FIELD_DATA) as ResGetTransactionDetail_Salary
        // The unit is always the TWD currency string, and it is assigned before setData receives
        // the response.
        mViewModel!!.unit = BelveRenCoreInjects.getString(CurrencyType.TWD.resId)
        mViewModel?.setData(data)
        return mBinding.root
    }

    private fun initView() {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        fun newInstance(data: ResGetTransactionDetail_Salary): TransactionDetailSalaryFragment {
            val fragment = TransactionDetailSalaryFragment()
            val bundle = Bundle().apply {
                putSerializable(FIELD_DATA, data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
