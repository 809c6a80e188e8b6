/*
 * Runs an online payment screen: it checks the account limit, loads the order, keeps payment and
 * Cathay bonus choices in one state flow, and submits the order. getAccountLimitInfo or
 * reGetOnlineOrderInfo call getOnlineOrderInfo. That call fills the m-prefixed fields and the UI
 * state, and onlineOrder reads both to build its request. A collector started in init watches the
 * UI state and writes the derived Cathay bonus state back into it. One-shot signals reach the UI
 * through SingleLiveEvent, LiveData and nullable state fields that the UI clears once handled.
 */
package tw.com.belveren.core.payment.online

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiBonusType
import tw.com.belveren.core.component.bonus.BelverenCathayBonusState
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.asCathayBonus as asCathayBonusFromList
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.asCathayBonus
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.reversescan.view.usecase.OnlinePaymentCathayBonusFlowUseCase
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel

class NewOnlinePaymentViewModel constructor(
    private  val  repository: NewOnlinePaymentRepository = NewOnlinePaymentRepository()
) : BaseViewModel(repository) {
    /**
     * These dependencies are looked up from BelveRenCoreInjects only on first use, not when the
     * view model is built.
     */
    private val configRepository: ConfigRepository by lazy {
        BelveRenCoreInjects.dependencies.configRepository
    }
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }
    internal val paymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }

    // Event to notify the UI about the account limit status
    val accountLimitReachedEvent = SingleLiveEvent<Unit>()
    /**
     * Posted when the balance is negative; unlike the limit event, loading still goes on after it.
     */
    val showNegativeBalancesShowed = SingleLiveEvent<Unit>()

    /**
     * Posted by getLoginInfo for Fami members so the UI can call reGetOnlineOrderInfo.
     */
    val reGetOnlineOrderInfoEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the pending subscription data after the user accepts the prompt; null means nothing is
     * pending. As a StateFlow it ignores an emit equal to the current value, so
     * clearFMAnytimeSubscription must run before the same data can notify again.
     */
    private val actionToFMAnytimeSubscription = MutableStateFlow<String?>(null)

    fun getActionToFMAnytimeSubscriptionFlow() = actionToFMAnytimeSubscription.asStateFlow()

    fun clearFMAnytimeSubscription() {
        viewModelScope.launch {
            actionToFMAnytimeSubscription.emit(null)
        }
    }

    private val _uiState = MutableStateFlow(NewOnlinePaymentUiState())
    val uiState: StateFlow<NewOnlinePaymentUiState> get() = _uiState.asStateFlow()

    /**
     * The limit check comes first: when over the limit the block returns before the order loads,
     * so the m-fields keep their defaults. The subscribe prompt appears only after
     * getOnlineOrderInfo returns without throwing.
     */
    fun getAccountLimitInfo(barCode: String?, preSubscriptionData:String?) {
        launchProgressVM(isNeedProgress = false) {
            val accountLimitInfo =  paymentRepository.getAccountLimitInfo().getOrThrow()
            if (accountLimitInfo.isOverPaymentLimit()) {
                accountLimitReachedEvent.postValue(Unit)  // Notify the UI that the limit is reached
                return@launchProgressVM
            }
            if(accountLimitInfo.belveRenCash<0){
                showNegativeBalancesShowed.postValue(Unit)
            }
            getOnlineOrderInfo(barCode)
            if (preSubscriptionData != null)
                showAlertToSubscribe(preSubscriptionData)
        }
    }

    /**
     * Reads the user flow's current value without refreshing it; getLoginInfo does the refresh.
     */
    val isBindFM: Boolean get() = memberRepository.userStateFlow.value.isFamiMember()

    fun getLoginInfo() {
        launchProgressVM(isNeedProgress = false) {
            val loginInfo = memberRepository.getAndUpdateUserInfo().getOrThrow()
            if(loginInfo.isFamiMember()){
                reGetOnlineOrderInfoEvent.postValue(Unit)
            }
        }
    }

    /**
     * The Cathay bank bonus goes into the request only when the box is checked and the derived
     * state is Enable. Otherwise its switch is 0, its ID null and its amount 0.
     */
    fun onlineOrder(barCode: String?) {
        val isCathayBonusOn = uiState.value.isCathayBonusCheck && uiState.value.cathayBonusState == BelverenCathayBonusState.Enable
        // The request is built from the fields before the coroutine starts. The Fami discount is
        // sent only when mBonusSwitch is on; a missing discountAmt becomes 0.
        val reqOnlineOrder = ReqOnlineOrder(
            barCode = barCode ?: "",
            payID = mPayID,
            bonusSwitch = if (mBonusSwitch) 1 else 0,
            bonusID = mBonusTypeList?.bonusID,
            discountAmt = if (mBonusSwitch) mBonusTypeList?.discountAmt ?: 0 else 0,
            payToken = mPayToken,
            bankBonusSwitch = if (isCathayBonusOn) 1 else 0,
            bankBonusID = if (isCathayBonusOn) ApiBonusType.CathayBonus.type else null,
            bankDiscountAmt = if (isCathayBonusOn) uiState.value.cathayBonus.discountAmount else 0
        )
        launchProgressVM(isNeedProgress = false) {
            // On failure hideLoadingDialog clears the loading flag and returns false, so the error
            // still goes on to the alert handling.
            val onlinePayment = repository.onlineOrder(reqOnlineOrder).getOrConsume {
                hideLoadingDialog()
            }!!
            // Pairs mBonusSwitch, as read at post time, with the order response.
            observable_resOnlineOrder.postValue(Pair(mBonusSwitch, onlinePayment))
        }
    }

    /**
     * Ends the loading state; returns false so the error still reaches the alert handler.
     */
    private fun hideLoadingDialog(): Boolean {
        isLoading.postValue(false)
        return false
    }
    var observable_resOnlineOrder = MutableLiveData<Pair<Boolean, ResOnlineOrder>>()

    /**
     * Reloads order info without the account limit check done by getAccountLimitInfo.
     */
    fun reGetOnlineOrderInfo(barCode: String?) {
        viewModelScope.launch {
            getOnlineOrderInfo(barCode)
        }

    }

    /**
     * These fields are written by getOnlineOrderInfo and read by onlineOrder; they keep their
     * defaults until a load succeeds.
     */
    var mBasePaymentInfoModel: BasePaymentInfoModel? = null
    var mPayID = ""
    var mPayToken = ""
    var mAccountCash = 0
    var mTradeAmount = 0
    var mBonusSwitch = false
    var mBonusTypeList: BonusTypeList? = null
    var mIsDisable = false
    var mPaymentType = -1

    var observable_resGetOnlineOrderInfo = MutableLiveData<ResGetOnlineOrderInfo>()

    /**
     * Applies the stored checkbox default first, then starts the bonus state collector as a child
     * job that runs for the view model's life.
     */
    init {
        viewModelScope.launch {
            autoEnableCathayBonus()
            launch { updateCathayBonusState() }
        }
    }

    private fun autoEnableCathayBonus() {
        _uiState.update {
            it.copy(
                isCathayBonusCheck = memberRepository.isCathayBonusEnableDefault
            )
        }
    }


    /**
     * Each uiState change recomputes the bonus state from the selected method and the bonus.
     * Writing cathayBonusState back emits uiState again, but the mapped value is unchanged, so
     * distinctUntilChanged drops it and the loop stops.
     */
    private suspend fun updateCathayBonusState() {
        uiState.map {
            OnlinePaymentCathayBonusFlowUseCase(
                selectPaymentMethod = it.selectPaymentMethod,
                cathayBonus = it.cathayBonus
            ).bonusState
        }
            .distinctUntilChanged()
            .collect {
                _uiState.update { originalState ->
                    originalState.copy(
                        cathayBonusState = it,
                    )
                }
            }
    }

    fun updateSelectPayment(selectPayment: SelectPaymentMethod) {
        _uiState.update {
            it.copy(
                selectPaymentMethod = selectPayment,
            )
        }
    }
    /**
     * Flips the checkbox and also stores it as the default for later screens.
     * isGoToActivateCathayBonus turns true only when switching on, and
     * onClearShowEnableCathayBonusTips resets it.
     */
    fun onToggleCathayBonus() {
        _uiState.update {
            val enable = !it.isCathayBonusCheck
            memberRepository.isCathayBonusEnableDefault = enable
            it.copy(
                isCathayBonusCheck = enable,
                isGoToActivateCathayBonus = enable,
            )
        }
    }

    fun onClearShowEnableCathayBonusTips() {
        _uiState.update {
            it.copy(
                isGoToActivateCathayBonus = false,
            )
        }
    }

    /**
     * getOrThrow throws on failure, so nothing below runs and no field or state changes.
     */
    private suspend fun getOnlineOrderInfo(barCode: String?) {
        val reqGetOnlineOrderInfo = ReqGetOnlineOrderInfo(barCode ?: "")
        val resGetOnlineOrderInfo = repository.getOnlineOrderInfo(reqGetOnlineOrderInfo).getOrThrow()
        observable_resGetOnlineOrderInfo.postValue(resGetOnlineOrderInfo)
        mPayToken = resGetOnlineOrderInfo.payToken
        mTradeAmount = resGetOnlineOrderInfo.tradeAmount
        // mAccountCash keeps its old value when belveRenInfo is absent.
        resGetOnlineOrderInfo.belveRenInfo?.let {
            mAccountCash = it.accountCash
        }
        mBonusTypeList = resGetOnlineOrderInfo.bonusTypeList.asFamiBonus()
        mBasePaymentInfoModel = resGetOnlineOrderInfo
        val paymentMethod =
            resGetOnlineOrderInfo.getPaymentMethodModelByPayID()
        // When no method matches the pay ID, the m-fields keep old values while the UI state below
        // gets a null selection.
        paymentMethod?.let {
            mPayID = paymentMethod.payId
            mPaymentType = paymentMethod.paymentType
            mIsDisable = paymentMethod.isDisable
        }
        _uiState.update {
            it.copy(
                selectPaymentMethod = paymentMethod,
                cathayBonus = resGetOnlineOrderInfo.asCathayBonus(),
                isCathayBonusAvailable = resGetOnlineOrderInfo.bonusTypeList.asCathayBonusFromList() != null,
            )
        }
        setPayeeAndPayerInfo(
            resGetOnlineOrderInfo.merchantName, resGetOnlineOrderInfo.merchantBelveRen
        )
    }



    /**
     * Only the right button has a listener: it dismisses the dialog and emits the data for the
     * subscription flow.
     */
    private fun showAlertToSubscribe(preSubscriptionData: String?) {
        alertDialogModel.postValue(
            AlertDialogModel(
                dialogTitleResId = R.string.online_payment_ask_subscribe_fm_anytime_subscription_title,
                dialogContentResId = R.string.online_payment_ask_subscribe_fm_anytime_subscription_content,
                leftBtnNameResId  = R.string.pp_sdk_considering,
                rightBtnNameResId = R.string.online_payment_ask_subscribe_fm_anytime_subscription_action_btn,
                rightBtnClickListener = { dialog, which ->
                    dialog.dismiss()
                    viewModelScope.launch {
                        actionToFMAnytimeSubscription.emit(preSubscriptionData)
                    }
                }
            )
        )


    }

    /**
     * Joins the trimmed, non-empty parts with a space. For example, " Shop " and "A1" give "Shop
     * A1"; if both are null or blank, the result is an empty string.
     */
    private fun setPayeeAndPayerInfo(payeeInfo: String?, payeeNo: String?) {

        val payeeInfoText = listOfNotNull(payeeInfo?.trim(), payeeNo?.trim())
            .filter { it.isNotEmpty() }
            .joinToString(" ")
        // Payer info comes from the current user state, not from the order response.
        val payerInfo = memberRepository.userStateFlow.value.payerInfo
        _uiState.update { currentState ->
            currentState.copy(
                payeeInfo = payeeInfoText,
                payerInfo = payerInfo
            )
        }
    }

    /**
     * Copies the current bonus into cathayBonusToActivate as a one-shot request that
     * clearGoToActivateCathayBonus resets.
     */
    fun onActivateCathayBonus() {
        _uiState.update {
            it.copy(
                cathayBonusToActivate = it.cathayBonus,
            )
        }
    }

    fun clearGoToActivateCathayBonus() {
        _uiState.update {
            it.copy(
                cathayBonusToActivate = null,
            )
        }
    }

    /**
     * Sets the URL from config as a one-shot value; clearShowCathayOfficeWeb sets it back to null
     * so it is handled once.
     */
    fun showCathayOfficeWeb() {
        _uiState.update {
            it.copy(
                cathayOfficialWebUrl = configRepository.getCathayOfficialWebURL(),
            )
        }
    }

    fun clearShowCathayOfficeWeb() {
        _uiState.update {
            it.copy(
                cathayOfficialWebUrl = null,
            )
        }
    }
}
