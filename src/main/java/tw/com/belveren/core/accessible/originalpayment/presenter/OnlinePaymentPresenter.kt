/*
 * Runs an online barcode payment screen, holding its shared state in mModel, a model of observable
 * fields and LiveData that the activity renders. init stores the barcode and creates mApiProcess,
 * then goes through the maintenance switch and the account limit check before it fetches the order
 * info. That response fills the model, decides the bonus-point state and the amount to pay, and
 * then checkMoney enables or disables the pay button. doOnlineOrder sends the order and opens the
 * result screen. Amounts are kept as display strings such as "$ 1,234" and are parsed back by
 * removing "$", spaces and commas.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import android.text.Editable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.ButtonConfig
import tw.com.belveren.core.accessible.originalpayment.OnlinePaymentActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.model.BonusShowState
import tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel
import tw.com.belveren.core.accessible.originalpayment.model.isShowBonusPointState
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.api.res.model.asFamiBonus
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.paymentsetting.view.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

/**
 * Presenter for one barcode payment; the two button titles are only passed on to the result
 * screen.
 */
class OnlinePaymentPresenter(
    val barCode: String,
    val additionalButtonTitle: String,
    val okButtonTitle: String,
    var mActivity: OnlinePaymentActivity,
    var mModel: OnlinePaymentModel,
    private val prefs: PrefsDataSource
) : PaymentConfirmButtonsPresenter() {
    private val paymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }
    internal val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Assigned in init; every API method reads it, so init must run before any of them.
     */
    lateinit var mApiProcess: NetworkApiProcess

    /**
     * Entry point; the account-limit request, and through it the order-info request, starts only
     * when the payment function passes its maintenance check.
     */
    fun init() {
        LogUtil.log("線上付款", "barCode = $barCode")
        mModel.barCode.set(barCode)
        mApiProcess = NetworkApiProcess(mActivity)

        if (isPaymentFunctionWorking()) {
            onGetAccountLimitInfo()
        }
    }

    /**
     * Handles amount input: an empty field or "0" disables the button and clears tradeAmount. Any
     * other value must hold only digits and commas.
     */
    fun afterAmount(editable: Editable) {
        if (editable.toString().isEmpty() || editable.toString() == "0") {
            mActivity.setBtnEnableFalse()
            mModel.tradeAmount.set("")
            return
        }
        // A model flagged isDisable == 1 keeps the button disabled, whatever the amount.
        if (mModel.isDisable.get()==1) {
            mActivity.setBtnEnableFalse()
        } else {
            checkMoney()
        }
        mActivity.setEdtAmount(editable.toString())
        // Commas are stripped and the value is re-formatted, e.g. "1200" or "1,200" becomes 1200L
        // and then "1,200".
        mModel.tradeAmount.set(AmountUtil.addComma(editable.toString().replace(",", "").toLong()))
    }

    /**
     * The progress dialog shown here is hidden by the callback, on both success and error.
     */
    fun onGetGetOnlineOrderInfo() {
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            val mApi = mApiProcess.init()
            mApiProcess.callApi(mApi, newApiCall_GetOnlineOrderInfo(), newApiCallback_GetOnlineOrderInfo())
        }
    }

    /**
     * Sends the request data and headers that the framework holds in reqParams and reqHeaders to
     * the order-info endpoint.
     */
    private fun newApiCall_GetOnlineOrderInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getOnlineOrderInfo(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetOnlineOrderInfo(): CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo> {
        return object : CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo>() {
            override suspend fun prepareReqData(): ReqGetOnlineOrderInfo? {
                // barCode was set in init; the !! throws if it is still null.
                return ReqGetOnlineOrderInfo(mModel.barCode.get()!!)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetOnlineOrderInfo) {
                resDecObj.run {
                    /**
                     * 讀取預設付款方式
                     */
                    defaultPayInfo?.let {
                        // paymentType and payID come from the default payment method; checkMoney
                        // and the order request both read them.
                        mModel.paymentType.set(it.paymentType)
                        mModel.payID.set(it.payID)
                    }
                    // The whole response is stored before the payment-method check, so it is kept
                    // even when the user is sent away.
                    mModel.resGetOnlineOrderInfo = this
                }
                mApiProcess.uiComponent.hideProgressDialog()
                // With no usable payment method, an alert offers either going back or opening the
                // payment settings on the credit card page and closing this screen.
                if (!resDecObj.isHavingPaymentMethod(resDecObj.bonusTypeList)) {
                    AlertUtil.show(
                        mActivity,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_has_no_any_payment_method),
                        { _, _ -> mActivity.BackEvent() },
                        BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                        { _, _ ->
                            PaymentSettingActivity.onStartActivity(mActivity, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD)
                            mActivity.finish()
                        },
                        BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting)
                    )
                } else {
                    // Snapshot of the current user state, read once and used for the name and
                    // account fields.
                    val userState = memberRepository.userStateFlow.value
                    resDecObj.run {
                        /**
                         * 商店名稱
                         */
                        mModel.merchantName.set(merchantName)
                        mModel.merchantBelveRen.set(merchantBelveRen)
                        mModel.accountCash.set(belveRenInfo?.accountCash)
                        mModel.tradeAmount.set(AmountUtil.addComma(tradeAmount))

                        mModel.payToken.set(payToken)
                        mModel.transferTime.set(DateTimeUtil.getPaymentTimeString())
                        mModel.bdTransferTime.set(mModel.transferTime.get())
                        mModel.bdMerchantName.set(merchantName)
                        mModel.bdPaymentInfo.set(merchantName)
                        // The real amount and discount start at zero here;
                        // setRealAmountByBonusShowState below replaces them with the response
                        // values.
                        mModel.apiRealAmount.set("$ 0")
                        mModel.apiDiscountAmt.set("-$ 0")
                        // apiTradeAmount holds the full price without any discount, e.g. 500
                        // becomes "$ 500".
                        mModel.apiTradeAmount.set("$ " + AmountUtil.addComma(tradeAmount))

                        mModel.cName.set(ConfidentialDataFormatter.formatPersonName(userState?.cName))
                        mModel.belveRenAccount.set((userState?.belveRenAccount).toString())

                        mActivity.setEdtAmountFalse()
                        // isEscrow must be present in the response, or the !! throws.
                        mActivity.setEscrowUI(isEscrow!!)
                        merchantImg?.let {
                            if (it != "") {
                                mActivity.setImg(it)
                            }
                        }
                        // Order matters: setBonusSwitchValue has to set bonusSwitch before
                        // setRealAmountByBonusShowState, because the NORMAL case reads that switch
                        // to choose the amount.
                        val bonusShowState: BonusShowState = setBonusShowState(bonusTypeList)
                        setBonusPointInfo(bonusShowState, bonusTypeList)
                        setBonusSwitchValue(bonusShowState)
                        setRealAmountByBonusShowState(bonusShowState, this@run)

                        // Without Family membership no bonus ID is kept, so the order request
                        // carries null for it.
                        if (bonusShowState == BonusShowState.NOT_FAMILY_MEMBER) {
                            mModel.bonusID.set(null)
                        } else {
                            mModel.bonusID.set(this.bonusTypeList.asFamiBonus()?.bonusID)
                        }

                        mActivity.setPaymentUI(this)
                    }
                    // Runs after realAmount is set, because checkMoney parses that value.
                    checkMoney()
                }
            }

            /**
             * Hides the dialog and hands the error to the shared handler, whose callback closes
             * the screen; returning true marks the error as consumed.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                mApiProcess.uiComponent.hideProgressDialog()
                apiErrorPresenter.handleError(e) { _, _ -> mActivity.finish() }
                return true
            }

            override fun getResDataClass(): Class<ResGetOnlineOrderInfo> {
                return ResGetOnlineOrderInfo::class.java
            }
        }
    }

    /**
     * Does nothing until the order-info response has supplied a payToken; launchProgress shows
     * progress while the call runs.
     */
    fun doOnlineOrder() {
        mModel.payToken.get()?.let {
            MainScope().launchProgress(mApiProcess.uiComponent) {
                val mApi = mApiProcess.init()
                mApiProcess.callApi(
                    mApi, newApiCall_OnlineOrder(), newApiCallback_OnlineOrder(it)
                )
            }

        }
    }

    private fun newApiCall_OnlineOrder(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).onlineOrder(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_OnlineOrder(payToken: String): CommonApiCallback<ReqOnlineOrder, ResOnlineOrder> {
        return object : CommonApiCallback<ReqOnlineOrder, ResOnlineOrder>() {
            override suspend fun prepareReqData(): ReqOnlineOrder {
                // With the bonus switch on, the flag is 1 and the discount is parsed from its
                // display text, e.g. "-$ 1,234" gives 1234; with the switch off, both are 0.
                return ReqOnlineOrder(
                    mModel.barCode.get()!!,
                    mModel.payID.get()!!,
                    if (mModel.bonusSwitch.get() == true) 1 else 0,
                    mModel.bonusID.get(),
                    if (mModel.bonusSwitch.get() == true) mModel.discountAmt.get()!!
                        .replace("-$ ", "").replace(",", "").toInt()
                    else 0,
                    payToken,
                    null,
                    null,
                    null
                )
            }

            /**
             * The result screen opens for any response that passes isResponseDataSuccess, and
             * getPaymentResult carries the outcome.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResOnlineOrder) {
                PaymentResultActivity.startActivityForResult(
                    mActivity,
                    resDecObj.getPaymentResult(),
                    additionalButtonTitle,
                    okButtonTitle
                )
            }

            /**
             * Any response whose return code is not one of the common exception codes counts as
             * success, so the result screen also shows business failures.
             */
            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
                return super.isResponseDataSuccess(resDecObj, resJson)
                        || !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

            override fun getResDataClass(): Class<ResOnlineOrder> {
                return ResOnlineOrder::class.java
            }
        }
    }

    /**
     * Returns the maintenance check's verdict for the payment switch; the lambda it is given sends
     * the user back.
     */
    private fun isPaymentFunctionWorking(): Boolean =
        BelverenFunctionEntry.checkSystemFunctionMaintainState(
            mActivity,
            SystemSwitchId.PAYMENT
        ) {
            mActivity.BackEvent()
        }

    /**
     * When the account is over its payment limit, an alert is shown and the user goes back;
     * otherwise the order info is fetched. Failures go to the shared error handler, which gets no
     * callback here.
     */
    private fun onGetAccountLimitInfo() {
        MainScope().launchProgress(mApiProcess.uiComponent) {
            paymentRepository.getAccountLimitInfo()
                .onSuccess { result ->
                    if (result.isOverPaymentLimit()) {
                        AlertUtil.show(
                            mActivity, R.string.pp_sdk_payment_amount_is_up_to_limit, R.string.pp_sdk_is_up_to_limit
                        ) { _, _ -> mActivity.BackEvent() }
                    } else {
                        onGetGetOnlineOrderInfo()
                    }
                }
                .onFailure { throwable ->
                    mApiProcess.apiErrorPresenter.handleError(throwable, null)
                }
        }


    }

    /**
     * Sets the pay button from realAmount, which must already hold a value, e.g. "$ 1,234" gives
     * needCost 1234.
     */
    fun checkMoney() {
        val needCost: Int =
            mModel.realAmount.get()!!.replace(" ", "").replace("$", "").replace(",", "").toInt()
        if (mModel.isDisable.get() == 1) {
            mActivity.setBtnEnableFalse()
        } else if (mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type && !(mModel.tradeAmount.get() == "")) {
            if (needCost > mModel.accountCash.get()!!) {
                mActivity.setBtnEnableFalse_noMoney()
            } else {
                mActivity.setBtnEnableTrue()
            }
        } else if (!(mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type) && !(mModel.tradeAmount.get() == "") && mModel.tradeAmount.get()!!.replace(
                ",", ""
            ).toInt() > 0
        ) {
            mActivity.setBtnEnableTrue()
        } else {
            mActivity.setBtnEnableFalse()
        }

    }

    /**
     * Maps the Family bonus entry to a display state. An empty list or a non-member gives
     * NOT_FAMILY_MEMBER, and bonusStatus 0 gives GET_BONUS_FAIL. Otherwise switchStatus 0 to 3
     * picks a state and any other value falls back to NORMAL. A list with no Family entry also
     * gives NORMAL.
     */
    internal fun setBonusShowState(bonusTypeList: ArrayList<BonusTypeList>): BonusShowState {
        val userState = memberRepository.userStateFlow.value
        val familiBonus = bonusTypeList.asFamiBonus()
        val bonusShowState =
            if (bonusTypeList.isEmpty() || !userState.isFamiMember()) {
                BonusShowState.NOT_FAMILY_MEMBER
            } else if (familiBonus != null) {
                when (familiBonus.bonusStatus) {
                    0 -> BonusShowState.GET_BONUS_FAIL
                    else -> when (familiBonus.switchStatus) {
                        0 -> BonusShowState.NORMAL
                        1 -> BonusShowState.FROM_FAMILY_MART
                        2 -> BonusShowState.FROM_SECOND
                        3 -> BonusShowState.UNUSABLE
                        else -> BonusShowState.NORMAL
                    }
                }
            } else {
                BonusShowState.NORMAL
            }
        // postValue updates the LiveData asynchronously; the value is also returned so that
        // callers can use it at once.
        mModel.bonusShowState.postValue(bonusShowState)
        return bonusShowState
    }

    /**
     * Publishes the point balance only for states that show points. Missing soon-to-expire values
     * become 0 and an empty date, e.g. a null soonPoints is shown as "0".
     */
    internal fun setBonusPointInfo(
        bonusShowState: BonusShowState, bonusTypeList: ArrayList<BonusTypeList>
    ) {
        if (bonusShowState.isShowBonusPointState()) {
            bonusTypeList.asFamiBonus()?.let {
                mModel.bonusPoint.postValue(it.bonus)
                mModel.bonusPointAmount.postValue(it.bonusAmount)
                val soonPoints = it.soonPoints ?: 0L
                val soonDeadline = it.soonDeadline ?: ""
                mModel.bonusSoonPointsAndDate.postValue(
                    Pair(
                        AmountUtil.addComma(soonPoints), soonDeadline
                    )
                )
            }
        }
    }

    /**
     * Only NORMAL follows the stored user preference, which turns the switch on for "1". Every
     * other state forces it off.
     */
    internal suspend fun setBonusSwitchValue(bonusShowState: BonusShowState) {
        when (bonusShowState) {
            BonusShowState.NORMAL -> {
                val status = prefs.getPaymentSwitchStatus()
                mModel.bonusSwitch.set(status == "1")
            }
            else -> {
                mModel.bonusSwitch.set(false)
            }
        }
    }

    /**
     * Stores the response's real and discount amounts as display strings, then picks what to
     * charge. NORMAL depends on the bonus switch. FROM_FAMILY_MART always applies the discount.
     * Every other state charges the full trade amount with no discount.
     */
    internal fun setRealAmountByBonusShowState(
        bonusShowState: BonusShowState, res: ResGetOnlineOrderInfo
    ) {
        mModel.apiRealAmount.set("$ " + AmountUtil.addComma(res.realAmount))
        mModel.apiDiscountAmt.set("-$ " + AmountUtil.addComma(res.discountAmount))
        when (bonusShowState) {
            BonusShowState.NORMAL -> {
                mActivity.setEdtAmountFalse()
                setRealAmountByBonusSwitch()
            }
            BonusShowState.FROM_FAMILY_MART -> {
                // 點數折抵
                mModel.realAmount.set(mModel.apiRealAmount.get())
                mModel.discountAmt.set(mModel.apiDiscountAmt.get())
            }
            else -> {
                mModel.realAmount.set(mModel.apiTradeAmount.get())
                mModel.discountAmt.set("-$ 0")
            }
        }
    }

    /**
     * With the switch on, the discounted amount and its discount are used; with it off, the full
     * amount and "-$ 0".
     */
    private fun setRealAmountByBonusSwitch() {
        if (mModel.bonusSwitch.get() == true) {
            mModel.realAmount.set(mModel.apiRealAmount.get())
            mModel.discountAmt.set(mModel.apiDiscountAmt.get())
        } else {
            mModel.realAmount.set(mModel.apiTradeAmount.get())
            mModel.discountAmt.set("-$ 0")
        }
    }

    override fun onClickButton(data: ButtonConfig) {
    }
}
