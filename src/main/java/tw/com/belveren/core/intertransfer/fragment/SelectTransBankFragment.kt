/*
 * Lists banks for a transfer, filters them as the search text changes and returns the tapped bank
 * to the page below in the back stack. onViewCreated wires up the list and the search box,
 * registers the observers and then asks the view model for the list, whose mBankList drives the
 * adapter. A tapped item from mClickItem is stored in the previous entry's SavedStateHandle and
 * the page pops. A non-null actionIdNextPageSettingInterTrans navigates forward by that action id
 * instead.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentSelectTransBankBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.BankInfoAdapter
import tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel

/**
 * 選擇轉帳機構: the bank list, searched by code or name; the picked bank goes back to the form under
 * FIELD_CLICK_BANK.
 */
class SelectTransBankFragment : BaseMVVMFragment<BankInfoViewModel>() {

    private lateinit var mListener: BaseFragmentListener
    private lateinit var mBinding: FragmentSelectTransBankBinding
    /**
     * Lazy, so it is created in initView; mViewModel!! throws if the view model is still null at
     * that point.
     */
    private val mAdapter by lazy {
        BankInfoAdapter(requireContext(), mViewModel!!)
    }
    private val mNavController by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is logged, and the isInitialized check below then throws, so no host
            // without the listener gets past attach.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::mListener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to container here; the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_trans_bank,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserve()
        // Requested after setObserve, so the observers are already registered when the list
        // arrives.
        mViewModel?.getList()
    }

    private fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.rvList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rvList.adapter = mAdapter
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The full text is sent on every change, so clearing the box sends an empty
                // string.
                mViewModel?.searchBank(s.toString())
            }
        })
    }

    private fun setObserve() {
        mViewModel?.let {
            observeLifeCycle(it.mBankList) { list ->
                mAdapter.submitList(list?.toMutableList())
            }

            // The pick goes into the form's entry before popping back to it.
            observeLifeCycle(it.mClickItem) { bankInfo ->
                mNavController.previousBackStackEntry?.savedStateHandle?.set(
                    "FIELD_CLICK_BANK",
                    bankInfo
                )
                // Pops only after the bank is stored, so the form finds FIELD_CLICK_BANK when it
                // resumes.
                mNavController.popBackStack()
            }

            // A null id is ignored; otherwise navigate runs that action from this page's current
            // destination.
            observeLifeCycle(it.actionIdNextPageSettingInterTrans) { id ->
                id?.let { actionId -> mNavController.navigate(actionId) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the contacts page, this title is set with a close icon drawable, reapplied on
        // each resume.
        mListener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.belveren_sdk_payment_setting_select_bank),
            R.drawable.ic_close
        )
    }
}
