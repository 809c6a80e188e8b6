/*
 * Shows the outcome of a reverse-scan, forward-scan or online payment and reports how the user
 * left the screen. The companion functions put a PaymentResultState and a success or fail model
 * into an Intent. onCreate reads them back through lazy properties and passes them to
 * NewPaymentResultViewModel.initPaymentResult, and only then subscribes to the view model's
 * LiveData and flows to fill the layout. Closing goes through finishEvent, called by the toolbar
 * back button, the optional additional button or a finishing browser action. System back is
 * swallowed.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.result.NewPaymentResultActivity
import tw.com.belveren.core.payment.result.NewPaymentResultActivity.Companion.putFailModel
import tw.com.belveren.core.payment.result.NewPaymentResultActivity.Companion.putOnlinePaymentConfirmButtons
import tw.com.belveren.core.payment.result.NewPaymentResultActivity.Companion.putSuccessModel
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.util.IntentUtil
import v1.Beagle

class PaymentResultActivity : BaseMVVMActivity<NewPaymentResultViewModel>() {

    companion object {

        /**
         * Entry for reverse scans, where the model's subtype picks the state: a success model maps
         * to REVERSE_SUCCESS and a fail model to REVERSE_FAILED. Any other subtype returns early,
         * so nothing is logged or started. This is the only entry that sends tracking tag E2007.
         */
        fun onStartActivity(
            mActivity: Activity,
            paymentResultModel: BasePaymentResultModel,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent = Intent(mActivity, PaymentResultActivity::class.java)
            when (paymentResultModel) {
                is BasePaymentResultModel.PaymentResultSuccessModel -> {
                    intent.putSuccessModel(
                        NewPaymentResultViewModel.PaymentResultState.REVERSE_SUCCESS,
                        paymentResultModel,
                    )
                }

                is BasePaymentResultModel.PaymentResultFailModel -> {
                    intent.putFailModel(
                        NewPaymentResultViewModel.PaymentResultState.REVERSE_FAILED,
                        paymentResultModel,
                    )
                }

                else -> return
            }
            tag(Beagle.EventTag.E2007)
            // launch returns Unit, so the elvis fallback runs only when launcher is null; in that
            // case request code 111 is used.
            launcher?.launch(intent) ?: mActivity.startActivityForResult(
                intent,
                111,
            )
        }

        /**
         * Entry for forward scans, where the isSuccess flag picks the state instead of the model's
         * subtype. It always starts with request code 111 and sends no tracking tag.
         */
        fun onStartActivityFromForwardScan(mActivity: Activity, resultModel: BasePaymentResultModel) {
            val intent = Intent(mActivity, PaymentResultActivity::class.java)
            if (resultModel.isSuccess) {
                intent.putSuccessModel(
                    NewPaymentResultViewModel.PaymentResultState.FORWARD_SUCCESS,
                    resultModel,
                )
            } else {
                intent.putFailModel(
                    NewPaymentResultViewModel.PaymentResultState.FORWARD_FAILED,
                    resultModel,
                )
            }
            mActivity.startActivityForResult(intent, 111)
        }

        fun startActivityForResult(
            mActivity: Activity,
            resultModel: BasePaymentResultModel,
            additionalButtonTitle: String,
            okButtonTitle: String,
        ) {
            val intent = Intent(mActivity, PaymentResultActivity::class.java)
            // The request code carries the online success or fail constant, which is the same
            // value finishEvent later returns as the result code.
            val resultCode: Int
            if (resultModel.isSuccess) {
                resultCode = OnlinePaymentActivity.ONLINE_PAYMENT_SUCCESS_INT
                intent.putSuccessModel(
                    NewPaymentResultViewModel.PaymentResultState.ONLINE_SUCCESS,
                    resultModel,
                )
            } else {
                resultCode = OnlinePaymentActivity.ONLINE_PAYMENT_FAIL_INT
                intent.putFailModel(
                    NewPaymentResultViewModel.PaymentResultState.ONLINE_FAILED,
                    resultModel,
                )
            }

            // The additional title is read back on this screen under
            // "FIELD_ADDITIONAL_BUTTON_TITLE"; an empty string hides the extra button.
            intent.putOnlinePaymentConfirmButtons(
                additionalButtonTitle,
                okButtonTitle,
            )
            mActivity.startActivityForResult(intent, resultCode)
        }
    }

    internal lateinit var binding: BelverenSdkActivityPaymentResultBinding

    /**
     * It is first read in onCreate, and the non-null assertion throws there if the launching
     * Intent has no "PAYMENT_RESULT_STATUS" extra.
     */
    private val paymentResultState: NewPaymentResultViewModel.PaymentResultState by lazy {
        intent.getSerializableObject(
            "PAYMENT_RESULT_STATUS",
            NewPaymentResultViewModel.PaymentResultState::class.java,
        )!!
    }

    /**
     * The value is null when the screen shows a failure; both this and failResult are passed to
     * the view model as they are.
     */
    private val successResult: BasePaymentResultModel.PaymentResultSuccessModel? by lazy {
        intent.getSerializableObject(
            "PAYMENT_RESULT_SUCCESS",
            BasePaymentResultModel.PaymentResultSuccessModel::class.java,
        )
    }

    /**
     * The value is null when the screen shows a success.
     */
    private val failResult: BasePaymentResultModel.PaymentResultFailModel? by lazy {
        intent.getSerializableObject(
            "PAYMENT_RESULT_FAILED",
            BasePaymentResultModel.PaymentResultFailModel::class.java,
        )
    }

    /**
     * A missing extra becomes an empty string, which initView treats as having no additional
     * button.
     */
    private val additionalButtonTitle by lazy {
        intent.getStringExtra("FIELD_ADDITIONAL_BUTTON_TITLE") ?: ""
    }

    /**
     * The callback is enabled from construction, so it takes every system back press. The screen
     * then neither finishes nor sets a result from that gesture.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView and setObserver, because both touch its views.
        binding = BelverenSdkActivityPaymentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The view model is initialised before setObserver subscribes, so the first observed
        // values already reflect this payment.
        mViewModel?.initPaymentResult(
            context = this,
            paymentResultState = paymentResultState,
            successResult = successResult,
            failResult = failResult,
        )
        setObserver()
    }

    private fun initView() {
        initAppBar()
        // Registering with the activity as lifecycle owner ties the callback to this screen's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, backCallback)
        with(binding) {
            toolbarLayout.setBtnBackOnClick {
                mViewModel?.toolbarBackEvent()
                // "0" marks the toolbar back or close path and "1" the additional button; only
                // online states put this value into the result Intent.
                finishEvent("0")
            }
            with(btnAdditional) {
                // When the title is empty, no listener is set and the button keeps the visibility
                // from its layout.
                if (additionalButtonTitle.isNotEmpty()) {
                    text = additionalButtonTitle
                    visibility = View.VISIBLE
                    setOnClickListener {
                        finishEvent("1")
                    }
                }
            }

        }
    }

    private fun setObserver() {
        mViewModel?.run {
            // The state LiveData drives the header through showResultHeader; the following
            // observers copy formatted values into their rows.
            observeLifeCycle(paymentResultStateLiveData, ::showResultHeader)
            observeLifeCycle(realAmountLiveData) {
                binding.tvRealAmount.text = it
            }
            observeLifeCycle(transferTimeLiveData) {
                binding.lyTransferTime.setContent(it)
            }
            observeLifeCycle(merchantNameLiveData) {
                binding.lyMerchantName.setContent(it)
            }
            observeLifeCycle(tradeAmountLiveData) {
                binding.lyTradeAmount.setContent(it)
            }
            observeLifeCycle(discountAmtLiveData) {
                binding.lyDiscountAmount.setContent(it)
            }
            observeLifeCycle(feedBackBonusLiveData) {
                binding.lyFeedbackBonus.setContent(it)
            }
            observeLifeCycle(failMsgLiveData) {
                binding.lyFailedReason.setContent(it)
            }
            // repeatOnLifecycle resolves against the activity, so both collectors start each time
            // the activity reaches STARTED and are cancelled when it drops below.
            viewModelScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Null actions and actions with a blank url are dropped before they reach
                        // openStoreConfirm. collectLatest cancels an unfinished handler when a
                        // newer action arrives. The flow is cleared after each handled action.
                        openBrowserFlow
                            .filterNotNull()
                            .filterNot { it.url.isNullOrBlank() }
                            .collectLatest { openWebAction ->
                                openStoreConfirm(openWebAction)
                                clearOnlinePaymentOpenBrowserFlow()
                            }
                    }
                    launch {
                        // Each template flag shows or hides one row. hasFeedBackBonus controls
                        // both the bonus row and its notice, so the two always appear together.
                        resultTemplate
                            .collect { template ->
                                binding.lyTradeAmount.isVisible = template.hasTradeAmount
                                binding.lyDiscountAmount.isVisible = template.hasFamilyMartDiscount
                                binding.lyFeedbackBonus.isVisible = template.hasFeedBackBonus
                                binding.lyFeedbackBonusNotice.isVisible = template.hasFeedBackBonus
                                binding.lyFailedReason.isVisible = template.hasPaymentResultFailed
                                binding.lyEscrow.isVisible = template.hasNote
                            }
                    }
                }
            }
            // A toast is shown on every emission, whatever value it carries.
            observeLifeCycle(addPayFeeCommonUsedResultLiveData) {
                CustomToast.show(this@PaymentResultActivity, R.string.pp_sdk_add_success, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun showResultHeader(
        state: NewPaymentResultViewModel.PaymentResultState,
    ) {
        // The success text and happy image are shown, otherwise the failure text and sad image.
        if (state.isSuccess()) {
            binding.tvPaymentStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_success)
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_happy)
        } else {
            binding.tvPaymentStatus.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_failed)
            binding.imgResult.setImageResource(R.drawable.ic_dodo_sad)
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, so the view model still receives the state this screen
        // was opened with.
        mViewModel?.setDestroyScreenTag(paymentResultState)
        super.onDestroy()
    }

    /**
     * A null url does nothing. When isFinish is set, the web view is opened and the screen
     * finishes with result value "0".
     */
    internal fun openStoreConfirm(openWebAction: NewPaymentResultViewModel.OpenWebAction) {
        openWebAction.url?.let {
            IntentUtil.openWebView(this, it, false)
            if (openWebAction.isFinish) {
                finishEvent("0")
            }
        }
    }

    /**
     * For an online state the result code follows isSuccess and the Intent carries the button
     * value. Example: ONLINE_SUCCESS plus a tap on the additional button gives
     * ONLINE_PAYMENT_SUCCESS_INT with "ONLINE_PAYMENT_BTN" set to "1". Any other state returns
     * RESULT_OK with no data.
     */
    private fun finishEvent(resultValue: String? = "null") {
        if (paymentResultState.isOnline()) {
            val state = paymentResultState
            val resultCode: Int = if (state.isSuccess()) {
                OnlinePaymentActivity.ONLINE_PAYMENT_SUCCESS_INT
            } else {
                OnlinePaymentActivity.ONLINE_PAYMENT_FAIL_INT
            }
            Intent().apply {
                putExtra("ONLINE_PAYMENT_BTN", resultValue)
            }.also {
                setResult(resultCode, it)
            }
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

}
