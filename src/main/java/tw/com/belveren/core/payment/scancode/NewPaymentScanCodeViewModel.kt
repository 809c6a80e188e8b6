/*
 * Drives a scan-to-pay screen. setData puts the scanned code into a StateFlow UI state,
 * getAccountLimitAndForwardScanInfo loads the order and the account limit in parallel, and
 * forwardScanQRCode submits the payment. Order details from the forward-scan info or
 * changeMemberPaymentInfo are cached in mutable m-prefixed fields (token, amount, pay ID, bonus
 * list), and forwardScanQRCode builds its request from them, so one of those loads must finish
 * first or the initial defaults are sent. Results reach the screen through uiState, LiveData
 * fields and one-shot SingleLiveEvents, and button clicks are raised as flags in uiState that the
 * matching reset methods lower once the screen has handled them.
 */
package tw.com.belveren.core.payment.scancode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.req.model.ReqChangeMemberPaymentInfo
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.handleNormalError
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.payment.customview.paymentmethodselector.SelectPaymentMethod
import tw.com.belveren.core.payment.customview.paymentmethodselector.getPaymentMethodModelByPayID
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel
import tw.com.belveren.core.payment.scancode.model.NewPaymentScanCodeUiState
import tw.com.belveren.core.payment.scancode.model.ScanPaymentModel
import tw.com.belveren.core.ui.event.SingleLiveEvent

/**
 * The repository defaults to a new NewPaymentScanCodeRepository and is also passed to
 * BaseViewModel.
 */
