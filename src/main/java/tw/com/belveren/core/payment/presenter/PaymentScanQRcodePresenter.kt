/*
 * Runs a forward-scan QR payment screen. It loads the scanned code's payment details, fills the
 * shared model with merchant, amount and bonus values, keeps the pay button's state in step with
 * the entered amount and account balance, and then submits the payment. The flow starts in init,
 * which resets the displayed amounts and requests the scan info. That response, and the response
 * to an amount change, both run the same bonus helpers in a fixed order: state, point info,
 * switch, then real amount. onForwardScanQRCode builds its request from whatever the model holds
 * at that moment and opens the result screen.
 */
package tw.com.belveren.core.payment.presenter

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.ReqChangeMemberPaymentInfo
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.FiscProductInfoModel
import tw.com.belveren.core.api.res.model.PaymentType
import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.payment.PaymentMethodSelectActivity
import tw.com.belveren.core.payment.PaymentResultActivity
import tw.com.belveren.core.payment.PaymentScanQRcodeActivity
import tw.com.belveren.core.payment.model.BonusShowState
import tw.com.belveren.core.payment.model.PaymentScanQRcodeModel
import tw.com.belveren.core.payment.model.isShowBonusPointState
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

/**
 * Every method reads and writes observable fields on mModel and drives the screen through
 * mActivity, so the model is the only state the callbacks share.
 */
class PaymentScanQRcodePresenter(var mActivity: PaymentScanQRcodeActivity, var mModel: PaymentScanQRcodeModel) {
    /**
     * Source of the stored payment-switch status that setBonusSwitchValue reads for the NORMAL
     * bonus state.
     */
    private val prefs = PrefsDataSource

    /**
     * Copies the scanned code into mModel.barCode. A null bundle or a missing key leaves barCode
     * unchanged, and the scan-info request later reads it with !!, so a null barCode would throw
     * there.
     */
    fun setBundle(bundle: Bundle?) {

        if (bundle != null) {
            bundle.getString(PaymentScanQRcodeActivity.PAYMENT_SCAN_QRCODE)
                ?.let { mModel.barCode.set(it) }
        }
    }

    fun afterAmount(editable: Editable) {
        // barCodeType 1 marks a code whose amount is not typed by the user. barCodeType is set
        // from the scan-info response, and the !! throws if this runs while it is still null.
        if (mModel.barCodeType.get()!! != 1 ) {
            if (editable.toString().isNotEmpty() && editable.toString() != "0") {
                // This first check sets the button from the balance and amount. The keyboard test
                // below can then override it, so the button stays disabled while the keyboard is
                // showing.
                if (mModel.isDisable.get() != 1)
                    checkMoney()
                else
                    mActivity.setBtnEnableFalse()
                mActivity.setEdtAmount(editable.toString())
                // Commas are stripped and re-added through AmountUtil.addComma, so the stored
                // amount keeps one format. toLong throws on any character that is not a digit.
                mModel.tradeAmount.set(
                    AmountUtil.addComma(
                        editable.toString().replace(",", "").toLong()
                    )
                )
                // The visible frame's bottom is compared with the root height. For example, root
                // 2000 with bottom 1200 gives 800, which is above 200, so the keyboard counts as
                // shown. Root 2000 with bottom 1900 gives 100, so it counts as hidden.
                val r = Rect()
                mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
                val heiDifference =
                    mActivity.window.decorView.rootView.height - r.bottom // 获取当前界面可视部分之外的高度

                LogUtil.log("付款", "鍵盤heiDifference = " + heiDifference)
                if (heiDifference <= 200) { // 说明键盤没有弹出
                    LogUtil.log("付款-afterAmount", "键盘没有弹出时")
                    if (mModel.isDisable.get() != 1)
                        checkMoney()
                    else
                        mActivity.setBtnEnableFalse()
                } else {
                    // 键盘弹出了
                    LogUtil.log("付款-afterAmount", "键盘弹出时")
                  mActivity.setBtnEnableFalse()
                }
            } else {
                // Empty text or "0" clears tradeAmount. checkMoney treats an empty tradeAmount as
                // no amount and keeps the button disabled.
                mActivity.setBtnEnableFalse()
                mModel.tradeAmount.set("")
            }
        }else{
            // For barCodeType 1 the amount cannot be edited, so only the keyboard is hidden.
            if (mModel.barCodeType.get()!! == 1) {
                mActivity.hideKeyboard()
            }

        }

    }

