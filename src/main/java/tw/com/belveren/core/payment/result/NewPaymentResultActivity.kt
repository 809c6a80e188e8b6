/*
 * Shows the outcome of a payment: a header image and title for success, processing or failure,
 * rows of amounts and discounts that are shown or hidden by a template from the view model, and a
 * combined note. Callers start it through the companion's startActivityForResult, which packs a
 * result state and a success or fail model into intent extras. The activity reads those extras
 * lazily and passes them to the view model in onCreate, then observes LiveData and flows to fill
 * the layout. Every exit goes through finishEvent, which for online payments sends a result code
 * and a button value back to the caller.
 */
package tw.com.belveren.core.payment.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityNewPaymentResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.util.IntentUtil

internal class NewPaymentResultActivity : BaseMVVMActivity<NewPaymentResultViewModel>() {

    companion object {
        /**
         * Success and fail models use separate keys, so each is read back with its own type and
         * the one that was not sent stays null.
         */
        const val PAYMENT_RESULT_STATUS = "PAYMENT_RESULT_STATUS"
        const val PAYMENT_RESULT_SUCCESS = "PAYMENT_RESULT_SUCCESS"
        const val PAYMENT_RESULT_FAILED = "PAYMENT_RESULT_FAILED"

        /**
         * Only success and fail models produce an intent; any other subtype falls to the else
         * branch and nothing is started. A launcher delivers the result back to its registrant,
         * while plain startActivity returns none.
         */
        fun startActivityForResult(
            activity: Context,
            resultModel: BasePaymentResultModel,
            resultState: NewPaymentResultViewModel.PaymentResultState,
            additionalButtonTitle: String? = null,
            okButtonTitle: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = when (resultModel) {
                is BasePaymentResultModel.PaymentResultSuccessModel -> {
                    Intent(activity, NewPaymentResultActivity::class.java)
                        .putSuccessModel(resultState, resultModel)
                        .putOnlinePaymentConfirmButtons(additionalButtonTitle, okButtonTitle)
                }
                is BasePaymentResultModel.PaymentResultFailModel -> {
                    Intent(activity, NewPaymentResultActivity::class.java)
                        .putFailModel(resultState, resultModel)
                        .putOnlinePaymentConfirmButtons(additionalButtonTitle, okButtonTitle)
                }
                else -> {
                    null
                }
            }
            intent?.let {
                // launch returns Unit, never null, so the elvis branch runs only when no launcher
                // was passed.
                launcher?.let { laun ->
                    laun.launch(it)
                } ?: activity.startActivity(it)
            }
        }

        /**
         * Returns the same intent so the puts can be chained in startActivityForResult.
         */
        internal fun Intent.putFailModel(
            resultState: NewPaymentResultViewModel.PaymentResultState,
            resultModel: BasePaymentResultModel
        ): Intent {
            putExtra(PAYMENT_RESULT_STATUS, resultState)
            putExtra(PAYMENT_RESULT_FAILED, resultModel)
            return this
        }

        internal fun Intent.putSuccessModel(
            resultState: NewPaymentResultViewModel.PaymentResultState,
            resultModel: BasePaymentResultModel
        ): Intent {
            putExtra(PAYMENT_RESULT_STATUS, resultState)
            putExtra(PAYMENT_RESULT_SUCCESS, resultModel)
            return this
        }

        /**
         * Null titles are still stored; the reading side applies orEmpty, so a null title and an
         * empty title both mean no additional button.
         */
        internal fun Intent.putOnlinePaymentConfirmButtons(additionalButtonTitle: String?, okButtonTitle: String?): Intent {
            putExtra("FIELD_ADDITIONAL_BUTTON_TITLE", additionalButtonTitle)
            putExtra("FIELD_OK_BUTTON_TITLE", okButtonTitle)
            return this
        }
    }

