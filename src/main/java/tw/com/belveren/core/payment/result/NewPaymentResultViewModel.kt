/*
 * Turns a payment success or failure model into LiveData strings, a UI template and a note state
 * for the result screen, and fires tracking tags for each result state. initPaymentResult is the
 * entry point: it fills the LiveData from the model, picks a template from the transaction type,
 * may schedule closing all SDK screens, and sends the screen-start tag. A store-confirm URL either
 * goes out at once through openBrowserFlow (online) or waits in forwardStoreConfirmUrlTimerFlow
 * (forward). A waiting URL is released when a configurable countdown ends or when toolbarBackEvent
 * runs. openBrowserFlow is the single path by which the screen is asked to open a browser.
 */
package tw.com.belveren.core.payment.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.ReqAddPayFeeCommonUsed
import tw.com.belveren.core.api.res.model.CommonUsePara
import tw.com.belveren.core.api.res.model.ResAddPayFeeCommonUsed
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.result.data.BasePaymentResultModel
import tw.com.belveren.core.payment.result.data.DiscountBonus
import tw.com.belveren.core.payment.result.model.DefaultNewPaymentResultTemplate
import tw.com.belveren.core.payment.result.model.NewPaymentResultTemplate
import tw.com.belveren.core.payment.result.model.PayFeeNewPaymentResultTemple
import tw.com.belveren.core.payment.result.model.TrafficQrNewPaymentResultTemplate
import tw.com.belveren.core.ui.activity.CloseAllSdkActivitiesSubject
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter
import v1.Beagle.ActionTag
import v1.Beagle.ScreenTag

/**
 * The repository comes in through the constructor, and the same instance is handed to
 * BaseViewModel, so addPayFeeCommonUsed uses the one the base class holds.
 */
