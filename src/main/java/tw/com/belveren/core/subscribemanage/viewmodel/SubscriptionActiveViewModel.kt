/*
 * Backs the detail page of an active subscription: setSubscriptionDetail fetches the detail by ID,
 * and setDetail spreads it over the LiveData fields the page observes. Button taps go into one
 * StateFlow that the init collector samples every 300ms and routes either to the change-payment
 * flow or to the cancel-confirmation dialog. Each route resets that flow to null afterwards so the
 * same button can fire again. Payment info is fetched once and cached until a payment change
 * succeeds, and cancelling either hands the store's terminate URL to the UI or calls the cancel
 * API.
 */
package tw.com.belveren.core.subscribemanage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.ReqChangeSubscriptionPayment
import tw.com.belveren.core.api.res.model.DefaultPayInfo
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail
import tw.com.belveren.core.api.res.model.ResGetSubscriptionPaymentInfo
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.subscribemanage.repository.SubscriptionActiveRepository
import tw.com.belveren.core.subscription.model.EnumCanUseBonus
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.MoneyFormatter

// 訂閱項目: 明細
class SubscriptionActiveViewModel(
    val repository: SubscriptionActiveRepository = SubscriptionActiveRepository()
) : BaseViewModel(repository) {

    /**
     * The two actions routed through clickButtonEvent and dispatched in init.
     */
    enum class ButtonClickEvent {
        CHANGE_PAYMENT_METHOD,
        CANCEL_SUBSCRIPTION,
    }

    /**
     * Cached result of the payment-info request; checkSubscriptionPaymentInfo reuses it, and
     * changeSubscriptionPayment nulls it so the next tap fetches again.
     */
    private var resGetSubscriptionPaymentInfo: ResGetSubscriptionPaymentInfo? = null

    /**
     * Filled by setDetail and sent with the payment-info, cancel and change-payment requests.
     */
    private var mSubscriptionId = ""
    /**
     * Set through setChangePaymentInfo; while it is null, changeSubscriptionPayment does nothing.
     */
    private var mChangePaymentInfo: DefaultPayInfo? = null

    var paymentCycleTitle = "" // 付款週期title
    var titleBarRightBtnText = ""
    /**
     * A non-blank value makes cancelSubscription post this URL instead of calling the cancel API.
     */
    private var mStoreTerminateUrl: String? = "" // 有值時需要轉到訂閱網站去停用

    // <editor-fold desc="service 資料">
    var merchantName: MutableLiveData<String> = MutableLiveData("") // 商家名稱
    var subscriptionDT: MutableLiveData<String> = MutableLiveData("") // 訂閱日期

    var subscriptionId: MutableLiveData<String> = MutableLiveData("") // 訂閱編號
    var subscriptionCommodity: MutableLiveData<String> = MutableLiveData("") // 訂閱商品

    var paymentCycle: MutableLiveData<String> = MutableLiveData("") // 付款週期
    var orderAmount: MutableLiveData<String> = MutableLiveData("") // 每期金額
    var monthExpendLimit: MutableLiveData<String> = MutableLiveData("") // 單次付款上限

    var buyerPaymentType: MutableLiveData<String> = MutableLiveData("") // 付款工具

    var bonusDesc: MutableLiveData<String> = MutableLiveData("") // 付款工具底部顯示的紅利說明

    var platformLogo: MutableLiveData<String> = MutableLiveData("") // 平台方Logo

    var cancelDT: MutableLiveData<String> = MutableLiveData("") // 解約時間

    val isPayToolInvalid: MutableLiveData<Boolean> = MutableLiveData(false)
    // </editor-fold>

    var titleBarRightTextClickEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var goToNativeWebsiteToCancelEvent = SingleLiveEvent<String>()

    val goToDeActiveDetailFragmentEvent = SingleLiveEvent<Unit>()

    /**
     * A StateFlow skips a value equal to the one it already holds, so every handler puts null
     * back; otherwise a second tap on the same button would not be seen.
     */
    private val clickButtonEvent = MutableStateFlow<ButtonClickEvent?>(null)

    /**
     * A non-null value asks the UI to show the change-payment alert; it stays until
     * clearShowChangePaymentAlert emits null.
     */
    private val _showChangePaymentAlert = MutableStateFlow<ResGetSubscriptionPaymentInfo?>(null)

    suspend fun clearShowChangePaymentAlert() = _showChangePaymentAlert.emit(null)

    init {
        // Runs for the lifetime of viewModelScope. sample passes on at most the latest value in
        // each 300ms window, so two quick taps become one event; filterNotNull drops the resets,
        // and collectLatest cancels a handler still running when a new event comes.
        viewModelScope.launch {
            // 每 300ms 取樣一次點擊事件，避免連續點擊
            clickButtonEvent
                .sample(300)
                .filterNotNull()
                .collectLatest { clickEvent ->
                    when (clickEvent) {
                        ButtonClickEvent.CHANGE_PAYMENT_METHOD -> {
                            checkSubscriptionPaymentInfo()
                        }

                        ButtonClickEvent.CANCEL_SUBSCRIPTION -> {
                            showCancelAlert()
                        }
                    }
                }
        }
    }

    /**
     * Uses postValue throughout, so it may run off the main thread; e.g. a commodity "A" is shown
     * as "(A)".
     */
    internal fun setDetail(subscriptionDetail: ResGetSubscriptionDetail) {

        this.mSubscriptionId = subscriptionDetail.subscriptionID

        this.platformLogo.postValue(subscriptionDetail.platformLogo)
        this.merchantName.postValue(subscriptionDetail.merchantName)
        this.subscriptionCommodity.postValue(
            String.format("(%s)", subscriptionDetail.subscriptionCommodity)
        )
        // With an amount it is formatted with the TWD prefix and an empty postfix; without one the
        // service's orderAmountDesc text is shown as it is.
        this.orderAmount.postValue(
            if (subscriptionDetail.orderAmount != null) {
                MoneyFormatter.format(
                    money = subscriptionDetail.orderAmount!!,
                    prefix = getString(CurrencyType.TWD.resId),
                    postfix = ""
                )
            } else {
                subscriptionDetail.orderAmountDesc
            }
        )
        this.subscriptionDT.postValue(subscriptionDetail.subscriptionDT)
        this.buyerPaymentType.postValue(subscriptionDetail.buyerPaymentType)
        // Needs mApplicationContext to be set, as the !! throws when it is null; the same holds
        // for the store check below.
        this.paymentCycle.postValue(subscriptionDetail.getPaymentCycleDesc(mApplicationContext!!, R.string.text_subscribe_detail_cycle_format))
        // Only ENABLED shows the bonus text; any other value, null included, shows the empty
        // string resource.
        this.bonusDesc.postValue(
            when (subscriptionDetail.useBonus) {
                EnumCanUseBonus.ENABLED -> {
                    getString(R.string.familymart_bonus)
                }

                else -> {
                    getString(R.string.pp_sdk_empty)
                }
            }
        )

        // When the limit is null nothing is posted, so the field keeps whatever an earlier call
        // left there.
        subscriptionDetail.monthExpendLimit?.let {
            this.monthExpendLimit.postValue(
                MoneyFormatter.format(
                    money = it,
                    prefix = getString(CurrencyType.TWD.resId),
                    postfix = ""
                )
            )
        }

        this.subscriptionId.postValue(subscriptionDetail.subscriptionID)

        this.isPayToolInvalid.postValue(subscriptionDetail.isPayToolInvalid)
        this.cancelDT.postValue(subscriptionDetail.cancelDT)
        this.mStoreTerminateUrl = subscriptionDetail.storeTerminateUrl

        // The button text is set only when the store ID matches the configured "EbikeStoreId"
        // value and is never cleared here, so a later non-matching detail keeps it.
        if (subscriptionDetail.storeID == AppConfigFactory(mApplicationContext!!).getText("EbikeStoreId")) {
            titleBarRightBtnText = this.getString(R.string.text_subscribe_detail_left_buttom_for_ebike_record)
        }

    }

    /**
     * With a cached result it re-emits without a request; but re-emitting the object the StateFlow
     * already holds is skipped, so the alert reappears only after clearShowChangePaymentAlert.
     */
    internal fun checkSubscriptionPaymentInfo() {
        resGetSubscriptionPaymentInfo?.let {
            viewModelScope.launch {
                _showChangePaymentAlert.emit(it)
                clearButtonClickEvent()
            }
        } ?: getSubscriptionPaymentInfo()
    }

    /**
     * The right button starts cancelSubscription; the click state is cleared right away, not when
     * the user picks a button.
     */
    internal fun showCancelAlert() {
        alertDialogModel.postValue(
            AlertDialogModel(
                dialogContentResId = R.string.text_subscribe_detail_de_active_alert_content,
                leftBtnNameResId = R.string.text_subscribe_detail_de_active_alert_give_up_btn,
                rightBtnNameResId = R.string.text_subscribe_detail_deactive_btn,
                rightBtnClickListener = { _, _ ->
                    cancelSubscription()
                }
            )
        )
        viewModelScope.launch {
            clearButtonClickEvent()
        }
    }

    private fun cancelSubscription() {
        viewModelScope.launch {
            // A non-blank store URL wins: the UI is sent there and the cancel API is not called.
            if (!mStoreTerminateUrl.isNullOrBlank()) {
                goToNativeWebsiteToCancelEvent.postValue(mStoreTerminateUrl!!)
                return@launch
            }
            // A failed result throws out of the coroutine, so the deactivated-detail event is not
            // posted.
            repository.fetchCancelSubscription(mSubscriptionId).getOrThrow()
            goToDeActiveDetailFragmentEvent.postValue(Unit)
        }
    }

    /**
     * The null emitted here is dropped by filterNotNull in the init collector, so it only re-arms
     * the buttons.
     */
    internal fun clearButtonClickEvent() {
        viewModelScope.launch {
            clickButtonEvent.emit(null)
        }
    }

    // 向 Service 拿參數資料
    private fun getDetailData(subscriptionId: String) {
        // Fills the page through setDetail, which also sets mSubscriptionId for the later
        // requests.
        viewModelScope.launch {
            // On failure the detail fields keep their current values.
            val response = repository.fetchGetSubscriptionDetail(subscriptionId).getOrElse { return@launch }
            setDetail(response)
        }
    }

    private fun getSubscriptionPaymentInfo() {
        viewModelScope.launch {
            // mSubscriptionId stays "" until setDetail has run. On failure the click state is still
            // cleared, so the next tap asks again.
            val response = repository.fetchGetSubscriptionPaymentInfo(mSubscriptionId).getOrElse {
                clearButtonClickEvent()
                return@launch
            }
            // Cached so the next change-payment tap can skip the request.
            resGetSubscriptionPaymentInfo = response
            _showChangePaymentAlert.emit(response)
            clearButtonClickEvent()
        }
    }

    /**
     * Sends the chosen payment info for mSubscriptionId; the response is a fresh detail that
     * refills every field.
     */
    fun changeSubscriptionPayment() {
        mChangePaymentInfo?.let {
            val reqChangeSubscriptionPayment = ReqChangeSubscriptionPayment(
                paymentType = it.paymentType,
                payID = it.payID,
                subscriptionID = mSubscriptionId
            )
            viewModelScope.launch {
                val response: ResGetSubscriptionDetail =
                    repository.fetchChangeSubscriptionPayment(reqChangeSubscriptionPayment).getOrThrow()
                setDetail(response)
                // Dropped after a change so the next alert shows payment info fetched again.
                resGetSubscriptionPaymentInfo = null
            }
        }
    }

    /**
     * Read-only view of the alert state for the UI to collect.
     */
    val showChangePaymentAlert: StateFlow<ResGetSubscriptionPaymentInfo?>
        get() = _showChangePaymentAlert

    /*
 *   Click Event
 * */
    fun onChangeSubscriptionPayment() {
        // Feeds the sampled pipeline in init instead of acting at once, so rapid taps are merged.
        viewModelScope.launch {
            clickButtonEvent.emit(ButtonClickEvent.CHANGE_PAYMENT_METHOD)
        }
    }

    fun onDeActiveClick() {
        viewModelScope.launch {
            clickButtonEvent.emit(ButtonClickEvent.CANCEL_SUBSCRIPTION)
        }
    }

    fun onTitleBarRightTextClick() {
        // Posts true on each tap; there is no false state.
        this.titleBarRightTextClickEvent.postValue(true)
    }

    /**
     * Kept until changeSubscriptionPayment sends it.
     */
    fun setChangePaymentInfo(defaultPayInfo: DefaultPayInfo) {
        mChangePaymentInfo = defaultPayInfo
    }

    fun setSubscriptionDetail(subscriptionDetail: ResGetSubscriptionDetail?, paymentCycleName: String, subscriptionId: String) {
        // The detail is fetched again by its ID; the cycle name titles the page.
        getDetailData(subscriptionId)
        // paymentCycleTitle is a plain field, so the page must read it after this call.
        paymentCycleTitle = paymentCycleName
    }

}
