/*
 * Shows one subscription's detail on a data-bound layout backed by SubscriptionActiveViewModel. In
 * onViewCreated the navigation arguments are handed to the view model first; then the layout is
 * bound to it and two of its events are observed. The back event goes to navBackEvent with this
 * fragment's NavController, and the title-bar event opens WebViewWithApiActivity. onResume fills
 * the host's app bar, and clicks on its right button are forwarded to the view model.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.FragmentSubscriptionDeActiveDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel
import tw.com.belveren.core.web.view.WebViewWithApiActivity

class SubscriptionDeActiveDetailFragment : BaseMVVMFragment<SubscriptionActiveViewModel>() {

	/**
	 * Lazy, so findNavController runs only on first use, which is after the view exists.
	 */
	private val mNavController: NavController by lazy { findNavController() }

	private val mArgs: SubscriptionDeActiveDetailFragmentArgs by navArgs()

	/**
	 * Set in onAttach from the host context, and used in onResume to reach the app bar updater.
	 */
	private lateinit var mListener: BaseFragmentListener

	private lateinit var mBinding: FragmentSubscriptionDeActiveDetailBinding

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			mListener = context as BaseFragmentListener
		} catch (e: Exception) {
			logger.exceptionLog(e)
		}
		// A failed cast is only logged above, so this check turns a host that lacks the listener
		// into an immediate crash at attach time.
		if (!::mListener.isInitialized) throw java.lang.NullPointerException(this.javaClass.name + " listener is null.")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		mBinding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_subscription_de_active_detail,
			container,
			false
		)

		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This runs before initView, so the view model already holds the detail when the layout is
		// bound to it.
		mViewModel?.setSubscriptionDetail(
			subscriptionDetail = mArgs.subscriptionDetail,
			paymentCycleName = mArgs.paymentCycleName ?: "",
			subscriptionId = mArgs.subscriptionDetail?.subscriptionID ?: mArgs.subscriptionId
		)
		initView()
		setObserve()
	}

	override fun onResume() {
		super.onResume()
		// Read once per resume, so the label reflects the view model's state at that moment; a
		// null view model gives an empty label.
		val rightText = mViewModel?.titleBarRightBtnText ?: ""
		// This runs on every resume, so the app bar is set again each time this fragment comes
		// back to the foreground, for example after the web activity closes.
		mListener.getAppBarUpdater().run {

			setPageTitle(
				String.format(
					BelveRenCoreInjects.getString(R.string.subscription_detail_title_format),
					mViewModel?.paymentCycleTitle
				),
				R.drawable.belveren_sdk_white_close
			)
			setTitleTextColor(
				resources.getCompatColor(R.color.belveren_sdk_white_FFFFFF)
			)

			setRightText(
				rightText,
				resources.getCompatColor(R.color.belveren_sdk_white_FFFFFF)
			) {
				mViewModel?.onTitleBarRightTextClick()
			}

			setBackgroundResId(R.color.belveren_sdk_gray_989898)
		}
	}

	private fun initView() {
		mBinding.run {
			// The view lifecycle owner lets LiveData bindings in the layout stop updating when the
			// view is destroyed, even though the fragment lives on.
			lifecycleOwner = viewLifecycleOwner
			viewModel = mViewModel
		}
	}

	private fun setObserve() {
		mViewModel?.run {

			// Nothing is observed when mViewModel is null, so neither event would be handled.
			observeLifeCycle(backEvent) {
				navBackEvent(mNavController)
			}

			observeLifeCycle(titleBarRightTextClickEvent) {
				WebViewWithApiActivity.startActivity(
					"M0101",
					BelveRenCoreInjects.getString(R.string.text_subscribe_detail_left_buttom_for_ebike_record),
					R.drawable.ic_close,
					this@SubscriptionDeActiveDetailFragment
				)
			}
		}
	}
}
