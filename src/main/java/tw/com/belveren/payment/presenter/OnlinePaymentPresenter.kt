/*
 * Drives an online payment screen for a scanned bar code. It runs a fixed chain of API calls,
 * fills the shared OnlinePaymentModel from their results, and turns the pay button on or off. The
 * chain runs maintenance status, then account limit, then order info; each call starts the next
 * one only from its success callback, and any stop shows an alert that leaves the screen. Each
 * call pairs a CommonApiCall that picks the endpoint with a CommonApiCallback that builds the
 * request and handles the decoded response, and all of them run through one NetworkApiProcess.
 * doOnlineOrder later submits the order from the model values that order info filled.
 */
package tw.com.belveren.payment.presenter

import android.content.DialogInterface
import android.text.Editable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.req.model.ReqOnlineOrder
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.payment.PaymentMethodSelectActivity
import tw.com.belveren.core.payment.PaymentResultActivity
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.payment.model.BonusShowState
import tw.com.belveren.core.payment.model.isShowBonusPointState
import tw.com.belveren.core.paymentsetting.PaymentSettingActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.payment.ButtonConfig
import tw.com.belveren.payment.OnlinePaymentActivity
import tw.com.belveren.payment.model.OnlinePaymentModel

/**
 * barCode identifies the order to fetch, and the two titles are passed on to
 * PaymentResultActivity. mActivity is the view this presenter drives and mModel is the state it
 * writes.
 */