class NewPaymentScanCodeViewModel(
    private val repository: NewPaymentScanCodeRepository = NewPaymentScanCodeRepository()
): BaseViewModel(repository) {
    /**
     * Resolved from the injected dependencies on first use, which happens only in
     * getAccountLimitAndForwardScanInfo.
     */
    private val paymentRepository by lazy {
        BelveRenCoreInjects.dependencies.paymentRepository
    }
    /**
     * Created on first use and supplies the payer info, the login refresh and the isBindFM check.
     */
    private val memberRepository by lazy {
        MemberRepository()
    }

    /**
     * Posted by getLoginInfo when the refreshed user is a member, so the screen can load the
     * forward-scan info again.
     */
    val reGetForwardScanInfoEvent = SingleLiveEvent<Unit>()
    /**
     * Posted when the account limit response reports the payment limit as exceeded.
     */
    val showAccountLimitEvent = SingleLiveEvent<Unit>()
    var mAccountCash = 0
    var mPayID = ""
    var mIsDisable = false
    /**
     * Stays -1 until a payment method is matched by pay ID in one of the two info responses.
     */
    var mPaymentType = -1
    var mBonusTypeList: BonusTypeList? = null
    var mTradeAmount = 0
    var mBasePaymentInfoModel: BasePaymentInfoModel? = null
    var mSelectedPaymentMethod: SelectPaymentMethod? = null
    /**
     * Set from outside. It decides whether forwardScanQRCode sends the bonus flag and discount.
     */
    var mBonusSwitch = false

    val observable_resGetForwardScanInfo = MutableLiveData<ResGetForwardScanInfo>()
    /**
     * Items 1 to 4 are filled from the forward-scan info and read back into the fiscProductInfo of
     * the payment request, so any value the screen sets in between is sent as well.
     */
    val observable_fiscItem1 = MutableLiveData<FiscProductItemModel>()
    val observable_fiscItem2 = MutableLiveData<FiscProductItemModel>()
    val observable_fiscItem3 = MutableLiveData<FiscProductItemModel>()
    val observable_fiscItem4 = MutableLiveData<FiscProductItemModel>()
    val observable_resChangeMemberPaymentInfo = MutableLiveData<ResChangeMemberPaymentInfo>()

    var mPayToken = ""
    /**
     * Assigned from the forward-scan info but not read anywhere in this class.
     */
    var mBarCodeType = 0
    var mMerchantName = ""
    var mBranchName = ""

    private val _uiState = MutableStateFlow(NewPaymentScanCodeUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Set true for the PAYPAY group and reset by clearShowChangeAppRegionAuto. A StateFlow does
     * not re-emit an equal value, so the reset is needed before the prompt can fire again.
     */
    private val _isShowChangeAppRegionAuto = MutableStateFlow(false)
    val showChangeAppRegionAuto = _isShowChangeAppRegionAuto.asStateFlow()

    fun setData(
        scanPaymentModel: ScanPaymentModel?,
        groupType: GroupType? = null
    ) {
        // Nothing changes when the model or its qrCode is null.
        scanPaymentModel?.let{ model ->
            model.qrCode ?: return
            // The group decides which state field holds the code: PAYPAY stores it as
            // requestLinkID, null stores it as qrcode, and any other group leaves the state
            // unchanged. Requests later read it back through orderQrcodeOrLinkIDByGroupType.
            when(groupType) {
                GroupType.PAYPAY -> {
                    _uiState.update {
                        it.copy(
                            groupType = groupType,
                            requestLinkID = model.qrCode,
                            chargeFee = model.chargeFee
                        )
                    }
                    checkAppRegion()
                }

                null -> _uiState.update {
                    it.copy(
                        groupType = null,
                        qrcode = model.qrCode,
                        chargeFee = model.chargeFee
                    )
                }

                else -> {}
            }
        }
    }

    private fun updatePayeeAndPayerInfo(
        merchantName: String?,
        branchName: String?,
        merchantAccount: String?
    ) {
        // Blank and null parts are dropped before joining. For example, " Shop ", null and "123"
        // give "Shop 123".
        val partList = listOf(
            merchantName?.trim(),
            branchName?.trim(),
            merchantAccount?.trim()
        ).filter { !it.isNullOrEmpty() }
        val payeeInfo = partList.joinToString(" ")
        // Takes the payer info from the current cached user state without fetching it again.
        val payerInfo = memberRepository.userStateFlow.value.payerInfo

        _uiState.update {
            it.copy(
                payeeInfo = payeeInfo,
                payerInfo = payerInfo
            )
        }
    }

    private fun updateTransactionType(
        transactionType: Int?
    ) {
        // A null type, a type getByType cannot map, or Unknown all fall back to Payment. For
        // example, null gives Payment.
        val transactionTypeEnum = if (transactionType == null) {
            ApiTransactionType.Payment
        } else {
            ApiTransactionType.getByType(transactionType)
                ?.let {
                    if (it == ApiTransactionType.Unknown) {
                        null
                    } else {
                        it
                    }
                }
                ?: ApiTransactionType.Payment
        }
        _uiState.update {
            it.copy(
                transactionType = transactionTypeEnum
            )
        }
    }

    private fun updateInputAmountLimit(
        upLimit: Int
    ) {
        _uiState.update {
            it.copy(
                inputAmountUpLimit = upLimit
            )
        }
    }

    /**
     * Raises a flag for the screen. onNextStepBtnClick lowers it again so the click is handled
     * once.
     */
    fun btnNextStepClicked() {
        _uiState.update {
            it.copy(clickNextStepBtn = true)
        }
    }

    fun btnPaymentConfirmClicked() {
        _uiState.update {
            it.copy(clickConfirmPaymentBtn = true)
        }
    }
    /**
     * Records that the negative-balance alert has been shown.
     */
    fun onNegativeBalancesAlertShow() {
        _uiState.update {
            it.copy(isNegativeBalancesShowed = true)
        }
    }
    /**
     * Clears the result and its status once shown, so the screen does not handle the same result
     * twice.
     */
    fun onPaymentResultShow() {
        _uiState.update {
            it.copy(result = null, resultStatus = null)
        }
    }
    fun onNextStepBtnClick() {
        _uiState.update {
            it.copy(clickNextStepBtn = false)
        }
    }
    fun onPaymentConfirmBtnClick() {
        _uiState.update {
            it.copy(clickConfirmPaymentBtn = false)
        }
    }

    /** 通知畫面顯示切換 App 地區的提示 */
    private fun checkAppRegion() {
        viewModelScope.launch {
            _isShowChangeAppRegionAuto.emit(true)
        }
    }

    /**
     * Refreshes the member's payment info for the current code, amount and token, and replaces the
     * cached order fields with the reply.
     */
    fun changeMemberPaymentInfo() {
        launchProgressVM {
            val req = ReqChangeMemberPaymentInfo(
                barCode = uiState.value.orderQrcodeOrLinkIDByGroupType,
                tradeAmount = mTradeAmount,
                payToken = mPayToken,
                group = uiState.value.groupType
            )

            val res = repository.changeMemberPaymentInfo(req).getOrThrow()!!
            // The server's amount replaces the one that was sent.
            mTradeAmount = res.tradeAmount

            // Account cash is updated only when the reply carries that info. Otherwise the
            // previous value stays.
            res.belveRenInfo?.let {
                mAccountCash = it.accountCash
            }
            res.let { resModel ->
                mBasePaymentInfoModel = resModel
                // Pay ID, type and disabled flag change only when a method matches. Otherwise the
                // earlier values remain.
                resModel.getPaymentMethodModelByPayID()?.let {
                    mPayID = it.payId
                    mPaymentType = it.paymentType
                    mIsDisable = it.isDisable
                }
                mBonusTypeList = res.bonusTypeList.asFamiBonus()
                updatePayeeAndPayerInfo(
                    merchantName = resModel.merchantName,
                    branchName = resModel.branchName,
                    merchantAccount = resModel.merchantBelveRen
                )
            }

            // Posted after all fields are updated, so observers read values that match the reply.
            observable_resChangeMemberPaymentInfo.postValue(res)
        }
    }

    fun clearShowChangeAppRegionAuto() {
        viewModelScope.launch {
            _isShowChangeAppRegionAuto.emit(false)
        }
    }

    fun forwardScanQRCode() {
        launchProgressVM {
            val req = ReqForwardScanQRCode(
                barCode = uiState.value.orderQrcodeOrLinkIDByGroupType,
                payID =  mPayID,
                bonusSwitch = if (mBonusSwitch) 1 else 0,
                bonusID = mBonusTypeList?.bonusID,
                payToken = mPayToken,
                tradeAmount = mTradeAmount,
                discountAmt = if (mBonusSwitch) mBonusTypeList?.discountAmt ?: 0 else 0,
                group = uiState.value.groupType
            ).also { req ->
                req.fiscProductInfo = FiscProductInfoModel(
                    fiscProductItem1 = observable_fiscItem1.value,
                    fiscProductItem2 = observable_fiscItem2.value,
                    fiscProductItem3 = observable_fiscItem3.value,
                    fiscProductItem4 = observable_fiscItem4.value
                )
            }

            val res = repository.forwardScanQRCode(req).handleNormalError()!!

            // 24000052：正掃交易處理中
            val status = if (res.isSuccess) NewPaymentResultViewModel.PaymentResultState.FORWARD_SUCCESS
            else if (res.rtnCode == ApiRtnCode.FORWARD_PAYMENT_PROCESSING) NewPaymentResultViewModel.PaymentResultState.FORWARD_PROCESSING
            else NewPaymentResultViewModel.PaymentResultState.FORWARD_FAILED

            _uiState.update {
                it.copy(
                    result = res.getPaymentResult(it.transactionType),
                    resultStatus = status
                )
            }
        }
    }

    /** 取得帳戶限額與正掃資訊 */
    fun getAccountLimitAndForwardScanInfo() {
        launchProgressVM {
            // Both requests start concurrently inside the progress scope. awaitAll waits for both
            // and rethrows the first failure.
            val getAccountLimitInfoTask = async {
                val res = paymentRepository.getAccountLimitInfo().getOrThrow()
                if (res.isOverPaymentLimit()) {
                    showAccountLimitEvent.postValue(Unit)
                }
                _uiState.update {
                    // The negative-balance flag is set only when the limit is not exceeded. For
                    // example, not over limit with belveRenCash -50 gives true, while over limit
                    // always gives false.
                    it.copy(showNegativeBalances = !res.isOverPaymentLimit() && res.belveRenCash < 0)
                }
                res
            }
            val getForwardScanInfoTask = async {
                // Reads the code and group from uiState, so setData must have stored them first.
                repository.getForwardScanInfo(ReqGetForwardScanInfo(uiState.value.orderQrcodeOrLinkIDByGroupType, uiState.value.groupType)).getOrThrow().also {
                    // The order's token, code type, amount and payment method are what forwardScanQRCode sends, as
                    // changeMemberPaymentInfo keeps them.
                    it?.let { res ->
                        mPayToken = res.payToken
                        mBarCodeType = res.barCodeType
                        mTradeAmount = res.tradeAmount
                        mMerchantName = res.merchantName ?: ""
                        mBranchName = res.branchName ?: ""
                        res.belveRenInfo?.let { info -> mAccountCash = info.accountCash }
                        mBasePaymentInfoModel = res
                        res.getPaymentMethodModelByPayID()?.let { method ->
                            mPayID = method.payId
                            mPaymentType = method.paymentType
                            mIsDisable = method.isDisable
                        }
                        mBonusTypeList = res.bonusTypeList.asFamiBonus()
                        updatePayeeAndPayerInfo(res.merchantName, res.branchName, res.merchantBelveRen)
                        updateTransactionType(res.transactionType)
                        // The input limit changes only when the reply carries a maximum amount.
                        res.maxTradeAmount?.let { limit -> updateInputAmountLimit(limit) }
                        res.fiscProductInfo?.let { fisc ->
                            observable_fiscItem1.postValue(fisc.fiscProductItem1)
                            observable_fiscItem2.postValue(fisc.fiscProductItem2)
                            observable_fiscItem3.postValue(fisc.fiscProductItem3)
                            observable_fiscItem4.postValue(fisc.fiscProductItem4)
                        }
                    }
                    // Posted even when the reply is null, because it sits outside the null check.
                    observable_resGetForwardScanInfo.postValue(it)
                }
            }
            awaitAll(getAccountLimitInfoTask, getForwardScanInfoTask)
        }
    }

    fun getLoginInfo() {
        launchProgressVM {
            // Refreshes the user info from the server before checking membership.
            val userState = memberRepository.getAndUpdateUserInfo().getOrThrow()
            if (userState.isFamiMember()) {
                reGetForwardScanInfoEvent.postValue(Unit)
            }
        }
    }

    /**
     * Reads only the cached user state and makes no request.
     */
    fun isBindFM(): Boolean {
        return memberRepository.userStateFlow.value.isFamiMember()
    }
}
