/*
 * Runs the refund screen: it loads a trade's refund details from the server, checks the amount the
 * user types, and submits the refund. Both network actions follow one pattern. An anonymous
 * CommonApiCall picks the payment endpoint, and an anonymous CommonApiCallback builds the request
 * from mModel, handles the decoded reply and names its class; both are passed to
 * apiProcess.callApi inside a progress-showing MainScope launch. mModel holds all shared state,
 * and doGetRefundInfo must succeed before FliedCheck runs, because that check parses
 * mModel.tradeAmount with a non-null assertion. A failure with a return code shows a dialog, and a
 * successful submission tells the view to finish.
 */
package tw.com.belveren.core.transactionhistory.presenter

import android.content.DialogInterface
import android.text.Editable
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqGetRefundInfo
import tw.com.belveren.core.api.req.model.ReqSentRefundMsg
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetRefundInfo
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Receive
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.transactionhistory.RefundActivity
import tw.com.belveren.core.transactionhistory.model.RefundModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class RefundPresenter
    (var mActivity: RefundActivity,
     var mModel: RefundModel,
     private val view: ViewI,
     private val apiProcess: NetworkApiProcess
    ) {
    interface ViewI {
        fun finishRefund(isSuccess: Boolean)
    }
    // Removes spaces and commas before parsing, so "1, 200" becomes 1200 in fliedRefundAmount_api.
    // refundAmount_api then gets the text from AmountUtil.addComma, the cursor is repositioned,
    // and the amount is checked again.
    fun afterRefundAmount(editable: Editable) {
        LogUtil.log("退款","變數editable = ${editable.toString().replace(" ","").replace(",","")}")
        if (editable.toString() != "" && editable.toString().replace(" ","").replace(",","") != ""){
            mModel.fliedRefundAmount_api.set(editable.toString().replace(" ","").replace(",","").toInt())
            mModel.refundAmount_api.set(AmountUtil.addComma(mModel.fliedRefundAmount_api.get()!!.toLong()))
            mActivity.setEdtSelection(editable.toString())
            FliedCheck()
        } else { // empty once spaces and commas are removed
            mModel.refundAmount_api.set("")
            mModel.fliedRefundAmount_api.set(0)
            mActivity.setBtnEnableFalse()
            mActivity.setErrorShow()
        }
    }
    // The note itself is not validated; editing it only re-runs the amount check, so the button
    // state stays in line with the current amount.
    fun afterRefundNote(editable: Editable) {
        FliedCheck()
    }
    // The button is enabled only when 0 < amount ≤ trade amount. The trade amount is recovered
    // from its display text by removing the no-space currency text and then every space and comma.
    // For a trade of 1,500, an amount of 1200 passes, while 0 or 1600 disables the button and
    // shows the error.
    fun FliedCheck(){
        var CURRENCY_TWD_NO_SPACE = BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd_no_space)
        if (mModel.fliedRefundAmount_api.get().toString().isNotEmpty() &&
            mModel.fliedRefundAmount_api.get()!! > 0 &&
            mModel.fliedRefundAmount_api.get()!! <=
            mModel.tradeAmount.get()!!.replace(CURRENCY_TWD_NO_SPACE,"").trim().replace(" ","").replace(",","").toInt()){
            mActivity.setBtnEnableTrue()
            mActivity.setErrorNoShow()
        } else {
            mActivity.setBtnEnableFalse()
            mActivity.setErrorShow()
        }
    }

    fun init (data: ResGetTransactionDetail_Receive){
    }
    // Starts the refund-info request on the main scope, with the progress UI given by
    // apiProcess.uiComponent.
    fun doGetRefundInfo(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            apiProcess
                .callApi(
                    apiProcess.init(),
                    newApiCall_GetRefundInfo(),
                    newApiCallback_GetRefundInfo()
                )
        }
    }
    private fun newApiCall_GetRefundInfo(): CommonApiCall {
        return object : CommonApiCall() {
            /**
             * Sends the prepared reqParams.data and reqHeaders to the payment service's
             * getRefundInfo endpoint.
             */
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter
                    .getPayment(ctx)
                    .getRefundInfo(reqParams.data,reqHeaders)
            }
        }
    }
    private fun newApiCallback_GetRefundInfo(): CommonApiCallback<ReqGetRefundInfo, ResGetRefundInfo> {
        return object :
            CommonApiCallback<ReqGetRefundInfo, ResGetRefundInfo>() {
            /**
             * The lookup is keyed only by plusTradeNo, which must already be set in the model, or
             * the assertion throws.
             */
            override suspend fun prepareReqData(): ReqGetRefundInfo {
                return ReqGetRefundInfo(
                    mModel.plusTradeNo.get()!!
                )
            }

            /**
             * Display fields get the currency prefix plus a comma-formatted number.
             * refundAmount_api gets plain digits, while afterRefundAmount stores comma-formatted
             * text in that field. For a refund amount of 1500, refundAmount shows the currency
             * plus "1,500", refundAmount_api is "1500" and fliedRefundAmount_api is 1500.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetRefundInfo) {
                var CURRENCY_TWD = BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd)
                mModel.tradeAmount.set(
                    CURRENCY_TWD + AmountUtil.addComma(resDecObj.tradeAmount.toLong())
                )
                // Replaces the local trade number with the one the server returned.
                mModel.plusTradeNo.set(resDecObj.plusTradeNo)
                mModel.accountCash.set(
                    CURRENCY_TWD + AmountUtil.addComma(resDecObj.accountCash.toLong())
                )
                mModel.refundAmount.set(
                    CURRENCY_TWD + AmountUtil.addComma(resDecObj.refundAmount.toLong())
                )
                mModel.refundAmount_api.set(resDecObj.refundAmount.toString())
                LogUtil.log("退款","mModel.RefundAmount_api = ${mModel.refundAmount_api}")
                mModel.fliedRefundAmount_api.set(resDecObj.refundAmount)

            }

            /**
             * Tells the callback which class to decode the response data into.
             */
            override fun getResDataClass(): Class<ResGetRefundInfo> {
                return ResGetRefundInfo::class.java
            }
        }
    }
    // Submits the refund using the same call-and-callback pattern as doGetRefundInfo.
    fun doSentRefundMsg(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            apiProcess
                .callApi(
                    apiProcess.init(),
                    newApiCall_SentRefundMsg(),
                    newApiCallback_SentRefundMsg()
                )
        }
    }
    private fun newApiCall_SentRefundMsg(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter
                    .getPayment(ctx)
                    .sentRefundMsg(reqParams.data,reqHeaders)
            }
        }
    }
    private fun newApiCallback_SentRefundMsg(): CommonApiCallback<ReqSentRefundMsg, BaseResponse> {
        return object : CommonApiCallback<ReqSentRefundMsg, BaseResponse>() {
            /**
             * Handles only server return-code errors here and hands every other error to the base
             * handler. The dialog shows the server message followed by the code in parentheses,
             * such as "msg(code)". Its button records a tracking tag, and returning true marks the
             * error as handled.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e !is ResRtnCodeException) {
                    return super.onErrorConsume(e)
                }
                val data = e.responseData
                AlertUtil.showRefund(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_refund_failed),
                        "${data.rtnMsg}(${data.rtnCode})",
                   DialogInterface.OnClickListener { dialog, which ->
                       tag(Beagle.ActionTag.A4094)
                   }
                )
                return true
            }

            /**
             * Builds the request from the trade number, the validated integer amount and the note.
             * All three must be non-null, or the assertions throw before anything is sent.
             */
            override suspend fun prepareReqData(): ReqSentRefundMsg? {
                return ReqSentRefundMsg(
                    mModel.plusTradeNo.get()!!,
                    mModel.fliedRefundAmount_api.get()!!,
                    mModel.refundNote.get()!!,
                )
            }

            /**
             * This class only ever reports true to finishRefund, and only after the server accepts
             * the refund.
             */
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                view.finishRefund(true)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }
    // Only records a tracking event; it changes no state.
    fun onReasonClick(){
        tag(Beagle.EventTag.E4047)
    }
}