    private lateinit var binding: BelverenSdkActivityNewPaymentResultBinding
    /**
     * The status extra is required: the !! throws on first access, which happens in onCreate when
     * the view model is initialised.
     */
    private val paymentResultState by lazy {
        intent.getSerializableObject(PAYMENT_RESULT_STATUS, NewPaymentResultViewModel.PaymentResultState::class.java)!!
    }
    /**
     * Either of these may be null, since startActivityForResult puts only the model matching its
     * type.
     */
    private val successResult by lazy {
        intent.getSerializableObject(PAYMENT_RESULT_SUCCESS, BasePaymentResultModel.PaymentResultSuccessModel::class.java)
    }
    private val failResult by lazy {
        intent.getSerializableObject(PAYMENT_RESULT_FAILED, BasePaymentResultModel.PaymentResultFailModel::class.java)
    }
    private val additionalButtonTitle by lazy { intent.getStringExtra("FIELD_ADDITIONAL_BUTTON_TITLE").orEmpty() }

    /**
     * Runs during construction, before onCreate and before any view exists.
     */
    init {
        setPortraitNeedSetNavigationBarPadding(false)
    }

    /**
     * Enabled from the start, so it consumes every system back press; the screen closes only when
     * the state isReverse, and otherwise back does nothing. finishEvent then sends its default
     * value "null".
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (paymentResultState.isReverse()) {
                finishEvent()
            }
        }
    }

    internal val bindingContext get() = binding.includeContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound only when the base class supplies one; setting lifecycleOwner
        // lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_new_payment_result)
        mViewModel?.let {
            binding.viewModel = it
        }
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initView()
        // Receives the state and whichever model is non-null before the observers below are
        // attached.
        mViewModel?.initPaymentResult(this, paymentResultState, successResult, failResult)
        setObserver()
    }

    override fun onDestroy() {
        mViewModel?.setDestroyScreenTag(paymentResultState)
        super.onDestroy()
    }

    private fun initView() {
        initAppBar()
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Toolbar back sends "0" and the additional button sends "1"; an online caller reads these
        // from the ONLINE_PAYMENT_BTN extra.
        binding.toolbarLayout.setBtnBackOnClick {
            mViewModel?.toolbarBackEvent()
            finishEvent("0")
        }

        if (additionalButtonTitle.isNotEmpty()) {
            bindingContext.btnAdditional.run {
                text = additionalButtonTitle
                visibility = View.VISIBLE
                setOnClickListener {
                    finishEvent("1")
                }
            }
        }
    }

    private fun setObserver() {
        mViewModel?.run {
            observeLifeCycle(paymentResultStateLiveData) {
                // 判斷付款成功/交易處理中/付款失敗，圖片文字狀態
                showResultHeader(it)
            }
            // The item pairs a name with a trade number; a null item leaves the toolbar's right
            // image unchanged.
            observeLifeCycle(plusTradeNoLiveData) { item ->
                item ?: return@observeLifeCycle
                val (name, plusTradeNo) = item
                toolbarLayout.updateRightImage(R.drawable.ic_transaction_detail_id) {
                    TransactionDetailActivity.startActivity(this@NewPaymentResultActivity, plusTradeNo, name)
                }
            }
            // repeatOnLifecycle cancels the collectors when the activity drops below STARTED and
            // restarts them when it returns; each child launch lets its flow collect alongside the
            // others.
            viewModelScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Only non-null actions with a non-blank url reach openStoreConfirm, and
                        // the view model's clear call runs after each one is handled.
                        openBrowserFlow.filterNotNull().filter { !it.url.isNullOrBlank() }.collectLatest {
                            openStoreConfirm(it)
                            clearOnlinePaymentOpenBrowserFlow()
                        }
                    }
                    launch {
                        // Each row shows its divider only when some row listed after it is
                        // visible. Example: trade amount and charge shown, nothing else: the trade
                        // amount row gets a divider and the charge row does not. Merchant and
                        // pay-fee rows depend only on the bonus row.
                        resultTemplate.collectLatest {
                            bindingContext.rowMerchantName.apply {
                                visibility = if (it.hasMerchantName) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasFeedBackBonus)
                            }
                            bindingContext.rowPayFeeName.apply {
                                visibility = if (it.hasPayFeeItemName) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasFeedBackBonus)
                            }
                            bindingContext.rowFeedBackBonus.apply {
                                visibility = if (it.hasFeedBackBonus) View.VISIBLE else View.GONE
                            }
                            // The middle block is visible when the trade amount, either discount
                            // or the failure row is present.
                            bindingContext.lyPaymentResultInfoMedium.apply {
                                visibility = if (
                                    it.hasTradeAmount || it.hasCathayBonusDiscount ||
                                    it.hasFamilyMartDiscount || it.hasPaymentResultFailed
                                ) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            bindingContext.rowTradeAmount.apply {
                                visibility = if (it.hasTradeAmount) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasCharge || it.hasFamilyMartDiscount || it.hasCathayBonusDiscount || it.hasPaymentResultFailed)
                            }
                            bindingContext.rowCharge.apply {
                                visibility = if (it.hasCharge) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasFamilyMartDiscount || it.hasCathayBonusDiscount || it.hasPaymentResultFailed)
                            }
                            bindingContext.rowDiscountAmount.apply {
                                visibility = if (it.hasFamilyMartDiscount) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasCathayBonusDiscount || it.hasPaymentResultFailed)
                            }
                            bindingContext.rowCathayBonus.apply {
                                visibility = if (it.hasCathayBonusDiscount) View.VISIBLE else View.GONE
                                setDividerVisible(it.hasPaymentResultFailed)
                            }
                            bindingContext.rowPaymentResultFailed.apply {
                                visibility = if (it.hasPaymentResultFailed) View.VISIBLE else View.GONE
                                // The title is replaced only when the flag is set; otherwise the
                                // row keeps whatever title it already has.
                                if (it.isTranslateDescription) setTitle(getString(R.string.pp_sdk_transaction_description))
                            }
                            bindingContext.lyPaymentResultNote.apply {
                                visibility = if (it.hasNote) View.VISIBLE else View.GONE
                            }
                        }
                    }

                    launch {
                        uiState.collectLatest {
                            bindingContext.rowNote.setNote(getNoteContent(it))
                        }
                    }
                }
            }
            observeLifeCycle(addPayFeeCommonUsedResultLiveData) {
                CustomToast.show(this@NewPaymentResultActivity, R.string.pp_sdk_add_success, 0)
            }
        }
    }

    /**
     * 判斷付款成功/交易處理中/付款失敗，圖片文字狀態
     */
    private fun showResultHeader(state: NewPaymentResultViewModel.PaymentResultState) {
        // Any state that is neither success nor processing is shown as a failure.
        when {
            state.isSuccess() -> {
                bindingContext.tvPaymentResultTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_success)
                binding.imgResult.setImageResource(R.drawable.img_payment_result_success)
            }
            state.isProcessing() -> {
                bindingContext.tvPaymentResultTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_transaction_processing)
                binding.imgResult.setImageResource(R.drawable.img_payment_result_processing)
            }
            else -> {
                bindingContext.tvPaymentResultTitle.text = BelveRenCoreInjects.getString(R.string.pp_sdk_payment_failed)
                binding.imgResult.setImageResource(R.drawable.img_payment_result_failed)
            }
        }
    }

    /**
     * Joins the escrow message and the remark with newlines. Example: escrow true and remark "A"
     * give the escrow text, a newline, then "A"; neither gives an empty string.
     */
    internal fun getNoteContent(uiState: NewPaymentResultViewModel.UiState): String {
        val notes = mutableListOf<String>()
        if (uiState.isEscrow) {
            notes.add(BelveRenCoreInjects.getString(R.string.pp_sdk_escrow_message))
        }
        if (!uiState.remark.isNullOrBlank()) {
            notes.add(uiState.remark)
        }
        return notes.joinToString(separator = "\n")
    }

    /**
     * 開啟商家訊息
     */
    internal fun openStoreConfirm(openWebAction: NewPaymentResultViewModel.OpenWebAction) {
        // A null url does nothing; otherwise the web view opens, and isFinish also closes this
        // screen with "0".
        if (openWebAction.url != null) {
            IntentUtil.openWebView(this, openWebAction.url, false)

            if (openWebAction.isFinish) {
                finishEvent("0")
            }
        }
    }

    /**
     * Online payments return code 111 on success and 113 for any other state, along with the
     * button value. Other payments return RESULT_OK with no data. The default "null" is the
     * literal string, not a null value.
     */
    private fun finishEvent(resultValue: String = "null") {
        if (paymentResultState.isOnline()) {
            val resultCode = if (paymentResultState.isSuccess()) 111 else 113
            val intent = Intent()
            intent.putExtra("ONLINE_PAYMENT_BTN", resultValue)
            setResult(resultCode, intent)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
