/*
 * Fills the payment result screen from whichever result object the launching bundle carries, and
 * loads payment-result ads in the background. init starts the ad request on the IO dispatcher.
 * setBundle runs on the activity's lifecycle scope, picks one result type, copies its fields into
 * the shared PaymentResultModel through setResultUI and updates activity widgets. Forward-scan and
 * online results also record resData and storeConfirmUrl on the model and start a countdown; its
 * onFinish reads those values back to open the store URL and then close or leave the screen. The
 * countdown is kept in a companion field, so one timer is shared by all presenter instances, and
 * initOnlinePaymentCountDownTime must assign it before any start or cancel call.
 */
package tw.com.belveren.core.payment.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.api.res.model.ResOnlineOrder
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.main.AdItem
import tw.com.belveren.core.payment.PaymentResultActivity
import tw.com.belveren.core.payment.model.PaymentResultModel
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

/**
 * Result fields are written to mModel's observable fields, widget changes go to mActivity, and ad
 * results go to view.
 */
class PaymentResultPresenter (
    var mActivity: PaymentResultActivity,
    var mModel: PaymentResultModel,
    val view: ViewI,
    private val apiProcess: NetworkApiProcess
    ) {
    /**
     * Set from the bundle only in the online success and failure branches. Both branches throw if
     * FIELD_ADDITIONAL_BUTTON_TITLE is missing, because the lookup is unwrapped with !!.
     */
    var additionalButtonTitle: String =""
    private var okButtonTitle: String = ""
    /**
     * Countdown length in milliseconds: 10000 (10 s) unless an online branch replaces it with the
     * configured seconds times 1000. It is read only when initOnlinePaymentCountDownTime builds
     * the timer, so a later change does not affect a timer that already exists.
     */
    var ONLINE_PAYMENT_TIME: Long = 10000
    companion object{
        /**
         * Static, so a new presenter replaces the timer used by any earlier one. Because it is
         * lateinit, reading it before initOnlinePaymentCountDownTime assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mOnlinePaymentCountDownTime: OnlinePaymentCountDownTime

    }
    /**
     * Only starts the ad request; the result UI is filled separately by setBundle.
     */
    fun init(){
        callApi()
    }
    /**
     * Runs on the activity's lifecycleScope, which uses the main dispatcher, so the UI calls below
     * run on the main thread and the coroutine is cancelled with the activity.
     */
    fun setBundle(bundle: Bundle?){
        (mActivity as LifecycleOwner).lifecycleScope.launch {
            // Every known key is logged first. Then the if/else chain takes the first non-null key
            // in a fixed order, so if a bundle held several results, only the earliest one in the
            // chain would be shown.
            if (bundle != null) {
                LogUtil.log("付款結果","反掃確認成功MERCHANT_SCAN_QRCODE = "+bundle.getSerializable("MERCHANT_SCAN_QRCODE")) //反掃確認成功
                LogUtil.log("付款結果","反掃確認失敗REVERSE_SCAN_INFO_FAIL = "+bundle.getSerializable("REVERSE_SCAN_INFO_FAIL")) //反掃確認失敗
                LogUtil.log("付款結果","反掃REVERSE_SCAN_INFO = "+bundle.getSerializable("ResGetReverseScanInfo")) //反掃成功
                LogUtil.log("付款結果","正掃成功FORWARD_SCAN_QRCODE = "+bundle.getSerializable("FORWARD_SCAN_QRCODE"))
                LogUtil.log("付款結果","正掃失敗FORWARD_SCAN_QRCODE_FAIL = "+bundle.getSerializable("FORWARD_SCAN_QRCODE_FAIL"))
                LogUtil.log("付款結果","反掃失敗REVERSE_SCAN_INFO_SOCKET_FAIL = "+bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET_FAIL")) //反掃失敗
                LogUtil.log("付款結果","反掃失敗REVERSE_SCAN_INFO_API_FAIL = "+bundle.getString("REVERSE_SCAN_INFO_API_FAIL")) //反掃失敗
                LogUtil.log("付款結果","線上失敗ONLINE_PAYMENT_FAIL = "+bundle.getSerializable("ONLINE_PAYMENT_FAIL"))
                LogUtil.log("付款結果","線上成功ONLINE_PAYMENT_SUCCESS = "+bundle.getSerializable("ONLINE_PAYMENT_SUCCESS"))
                //reverse success(again)
                if (bundle.getSerializable("MERCHANT_SCAN_QRCODE") != null) { //再掃確認
                    // Confirmed reverse-scan success: plusTradeNo is shown, RtnMsg is empty and a
                    // null feedBackBonus shows as 0. isEscrow must be non-null or !! throws.
                    // resData is not set, so onFinish would treat this as a non-online result.
                    LogUtil.log("MERCHANT_SCAN_QRCODE "+ bundle.getSerializable("MERCHANT_SCAN_QRCODE"))
                    val model = bundle.getSerializable("MERCHANT_SCAN_QRCODE") as ResMerchantScanQRCode
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_success),model.merchantName,model.plusTradeNo,model.payTypeInfo,
                        model.realAmount,model.tradeAmount,model.transferTime,model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,"")
                    mActivity.setFeedBackBonusUI(model.feedBackBonus ?: 0)
                    mActivity.setEscrowUI(model.isEscrow!!)
                } else if (bundle.getSerializable("ResGetReverseScanInfo") != null) { //reverse
                    // Same field mapping as the branch above, taken from a ResGetReverseScanInfo.
                    LogUtil.log("REVERSE_SCAN_INFO "+(bundle.getSerializable("ResGetReverseScanInfo")))
                    val model = bundle.getSerializable("ResGetReverseScanInfo") as ResGetReverseScanInfo
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_success),model.merchantName,model.plusTradeNo,model.payTypeInfo,
                        model.realAmount,model.tradeAmount,model.transferTime,model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,"")
                    mActivity.setFeedBackBonusUI(model.feedBackBonus ?: 0)
                    mActivity.setEscrowUI(model.isEscrow!!)

                } else if (bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET") != null) { //again socket ok 同反掃
                    // Same mapping again, taken from an SNtfPaymentSuccess socket notification.
                    LogUtil.log("REVERSE_SCAN_INFO "+(bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET")))
                    val model = bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET") as SNtfPaymentSuccess
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_success),model.merchantName,model.plusTradeNo,model.payTypeInfo,
                        model.realAmount,model.tradeAmount,model.transferTime,model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,"")

                    mActivity.setFeedBackBonusUI(model.feedBackBonus ?: 0)
                    mActivity.setEscrowUI(model.isEscrow!!)
                }
                else if (bundle.getSerializable("FORWARD_SCAN_QRCODE") != null) { //正掃成功
                    // Forward-scan success has no plusTradeNo, so an empty string is shown, and
                    // its bonusID is converted with toLong before it is stored.
                    LogUtil.log("MERCHANT_SCAN_QRCODE "+(bundle.getSerializable("FORWARD_SCAN_QRCODE")))
                    val response = bundle.getSerializable("FORWARD_SCAN_QRCODE") as ResForwardScanQRCode
                    // resData records which result was shown. onFinish compares it with the two
                    // online keys to choose between finishing with a result and backing out.
                    mModel.resData.set("FORWARD_SCAN_QRCODE")
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_success),response.merchantName,"",response.payTypeInfo,
                        response.realAmount,response.tradeAmount,response.transferTime,response.bonusID.toLong(),response.isEscrow,response.discountAmt,response.realBonus,"")
                    // Stored on the model before the countdown starts, because onFinish reads it
                    // from there to decide whether to open the URL.
                    mModel.storeConfirmUrl.set(response.storeConfirmUrl)
                    mActivity.setForwardScanPaymentBtn(response.storeConfirmUrl)
                    mActivity.setFeedBackBonusUI(response.feedBackBonus)
                    mActivity.setEscrowUI(response.isEscrow!!)
                    // Starts the shared timer with the duration it was built with; this branch
                    // does not change ONLINE_PAYMENT_TIME.
                    startPaymentConfirmCountDownTime()
                    tag(Beagle.ScreenTag.S2019S)
                }
                else if (bundle.getSerializable("ONLINE_PAYMENT_SUCCESS") != null) { //線上付款成功
                    // Online success works like forward success, except that the countdown length
                    // comes from the TextStoreConfirmURLCountDownSec config text and feedBackBonus
                    // must be non-null.
                    LogUtil.log("付款-線上","ONLINE_PAYMENT_SUCCESS "+(bundle.getSerializable("ONLINE_PAYMENT_SUCCESS")))
                    val response = bundle.getSerializable("ONLINE_PAYMENT_SUCCESS") as ResOnlineOrder
                    mModel.resData.set("ONLINE_PAYMENT_SUCCESS")
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_success),response.merchantName,"",response.payTypeInfo,
                        response.realAmount,response.tradeAmount,response.transferTime,response.bonusID,response.isEscrow,response.discountAmt,response.realBonus,"")
                    mModel.storeConfirmUrl.set(response.storeConfirmUrl)
                    additionalButtonTitle = bundle.getString("FIELD_ADDITIONAL_BUTTON_TITLE")!!
                    mActivity.setFeedBackBonusUI(response.feedBackBonus!!)
                    mActivity.setEscrowUI(response.isEscrow!!)
                    mActivity.setOnlinePaymentBtn(response.storeConfirmUrl)
                    val appConfigFactory = AppConfigFactory(mActivity)
                    val config = appConfigFactory.getText("TextStoreConfirmURLCountDownSec")
                    LogUtil.log("付款", "TextStoreConfirmURLCountDownSec = $config")
                    // Converts seconds to milliseconds: a config value of "5" gives 5000. A value
                    // that is not a whole number makes toLong throw NumberFormatException before
                    // the timer is started.
                    ONLINE_PAYMENT_TIME = config.toLong() * 1000
                    startPaymentConfirmCountDownTime()
                    tag(Beagle.ScreenTag.S2029S)
                }
                else if (bundle.getSerializable("ONLINE_PAYMENT_FAIL") != null) { //線上付款失敗
                    LogUtil.log("ONLINE_PAYMENT_FAIL "+bundle.getSerializable("ONLINE_PAYMENT_FAIL"))
                    val response = bundle.getSerializable("ONLINE_PAYMENT_FAIL") as ResOnlineOrder
                    // Online failure still records resData and storeConfirmUrl and runs the same
                    // countdown as success, so the store URL is opened after a failed payment too.
                    // rtnMsg becomes the displayed failure message.
                    mModel.resData.set("ONLINE_PAYMENT_FAIL")
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_fail),response.merchantName,"",response.payTypeInfo,
                        response.realAmount,response.tradeAmount,response.transferTime,response.bonusID,response.isEscrow,response.discountAmt,response.realBonus,response.rtnMsg)

                    additionalButtonTitle = bundle.getString("FIELD_ADDITIONAL_BUTTON_TITLE")!!
                    mActivity.setFeedBackBonusUI(response.feedBackBonus!!)
                    mActivity.setEscrowUI(response.isEscrow!!)

                    // Switches to the failure layout after the shared result fields have been
                    // filled.
                    mActivity.setReverseFailUI()
                    mModel.storeConfirmUrl.set(response.storeConfirmUrl)

                    mActivity.setOnlinePaymentBtn(response.storeConfirmUrl)
                    val appConfigFactory = AppConfigFactory(mActivity)
                    val config = appConfigFactory.getText("TextStoreConfirmURLCountDownSec")
                    LogUtil.log("付款", "TextStoreConfirmURLCountDownSec = $config")
                    ONLINE_PAYMENT_TIME = config.toLong() * 1000
                    startPaymentConfirmCountDownTime()


                }
                else if (bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET_FAIL") != null) { //反掃失敗
                    // Socket-reported reverse-scan failure: failMsg from the notification is the
                    // displayed message. No feedback bonus is shown and no countdown is started in
                    // this branch or in any of the branches after it.
                    LogUtil.log("付款-反掃失敗","REVERSE_SCAN_INFO_SOCKET_FAIL "+(bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET_FAIL")))
                    val model = bundle.getSerializable("REVERSE_SCAN_INFO_SOCKET_FAIL") as SNtfPaymentFail
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_fail),model.merchantName, model.plusTradeNo, model.payTypeInfo, model.realAmount,
                        model.tradeAmount, model.transferTime, model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,model.failMsg)

                    mActivity.setEscrowUI(model.isEscrow!!)

                    mActivity.setReverseFailUI()

                }
                else if (bundle.getSerializable("REVERSE_SCAN_INFO_API_FAIL") != null) { //反掃API失敗
                    // Reverse-scan API failure: the bundle value is cast to ResGetReverseScanInfo
                    // and its rtnMsg is shown.
                    LogUtil.log("付款-反掃api失敗","REVERSE_SCAN_INFO_API_FAIL "+(bundle.getSerializable("REVERSE_SCAN_INFO_API_FAIL")))
                    val model = bundle.getSerializable("REVERSE_SCAN_INFO_API_FAIL") as ResGetReverseScanInfo
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_fail),model.merchantName,model.plusTradeNo,model.payTypeInfo,
                        model.realAmount,model.tradeAmount,model.transferTime,model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,model.rtnMsg)

                    mActivity.setEscrowUI(model.isEscrow!!)

                    mActivity.setReverseFailUI()

                }
                else if (bundle.getSerializable("REVERSE_SCAN_INFO_FAIL") != null) { //反掃確認失敗
                    // Confirmation failure uses the same ResMerchantScanQRCode type as the
                    // confirmed-success branch, shown with the fail title and its rtnMsg.
                    LogUtil.log("付款-反掃確認失敗","REVERSE_SCAN_INFO_FAIL "+(bundle.getSerializable("REVERSE_SCAN_INFO_FAIL")))
                    val model = bundle.getSerializable("REVERSE_SCAN_INFO_FAIL") as ResMerchantScanQRCode
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_fail),model.merchantName,model.plusTradeNo,model.payTypeInfo,
                        model.realAmount,model.tradeAmount,model.transferTime,model.bonusID,model.isEscrow,model.discountAmt,model.realBonus,model.rtnMsg)

                    mActivity.setEscrowUI(model.isEscrow!!)

                    mActivity.setReverseFailUI()

                }
                else if (bundle.getSerializable("FORWARD_SCAN_QRCODE_FAIL") != null) { //正掃失敗
                    // Forward-scan failure records resData but not storeConfirmUrl and starts no
                    // countdown. It is tagged S2021S, where forward success is tagged S2019S.
                    LogUtil.log("FORWARD_SCAN_QRCODE_FAIL "+(bundle.getSerializable("FORWARD_SCAN_QRCODE_FAIL")))
                    val response = bundle.getSerializable("FORWARD_SCAN_QRCODE_FAIL") as ResForwardScanQRCode
                    mModel.resData.set("FORWARD_SCAN_QRCODE_FAIL")
                    setResultUI(mActivity, mActivity.resources.getString(R.string.belveren_sdk_payment_fail),response.merchantName,"",response.payTypeInfo,
                        response.realAmount,response.tradeAmount,response.transferTime,response.bonusID.toLong(),response.isEscrow,response.discountAmt,response.realBonus,response.rtnMsg)

                    mActivity.setEscrowUI(response.isEscrow!!)

                    mActivity.setReverseFailUI()
                    tag(Beagle.ScreenTag.S2021S)
                }
            }

        }

    }

    /**
     * Copies one result into mModel's observable fields. result is the title string chosen by the
     * caller, and RtnMsg becomes failMsg, which is empty on success. realAmount, tradeAmount,
     * realBonus and discountAmt must be non-null, since each is unwrapped with !!. The other
     * values are stored as given, nulls included.
     */
    fun setResultUI(
        mActivity: PaymentResultActivity,
        result: String?,
        merchantName: String?,
        plusTradeNo:String?,
        payTypeInfo:String?,
        realAmount:Int?,
        tradeAmount:Int?,
        transferTime:String?,
        bonusID:Long?,
        isEscrow:Boolean?,
        discountAmt:Int?,
        realBonus:Int?,
        RtnMsg:String?,
    ){
        // Currency prefix placed directly before each formatted amount, with no space.
        val amountNT = mActivity.getString(R.string.belveren_sdk_default_amount_nt)
        mModel.payStatus.set(result)
        mModel.merchantName.set(merchantName)
        mModel.plusTradeNo.set(plusTradeNo)
        mModel.payTypeInfo.set(payTypeInfo)
        mModel.realAmount.set(amountNT + AmountUtil.addComma(realAmount!!))
        mModel.tradeAmount.set(amountNT + AmountUtil.addComma(tradeAmount!!))
        mModel.transferTime.set(transferTime)
        mModel.bonusID.set(bonusID)
        mModel.isEscrow.set(isEscrow)
        // Builds "-<realBonus> <bonus unit> (<prefix><discountAmt>)": the bonus count comes first
        // and the discount amount follows in brackets.
        mModel.discountAmt.set("-"+AmountUtil.addComma(realBonus!!)+" "+mActivity.resources.getString(R.string.belveren_sdk_paymentresukt_bonus_unit)+" ("+amountNT+AmountUtil.addComma(discountAmt!!)+")")
        mModel.failMsg.set(RtnMsg)
        // The raw discount value also goes to the activity, separately from the formatted text
        // above.
        mActivity.setDiscountAmtUI(discountAmt)


    }

    /**
     * Builds the shared timer with the current ONLINE_PAYMENT_TIME and a 1000 ms tick, then calls
     * PPCountDownTime's init and initStartTime. It does not start counting;
     * startPaymentConfirmCountDownTime does that.
     */
    fun initOnlinePaymentCountDownTime() {
        mOnlinePaymentCountDownTime =
            OnlinePaymentCountDownTime(mActivity, mModel, this, ONLINE_PAYMENT_TIME, 1000)
        mOnlinePaymentCountDownTime.init()
        mOnlinePaymentCountDownTime.initStartTime()
    }

    /**
     * Starts the timer held in the companion. setBundle calls this from the forward-scan success
     * and both online branches.
     */
    fun startPaymentConfirmCountDownTime() {
        if (mOnlinePaymentCountDownTime != null) {
            mOnlinePaymentCountDownTime.start()
        }
    }

    /**
     * Cancels the shared companion timer, whichever presenter instance started it.
     */
    fun cancelPaymentConfirmCountDownTime() {
        if (mOnlinePaymentCountDownTime != null) {
            mOnlinePaymentCountDownTime.cancel()
        }
    }

    //廣告
    interface ViewI{
        /**
         * The ad callback calls this with true only after setADList, and with false when the list
         * is empty.
         */
        fun isADVisible(isVisible: Boolean)
        fun setADList(listAD: MutableList<AdItem>)
    }

    /**
     * Runs the ad request on the IO dispatcher within the activity's lifecycle scope. Any
     * exception is swallowed, so the ad area keeps whatever state it already had.
     */
    private fun callApi() {
        (mActivity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            try {
                val api = apiProcess.init()
                apiProcess.callApi(
                    api,
                    newApiCall_GetAdList(),
                    newApiCallback_GetAdList(ApiCallBehavior.OnlyOne)
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Request step: sends CommonApiCall's reqParams data and reqHeaders to the member service's
     * getAdList.
     */
    private fun newApiCall_GetAdList(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getAdList(reqParams.data, reqHeaders)
        }
    }

    /**
     * Callback for the ad request, with the given call behavior (OnlyOne from callApi) passed
     * through to CommonApiCallback.
     */
    private fun newApiCallback_GetAdList(apiCallBehavior: ApiCallBehavior) =
        object : CommonApiCallback<ReqGetAdList, ResGetAdList>(apiCallBehavior) {
            // Requests only ads placed on the payment result page.
            override suspend fun prepareReqData(): ReqGetAdList {
                return ReqGetAdList(PlacementType.PaymentResult.code)
            }

            // Copies each returned ad into an AdItem in server order. The list is handed to the
            // view before the ad area is made visible; an empty list only hides the area.
            override suspend fun onResponseDataSuccess(resDecObj: ResGetAdList) {
                val size = resDecObj.adList.size
                if (size > 0) {
                    val listAD = mutableListOf<AdItem>()
                    for(i in 0 until size){
                        listAD.add(
                            AdItem(
                                resDecObj.adList[i].adID,
                                resDecObj.adList[i].adImg,
                                resDecObj.adList[i].adInfo,
                                resDecObj.adList[i].viewType
                            )
                        )
                    }
                    view.setADList(listAD)
                    view.isADVisible(true)
                } else {
                    view.isADVisible(false)
                }


            }

            // Supplies ResGetAdList's runtime class, which matches the type that
            // onResponseDataSuccess receives.
            override fun getResDataClass(): Class<ResGetAdList> {
                return ResGetAdList::class.java
            }

            // Left empty: this ad request gives no start or finish feedback.
            override fun onFlowStart() {

            }

            override fun onFlowFinish() {

            }
        }

    /**
     * Countdown that, when it finishes, opens the store confirmation URL stored on the model and
     * then leaves the screen, depending on which result was shown.
     */
    class OnlinePaymentCountDownTime(
        var mActivity: PaymentResultActivity,
        var mModel: PaymentResultModel, var mPresenter: PaymentResultPresenter, millisInFuture: Long, countDownInterval: Long
    ) : PPCountDownTime(millisInFuture, countDownInterval) {

        /**
         * Only logs the whole seconds left, using integer division: 9500 ms logs 9.
         */
        override fun onTick(millisUntilFinished: Long) {
            val sec = millisUntilFinished / 1000
            LogUtil.log("付款確認", "onTick $sec")
            if (millisUntilFinished == 0L) onFinish()
        }

        /**
         * Reads the resData and storeConfirmUrl values that setBundle wrote. If a URL is present,
         * it opens it with ACTION_VIEW; online results then finish with result code 111 and
         * ONLINE_PAYMENT_BTN set to the text "null", while other results call BackEvent. Any
         * exception, such as no app being able to open the URL, is swallowed and the screen stays
         * open.
         */
        override fun onFinish() {
            val returnIntent = Intent()
            LogUtil.log("付款-結果頁", "onFinish StoreConfirmUrl = " + mModel.storeConfirmUrl.get()+" ")
            LogUtil.log("付款-結果頁", "mModel.resData.get() = " + mModel.resData.get()+" ")
            if(!mModel.storeConfirmUrl.get().isNullOrEmpty()) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mModel.storeConfirmUrl.get()))
                    mActivity.startActivity(intent)
                    if(mModel.resData.get() == "ONLINE_PAYMENT_FAIL" || mModel.resData.get() == "ONLINE_PAYMENT_SUCCESS"){
                        mActivity.setResult(111, returnIntent.putExtra("ONLINE_PAYMENT_BTN", "null"))
                        mActivity.finish()
                    }else{
                        mActivity.BackEvent()
                    }
                } catch (e: Exception) {}
            }else{
                // Without a URL, online results set result code 111 but do not finish, so the page
                // stays open; other results call backEvent.
                LogUtil.log("付款-線上&正掃不關頁", "onFinish StoreConfirmUrl = null")
                if(mModel.resData.get() == "ONLINE_PAYMENT_FAIL" || mModel.resData.get() == "ONLINE_PAYMENT_SUCCESS"){
                    mActivity.setResult(111, returnIntent.putExtra("ONLINE_PAYMENT_BTN", "null"))
                }else{
                    mActivity.backEvent()
                }

            }
        }

    }
}
