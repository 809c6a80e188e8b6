/*
 * Runs the pay-by-scanning-a-merchant-code screen by keeping the PaymentScanQRcodeModel fields in
 * step with three payment API calls. setBundle stores the scanned bar code, and init resets the
 * amounts and loads the merchant and order details. That load and the debounced
 * member-payment-info call both feed the same bonus pipeline: show state, then bonus details, then
 * the switch, then the real and discount amounts, then the pay-button check. onForwardScanQRCode
 * sends the final payment and opens the result screen. Amounts are kept as display strings such as
 * "$ 1,250" and "-$ 50", and the code strips those strings back into integers whenever it needs
 * the numbers.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.lifecycleScope

import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentScanQRcodeActivity
import tw.com.belveren.core.accessible.originalpayment.model.BonusShowState
import tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel
import tw.com.belveren.core.accessible.originalpayment.model.isShowBonusPointState
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransactionType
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
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

/**
 * Holds no state of its own apart from the negative-balance flag; everything the screen shows
 * lives in mModel, and every UI change goes through mActivity.
 */
class PaymentScanQRcodePresenter(
    var mActivity: PaymentScanQRcodeActivity,
    var mModel : PaymentScanQRcodeModel) {

    /**
     * Looked up on first use; each use reads userStateFlow.value as a snapshot, so later member
     * changes are not pushed here.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    /**
     * Used only to read the saved bonus switch preference, where "1" means on.
     */
    private val prefs = PrefsDataSource

    /**
     * Trigger for the member-payment-info call; it has no replay, so an emit made before the
     * collector in init subscribes is lost.
     */
    private val _onChangeMemberPaymentInfoV2 = MutableSharedFlow<Unit>()

    init {

        // The collector lives in the activity's lifecycleScope and stops when that scope is
        // cancelled, so no call is made after the screen is destroyed.
        mActivity.lifecycleScope.launch {
            // debounce(300) merges quick bursts into one call: for triggers at 0, 100 and 250 ms,
            // only one request is sent, at 550 ms.
            _onChangeMemberPaymentInfoV2.debounce(300).onEach {
                NetworkApiProcess(mActivity).apply process@{
                    // Runs the call inside the collecting coroutine with the process's UI
                    // component, so each debounced trigger runs one request at a time.
                    this@launch.launchProgress(this@process.uiComponent) {
                        init().apply {
                            val apiCall = newApiCall_ChangeMemberPaymentInfo()
                            val apiCallback = newApiCallback_ChangeMemberPaymentInfo()
                            callApi(this, apiCall, apiCallback)
                        }
                    }
                }
            }.collect()
        }
    }

    /**
     * Handles amount edits; barCodeType must already be set by the scan-info response, and type 1
     * means the amount is fixed, so only the keyboard is hidden.
     */
    fun afterAmount(editable: Editable) {

        if (mModel.barCodeType.get()!! != 1) {
            // Empty or "0" clears tradeAmount, and checkMoney reads an empty tradeAmount as "not
            // entered".
            if (editable.toString().isEmpty() || editable.toString() == "0") {
                mActivity.setBtnEnableFalse()
                mModel.tradeAmount.set("")
            } else {
                if(mModel.isDisable.get()==1){
                    mActivity.setBtnEnableFalse()
                }else{
                    checkMoney()
                }

                mActivity.setEdtAmount(editable.toString())
                // Commas are stripped before parsing and then put back, so typing "12345" stores
                // "12,345".
                mModel.tradeAmount.set(AmountUtil.addComma(editable.toString().replace(",", "").toLong()))
                val r = Rect()
                //获取当前界面可视部分
                mActivity.window.decorView.getWindowVisibleDisplayFrame(r)

                //获取根视图的高度
                val screenHeight: Int = mActivity.window.decorView.rootView.height

                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                val heiDifference = screenHeight - r.bottom

                LogUtil.log("付款", "鍵盤heiDifference = $heiDifference")
                // A gap of 200 px or less counts as keyboard closed. For a 2400 px root with
                // r.bottom 2400 the gap is 0 and checkMoney runs; with r.bottom 1500 the gap is
                // 900 and the button is disabled, which overrides the earlier checkMoney until the
                // keyboard closes.
                if (heiDifference <= 200) {
                    // 键盘没有弹出时
                    LogUtil.log("付款-afterAmount", "键盘没有弹出时")
                    checkMoney()
                } else {
                    // 键盘弹出时
                    LogUtil.log("付款-afterAmount", "键盘弹出时")
                    mActivity.setBtnEnableFalse()
                }
            }
        } else {
            if (mModel.barCodeType.get()!! == 1) {
                mActivity.hideKeyboard()
            }
        }
    }

    /**
     * API：執行掃碼付款
     */
    fun onForwardScanQRCode() {
        // Uses a fresh MainScope rather than the activity's lifecycle scope, so this request is
        // not cancelled by the activity's lifecycle.
        NetworkApiProcess(mActivity).apply process@{
            MainScope().launchProgress(this@process.uiComponent) {
                init().apply {
                    val apiCall = newApiCall_ForwardScanQRCode()
                    val apiCallback = newApiCallback_ForwardScanQRCode()
                    callApi(this, apiCall, apiCallback)
                }
            }
        }
    }

    private fun newApiCall_ForwardScanQRCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).forwardScanQRCode(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Builds the payment request from the current model state; amounts and the bonus choice must
     * already have been settled by the earlier calls.
     */
    private fun newApiCallback_ForwardScanQRCode(): CommonApiCallback<ReqForwardScanQRCode, ResForwardScanQRCode> {
        return object : CommonApiCallback<ReqForwardScanQRCode, ResForwardScanQRCode>() {
            override suspend fun prepareReqData(): ReqForwardScanQRCode {
                val barCode = mModel.barCode.get() ?: ""
                val payID = mModel.payID.get() ?: ""

                // The API takes the bonus switch as an integer flag, 1 for on and 0 for off or
                // unset.
                val bonusSwitch: Int = if (mModel.bonusSwitch.get() == true) 1 else 0

                val bonusID = mModel.bonusID.get()
                val payToken = mModel.payToken.get() ?: ""
                // "1,250" becomes 1250, and an empty amount is sent as 0.
                val tradeAmount = if (mModel.tradeAmount.get()!!.replace(",", "") == "") 0 else
                    mModel.tradeAmount.get()!!.replace(",", "").toInt()
                var discountAmt = 0
                if (mModel.bonusSwitch.get() == true) {
                    // Only parsed when the bonus is on: "-$ 1,200" becomes 1200. Otherwise the
                    // discount is sent as 0.
                    discountAmt = mModel.discountAmt.get()!!.replace("-$ ", "").replace(",", "").toInt()
                }

                val reqBody = ReqForwardScanQRCode(
                    barCode,
                    payID,
                    bonusSwitch,
                    bonusID,
                    payToken,
                    tradeAmount,
                    discountAmt
                )
                // Reads the current LiveData values, so items posted by the scan-info response
                // show up here only after the main thread has applied them.
                val fiscProductInfo = FiscProductInfoModel(
                    mModel.fiscItem1.value,
                    mModel.fiscItem2.value,
                    mModel.fiscItem3.value,
                    mModel.fiscItem4.value
                )
                reqBody.fiscProductInfo = fiscProductInfo
                return reqBody
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResForwardScanQRCode) {
                // Maps the transaction type from the scan-info response; a missing type or one
                // that maps to Unknown falls back to Payment.
                val transactionType = mModel.resGetForwardScanInfo.transactionType?.let {
                    ApiTransactionType.getByType(it)
                }?.takeIf { it != ApiTransactionType.Unknown } ?: ApiTransactionType.Payment
                PaymentResultActivity.onStartActivityFromForwardScan(
                    mActivity, resDecObj.getPaymentResult(transactionType)
                )
            }

            override fun isResponseDataSuccess(
                resDecObj: BaseResponse,
                resJson: String
            ): Boolean {
                val isSuccess = super.isResponseDataSuccess(resDecObj, resJson)
                // 非共用回傳碼例外時亦視為成功
                return isSuccess || !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

            override fun getResDataClass(): Class<ResForwardScanQRCode> {
                return ResForwardScanQRCode::class.java
            }
        }
    }

    /**
     * API：取得欲付款單號
     */
    fun onGetForwardScanInfo() {
        NetworkApiProcess(mActivity).apply process@{
            MainScope().launchProgress(this@process.uiComponent) {
                init().apply {
                    val apiCall = newApiCall_GetForwardScanInfo()
                    val apiCallback = newApiCallback_GetForwardScanInfo()
                    callApi(this, apiCall, apiCallback)
                }
            }
        }
    }

    private fun newApiCall_GetForwardScanInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getForwardScanInfo(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Kept for the presenter's lifetime, so repeated scan-info loads show the negative-balance
     * alert only once.
     */
    private var isNegativeBalanceShow = false

    private fun newApiCallback_GetForwardScanInfo(): CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo> {
        return object : CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo>() {
            override suspend fun prepareReqData(): ReqGetForwardScanInfo {

                // Requires setBundle to have stored the bar code first.
                val barCode = mModel.barCode.get()!!
                return ReqGetForwardScanInfo(barCode)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetForwardScanInfo) {

                // A default pay info, when present, replaces the model's payment type and pay ID;
                // when it is absent, the earlier values stay.
                resDecObj.defaultPayInfo?.also { defaultPayInfo ->
                    mModel.also { mModel ->
                        mModel.paymentType.set(defaultPayInfo.paymentType)
                        mModel.payID.set(defaultPayInfo.payID)
                    }
                }

                val userState = memberRepository.userStateFlow.value
                mModel.resGetForwardScanInfo = resDecObj
                val accountCash = resDecObj.belveRenInfo?.accountCash

                mModel.accountCash.set(accountCash)
                mModel.merchantName.set(resDecObj.merchantName.toString())
                mModel.merchantBelveRen.set(resDecObj.merchantBelveRen)
                mModel.tradeAmount.set(AmountUtil.addComma(resDecObj.tradeAmount))
                mModel.payToken.set(resDecObj.payToken)
                // The payment time is taken when the response arrives and is copied to the bd
                // fields shown on screen.
                mModel.transferTime.set(DateTimeUtil.getPaymentTimeString())
                mModel.barCodeType.set(resDecObj.barCodeType)
                mModel.bdTransferTime.set(mModel.transferTime.get())
                mModel.bdMerchantName.set(resDecObj.merchantName)
                mModel.bdPaymentInfo.set(resDecObj.merchantName)
                // The API amount strings are reset to zero before the bonus step, which replaces
                // them only if the first bonus entry carries values.
                mModel.apiRealAmount.set("$ 0")
                mModel.apiDiscountAmt.set("-$ 0")
                mModel.apiTradeAmount.set("$ " + AmountUtil.addComma(resDecObj.tradeAmount))

                mModel.cName.set(ConfidentialDataFormatter.formatPersonName(userState.cName))
                mModel.belveRenAccount.set(userState.belveRenAccount)

                // isEscrow must be non-null in this response.
                mActivity.setEscrowUI(resDecObj.isEscrow!!)

                if (resDecObj.merchantImg != null) {
                    if (resDecObj.merchantImg!! != "") {
                        mActivity.setImg(resDecObj.merchantImg!!)
                    }
                }

                // Order matters: setRealAmountByBonusShowState reads bonusSwitch in the NORMAL
                // case, so setBonusSwitchValue must run before it.
                val showState = setBonusShowState(resDecObj.bonusTypeList)
                setBonusPointInfo(showState, resDecObj.bonusTypeList)
                setBonusSwitchValue(showState)
                setRealAmountByBonusShowState(showState, resDecObj.bonusTypeList)
                if (showState == BonusShowState.NOT_FAMILY_MEMBER) {
                    mModel.bonusID.set(null)
                } else {
                    // Indexing is safe on this branch, because setBonusShowState returns a state
                    // other than NOT_FAMILY_MEMBER only for a non-empty list.
                    mModel.bonusID.set(resDecObj.bonusTypeList[0].bonusID)
                }

                mActivity.setPaymentUI(resDecObj)

                // Runs after realAmount and barCodeType are set, because checkMoney parses
                // realAmount.
                checkMoney()

                resDecObj.fiscProductInfo?.also {
                    mModel.fiscItem1.postValue(it.fiscProductItem1)
                    mModel.fiscItem2.postValue(it.fiscProductItem2)
                    mModel.fiscItem3.postValue(it.fiscProductItem3)
                    mModel.fiscItem4.postValue(it.fiscProductItem4)
                }

                //帳戶現金為負數時，僅彈跳一次負餘額警示
                if ((accountCash ?: 0) < 0 && !isNegativeBalanceShow) {
                    mActivity.showNegativeBalanceAlert()
                    isNegativeBalanceShow = true
                }
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // Any load error shows the error dialog, and its button closes the screen;
                // returning true reports the error as consumed here.
                apiErrorPresenter.handleError(e) { _: DialogInterface, _: Int ->
                    mActivity.finish()
                }
                return true
            }

            override fun getResDataClass(): Class<ResGetForwardScanInfo> {
                return ResGetForwardScanInfo::class.java
            }
        }
    }

    /**
     * With a first entry of realAmount 950 and discountAmt 50, the API strings become "$ 950" and
     * "-$ 50". FROM_FAMILY_MART always shows those, NORMAL follows the switch, and every other
     * state shows the full trade amount with a zero discount.
     */
    private fun setRealAmountByBonusShowState(
        bonusShowState: BonusShowState,
        bonusList: ArrayList<BonusTypeList>?
    ) {
        bonusList?.getOrNull(0)?.also {
            it.realAmount?.also { amount ->
                mModel.apiRealAmount.set("$ " + AmountUtil.addComma(amount))
            }
            it.discountAmt?.also { amount ->
                mModel.apiDiscountAmt.set("-$ " + AmountUtil.addComma(amount))
            }
        }

        when (bonusShowState) {
            // 全家加值
            BonusShowState.FROM_FAMILY_MART -> {
                mModel.realAmount.set(mModel.apiRealAmount.get())
                mModel.discountAmt.set(mModel.apiDiscountAmt.get())
            }

            // 一般
            BonusShowState.NORMAL -> setRealAmountByBonusSwitch()

            // 非全家會員，加值來源非全家，或不可使用
            else -> {
                mModel.realAmount.set(mModel.apiTradeAmount.get())
                mModel.discountAmt.set("-$ 0")
            }
        }

        // Amount entry is open unless barCodeType is 1; a null type also leaves it open.
        if (mModel.barCodeType.get() == null || mModel.barCodeType.get() != 1) {
            mActivity.setEdtAmountTrue()
        } else {
            mActivity.setEdtAmountFalse()
        }
    }

    /**
     * Switch on shows the discounted price; switch off or unset shows the full trade amount with
     * "-$ 0".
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
     * 設定紅利顯示區塊的狀態資訊
     */
    private fun setBonusShowState(bonusList: ArrayList<BonusTypeList>): BonusShowState {
        // bonusStatus 0 is checked first, so a failed bonus fetch wins over any switchStatus;
        // bonusStatus 1 with switchStatus 2 gives FROM_SECOND, and switchStatus 0 gives NORMAL.
        val bonusShowState = if (bonusList.isNotEmpty() && memberRepository.userStateFlow.value.isFamiMember()) {
            bonusList.first().run {
                when {
                    // 取得紅利失敗
                    bonusStatus == 0 -> BonusShowState.GET_BONUS_FAIL

                    switchStatus == 1 -> BonusShowState.FROM_FAMILY_MART
                    switchStatus == 2 -> BonusShowState.FROM_SECOND
                    switchStatus == 3 -> BonusShowState.UNUSABLE
                    else -> BonusShowState.NORMAL
                }
            }
        } else {
            BonusShowState.NOT_FAMILY_MEMBER
        }

        // Observers get the state through postValue, while callers use the return value straight
        // away.
        mModel.bonusShowState.postValue(bonusShowState)
        return bonusShowState
    }

    /**
     * 設定紅利資訊
     */
    private fun setBonusPointInfo(
        bonusShowState: BonusShowState,
        bonusList: ArrayList<BonusTypeList>
    ) {
        // States without point display leave the previously posted values in place; a null
        // soonPoints is formatted as 0, and a null deadline becomes an empty string.
        if (bonusShowState.isShowBonusPointState()) {
            bonusList.getOrNull(0)?.let {
                mModel.bonusPoint.postValue(it.bonus)
                mModel.bonusAmount.postValue(it.bonusAmount)
                mModel.bonusSoonPointsAndDate.postValue(
                    Pair(
                        AmountUtil.addComma(it.soonPoints ?: 0L),
                        it.soonDeadline ?: "",
                    )
                )
            }
        }
    }

    private suspend fun setBonusSwitchValue(bonusShowState: BonusShowState) {
        when (bonusShowState) {
            // 一般
            BonusShowState.NORMAL -> {
                // Only NORMAL restores the saved preference; every other state forces the bonus
                // off.
                mModel.bonusSwitch.set(prefs.getPaymentSwitchStatus() == "1")
            }

            else -> {
                mModel.bonusSwitch.set(false)
            }
        }
    }

    /**
     * API：下單後回應是否有紅利或不可用紅利
     */
    fun onChangeMemberPaymentInfo() {
        // Emits into the debounced flow instead of calling the API directly, so rapid amount
        // changes lead to a single request.
        mActivity.lifecycleScope.launch {
            _onChangeMemberPaymentInfoV2.emit(Unit)
        }
    }


    private fun newApiCall_ChangeMemberPaymentInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).changeMemberPaymentInfo(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_ChangeMemberPaymentInfo(): CommonApiCallback<ReqChangeMemberPaymentInfo, ResChangeMemberPaymentInfo> {
        return object : CommonApiCallback<ReqChangeMemberPaymentInfo, ResChangeMemberPaymentInfo>() {
            override suspend fun prepareReqData(): ReqChangeMemberPaymentInfo {
                val barCode = mModel.barCode.get()!!
                // Uses the same parsing as the payment request: an empty amount is sent as 0, and
                // commas are removed.
                val tradeAmount = if (mModel.tradeAmount.get()!!.replace(",", "") == "") 0 else
                    mModel.tradeAmount.get()!!.replace(",", "").toInt()
                val payToken = mModel.payToken.get()!!
                return ReqChangeMemberPaymentInfo(barCode, tradeAmount, payToken)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResChangeMemberPaymentInfo) {

                // Only the trade amount is refreshed from this response; the real and discount
                // strings change only if the first bonus entry provides them.
                mModel.apiTradeAmount.set("$ " + AmountUtil.addComma(resDecObj.tradeAmount))

                // Same order as the scan-info response, so the switch is set before the amounts
                // that depend on it.
                val showState = setBonusShowState(resDecObj.bonusTypeList)
                setBonusPointInfo(showState, resDecObj.bonusTypeList)
                setBonusSwitchValue(showState)
                setRealAmountByBonusShowState(showState, resDecObj.bonusTypeList)
                if (showState == BonusShowState.NOT_FAMILY_MEMBER) {
                    mModel.bonusID.set(null)
                } else {
                    mModel.bonusID.set(resDecObj.bonusTypeList[0].bonusID)
                }
                checkMoney()

                // When the model marks the item as disabled, the alert shows disableDesc with a
                // button that does nothing, and paying stays blocked.
                if(mModel.isDisable.get()==1){
                    AlertUtil.show(mActivity,mModel.disableDesc.get()) { _: DialogInterface, _: Int ->

                    }
                    mActivity.setBtnEnableFalse()
                }

            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // On failure, the shown amounts and their API copies are all set to zero, and
                // handling is then left to the base callback.
                mModel.realAmount.set("$ 0")
                mModel.discountAmt.set("-$ 0")

                mModel.apiRealAmount.set(mModel.realAmount.get())
                mModel.apiDiscountAmt.set(mModel.discountAmt.get())

                return super.onErrorConsume(e)
            }

            override fun getResDataClass(): Class<ResChangeMemberPaymentInfo> {
                return ResChangeMemberPaymentInfo::class.java
            }
        }
    }

    /**
     * Resets the amounts before loading; the empty tradeAmount keeps checkMoney treating the
     * amount as not entered.
     */
    fun init() {
        mModel.realAmount.set("$ 0")
        mModel.discountAmt.set("-$ 0")
        mModel.tradeAmount.set("")

        onGetForwardScanInfo()
    }

    fun checkMoney() {
        // "$ 1,250" becomes 1250; realAmount must be non-null, which init ensures.
        val productPriceInt = mModel.realAmount.get()!!.replace(" ", "").replace("$", "").replace(",", "").toInt()
        when {
            // 一般商家若商品禁用，一律禁止交易
            mModel.isDisable.get() == 1 -> {
                mActivity.setBtnEnableFalse()
            }

            // 1.現金不足時禁用 2.付款金額尚未輸入時禁用
            mModel.paymentType.get() == PaymentType.PP_ACCOUNT.type && mModel.tradeAmount.get() != "" ->
                if (productPriceInt > mModel.accountCash.get()!!) {
                    mActivity.setBtnEnableFalse_noMoney()
                } else {
                    mActivity.setBtnEnableTrue()
                }

            // 付款金額尚未輸入時禁用
            !(mModel.paymentType.get() != PaymentType.PP_ACCOUNT.type && mModel.tradeAmount.get() != "" && mModel.tradeAmount.get()!!.replace(",", "").toInt() > 0) -> {
                mActivity.setBtnEnableFalse()
            }

            else -> {
                mActivity.setBtnEnableTrue()
            }
        }
    }

    /**
     * A null bundle or a missing key leaves barCode unchanged.
     */
    fun setBundle(bundle: Bundle?) {

        bundle?.also { b ->
            b.getString(PaymentScanQRcodeActivity.PAYMENT_SCAN_QRCODE)?.also { str ->
                mModel.barCode.set(str)
            }
        }
    }
}
