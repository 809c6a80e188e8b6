/*
 * Runs the debit-management screen: a fixed single row of partners and a vertical list of payment
 * cycles, both fed from LiveData in DebitManageViewModel. onAttach requires the host to implement
 * BaseFragmentListener, and onResume uses it to set up the app bar. onViewCreated attaches the
 * adapters and then registers observers that push the lists into them. The observers also turn the
 * view model's click events into navigation: a read-more URL opens a web view, and a cycle item
 * opens the payment-cycle tab.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.FragmentDebitManageBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscribemanage.DebitPartnersAdapter
import tw.com.belveren.core.subscribemanage.PaymentCycleAdapter
import tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel

class DebitManageFragment : BaseMVVMFragment<DebitManageViewModel>() {

    private lateinit var mBinding: FragmentDebitManageBinding
    private lateinit var mListener: BaseFragmentListener

    /**
     * Created lazily on first use in initView, when requireContext() is valid.
     */
    internal val mPartnersAdapter: DebitPartnersAdapter by lazy {
        DebitPartnersAdapter(requireContext())
    }

    private val mPaymentCycleAdapter: PaymentCycleAdapter by lazy {
        // Requires mViewModel to be non-null at first access, otherwise !! throws.
        PaymentCycleAdapter(mViewModel!!)
    }

    /**
     * Lazy so the controller is looked up only after the fragment is attached to a navigation
     * graph.
     */
    private val mNavController by lazy {
        findNavController()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged here; the isInitialized check below then turns it into a
        // NullPointerException naming this class, so a host without the listener fails at attach
        // time.
        try {
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::mListener.isInitialized) {
            throw NullPointerException(
                "${javaClass.name} listener is null."
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_debit_manage,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserve()
    }

    override fun onResume() {
        super.onResume()
        // The title, colours and right-side state are applied again on every resume, so returning
        // from a destination reached through mNavController restores this screen's app bar.
        mListener.getAppBarUpdater().apply {
            setPageTitle(
                BelveRenCoreInjects.getString(R.string.pp_sdk_subscribe_management),
                R.drawable.ic_arrow_left_grey900
            )
            setTitleTextColor(getCompatColor(resources, R.color.belveren_sdk_black_000000))
            clearRightStatus()
            setBackgroundResId(R.color.belveren_sdk_white_FFFFFF)
        }

    }

    private fun initView() {
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel

        // Partners are laid out in a single row that the user cannot scroll
        val linearLayoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
        mBinding.rvPartners.layoutManager = linearLayoutManager
        mBinding.rvPartners.adapter = mPartnersAdapter

        mBinding.rvPartners.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // RecyclerView also calls onScrolled after a layout pass, so this runs even though
                // the user cannot scroll. The check skips -1, meaning nothing is fully visible,
                // and position 0. Example: 8 partners with index 4 the last fully visible gives
                // setMaxPosition(4) and a visible read-more link. The !! throws if partnersList
                // holds null.
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemPosition > 0) {
                    mPartnersAdapter.setMaxPosition(lastVisibleItemPosition)
                    mBinding.txtReadMore.visibility = if (mViewModel?.partnersList?.value?.size!! > lastVisibleItemPosition) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })

        mBinding.rvPaymentCycle.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rvPaymentCycle.adapter = mPaymentCycleAdapter
    }

    private fun setObserve() {
        mViewModel?.apply {

            // Every emission replaces the partner adapter's list, and the adapter then diffs it
            // against the previous one.
            observeLifeCycle(partnersList) { list ->
                mPartnersAdapter.submitList(list)
            }

            observeLifeCycle(paymentCycleList) { list ->
                mPaymentCycleAdapter.submitList(list)
            }

            // readMoreClick emits a URL. It is passed together with a fixed title under the keys
            // field_title and field_url, which the web view destination reads.
            observeLifeCycle(readMoreClick) { url ->
                bundleOf(
                    "field_title" to BelveRenCoreInjects.getString(R.string.text_subscribe_debit_partners_title),
                    "field_url" to url
                ).run {
                    mNavController.navigate(R.id.actionToStoreListWebView, this)
                }
            }

            // The generated Directions class carries the clicked item as the paymentCycleItem
            // argument of the payment-cycle tab.
            observeLifeCycle(paymentCycleClick) { item ->
                mNavController.navigate(
                    DebitManageFragmentDirections.actionToPaymentCycleTab(
                        paymentCycleItem = item
                    )
                )
            }

        }
    }

}
