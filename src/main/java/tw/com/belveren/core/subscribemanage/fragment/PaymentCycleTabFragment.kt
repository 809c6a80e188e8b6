/*
 * Shows one payment cycle's subscriptions in two tabs over a view pager. onAttach requires the
 * host to implement BaseFragmentListener. onViewCreated copies the navigation argument into
 * mModel, builds the pager and tabs in initView, then asks the view model for data in
 * setViewModel. onResume uses the same listener and mModel to set the app bar title, colours and
 * right-side state.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.item.PaymentCycleItem
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.FragmentPaymentCycleTabBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscribemanage.PaymentCycleTabAdapter
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleTabViewModel

class PaymentCycleTabFragment : BaseMVVMFragment<PaymentCycleTabViewModel>() {

    private lateinit var mBinding: FragmentPaymentCycleTabBinding

    private lateinit var mListener: BaseFragmentListener

    private lateinit var mPageAdapter: PaymentCycleTabAdapter

    private val mArgs: PaymentCycleTabFragmentArgs by navArgs()

    private var mModel: PaymentCycleItem? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast throws, the exception is
            // logged, and the check below then fails with a NullPointerException.
            mListener = context as BaseFragmentListener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        if (!::mListener.isInitialized) throw NullPointerException(javaClass.name + " listener is null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_cycle_tab, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument defaults to null, so mModel can be null; in that case the page title is
        // null and setViewModel loads nothing.
        mModel = mArgs.paymentCycleItem
        // initView binds the view model and the pager before setViewModel requests data.
        initView()
        setViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs every time the fragment resumes, so the app bar settings are applied again
        // each time it comes back into view.
        mListener.getAppBarUpdater().run {
            setPageTitle(mModel?.paymentCycleName, R.drawable.ic_arrow_left_grey900)
            setTitleTextColor(resources.getCompatColor(R.color.belveren_sdk_black_000000))
            clearRightStatus()
            setBackgroundResId(R.color.belveren_sdk_white_FFFFFF)
        }
    }

    private fun initView(){
        // Pages are hosted as child fragments and are tied to this fragment's lifecycle.
        mPageAdapter = PaymentCycleTabAdapter(childFragmentManager, lifecycle)

        mBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
            layViewPager.adapter = mPageAdapter

            // Only position 1 gets the deactive title; every other position gets the active title,
            // so position 0 shows the active title.
            TabLayoutMediator(layTab, layViewPager){ tab, position ->
                if(position==1){
                    tab.text = BelveRenCoreInjects.getString(R.string.text_subscribe_payment_cycle_deactive_tab_title)
                }else{
                    tab.text = BelveRenCoreInjects.getString(R.string.text_subscribe_payment_cycle_active_tab_title)
                }
            }.attach()
        }
    }

    private fun setViewModel(){
        // Nothing is loaded unless both the view model and mModel are non-null.
        mViewModel?.run {
            mModel?.run {
                // The cycle and its name are passed to setType before getSubscriptionList runs in
                // this block.
                setType(this.paymentCycle,  this.paymentCycleName)
                getSubscriptionList()
            }
        }
    }
}
