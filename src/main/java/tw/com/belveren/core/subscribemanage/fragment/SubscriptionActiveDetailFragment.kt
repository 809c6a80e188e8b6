/*
 * Shows the details of an active subscription: navigation arguments are handed to a
 * SubscriptionActiveViewModel when the view is created, the layout is data-bound to that view
 * model, and events from the view model drive back navigation, web pages, the deactivation screen
 * and the payment change flow. Changing the payment method runs in a fixed order: the view model
 * emits a request, a payment-method list dialog opens, picking an entry posts a confirm alert,
 * confirming stores the pick and launches security verification, and only an OK verification
 * result calls changeSubscriptionPayment. The app bar is restyled through the host's
 * BaseFragmentListener on every resume.
 */
package tw.com.belveren.core.subscribemanage.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.databinding.FragmentSubscriptionActiveDetailBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethodListDialog
import tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.web.view.WebViewWithApiActivity

/**
 * Every view model access goes through mViewModel?, so a null view model quietly skips that step.
 */
class SubscriptionActiveDetailFragment :
    BaseMVVMFragment<SubscriptionActiveViewModel>() {
    /**
     * Assigned in onCreateView and read only after it, from initView, the isPayToolInvalid
     * observer and nothing earlier.
     */
    private lateinit var mBinding: FragmentSubscriptionActiveDetailBinding
    /**
     * The host context must implement BaseFragmentListener, and onAttach enforces this.
     */
    private lateinit var mListener: BaseFragmentListener
    private val mNavController: NavController by lazy { findNavController() }
    private val mArgs: SubscriptionActiveDetailFragmentArgs by navArgs()
    /**
     * Built lazily once and then reused, so the isVisible check in the change-payment collector is
     * testing the same dialog instance that was shown before.
     */
    private val selectPaymentMethodListDialog: SelectPaymentMethodListDialog by lazy {
        SelectPaymentMethodListDialog.newInstance(
            false
        ).apply {
            addUpdatePaymentMethodSelector(object :
                SelectPaymentMethodListDialog.ChangePaymentMethodCallback {
                override fun changedPaymentMethodSelected(defaultPayInfo: DefaultPayInfo) {
                    // A pick changes nothing yet: only the right button stores the chosen info and
                    // starts verification, and cancel leaves the view model untouched.
                    mViewModel?.alertDialogModel?.postValue(
                        AlertDialogModel(
                            dialogContent = BelveRenCoreInjects.getString(R.string.text_subscribe_detail_change_payment_method_alert_content),
                            leftBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                            rightBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                            rightBtnClickListener = { _, _ ->
                                mViewModel?.setChangePaymentInfo(defaultPayInfo)
                                VerifySecurityActivity.launchActivityForResult(
                                    activityResultLauncher = mVerifyResultLauncher,
                                    verifyType = VerifySecurityType.Common,
                                    activity = requireActivity()
                                )
                            }
                        )
                    )
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is only logged here, and the isInitialized check below then turns it into
        // a NullPointerException, so the fragment never runs without a listener.
        try {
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
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_active_detail,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null paymentCycleName becomes an empty string, and the subscription ID is passed
        // separately although it comes from the same detail object.
        mViewModel?.setSubscriptionDetail(
            mArgs.subscriptionDetail,
            mArgs.paymentCycleName ?: "",
            mArgs.subscriptionDetail.subscriptionID
        )
        initView()
        setObserve()
    }

    override fun onResume() {
        super.onResume()
        // Read before the app bar is updated, and a null view model or null text gives an empty
        // right button label.
        val rightButtonText = mViewModel?.titleBarRightBtnText ?: ""
        with(mListener.getAppBarUpdater()) {
            setPageTitle(
                String.format(
                    BelveRenCoreInjects.getString(R.string.subscription_detail_title_format),
                    mViewModel?.paymentCycleTitle
                ),
                R.drawable.belveren_sdk_white_close
            )
            setTitleTextColor(resources.getCompatColor(R.color.belveren_sdk_white_FFFFFF))
            setRightText(
                rightButtonText,
                resources.getCompatColor(R.color.belveren_sdk_white_FFFFFF)
            ) {
                mViewModel?.onTitleBarRightTextClick()
            }
            setBackgroundResId(R.color.primary_300_branding)
        }
    }


    private fun initView() {
        // Makes LiveData bound in the layout follow the view lifecycle rather than the fragment
        // lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
    }

    private fun setObserve() {
        mViewModel?.run {
            observeLifeCycle(backEvent) {
                navBackEvent(mNavController)
            }
            // A null or empty link is ignored.
            observeLifeCycle(goToNativeWebsiteToCancelEvent) { link ->
                if (!link.isNullOrEmpty()) {
                    // The web view is opened from a coroutine on the main dispatcher.
                    MainScope().launch {
                        IntentUtil.openWebView(
                            requireContext(),
                            link
                        )
                    }
                }
            }
            observeLifeCycle(goToDeActiveDetailFragmentEvent) {
                // Reuses the same subscription ID and cycle name, with an empty fallback for the
                // name, and passes null as the third argument.
                mNavController.navigate(
                    SubscriptionActiveDetailFragmentDirections.actionToSubscriptionDeActive(
                        mArgs.subscriptionDetail.subscriptionID,
                        mArgs.paymentCycleName?: "",
                        null
                    )
                )
            }
            observeLifeCycle(titleBarRightTextClickEvent) {
                // Uses this fragment as the starter, with the ebike record text as the title and a
                // close icon.
                WebViewWithApiActivity.startActivity(
                    "M0101",
                    BelveRenCoreInjects.getString(R.string.text_subscribe_detail_left_buttom_for_ebike_record),
                    R.drawable.ic_close,
                    this@SubscriptionActiveDetailFragment
                )
            }

            // Shows the invalid pay tool notice only when the value is true and hides it
            // otherwise, and the value must not be null.
            observeLifeCycle(isPayToolInvalid) { isPayToolInvalid ->
                mBinding.tvPayToolInvalid.visibility = if(isPayToolInvalid!!) View.VISIBLE else View.GONE
            }


            // While resumed, open the payment method selector for each throttled change-payment request
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below RESUMED and restarts on the
                // next resume, so requests are not acted on while the screen is paused.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Nulls are skipped, and sample(300) passes on at most the latest value in
                    // each 300 ms window, so two requests 100 ms apart open the dialog once.
                    showChangePaymentAlert
                        .filterNotNull()
                        .sample(300)
                        .collectLatest {
                            // Clears the pending request before acting on it, even when the
                            // request is then dropped because the dialog is already open.
                            mViewModel?.clearShowChangePaymentAlert()
                            // Skips showing the lazily built dialog instance a second time while
                            // it is already visible.
                            if (selectPaymentMethodListDialog.isVisible){
                                return@collectLatest
                            }
                            selectPaymentMethodListDialog.setPaymentInfo(it)
                            selectPaymentMethodListDialog.show(parentFragmentManager, SelectPaymentMethodListDialog.TAG)
                        }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, that is during construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    private val mVerifyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                // Any other result leaves the subscription payment unchanged, although the chosen
                // info is already stored in the view model.
                mViewModel?.changeSubscriptionPayment()
        }
}
