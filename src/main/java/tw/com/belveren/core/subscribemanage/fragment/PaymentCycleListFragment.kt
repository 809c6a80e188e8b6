/*
 * Shows one tab of subscriptions in a RecyclerView and opens a subscription's page when its detail
 * arrives. The tab-type argument decides whether the list comes from the active or the deactive
 * list of the parent fragment's shared tab view model. This fragment's own view model can also
 * submit a list to the same adapter, so whichever emits last is shown. A row click sends the
 * subscription id to the view model. The detail flow, collected while the view is STARTED, then
 * navigates through the parent's NavController.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentPaymentCycleListBinding
import tw.com.belveren.core.subscribemanage.SubscriptionListAdapter
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleListViewModel
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleTabViewModel

class PaymentCycleListFragment() : BaseMVVMFragment<PaymentCycleListViewModel>() {

    private lateinit var mBinding: FragmentPaymentCycleListBinding

    private var mTabType = PaymentCycleListFragment.TAB_ACTIVE
    /**
     * Scoped to the parent fragment, so sibling tabs share one instance; it can only be read once
     * this fragment has a parent, since requireParentFragment throws otherwise.
     */
    val mTabViewModel: PaymentCycleTabViewModel? by lazy {
        requireParentFragment().viewModels<PaymentCycleTabViewModel>().value
    }
    /**
     * Uses the parent's controller because the actions used below come from
     * PaymentCycleTabFragmentDirections.
     */
    val mNavController: NavController by lazy {
        requireParentFragment().findNavController()
    }
    private val mAdapter: SubscriptionListAdapter by lazy {
        SubscriptionListAdapter { setClickItemEvent(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_cycle_list, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it reads the tab type and attaches the adapter that
        // setViewModel's observers submit lists to.
        initView()
        setViewModel()
    }

    private fun initView() {
        // With no arguments, such as when built by the no-argument constructor instead of
        // newInstance, the tab defaults to active.
        mTabType = arguments?.getString(FIELD_TAB_TYPE) ?: TAB_ACTIVE

        mBinding.apply {
            rvSubscription.adapter = mAdapter
            rvSubscription.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // Forwards the clicked subscription id to the view model's event flow
    private fun setClickItemEvent(subscriptionID: String) {
        // A coroutine is needed because emit suspends; it is tied to the fragment's lifecycle, not
        // the view's.
        lifecycleScope.launch {
            mViewModel!!._getSubscriptionEvents.emit(subscriptionID)
        }
    }

    private fun setViewModel() {
        mTabViewModel?.apply {
            // Any value other than TAB_ACTIVE, including TAB_DEACTIVE or an unknown string,
            // observes deActiveList.
            when (mTabType) {
                TAB_ACTIVE -> {
                    activeList.observe(viewLifecycleOwner) {
                        mAdapter.submitList(it)
                    }
                }

                else -> {
                    deActiveList.observe(viewLifecycleOwner) {
                        mAdapter.submitList(it)
                    }
                }
            }
        }
        mViewModel?.apply {
            subscriptionList.observe(viewLifecycleOwner) {
                mAdapter.submitList(it)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts each time the view returns to
                // STARTED; collectLatest drops handling of an older detail when a newer one
                // arrives.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    subscriptionDetail.collectLatest {
                        // Only Active and Cancel details navigate; a null detail or any other
                        // status does nothing.
                        when (it?.status) {
                            SubscriptionStatus.Active -> {
                                mNavController.navigate(
                                    PaymentCycleTabFragmentDirections.actionToSubscriptionActive(
                                    paymentCycleName = mTabViewModel?.mPaymentCycleName ?: "",
                                    subscriptionDetail = it
                                ))
                                clearDetail()
                            }

                            SubscriptionStatus.Cancel -> {
                                // Unlike the active route, this one also passes the id on its own;
                                // both routes use an empty name when the tab view model is
                                // missing.
                                mNavController.navigate(
                                    PaymentCycleTabFragmentDirections.actionToSubscriptionDeActive(
                                    paymentCycleName = mTabViewModel?.mPaymentCycleName ?: "",
                                    subscriptionDetail = it,
                                    subscriptionId = it.subscriptionID
                                ))
                                clearDetail()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    companion object {

        const val FIELD_TAB_TYPE = "FIELD_TAB_TYPE"
        const val TAB_ACTIVE = "TAB_ACTIVE"
        const val TAB_DEACTIVE = "TAB_DEACTIVE"

        /**
         * Stores tabType in the arguments that initView reads back when the view is created.
         */
        fun newInstance(tabType: String): PaymentCycleListFragment {
            return PaymentCycleListFragment().apply {
                arguments = Bundle().apply {
                    putString(FIELD_TAB_TYPE, tabType)
                }
            }
        }
    }
}