class NewPaymentResultViewModel(
    private val mRepository: NewPaymentResultRepository = NewPaymentResultRepository(),
) : BaseViewModel(mRepository) {
    /**
     * Built on first use by getAppConfigFactory and reused afterwards.
     */
    private var appConfigFactory: AppConfigFactory? = null
    val addPayFeeCommonUsedResultLiveData: MutableLiveData<ResAddPayFeeCommonUsed> = MutableLiveData()
    /**
     * Starts as null and is only posted when the model carries a non-blank plusTradeNo, so
     * observers can treat null as having no trade number to show.
     */
    val plusTradeNoLiveData: MutableLiveData<Pair<ApiTransactionType, String>?> = MutableLiveData(null)
    val paymentResultStateLiveData: MutableLiveData<PaymentResultState> = MutableLiveData()
    val realAmountLiveData: MutableLiveData<String> = MutableLiveData()
    val transferTimeLiveData: MutableLiveData<String> = MutableLiveData()
    val merchantNameLiveData: MutableLiveData<String> = MutableLiveData()
    val feedBackBonusLiveData: MutableLiveData<String> = MutableLiveData()
    val tradeAmountLiveData: MutableLiveData<String> = MutableLiveData()
    val chargeLiveData: MutableLiveData<String> = MutableLiveData()
    val discountAmtLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty string, unlike the other text LiveData, so an observer reads "" rather
     * than nothing before a success result posts a value.
     */
    val cathayBonusDiscountLiveData: MutableLiveData<String> = MutableLiveData("")
    val failMsgLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds a forward-payment URL that is still waiting to open. A non-null value starts the
     * countdown in setOpenStoreConfirmUrl, and openForwardStoreConfirmUrl resets it to null once
     * the URL has been handled.
     */
    private val forwardStoreConfirmUrlTimerFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Public and mutable, so the screen can also reset it. An OpenWebAction with isFinish = true
     * comes only from the forward path.
     */
    val openBrowserFlow = MutableStateFlow<OpenWebAction?>(null)
    /**
     * The default before any result arrives is a successful, non-escrow layout with both bonus
     * rows enabled.
     */
    private val _uiTemplate = MutableStateFlow<NewPaymentResultTemplate>(
        DefaultNewPaymentResultTemplate(
            isEscrow = false,
            hasNote = false,
            isSuccess = true,
            hasCharge = false,
            hasBonus = true,
            hasCathayBonus = true,
            isProcessing = false,
        ),
    )
    val resultTemplate: StateFlow<NewPaymentResultTemplate> = _uiTemplate.asStateFlow()

    /**
     * Written only by setNote, with the escrow flag and remark taken from the result model.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    data class UiState(
        val isEscrow: Boolean = false,
        val remark: String? = null,
    )

    /**
     * StateFlow drops a value equal to the current one, so clearing to null after handling lets an
     * identical OpenWebAction be delivered again later.
     */
    fun clearOnlinePaymentOpenBrowserFlow() {
        viewModelScope.launch {
            openBrowserFlow.emit(null)
        }
    }

    /**
     * The Context from the first call builds the factory, and later calls reuse that instance
     * whatever context they pass.
     */
    private fun getAppConfigFactory(context: Context): AppConfigFactory {
        if (appConfigFactory == null) {
            appConfigFactory = AppConfigFactory(context)
        }
        return appConfigFactory!!
    }

    /**
     * Call once the screen knows its state. The state picks the success or failed branch, while
     * the template's isSuccess comes from the model's type.
     */
    fun initPaymentResult(
        context: Context,
        paymentResultState: PaymentResultState,
        successResult: BasePaymentResultModel.PaymentResultSuccessModel?,
        failResult: BasePaymentResultModel.PaymentResultFailModel?,
    ) {
        val resultModel: BasePaymentResultModel = successResult ?: failResult ?: return // get first notNull object
        // FORWARD_PROCESSING is not counted as a success, so it goes through the failed branch and
        // needs failResult. If the model for the chosen branch is null, the method returns before
        // the template, the auto-close and the tag.
        if (paymentResultState.isSuccess()) {
            setResultSuccess(context, paymentResultState, successResult ?: return)
        } else {
            setResultFailed(context, paymentResultState, failResult ?: return)
        }
        updateUiTemplate(paymentResultState, resultModel)
        // This runs after the LiveData are posted so that the auto-close timer only starts once
        // the result has been set up.
        checkIsFMAppAndCloseSDK(context, paymentResultState)
        setScreenTag(paymentResultState) // 結果頁 顯示時 觸發
    }

    /**
     * Each flag comes from the model. For example, a fail model always gives hasBonus,
     * hasCathayBonus and hasCharge as false, whatever its fields hold.
     */
    private fun updateUiTemplate(
        paymentResultState: PaymentResultState,
        resultModel: BasePaymentResultModel,
    ) {
        val escrow = resultModel.isEscrow
        val hasNote = !resultModel.remark.isNullOrBlank()
        val isSuccessModel = resultModel is BasePaymentResultModel.PaymentResultSuccessModel
        val hasBonus = isSuccessModel && resultModel.discountFamilyMartBonus.bonusSwitch
        val hasCathayBonus = isSuccessModel && resultModel.discountCathayBonus.bonusSwitch
        val isProcessing = paymentResultState.isProcessing()
        val hasCharge = isSuccessModel && resultModel.charge != null
        _uiTemplate.update {
            // TrafficQr gets a template that takes only the success flag. PayFee and every other
            // type get the full set of flags.
            val template = when (resultModel.apiTransactionType) {
                ApiTransactionType.TrafficQr -> TrafficQrNewPaymentResultTemplate(isSuccess = isSuccessModel)

                ApiTransactionType.PayFee -> PayFeeNewPaymentResultTemple(
                    isEscrow = escrow,
                    hasNote = hasNote,
                    isSuccess = isSuccessModel,
                    hasCharge = hasCharge,
                    hasBonus = hasBonus,
                    hasCathayBonus = hasCathayBonus,
                    isProcessing = isProcessing,
                )
                else -> DefaultNewPaymentResultTemplate(
                    isEscrow = escrow,
                    hasNote = hasNote,
                    isSuccess = isSuccessModel,
                    hasCharge = hasCharge,
                    hasBonus = hasBonus,
                    hasCathayBonus = hasCathayBonus,
                    isProcessing = isProcessing,
                )
            }
            template
        }
    }

    /**
     * Fields shared by success and fail models are handled here, so both branches fill the amount,
     * time, merchant and note the same way.
     */
    private fun setBasePaymentResultModel(resultModel: BasePaymentResultModel) {
        resultModel.plusTradeNo?.takeIf { it.isNotBlank() }
            ?.let { plusTradeNoLiveData.postValue(resultModel.apiTransactionType to it) }
        setRealAmountFormat(resultModel.realAmount, resultModel.realCurrency)
        setTradeAmountFormat(resultModel.tradeAmount, resultModel.tradeCurrency)
        setNote(resultModel)

        transferTimeLiveData.postValue(resultModel.transferTime)
        // A null or empty merchant name shows the "merchant not set" string resource instead.
        merchantNameLiveData.postValue(
            resultModel.merchantName.orEmpty().ifEmpty { BelveRenCoreInjects.getString(R.string.pp_sdk_not_set_merchant) },
        )
    }

    /**
     * The order matters: the state is posted first, then the shared fields, and only then the
     * success-only fields.
     */
    private fun setResultSuccess(
        context: Context,
        resultState: PaymentResultState,
        successModel: BasePaymentResultModel.PaymentResultSuccessModel,
    ) {
        paymentResultStateLiveData.postValue(resultState)
        setBasePaymentResultModel(successModel)
        feedBackBonusLiveData.postValue(AmountUtil.addComma(successModel.feedBackBonus))
        // A null charge posts nothing, so chargeLiveData keeps any earlier value. The charge is
        // always formatted as TWD.
        successModel.charge?.let {
            chargeLiveData.postValue(MoneyFormatter.formatDollar(it, CurrencyType.TWD))
        }
        setDiscountBonus(successModel.discountFamilyMartBonus, successModel.discountCathayBonus)
        setOpenStoreConfirmUrl(context, resultState, storeConfirmUrl = successModel.storeConfirmUrl)

        // A non-null commonUsePara asks the user whether to save this bill as commonly used. Only
        // the right button calls the API, and the left button does nothing.
        if (successModel.commonUsePara != null) {
            alertDialogModel.postValue(
                AlertDialogModel(
                    dialogTitle = BelveRenCoreInjects.getString(R.string.pp_sdk_pay_bill_add_common_title),
                    dialogContent = BelveRenCoreInjects.getString(R.string.pp_sdk_pay_bill_add_common_message),
                    leftBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_considering),
                    rightBtnName = BelveRenCoreInjects.getString(R.string.pp_sdk_pay_bill_add_common),
                    leftBtnClickListener = { _, _ -> },
                    rightBtnClickListener = { _, _ ->
                        addPayFeeCommonUsed(successModel.commonUsePara)
                    },
                ),
            )
        }
    }

    /**
     * The fail path posts no bonus, charge or discount values, so those LiveData keep whatever
     * they held before.
     */
    private fun setResultFailed(
        context: Context,
        resultState: PaymentResultState,
        failModel: BasePaymentResultModel.PaymentResultFailModel,
    ) {
        paymentResultStateLiveData.postValue(resultState)
        setBasePaymentResultModel(failModel)
        failMsgLiveData.postValue(failModel.failMsg)
        setOpenStoreConfirmUrl(context, resultState, storeConfirmUrl = failModel.storeConfirmUrl)
    }

    /**
     * The SDK closes only when all three hold: the host app name is one of the family apps, the
     * result is a success, and the state is reverse or forward.
     */
    private fun checkIsFMAppAndCloseSDK(
        context: Context,
        resultState: PaymentResultState,
    ) {
        val familyMart = AppName.familyApps.map { it.appName }
        if (familyMart.contains(BelverenFunctionEntry.getAppName()) && resultState.isSuccess() && resultState.isOffline()) {
            viewModelScope.launch {
                // If the config text is not a whole number, the coroutine ends and no auto-close
                // happens. For example, "5" waits 5 × 1000 = 5000 ms before notifying.
                val timeline = getAppConfigFactory(context).getText("TextTheFinalCountDownSec").toLongOrNull() ?: return@launch
                delay(timeline * 1000)
                CloseAllSdkActivitiesSubject.notify()
            }
        }
    }

    /**
     * Even for reverse, processing and traffic QR states, which emit nothing here, the countdown
     * collector below is still started.
     */
    private fun setOpenStoreConfirmUrl(
        context: Context,
        resultState: PaymentResultState,
        storeConfirmUrl: String?,
    ) {
        // 延後發送：
        //   - ONLINE 付款：立即開啟瀏覽器，不設延遲
        //   - Forward 付款：先存入 forwardStoreConfirmUrlTimerFlow，待倒數結束或使用者離開結果頁才開啟
        if (resultState.isOnline()) {
            viewModelScope.launch {
                openBrowserFlow.emit(OpenWebAction(url = storeConfirmUrl))
            }
        } else if (resultState.isForward()) {
            viewModelScope.launch {
                forwardStoreConfirmUrlTimerFlow.emit(storeConfirmUrl)
            }
        }
        // If the config text does not parse, the fallback is 60 × 60 = 3600 seconds, so a waiting
        // forward URL opens after one hour.
        val timeline = getAppConfigFactory(context).getText("TextStoreConfirmURLCountDownSec").toLongOrNull() ?: (60 * 60)
        viewModelScope.launch {
            // transformLatest cancels any running delay whenever a new value arrives. Setting the
            // flow to null (empty flow) stops the pending URL, and a new URL restarts the full
            // countdown.
            forwardStoreConfirmUrlTimerFlow.transformLatest {
                emitAll(
                    if (!it.isNullOrBlank()) {
                        flow {
                            // With timeline = 30, the URL is emitted after 30 000 ms, unless the
                            // flow changes first.
                            delay(timeline * 1000)
                            emit(it)
                        }
                    } else {
                        emptyFlow()
                    },
                )
            }.collectLatest {
                // Opening the URL also sets the flow back to null, which stops it from firing a
                // second time.
                openForwardStoreConfirmUrl(it)
            }
        }
    }

    private fun setRealAmountFormat(
        realAmount: Int,
        currencyType: CurrencyType,
    ) {
        realAmountLiveData.postValue(
            MoneyFormatter.formatDollar(realAmount, currencyType),
        )
    }

    private fun setTradeAmountFormat(
        tradeAmount: Int,
        currencyType: CurrencyType,
    ) {
        tradeAmountLiveData.postValue(
            MoneyFormatter.formatDollar(tradeAmount, currencyType),
        )
    }

    private fun setDiscountBonus(
        familyMartBonus: DiscountBonus.FamilyMartBonus,
        cathayBonus: DiscountBonus.BankBonus,
    ) {
        discountAmtLiveData.postValue(
            MoneyFormatter.formatDollar(
                familyMartBonus.discountAmt,
                familyMartBonus.discountCurrency,
            ),
        )
        // The bank bonus is only given thousands separators, while the FamilyMart discount above
        // is formatted as a currency amount.
        cathayBonusDiscountLiveData.postValue(
            AmountUtil.addComma(cathayBonus.realBonus),
        )
    }

    /**
     * Only the escrow flag and remark change, and other UiState fields keep their values.
     */
    private fun setNote(resultModel: BasePaymentResultModel) {
        _uiState.update { it.copy(isEscrow = resultModel.isEscrow, remark = resultModel.remark) }
    }

    /**
     * Copies the five parameters of the result's commonUsePara into the request unchanged.
     */
    private fun addPayFeeCommonUsed(commonUsePara: CommonUsePara) {
        val param = ReqAddPayFeeCommonUsed(
            payFeeType = commonUsePara.payFeeType,
            parameter1Value = commonUsePara.parameter1Value,
            parameter2Value = commonUsePara.parameter2Value,
            parameter3Value = commonUsePara.parameter3Value,
            parameter4Value = commonUsePara.parameter4Value,
            parameter5Value = commonUsePara.parameter5Value,
        )
        // getOrThrow throws when the call fails, so nothing is posted then. How that failure is
        // handled is left to launchProgressVM.
        launchProgressVM {
            addPayFeeCommonUsedResultLiveData.postValue(
                mRepository.addPayFeeCommonUsed(param).getOrThrow(),
            )
        }
    }

    /**
     * Does nothing until paymentResultStateLiveData holds a value. Because postValue reaches the
     * main thread later, a back press right after initPaymentResult may still find it empty.
     */
    fun toolbarBackEvent() {
        paymentResultStateLiveData.value?.let {
            setActionTag(it)
            // A URL still waiting for its countdown is opened at once. Resetting the flow
            // afterwards also cancels the timer, so the URL opens only once.
            forwardStoreConfirmUrlTimerFlow.value?.let { url ->
                // 立即開啟瀏覽器
                viewModelScope.launch {
                    openForwardStoreConfirmUrl(url)
                }
            }
        }
    }

    /**
     * A null or blank URL opens nothing, but the flow is still cleared.
     */
    private suspend fun openForwardStoreConfirmUrl(forwardStoreConfirmUrl: String?) {
        if (!forwardStoreConfirmUrl.isNullOrBlank()) {
            openBrowserFlow.emit(OpenWebAction(url = forwardStoreConfirmUrl, isFinish = true))
        }
        forwardStoreConfirmUrlTimerFlow.emit(null)
    }

    /**
     * Each state sends its own start tag, except FORWARD_FAILED and FORWARD_PROCESSING, which
     * share one. Traffic QR states send none.
     */
    private fun setScreenTag(paymentResultState: PaymentResultState) {
        when (paymentResultState) {
            PaymentResultState.REVERSE_SUCCESS -> tag(ScreenTag.S2107S)
            PaymentResultState.REVERSE_FAILED -> tag(ScreenTag.S2108S)
            PaymentResultState.FORWARD_SUCCESS -> tag(ScreenTag.S2019S)
            PaymentResultState.FORWARD_FAILED, PaymentResultState.FORWARD_PROCESSING -> tag(ScreenTag.S2021S)
            PaymentResultState.ONLINE_SUCCESS -> tag(ScreenTag.S2029S)
            PaymentResultState.ONLINE_FAILED -> tag(ScreenTag.S2031S)
            else -> Unit
        }
    }

    /**
     * Sends the end tag that matches each start tag in setScreenTag. Call it when the result
     * screen goes away.
     */
    fun setDestroyScreenTag(paymentResultState: PaymentResultState) {
        when (paymentResultState) {
            PaymentResultState.REVERSE_SUCCESS -> tag(ScreenTag.S2107E)
            PaymentResultState.REVERSE_FAILED -> tag(ScreenTag.S2108E)
            PaymentResultState.FORWARD_SUCCESS -> tag(ScreenTag.S2019E)
            PaymentResultState.FORWARD_FAILED, PaymentResultState.FORWARD_PROCESSING -> tag(ScreenTag.S2021E)
            PaymentResultState.ONLINE_SUCCESS -> tag(ScreenTag.S2029E)
            PaymentResultState.ONLINE_FAILED -> tag(ScreenTag.S2031E)
            else -> Unit
        }
    }

    /**
     * Sent from toolbarBackEvent, with the same grouping of states as the screen tags.
     */
    fun setActionTag(paymentResultState: PaymentResultState) {
        when (paymentResultState) {
            PaymentResultState.REVERSE_SUCCESS -> tag(ActionTag.A2019)
            PaymentResultState.REVERSE_FAILED -> tag(ActionTag.A2021)
            PaymentResultState.FORWARD_SUCCESS -> tag(ActionTag.A2036)
            PaymentResultState.FORWARD_FAILED, PaymentResultState.FORWARD_PROCESSING -> tag(ActionTag.A2038)
            PaymentResultState.ONLINE_SUCCESS -> tag(ActionTag.A2051)
            PaymentResultState.ONLINE_FAILED -> tag(ActionTag.A2053)
            else -> Unit
        }
    }

    /**
     * isFinish is true only for URLs opened through openForwardStoreConfirmUrl.
     */
    data class OpenWebAction(val url: String?, val isFinish: Boolean = false)

    /**
     * FORWARD_PROCESSING is in none of the success, failed, forward or offline groups, and is only
     * matched by isProcessing.
     */
    enum class PaymentResultState {
        REVERSE_SUCCESS,
        REVERSE_FAILED,
        FORWARD_SUCCESS,
        FORWARD_FAILED,
        FORWARD_PROCESSING,
        ONLINE_SUCCESS,
        ONLINE_FAILED,
        TRAFFIC_QR_SUCCESS,
        TRAFFIC_QR_FAILED,
        ;

        /**
         * Four states count as success, one from each channel.
         */
        fun isSuccess(): Boolean = arrayOf(
            REVERSE_SUCCESS,
            FORWARD_SUCCESS,
            ONLINE_SUCCESS,
            TRAFFIC_QR_SUCCESS,
        ).contains(this)

        fun isFailed(): Boolean = arrayOf(
            REVERSE_FAILED,
            FORWARD_FAILED,
            ONLINE_FAILED,
            TRAFFIC_QR_FAILED,
        ).contains(this)

        fun isReverse(): Boolean = arrayOf(REVERSE_SUCCESS, REVERSE_FAILED).contains(this)

        fun isOnline(): Boolean = arrayOf(ONLINE_SUCCESS, ONLINE_FAILED).contains(this)

        /**
         * Covers only FORWARD_SUCCESS and FORWARD_FAILED, so a processing result never stores a
         * store-confirm URL.
         */
        fun isForward(): Boolean = arrayOf(FORWARD_SUCCESS, FORWARD_FAILED).contains(this)

        /**
         * Reverse or forward, success or failure. Online, traffic QR and processing states are not
         * offline.
         */
        fun isOffline() = isReverse() || isForward()

        fun isTrafficQr(): Boolean = arrayOf(TRAFFIC_QR_SUCCESS, TRAFFIC_QR_FAILED).contains(this)

        fun isProcessing(): Boolean = arrayOf(FORWARD_PROCESSING).contains(this)
    }
}
