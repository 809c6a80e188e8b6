/*
 * Turns the responses of a single subscription confirmation or of a combined mixed-cart checkout
 * into one result-screen state, and into one-shot navigation events for opening a web page or
 * leaving the screen. init must run first: it stores the Source, builds the state from it, tags
 * the screen-start event and, for subscriptions only, may emit an OpenWebAction. onBackPressed
 * later reads the same stored Source to pick a BackAction. Both event flows are StateFlows that
 * keep their last value, so the screen calls clearOpenWebEvent or clearBackEvent after acting on
 * an event, or a new collector would see it again.
 */
package tw.com.belveren.core.subscription.mixcart.viewmodel

import androidx.lifecycle.ViewModel
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tw.com.belveren.core.api.res.model.EnumStoreResultUrlExternal
import tw.com.belveren.core.api.res.model.ResConfirmSubscription
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResMultiSubscription
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.SubscriptionResult
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.subscription.mixcart.adapter.MixCartResultSubscribeItemAdapter
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.toCurrencyString
import v1.Beagle

/**
 * The repository is read only for the eBike store id, which decides both back handling and whether
 * a web page may open.
 */
class MixCartResultViewModel(
    private val configRepository: ConfigRepository = BelveRenCoreInjects.dependencies.configRepository
) : ViewModel() {

    // region ── Models ──────────────────────────────────────────────

    sealed class Source {
        data class Subscription(val res: ResConfirmSubscription) : Source()
        /**
         * resOnlineOrder may be null; both state building and back handling then treat the
         * checkout as failed.
         */
        data class MixCart(
            val resPreMultiSubscription: ResPreMultiSubscription,
            val resGetOnlineOrderInfo: ResGetOnlineOrderInfo,
            val resMultiSubscription: ResMultiSubscription,
            val resOnlineOrder: ResOnlineOrder?
        ) : Source()
    }

    /**
     * productSection and totalAmountDetail are filled only for mix-cart results; subscription
     * results leave them null.
     */
    data class MixCartResultUiState(
        val resultState: ResultState,
        val totalCost: String,
        val productSection: ProductSectionData? = null,
        val subscriptionSection: SubscriptionSectionData,
        val totalAmountDetail: TotalAmountDetailData? = null
    )

    enum class ResultState {
        SubscriptionSuccess,
        SubscriptionFail,
        MixCartSuccess,
        MixCartFail;

        fun isSuccess(): Boolean = this == SubscriptionSuccess || this == MixCartSuccess
    }

    data class ProductSectionData(
        val time: String,
        val merchantName: String,
        val amount: String,
        val failedReason: String?,
        val bonusAmount: String?
    )

    data class SubscriptionSectionData(
        val items: List<SubscriptionResult>,
        val isResultSuccess: Boolean,
        val failedReason: String?
    )

    data class TotalAmountDetailData(
        val originAmount: String = "",
        val discountAmount: String? = null
    )

    data class OpenWebAction(
        val url: String,
        val openWebWay: EnumStoreResultUrlExternal = EnumStoreResultUrlExternal.INTERNAL
    )

    sealed class BackAction {
        object GoHome : BackAction()
        object CloseSdk : BackAction()
        object Finish : BackAction()
        /**
         * resultCode is 111 when the order and the subscriptions both succeeded, otherwise 113.
         */
        data class SetResultAndFinish(val resultCode: Int) : BackAction()
    }

    // endregion

    // region ── State ───────────────────────────────────────────────

    private var source: Source? = null

    /**
     * Result URLs that begin with either prefix never open a web page, because they mean in-app
     * navigation instead.
     */
    private val storeResultUrlNoActionList =
        listOf(StoreResultUrl_BackToHome, StoreResultUrl_CloseSDK)

    /**
     * Lazy, so the repository is first read on a back press or a web check and the value is then
     * reused.
     */
    private val eBikeStoreId by lazy { configRepository.getEBikeStoreId() }

    /**
     * Stays null until init runs; screen tracking does nothing while it is null.
     */
    private val _uiState = MutableStateFlow<MixCartResultUiState?>(null)
    val uiState: StateFlow<MixCartResultUiState?> = _uiState.asStateFlow()

    private val _openWebEvent = MutableStateFlow<OpenWebAction?>(null)
    val openWebEvent: StateFlow<OpenWebAction?> = _openWebEvent.asStateFlow()

    private val _backEvent = MutableStateFlow<BackAction?>(null)
    val backEvent: StateFlow<BackAction?> = _backEvent.asStateFlow()

    // endregion

    // region ── Public API ──────────────────────────────────────────

    fun init(source: Source) {
        // Stored first so onBackPressed can resolve an action even though it never receives the
        // source itself.
        this.source = source
        _uiState.value = when (source) {
            is Source.Subscription -> buildSubscriptionState(source.res)
            is Source.MixCart -> buildMixCartState(source)
        }
        // Must follow the state assignment, because trackScreenStart reads the result state from
        // uiState.
        trackScreenStart()
        if (source is Source.Subscription) checkOpenWebAction(source.res)
    }

    fun onBackPressed() {
        // A back press before init is ignored and emits no event.
        val source = this.source ?: return
        _backEvent.value = resolveBackAction(source)
    }

    fun trackScreenExit() {
        // Same success and failure split as trackScreenStart, but sends the exit tags.
        when (uiState.value?.resultState) {
            ResultState.SubscriptionSuccess, ResultState.MixCartSuccess -> {
                Beagle.ScreenTag.S8005E.tag()
            }

            ResultState.SubscriptionFail, ResultState.MixCartFail -> {
                Beagle.ScreenTag.S8006E.tag()
            }

            null -> {}
        }
    }

    // endregion

    // region ── Data Building ───────────────────────────────────────

    private fun buildSubscriptionState(res: ResConfirmSubscription): MixCartResultUiState {
        return if (res.isSuccess) {
            createSubscriptionSuccessState(res)
        } else {
            createSubscriptionFailState(res)
        }
    }

    private fun buildMixCartState(source: Source.MixCart): MixCartResultUiState {
        val resOnlineOrder = source.resOnlineOrder
        // Success needs an order response that reports success; a missing order falls into the
        // failure branch.
        return if (resOnlineOrder != null && resOnlineOrder.isSuccess) {
            createMixCartSuccessState(
                source.resPreMultiSubscription.generalTradeAmount,
                source.resMultiSubscription.subscriptionList,
                resOnlineOrder
            )
        } else {
            // Each field prefers the order response and falls back to the earlier calls, so a
            // failure without an order still shows the merchant and amount.
            val merchantName =
                resOnlineOrder?.merchantName ?: source.resPreMultiSubscription.merchantName
            val realAmount = resOnlineOrder?.tradeAmount
                ?: source.resGetOnlineOrderInfo.tradeAmount
            val originAmount = source.resPreMultiSubscription.generalTradeAmount
            val subResults = source.resMultiSubscription.subscriptionList
            // Message order is order response, then the multi-subscription response, then an empty
            // string.
            val rtnMsg =
                resOnlineOrder?.rtnMsg ?: source.resMultiSubscription.rtnMsg ?: ""

            createMixCartFailState(
                merchantName,
                originAmount,
                realAmount,
                subResults,
                resOnlineOrder,
                rtnMsg,
            )
        }
    }

    private fun createSubscriptionSuccessState(res: ResConfirmSubscription): MixCartResultUiState {
        // Uses the formatted order amount, else the amount description, else an empty string.
        return MixCartResultUiState(
            resultState = ResultState.SubscriptionSuccess,
            totalCost = res.orderAmount?.toCurrencyString() ?: res.orderAmountDesc ?: "",
            subscriptionSection = SubscriptionSectionData(
                items = MixCartResultSubscribeItemAdapter.convertApiData(res),
                isResultSuccess = true,
                failedReason = null
            )
        )
    }

    private fun createSubscriptionFailState(res: ResConfirmSubscription): MixCartResultUiState {
        return MixCartResultUiState(
            resultState = ResultState.SubscriptionFail,
            totalCost = res.orderAmount?.toCurrencyString() ?: res.orderAmountDesc ?: "",
            subscriptionSection = SubscriptionSectionData(
                items = MixCartResultSubscribeItemAdapter.convertApiData(res),
                isResultSuccess = false,
                failedReason = res.rtnMsg
            )
        )
    }

    private fun createMixCartSuccessState(
        generalTradeAmount: Int,
        subscriptionList: List<SubscriptionResult>,
        resOnlineOrder: ResOnlineOrder
    ): MixCartResultUiState {

        // totalCost shows the order's realAmount, the product row shows the pre-subscription
        // general amount, and the detail line shows the order tradeAmount with an optional
        // discount.
        return MixCartResultUiState(
            resultState = ResultState.MixCartSuccess,
            totalCost = resOnlineOrder.realAmount.toCurrencyString(),
            productSection = ProductSectionData(
                time = resOnlineOrder.transferTime,
                merchantName = resOnlineOrder.merchantName,
                amount = generalTradeAmount.toCurrencyString(),
                failedReason = null,
                bonusAmount = resOnlineOrder.feedBackBonus?.let { AmountUtil.addComma(it.toLong()) }
            ),
            subscriptionSection = SubscriptionSectionData(
                items = subscriptionList,
                isResultSuccess = true,
                failedReason = null
            ),
            totalAmountDetail = TotalAmountDetailData(
                originAmount = resOnlineOrder.tradeAmount.toCurrencyString(),
                discountAmount = resOnlineOrder.totalDiscountAmt?.toCurrencyString()
            )
        )
    }

    private fun createMixCartFailState(
        merchantName: String,
        generalTradeAmount: Int,
        tradeAmount: Int,
        subscriptionList: List<SubscriptionResult>,
        resOnlineOrder: ResOnlineOrder?,
        failedMessage: String
    ): MixCartResultUiState {
        // With no order, totalCost and originAmount both show tradeAmount, taken from the
        // order-info call, and the time is the current payment time string.
        return MixCartResultUiState(
            resultState = ResultState.MixCartFail,
            totalCost = (resOnlineOrder?.realAmount ?: tradeAmount).toCurrencyString(),
            productSection = ProductSectionData(
                time = resOnlineOrder?.transferTime
                    ?: DateTimeUtil.getPaymentTimeString(),
                merchantName = merchantName,
                amount = generalTradeAmount.toCurrencyString(),
                failedReason = failedMessage,
                bonusAmount = null
            ),
            subscriptionSection = SubscriptionSectionData(
                items = subscriptionList,
                isResultSuccess = false,
                failedReason = failedMessage
            ),
            totalAmountDetail = TotalAmountDetailData(
                originAmount = tradeAmount.toCurrencyString()
            )
        )
    }

    // endregion

    // region ── Back & Action Logic ─────────────────────────────────

    private fun resolveBackAction(source: Source): BackAction {
        return when (source) {
            is Source.Subscription -> resolveSubscriptionBackAction(source.res)
            is Source.MixCart -> resolveMixCartBackAction(source)
        }
    }

    private fun resolveSubscriptionBackAction(res: ResConfirmSubscription): BackAction {
        return when {
            // The eBike check comes first, so an eBike result finishes the screen even if its URL
            // begins with the close-SDK prefix.
            res.storeID == eBikeStoreId -> BackAction.Finish
            // Any other store whose result URL begins with the close-SDK prefix closes the SDK;
            // the rest go home.
            isLeaveSDK(res) -> BackAction.CloseSdk
            else -> BackAction.GoHome
        }
    }

    private fun resolveMixCartBackAction(source: Source.MixCart): BackAction {
        // Both parts must succeed: a successful order with a failed subscription call, or a
        // missing order, yields 113.
        val allSuccess = source.resOnlineOrder?.isSuccess == true &&
                source.resMultiSubscription.isSuccess
        val resultCode = if (allSuccess) 111 else 113
        return BackAction.SetResultAndFinish(resultCode)
    }

    /**
     * Prefix match, so the close-SDK prefix followed by extra text also counts as leaving the SDK.
     */
    private fun isLeaveSDK(result: ResConfirmSubscription): Boolean =
        result.storeResultUrl.startsWith(StoreResultUrl_CloseSDK)

    private fun checkOpenWebAction(result: ResConfirmSubscription) {
        // eBike results never open a web page.
        if (result.storeID == eBikeStoreId) return
        if (result.storeResultUrl.isNotBlank()) {
            // For example, a URL starting with the back-to-home prefix returns here and no event
            // is emitted.
            for (noAction in storeResultUrlNoActionList) {
                if (result.storeResultUrl.startsWith(noAction)) return
            }
            // The external flag must match one of the enum values; if none matches, no page opens
            // even for a non-blank URL.
            val openWebWay = EnumStoreResultUrlExternal.entries.find {
                result.storeResultUrlExternal == it.value
            } ?: return

            _openWebEvent.value = OpenWebAction(
                url = result.storeResultUrl,
                openWebWay = openWebWay
            )
        }
    }

    /**
     * Resetting to null lets a later event with the same value still reach collectors, which a
     * StateFlow would otherwise drop as unchanged.
     */
    fun clearOpenWebEvent() {
        _openWebEvent.value = null
    }

    fun clearBackEvent() {
        _backEvent.value = null
    }

    // endregion

    // region ── Screen Tracking ─────────────────────────────────────

    private fun trackScreenStart() {
        // Runs once from init; the success states send the S8005S tag and the failure states send
        // S8006S.
        when (uiState.value?.resultState) {
            ResultState.SubscriptionSuccess, ResultState.MixCartSuccess -> {
                Beagle.ScreenTag.S8005S.tag()
            }

            ResultState.SubscriptionFail, ResultState.MixCartFail -> {
                Beagle.ScreenTag.S8006S.tag()
            }

            null -> {}
        }
    }

    // endregion

    companion object {
        /**
         * Matched as prefixes of the result URL, not as whole values.
         */
        private const val StoreResultUrl_BackToHome = "BackToHome"
        private const val StoreResultUrl_CloseSDK = "CloseBelveRen"
    }

}