class OnlinePaymentPresenter(
        val barCode: String,
        val additionalButtonTitle: String,
        val okButtonTitle: String,
        var mActivity: OnlinePaymentActivity,
        var mModel: OnlinePaymentModel,
        private val prefs: PrefsDataSource
) : PaymentConfirmButtonsPresenter() {
    /**
     * Assigned only in init, so init must run before any API method here, or this property's first
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var mApiProcess: NetworkApiProcess

    /**
     * The bar code is stored before the chain starts because the order-info request reads it from
     * the model with !!.
     */
    fun init() {
        LogUtil.log("線上付款", "barCode = $barCode")
        mModel.barCode.set(barCode)
        mApiProcess = NetworkApiProcess(mActivity)
        onGetMaintainStatus()
    }

    /**
     * Empty text or "0" turns the button off and clears the trade amount. Otherwise a disabled
     * payment method (isDisable 1) keeps the button off, and any other case lets checkMoney
     * decide. Both sides of `and` are always evaluated. Commas are stripped before toLong, so a
     * reformatted "1,200" parses as 1200 before it is stored again with commas.
     */
    fun afterAmount(editable: Editable) {
        if (editable.toString().isNotEmpty() and (editable.toString() != "0")) {
            if (mModel.isDisable.get() == 1) {
                mActivity.setBtnEnableFalse()
            } else {
                checkMoney()
            }
            mActivity.setEdtAmount(editable.toString())
            mModel.tradeAmount.set(AmountUtil.addComma(editable.toString().replace(",", "").toLong()))
        } else {
            mActivity.setBtnEnableFalse()
            mModel.tradeAmount.set("")
        }
    }

    /**
     * Shows the progress dialog directly instead of using launchProgress, so the callback must
     * hide it on both the success path and the error path.
     */
    fun onGetGetOnlineOrderInfo() {
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            val apiCall = mApiProcess.init()
            mApiProcess.callApi(
                    apiCall,
                    newApiCall_GetOnlineOrderInfo(),
                    newApiCallback_GetOnlineOrderInfo())
        }
    }

    private fun newApiCall_GetOnlineOrderInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getOnlineOrderInfo(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetOnlineOrderInfo(): CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo> {
        return object : CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo>() {
            override suspend fun prepareReqData(): ReqGetOnlineOrderInfo {
                return ReqGetOnlineOrderInfo(mModel.barCode.get()!!)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetOnlineOrderInfo) {
                // The default payment type and payID are copied first so that checkMoney and the
                // disabled-method redirect below can read them.
                resDecObj.defaultPayInfo?.let {
                    mModel.paymentType.set(it.paymentType)
                    mModel.payID.set(it.payID)

                }

                // Hidden before any alert so the dialog never stays over the no-method prompt or
                // the filled page.
                mApiProcess.uiComponent.hideProgressDialog()

                // With no usable payment method, Cancel goes back and Complete opens payment
                // settings on the credit-card type and finishes this screen. The return skips
                // filling the page entirely.
                if (PaymentUtility.PaymentEmpty(
                                resDecObj.belveRenInfo,
                                resDecObj.acctLinkList,
                                resDecObj.creditCardList,
                                resDecObj.bonusTypeList
                        )) {
                    val msg_txt = mActivity.resources.getString(R.string.belveren_sdk_payment_no_paymentmethod)
                    val btn_left = mActivity.getString(R.string.belveren_sdk_payment_alert_btn_cancel)
                    val btn_right = mActivity.getString(R.string.belveren_sdk_payment_alert_btn_complete)

                    AlertUtil.show(
                            mActivity, msg_txt,
                            { dialog: DialogInterface?, whichButton: Int -> mActivity.BackEvent() },
                            btn_left,
                            { dialog: DialogInterface?, whichButton: Int ->
                                PaymentSettingActivity.onStartActivity(mActivity, PaymentSettingActivity.PAYMENT_TYPE_CREDIT_CARD)
                                mActivity.finish()
                            }, btn_right)
                    return
                }

                val userInfo = UserInfoUtil.getUserInfo(mActivity)
                mModel.merchantName.set(resDecObj.merchantName.toString())
                mModel.merchantBelveRen.set(resDecObj.merchantBelveRen.toString())
                mModel.accountCash.set(resDecObj.belveRenInfo?.accountCash)
                mModel.tradeAmount.set(AmountUtil.addComma(resDecObj.tradeAmount))
                mModel.payToken.set(resDecObj.payToken)
                mModel.transferTime.set(DateTimeUtil.getPaymentTimeString())
                mModel.bdTransferTime.set(mModel.transferTime.get())
                mModel.bdMerchantName.set(resDecObj.merchantName)
                mModel.bdPaymentInfo.set(resDecObj.merchantName)
                // These placeholders stay in place unless the first bonus entry supplies
                // realAmount or discountAmt in setRealAmountByBonusShowState.
                mModel.apiRealAmount.set("$ 0")
                mModel.apiDiscountAmt.set("-$ 0")
                // apiTradeAmount is the full price, used as the real amount whenever no bonus
                // discount applies; it must be set before the bonus steps below read it.
                mModel.apiTradeAmount.set("$ " + AmountUtil.addComma(resDecObj.tradeAmount))
                mModel.cName.set(ConfidentialDataFormatter.formatPersonName(userInfo?.cName).toString())
                mModel.belveRenAccount.set(userInfo?.belveRenAccount.toString())

                mActivity.setEdtAmountFalse()
                // isEscrow must be present in the response, or !! throws here.
                mActivity.setEscrowUI(resDecObj.isEscrow!!)

                resDecObj.merchantImg?.let {
                    // An image value whose string form is empty is not passed to the view.
                    if (it.toString() != ""){
                        mActivity.setImg(it)
                    }
                }

                // The order matters: the state comes first, and the switch value is set before
                // setRealAmountByBonusShowState because its NORMAL branch reads bonusSwitch.
                setBonusShowState(resDecObj.bonusTypeList).let { state ->
                    setBonusPointInfo(state, resDecObj.bonusTypeList)
                    setBonusSwitchValue(state)
                    setRealAmountByBonusShowState(state, resDecObj.bonusTypeList)
                    if (state == BonusShowState.NOT_FAMILY_MEMBER) {
                        mModel.bonusID.set(null)
                    } else {
                        // Every state other than NOT_FAMILY_MEMBER comes from a non-empty list, so
                        // index 0 exists here.
                        mModel.bonusID.set(resDecObj.bonusTypeList[0].bonusID)
                    }
                }

                mActivity.setPaymentPageUI(
                        resDecObj.belveRenInfo,
                        resDecObj.acctLinkList,
                        resDecObj.creditCardList,
                        resDecObj.bonusTypeList)

                // For a disabled method, confirming the alert opens PaymentMethodSelectActivity
                // for a result with the current type and payID, and the button stays off.
                // Otherwise checkMoney runs; it relies on realAmount, which the bonus steps above
                // have just set.
                if (mModel.isDisable.get() == 1) {
                    val msg = mModel.disableDesc.get()
                    AlertUtil.show(mActivity, msg) { dialog: DialogInterface?, whichButton: Int ->
                        PaymentMethodSelectActivity.startActivityResult(mActivity, mModel.barCode.get()!!, PaymentMethodSelectActivity.Companion.QRCodeType.ONLINE, mModel.paymentType.get()!!, mModel.payID.get()!!)
                    }
                    mActivity.setBtnEnableFalse()
                } else {
                    checkMoney()
                }
            }

            /**
             * Returns true to mark the error as handled. Closing the error dialog finishes the
             * screen.
             */
            override suspend fun onErrorConsume(e: Throwable?): Boolean {
                mApiProcess.uiComponent.hideProgressDialog()
                apiErrorPresenter.handleError(e) { _, _ ->
                    mActivity.finish()
                }
                return true
            }

            override fun getResDataClass(): Class<ResGetOnlineOrderInfo> {
                return ResGetOnlineOrderInfo::class.java
            }
        }
    }

    override fun onClickButton(data: ButtonConfig) {
    }

    fun doOnlineOrder() {
        // Nothing is sent while payToken is null, which holds until order info has succeeded.
        mModel.payToken.get()?.let { payToken ->
            MainScope().launchProgress(mApiProcess.uiComponent) {
                val apiCall = mApiProcess.init()
                mApiProcess.callApi(
                        apiCall,
                        newApiCall_OnlineOrder(),
                        newApiCallback_OnlineOrder(payToken)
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
                // The request carries the bar code, the payID, a bonus-use flag (1 when the switch
                // is on, else 0), the bonusID (null for NOT_FAMILY_MEMBER), the discount and the
                // token.
                return ReqOnlineOrder(
                        mModel.barCode.get()!!,
                        mModel.payID.get()!!,
                        if (mModel.bonusSwitch.get() == true) {
                            1
                        } else {
                            0
                        },
                        mModel.bonusID.get(),
                        if (mModel.bonusSwitch.get() == true) {
                            // The discount text is parsed back to a number; for example "-$ 1,200"
                            // becomes 1200. When the switch is on, discountAmt was set by
                            // setRealAmountByBonusSwitch, so it is not null.
                            mModel.discountAmt.get()!!.replace("-$ ", "").replace(",", "").toInt()
                        } else {
                            0
                        },
                        payToken
                )
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResOnlineOrder) {
                // Request code 111 marks a successful result and 113 a failed one, so the activity
                // can tell them apart when the result returns.
                if (resDecObj.rtnCode == ApiRtnCode.SUCCESS) {
                    PaymentResultActivity.startActivityForResult(
                            mActivity, 111, resDecObj, additionalButtonTitle, okButtonTitle
                    )
                } else {
                    PaymentResultActivity.onStartActivityOnlinePaymentFail(
                            mActivity, 113, resDecObj, additionalButtonTitle, okButtonTitle
                    )
                }
            }

            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
                // This widens success: a response that fails the base check still counts as data
                // unless apiErrorPresenter classes its rtnCode as a common exception. Such
                // responses reach onResponseDataSuccess and open the failure result page instead
                // of the generic error handling.
                return if (super.isResponseDataSuccess(resDecObj, resJson)) {
                    true
                } else {
                    !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
                }
            }

            override fun getResDataClass(): Class<ResOnlineOrder> {
                return ResOnlineOrder::class.java
            }
        }
    }

    /**
     * First call in the chain, started from init.
     */
    fun onGetMaintainStatus(){
        MainScope().launchProgress(mApiProcess.uiComponent) {
            val apiCall = mApiProcess.init()
            mApiProcess.callApi(
                    apiCall,
                    newApiCall_GetMaintainStatus(),
                    newApiCallback_GetMaintainStatus()
            )

        }
    }

    private fun newApiCall_GetMaintainStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).getMaintainStatus(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetMaintainStatus(): CommonApiCallback<BaseRequest, ResGetMaintainStatus> {
        return object : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            /**
             * The raw JSON is saved first, and the PAYMENT switch is then read through
             * SystemFeatureSwitch. Only when that check passes does the chain continue; otherwise
             * the maintenance alert sends the user back.
             */
            override suspend fun onResponseDataSuccess(resJson: String) {
                PrefsDataSource.setSystemMaintainSwitch(resJson)
                if (SystemFeatureSwitch(mActivity).loadConfig().check(SystemSwitchId.PAYMENT).check) {
                    onGetAccountLimitInfo()
                } else {
                    val msg_maintenance = mActivity.resources.getString(R.string.belveren_sdk_payment_systemMaintain)
                    AlertUtil.show(mActivity, msg_maintenance) { dialog: DialogInterface?, whichButton: Int ->
                        mActivity.BackEvent()
                    }
                }
            }

            override fun getResDataClass(): Class<ResGetMaintainStatus> {
                return ResGetMaintainStatus::class.java
            }
        }
    }

    fun onGetAccountLimitInfo() {
        MainScope().launchProgress(mApiProcess.uiComponent) {
            val apiCall = mApiProcess.init()
            mApiProcess.callApi(
                    apiCall,
                    newApiCall_GetAccountLimitInfo(),
                    newApiCallback_GetAccountLimitInfo()
            )
        }
    }

    private fun newApiCall_GetAccountLimitInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getAccountLimitInfo(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetAccountLimitInfo(): CommonApiCallback<BaseRequest, ResGetAccountLimitInfo> {
        return object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo) {
                // A monthly available amount of exactly 0 stops the chain with an alert, so order
                // info is never requested.
                if (resDecObj.monthAvailableExpendAmt == 0L) {
                    val msg_MonthAvailableExpendAmt = mActivity.resources.getString(R.string.belveren_sdk_payment_MonthAvailableExpendAmt_alert)
                    AlertUtil.show(mActivity, msg_MonthAvailableExpendAmt) { dialog: DialogInterface?, whichButton: Int ->
                        mActivity.BackEvent()
                    }
                } else {
                    onGetGetOnlineOrderInfo()
                }

            }

            override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
                return ResGetAccountLimitInfo::class.java
            }
        }
    }

    /**
     * realAmount must already be set, or !! throws. Its display text is reduced to digits, so "$
     * 1,500" becomes 1500.
     */
    fun checkMoney() {
        val realAmt = mModel.realAmount.get()!!.replace(" ", "").replace("$", "").replace(",", "").toInt()
        LogUtil.log("付款", "PaymentType = " + mModel.paymentType.get())
        LogUtil.log("付款", "TradeAmount = " + mModel.tradeAmount.get())
        LogUtil.log("付款", "realAmt = " + realAmt)
        LogUtil.log("付款", "AccountCash = " + mModel.accountCash.get())

        // For PP_ACCOUNT with a trade amount, the real amount is compared with the account cash.
        // For example, 1500 against 1000 cash gives the no-money state, while 1500 against 2000
        // enables the button.
        if (mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type && mModel.tradeAmount.get() != "") {
            if (realAmt > mModel.accountCash.get()!!) {
                mActivity.setBtnEnableFalse_noMoney()
            } else {
                mActivity.setBtnEnableTrue()
            }
        } else if (mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type || mModel.tradeAmount.get() == "") {
            mActivity.setBtnEnableFalse()
        } else if (mModel.tradeAmount.get()?.replace(",", "")?.toInt()!! > 0) {
            mActivity.setBtnEnableTrue()
        } else {
            mActivity.setBtnEnableFalse()
        }
    }

    /**
     * Only NORMAL restores the saved preference, where "1" means on. Every other state forces the
     * switch off, so the order request carries flag 0 and discount 0.
     */
    private suspend fun setBonusSwitchValue(bonusShowState: BonusShowState) {
        when (bonusShowState) {
            BonusShowState.NORMAL -> {
                val switchValue = prefs.getPaymentSwitchStatus() == "1"
                mModel.bonusSwitch.set(switchValue)
            }
            else -> mModel.bonusSwitch.set(false)
        }
    }

    /**
     * Posts the point balance, its amount, and the soon-expiring points with their deadline as
     * strings. Nothing is posted when the state hides points or the list is empty.
     */
    private fun setBonusPointInfo(bonusShowState: BonusShowState, bonusList: ArrayList<BonusTypeList>) {
        if (bonusShowState.isShowBonusPointState()) {
            val bonusInfo = bonusList.getOrNull(0)
            bonusInfo?.let {
                mModel.bonusPoint.postValue(it.bonus)
                mModel.bonusPointAmount.postValue(it.bonusAmount)
                mModel.bonusSoonPointsAndDate.postValue(Pair(it.soonPoints.toString(), it.soonDeadline.toString()))
            }
        }
    }

    /**
     * The order of checks is: an empty list or no family binding gives NOT_FAMILY_MEMBER;
     * otherwise bonusStatus 0 gives GET_BONUS_FAIL; otherwise switchStatus 1, 2 and 3 give
     * FROM_FAMILY_MART, FROM_SECOND and UNUSABLE, and any other switchStatus value gives NORMAL.
     */
    private fun setBonusShowState(bonusList: ArrayList<BonusTypeList>): BonusShowState {
        return (if (bonusList.isNullOrEmpty() || !UserPermissions(mActivity).init().isBindFamiMember) {
            BonusShowState.NOT_FAMILY_MEMBER
        } else {
            // preventError: IndexOutOfBound
            when (bonusList[0].bonusStatus) {
                0 -> {
                    BonusShowState.GET_BONUS_FAIL
                }
                else -> {
                    when (bonusList[0].switchStatus) {
                        1 -> {
                            BonusShowState.FROM_FAMILY_MART
                        }
                        2 -> {
                            BonusShowState.FROM_SECOND
                        }
                        3 -> {
                            BonusShowState.UNUSABLE
                        }
                        else -> {
                            BonusShowState.NORMAL
                        }
                    }
                }
            }
        }).also {
            // The chosen state is also posted to the model so the view can follow it.
            mModel.bonusShowState.postValue(it)
        }
    }

    /**
     * Switch on uses the discounted amounts from the API. Switch off shows the full trade amount
     * with a zero discount.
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

    /**
     * First, the API amounts are overwritten from the first bonus entry when its values are
     * present. For example, a trade of 1000 with realAmount 900 and discountAmt 100 stores "$ 900"
     * and "-$ 100". Then FROM_FAMILY_MART always applies the discount, NORMAL applies it only when
     * the switch is on, and every other state shows the full amount.
     */
    private fun setRealAmountByBonusShowState(bonusShowState: BonusShowState, bonusList: ArrayList<BonusTypeList>?) {
        bonusList?.let { bonusList ->
            val bonusInfo = bonusList.getOrNull(0)
            bonusInfo?.let {
                it.realAmount?.let { data -> mModel.apiRealAmount.set("$ " + AmountUtil.addComma(data)) }
                it.discountAmt?.let { data -> mModel.apiDiscountAmt.set("-$ " + AmountUtil.addComma(data)) }
            }
        }
        when (bonusShowState) {
            BonusShowState.FROM_FAMILY_MART -> {
                mModel.realAmount.set(mModel.apiRealAmount.get())
                mModel.discountAmt.set(mModel.apiDiscountAmt.get())
            }
            BonusShowState.NORMAL -> {
                mActivity.setEdtAmountFalse()
                setRealAmountByBonusSwitch()
            }
            else -> {
                mModel.realAmount.set(mModel.apiTradeAmount.get())
                mModel.discountAmt.set("-$ 0")
            }
        }
    }
}