    /**
     * The call runs inside launchProgress on a MainScope with the process's UI component. callApi
     * receives the init result, the request object and the callback built below.
     */
    fun onForwardScanQRCode() {
        val networkApiProcess = NetworkApiProcess(mActivity)
        MainScope().launchProgress(networkApiProcess.uiComponent) {
            networkApiProcess.callApi(
                networkApiProcess.init(),
                newApiCall_ForwardScanQRCode(),
                newApiCallback_ForwardScanQRCode()
            )
        }
    }


    /**
     * Sends the request data and headers held by the CommonApiCall base to the payment service's
     * forwardScanQRCode endpoint.
     */
    internal fun newApiCall_ForwardScanQRCode() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).forwardScanQRCode(reqParams.data, reqHeaders)
            }
        }

    internal fun newApiCallback_ForwardScanQRCode() =
        object : CommonApiCallback<ReqForwardScanQRCode, ResForwardScanQRCode>() {

            override suspend fun prepareReqData(): ReqForwardScanQRCode {
                with(mModel) {
                    // Null string fields are sent as empty strings, and the boolean bonus switch
                    // is sent as 1 or 0.
                    val barCode = barCode.get() ?: ""
                    val payID = payID.get() ?: ""
                    val bonusSwitch = if (bonusSwitch.get() == true) 1 else 0
                    val bonusID = bonusID.get()
                    val payToken = payToken.get() ?: ""
                    // For example, "1,200" becomes "1200" and then 1200, while "" becomes 0. A
                    // null tradeAmount throws at the !!, and a value beyond Int range throws in
                    // toInt.
                    val tradeAmount =
                        if (tradeAmount.get()!!.replace(",", "").toString() == "") {
                            0
                        } else {
                            tradeAmount.get()!!.replace(",", "").toInt()
                        }
                    // The discount is sent only when the bonus switch is on. For example, "-$
                    // 1,050" loses its "-$ " prefix and commas to give 1050, and the default "-$
                    // 0" gives 0.
                    val discountAmt =
                        if (bonusSwitch == 1) discountAmt.get()!!.replace("-$ ", "").replace(",", "").toInt() else 0
                    // These values are the FISC items posted from the scan-info response. They are
                    // null when that response had no product info.
                    val fiscProductInfo = FiscProductInfoModel(
                        mModel.fiscItem1.value, mModel.fiscItem2.value,
                        mModel.fiscItem3.value, mModel.fiscItem4.value
                    )
                    return ReqForwardScanQRCode(
                        barCode,
                        payID,
                        bonusSwitch,
                        bonusID,
                        payToken,
                        tradeAmount,
                        discountAmt
                    ).apply {
                        this.fiscProductInfo = fiscProductInfo
                    }
                }
            }

            override fun getResDataClass() = ResForwardScanQRCode::class.java

            // A SUCCESS code opens the success result screen. Any other code that got this far
            // opens the failure screen with the same response.
            override suspend fun onResponseDataSuccess(resDecObj: ResForwardScanQRCode) {
                if (resDecObj.rtnCode == ApiRtnCode.SUCCESS) {
                    PaymentResultActivity.onStartActivityFromForwardScan(mActivity, resDecObj)
                } else {
                    PaymentResultActivity.onStartActivityFromForwardScanFail(mActivity, resDecObj)
                }
            }

            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
                // A response also counts as success when its code is not one of the common
                // exception codes. This sends business failures here, to the failure result
                // screen, instead of through the generic error path.
                return super.isResponseDataSuccess(resDecObj, resJson)                           || !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

        }

    /**
     * Same launch pattern as onForwardScanQRCode, but for the call that loads the payment details
     * of the scanned code.
     */
    fun onGetForwardScanInfo() {
        val networkApiProcess =
            NetworkApiProcess(mActivity)

        MainScope().launchProgress(networkApiProcess.uiComponent) {
            networkApiProcess.callApi(
                networkApiProcess.init(),
                newApiCall_GetForwardScanInfo(),
                newApiCallback_GetForwardScanInfo()
            )
        }
    }

    internal fun newApiCall_GetForwardScanInfo() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getForwardScanInfo(reqParams.data, reqHeaders)
            }
        }


    internal fun newApiCallback_GetForwardScanInfo() =
        object : CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo>() {

            override suspend fun prepareReqData(): ReqGetForwardScanInfo {
                with(mModel) {
                    // The !! throws when setBundle stored no barCode.
                    val barCode: String = barCode.get()!!
                    return ReqGetForwardScanInfo(barCode)
                }
            }

            override fun getResDataClass() = ResGetForwardScanInfo::class.java

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // Without this data the screen has nothing to pay, so the error dialog's button
                // closes the activity. Returning true reports the error as consumed.
                apiErrorPresenter.handleError(e) { dialog, which -> mActivity.finish() }
                return true

            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetForwardScanInfo) {
                // When a default payment method is present, it replaces the current paymentType
                // and payID.
                resDecObj.defaultPayInfo?.let {
                    mModel.apply {
                        paymentType.set(it.paymentType)
                        payID.set(it.payID)
                    }
                }
                var userInfo = UserInfoUtil.getUserInfo(mActivity)
                mModel.apply {
                    resGetForwardScanInfo = resDecObj

                    accountCash.set(resDecObj.belveRenInfo?.accountCash)
                    merchantName.set(resDecObj.merchantName.toString())
                    merchantBelveRen.set(resDecObj.merchantBelveRen.toString())
                    tradeAmount.set(
                        AmountUtil.addComma(
                            resDecObj.tradeAmount
                        )
                    )
                    payToken.set(resDecObj.payToken)
                    // The time is taken when the data loads, and the line below copies it into the
                    // bd display field.
                    transferTime.set(DateTimeUtil.getPaymentTimeString())
                    barCodeType.set(resDecObj.barCodeType)

                    bdTransferTime.set(transferTime.get())
                    bdMerchantName.set(resDecObj.merchantName)
                    bdPaymentInfo.set(resDecObj.merchantName)

                    // The api* fields hold the server amounts as display strings. Real and
                    // discount start at zero, and setRealAmountByBonusShowState fills them when
                    // the bonus list has values.
                    apiRealAmount.set("$ 0")
                    apiDiscountAmt.set("-$ 0")
                    apiTradeAmount.set("$ " + AmountUtil.addComma(resDecObj.tradeAmount))

                    cName.set(ConfidentialDataFormatter.formatPersonName(userInfo?.cName).toString())
                    belveRenAccount.set(userInfo?.belveRenAccount.toString())
                    // A response counts as TWQR whenever it carries FISC product info.
                    isTWQR.set(resDecObj.fiscProductInfo != null)
                }

                // The !! throws if the response has no isEscrow value.
                mActivity.setEscrowUI(resDecObj.isEscrow!!)

                resDecObj.merchantImg?.let {
                    if (it.toString() != "") {
                        mActivity.setImg(it)
                    }
                }


                // setBonusShowState runs first because the other three helpers take its result.
                // setBonusSwitchValue must run before setRealAmountByBonusShowState, because the
                // NORMAL branch of the latter reads bonusSwitch.
                with(resDecObj) {
                    val bonusShowState: BonusShowState =
                        setBonusShowState(bonusTypeList)
                    setBonusPointInfo(bonusShowState, bonusTypeList)
                    setBonusSwitchValue(bonusShowState)
                    setRealAmountByBonusShowState(bonusShowState, bonusTypeList)
                    // Every state other than NOT_FAMILY_MEMBER comes only from a non-empty list in
                    // setBonusShowState, so index 0 exists in the else branch.
                    if (bonusShowState == BonusShowState.NOT_FAMILY_MEMBER) {
                        mModel.bonusID.set(null)
                    } else {
                        mModel.bonusID.set(bonusTypeList[0].bonusID)
                    }

                }

                mActivity.setPaymentUI(resDecObj)
                // When payment is disabled, an alert shows disableDesc, and its button opens
                // method selection with the current code, type and method. The !! calls throw if
                // paymentType or payID are null.
                if (mModel.isDisable.get() != 1)
                    checkMoney()
                else {

                    AlertUtil.show(mActivity, mModel.disableDesc.get()) { _, _ ->

                        PaymentMethodSelectActivity.startActivityResult(
                            mActivity,
                            mModel.barCode.get()!!,
                            PaymentMethodSelectActivity.Companion.QRCodeType.FORWARDSACN,
                            mModel.paymentType.get()!!,
                            mModel.payID.get()!!
                        )
                    }
                    mActivity.setBtnEnableFalse()
                }

                // postValue applies asynchronously. These items are read later by the forward-scan
                // request, not by anything else in this callback.
                resDecObj.fiscProductInfo?.apply {
                    mModel.fiscItem1.postValue(fiscProductItem1)
                    mModel.fiscItem2.postValue(fiscProductItem2)
                    mModel.fiscItem3.postValue(fiscProductItem3)
                    mModel.fiscItem4.postValue(fiscProductItem4)
                }
            }

        }

    /**
     * First, real and discount amounts from the first bonus entry replace the api* strings. For
     * example, 950 and 50 become "$ 950" and "-$ 50". FROM_FAMILY_MART then shows those values,
     * NORMAL lets the bonus switch choose, and every other state shows the full trade amount with
     * "-$ 0".
     */
    internal fun setRealAmountByBonusShowState(
        bonusShowState: BonusShowState,
        bonusList: ArrayList<BonusTypeList>?
    ) {
        bonusList?.getOrNull(0)?.apply {
            realAmount?.let { mModel.apiRealAmount.set("$ " + AmountUtil.addComma(it)) }
            discountAmt?.let {

                mModel.apiDiscountAmt.set(
                    "-$ " + AmountUtil.addComma(
                        it
                    )
                )
            }
        }
        when (bonusShowState) {
            BonusShowState.FROM_FAMILY_MART -> {
                mModel.realAmount.set(mModel.apiRealAmount.get())
                mModel.discountAmt.set(mModel.apiDiscountAmt.get())
            }
            BonusShowState.NORMAL -> {
                setRealAmountByBonusSwitch()
            }
            else -> {
                mModel.realAmount.set(mModel.apiTradeAmount.get())
                mModel.discountAmt.set("-$ 0")
            }
        }
        // The amount field is editable except for barCodeType 1.
        if (mModel.barCodeType.get() == 1) {
            mActivity.setEdtAmountFalse()

        } else {
            mActivity.setEdtAmountTrue()
        }

    }

    /**
     * With the switch on, the bonus-adjusted api amounts are shown. With it off, the full trade
     * amount is shown with no discount.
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
     * 若為 BD用戶, 則需判定 bonusShowState
     */
    internal fun setBonusShowState(list: ArrayList<BonusTypeList>): BonusShowState {
        var bonusShowState: BonusShowState
        // An empty list, or a user not bound as a member, gives NOT_FAMILY_MEMBER. Otherwise
        // bonusStatus 0 gives GET_BONUS_FAIL, and switchStatus 1, 2 or 3 gives FROM_FAMILY_MART,
        // FROM_SECOND or UNUSABLE. Any other switchStatus gives NORMAL, so bonusStatus 1 with
        // switchStatus 2 gives FROM_SECOND.
        if (list.isNotEmpty() && UserPermissions(mActivity).init().isBindFamiMember()) {
            bonusShowState = when (list[0].bonusStatus) {
                0 -> BonusShowState.GET_BONUS_FAIL
                else -> {
                    when (list[0].switchStatus) {
                        1 -> BonusShowState.FROM_FAMILY_MART
                        2 -> BonusShowState.FROM_SECOND
                        3 -> BonusShowState.UNUSABLE

                        else -> BonusShowState.NORMAL
                    }
                }
            }
        } else {
            bonusShowState = BonusShowState.NOT_FAMILY_MEMBER
        }
        // The state is posted to LiveData, which applies it asynchronously, and it is also
        // returned so callers can branch on it straight away.
        mModel.bonusShowState.postValue(bonusShowState)
        return bonusShowState
    }

    internal fun setBonusPointInfo(
        bonusShowState: BonusShowState,
        bonusList: ArrayList<BonusTypeList>
    ) {
        // Point, amount and soon-expiring data are posted only for states that show points, and
        // only from the first bonus entry.
        if (bonusShowState.isShowBonusPointState()) {
            bonusList.getOrNull(0)?.apply {
                mModel.bonusPoint.postValue(bonus)
                mModel.bonusAmount.postValue(bonusAmount)
                mModel.bonusSoonPointsAndDate.postValue(Pair(soonPoints.toString(), soonDeadline.toString()))
            }
        }
    }
    internal suspend fun setBonusSwitchValue(bonusShowState: BonusShowState) {
        // Only NORMAL follows the stored preference, where "1" means on. Every other state forces
        // the switch off, so no discount is applied.
        when (bonusShowState) {
            BonusShowState.NORMAL -> {
              val result =   prefs.getPaymentSwitchStatus() == "1"
                mModel.bonusSwitch.set(result)
            }
            else -> {
                mModel.bonusSwitch.set(false)
            }
        }
    }


    fun onChangeMemberPaymentInfo() {
        val networkApiProcess = NetworkApiProcess(mActivity)
        // Unlike the other two calls, this one uses the activity's lifecycleScope, so it is
        // cancelled when the activity's lifecycle is destroyed.
        mActivity.lifecycleScope.launchProgress(networkApiProcess.uiComponent) {
            networkApiProcess.callApi(
                networkApiProcess.init(),
                newApiCall_ChangeMemberPaymentInfo(),
                newApiCallback_ChangeMemberPaymentInfo()
            )
        }
    }

    internal fun newApiCall_ChangeMemberPaymentInfo() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx)
                    .changeMemberPaymentInfo(reqParams.data, reqHeaders)
            }
        }

    internal fun newApiCallback_ChangeMemberPaymentInfo() =
        object : CommonApiCallback<ReqChangeMemberPaymentInfo, ResChangeMemberPaymentInfo>() {

            override suspend fun prepareReqData(): ReqChangeMemberPaymentInfo {
                with(mModel) {
                    // barCode and payToken use !!, and the amount is parsed the same way as in the
                    // forward-scan request, with empty text giving 0.
                    val barCode = barCode.get()!!
                    val payToken = payToken.get()!!
                    val tradeAmount =
                        if (tradeAmount.get()!!.replace(",", "").toString() == "") {
                            0
                        } else {
                            tradeAmount.get()!!.replace(",", "").toInt()
                        }
                    return ReqChangeMemberPaymentInfo(barCode, tradeAmount, payToken)
                }
            }

            override fun getResDataClass() = ResChangeMemberPaymentInfo::class.java

            override suspend fun onResponseDataSuccess(resDecObj: ResChangeMemberPaymentInfo) {

                // Only the trade amount is refreshed from this response. The bonus steps below
                // then run in the same order as after the scan-info load, so the shown amounts
                // follow the new amount.
                mModel.apiTradeAmount.set(
                    "$ " + AmountUtil.addComma(
                        resDecObj.tradeAmount
                    )
                )
                with(resDecObj) {
                    val bonusShowState: BonusShowState = setBonusShowState(bonusTypeList)
                    setBonusPointInfo(bonusShowState, bonusTypeList)
                    setBonusSwitchValue(bonusShowState)
                    setRealAmountByBonusShowState(bonusShowState, bonusTypeList)
                    if (bonusShowState == BonusShowState.NOT_FAMILY_MEMBER) {
                        mModel.bonusID.set(null)
                    } else {
                        mModel.bonusID.set(bonusTypeList[0].bonusID)
                    }
                }

                // When payment is disabled, checkMoney's result is overridden, and an alert with a
                // no-op button is shown.
                checkMoney()
                if (mModel.isDisable.get() == 1) {
                    AlertUtil.show(mActivity, mModel.disableDesc.get()) { _, _ -> }
                    mActivity.setBtnEnableFalse()
                }
                mActivity.hideKeyboard()


            }


            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // On failure, shown and api amounts are all reset to zero before the base class
                // handles the error, so no stale discount remains.
                mModel.realAmount.set("$ 0")
                mModel.discountAmt.set("-$ 0")
                mModel.apiRealAmount.set(mModel.realAmount.get())
                mModel.apiDiscountAmt.set(mModel.discountAmt.get())
                return super.onErrorConsume(e)
            }
        }




    fun init() {
        // realAmount must hold a parseable string, because checkMoney reads it with !! and
        // parseInt. "$ 0" parses to 0, and an empty tradeAmount keeps the button disabled until an
        // amount is entered.
        mModel.realAmount.set("$ 0")
        mModel.discountAmt.set("-$ 0")
        mModel.tradeAmount.set("")
        onGetForwardScanInfo()
    }

    fun checkMoney() {
        // Spaces, "$" and commas are removed. For example, "$ 1,250" becomes 1250, while a null
        // realAmount throws.
        val realAmt = Integer.parseInt(
            mModel.realAmount.get()!!.replace(" ", "").replace("$", "").replace(",", "")
        )

        LogUtil.log("付款", "PaymentType = " + mModel.paymentType.get().toString())
        LogUtil.log("付款", "TradeAmount = " + mModel.tradeAmount.get().toString())
        LogUtil.log("付款", "realAmt = " + realAmt.toString())
        LogUtil.log("付款", "AccountCash = " + mModel.accountCash.get().toString())


        // When paying from the account with an amount set, the real amount is compared with the
        // balance. For example, 1250 against 1000 shows the no-money state, while 900 enables the
        // button.
        if (mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type && mModel.tradeAmount.get() != "") {
            if (realAmt > mModel.accountCash.get()!!) {
                mActivity.setBtnEnableFalse_noMoney()
            } else {
                mActivity.setBtnEnableTrue()
            }
        } else if (mModel.paymentType.get() != PaymentType.PP_ACCOUNT.type && mModel.tradeAmount.get() != "") {
            // For other payment types only the amount matters. Anything at or below 0 disables the
            // button.
            if (mModel.tradeAmount.get()!!.replace(",", "").toInt() <= 0) {
                mActivity.setBtnEnableFalse()
            } else {
                mActivity.setBtnEnableTrue()
            }
        } else {
            mActivity.setBtnEnableFalse()
        }
    }

}
