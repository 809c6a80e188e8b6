/*
 * Runs a two-step money transfer between accounts and reports the result to a view. transferMoney
 * chains two network calls through NetworkApiProcess: the first fetches a transfer token, and the
 * second sends the transfer message with that token. Each call pairs a CommonApiCall, which makes
 * the request, with a CommonApiCallback, which builds the request body and handles the decoded
 * response. The steps share formData and transferTokenInfo, so formData must be set before
 * transferMoney runs. Only a successful second response reaches the view.
 */
package tw.com.belveren.transfer.transfer.presenter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetTransferToken
import tw.com.belveren.core.api.req.model.ReqSentTransferMsg
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetTransferToken
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData

class TransferMoneyPresenter(private val view: ViewI, private val apiProcess: NetworkApiProcess) {

    interface ViewI {
        fun showTransferMoneyResult(formData: TransferMoneyFormData, result: ResSentTransferMsg)
    }

    /**
     * Must be assigned before transferMoney runs, because both request builders read it; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var formData: TransferMoneyFormData
    /**
     * Assigned only in the token call's success callback and read by the second request builder,
     * so it stays unset if the first call never succeeds.
     */
    lateinit var transferTokenInfo: ResGetTransferToken

    private fun newApiCall_GetTransferToken(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getTransferToken(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCall_SentTransferMsg(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).sentTransferMsg(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_GetTransferToken(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqGetTransferToken, ResGetTransferToken> {
        return object : CommonApiCallback<ReqGetTransferToken, ResGetTransferToken>(apiCallBehavior) {

            override suspend fun onResponseDataSuccess(resDecObj: ResGetTransferToken) {
                // Stores the decoded token on the presenter so the send-message callback, a
                // separate object, can read it.
                this@TransferMoneyPresenter.apply {
                    this.transferTokenInfo = resDecObj
                }
            }

            override fun getResDataClass(): Class<ResGetTransferToken> {
                return ResGetTransferToken::class.java
            }

            override suspend fun prepareReqData(): ReqGetTransferToken {
                // A transfer between BelveRen accounts: no bank code, the friend's account.
                return ReqGetTransferToken(false, formData.transferAmount, "", formData.personEPaymentAccountId)
            }

        }
    }

    private fun newApiCallback_SentTransferMsg(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqSentTransferMsg, ResSentTransferMsg> {
        return object : CommonApiCallback<ReqSentTransferMsg, ResSentTransferMsg>(apiCallBehavior) {

            override suspend fun onResponseDataSuccess(resDecObj: ResSentTransferMsg) {
                view.showTransferMoneyResult(formData, resDecObj)

            }

            override fun getResDataClass(): Class<ResSentTransferMsg> {
                return ResSentTransferMsg::class.java
            }

            override suspend fun prepareReqData(): ReqSentTransferMsg {

                // The token comes from the first call of the chain.
                return ReqSentTransferMsg(
                    tradeToken = transferTokenInfo.tradeToken.orEmpty(),
                    mid = formData.myMid,
                    transferInBank = "388",
                    friendMID = formData.personMid,
                    friendBelveRenAccount = formData.personEPaymentAccountId,
                    transferAmount = formData.transferAmount,
                    remark = formData.remark,
                    chargeFee = null,
                    inputType = ReqSentTransferMsg.FISCInputType.Manual.inputType
                )
            }
        }
    }

    fun transferMoney() {
        // Runs on GlobalScope, so the calls are not tied to any lifecycle; an exception anywhere
        // in the chain is caught below and nothing reaches the view.
        GlobalScope.launch {
            try {
                //call api 1
                val reqConfig = apiProcess.init()

                val apiCall = newApiCall_GetTransferToken()
                // ApiCallBehavior.First marks the opening call of the chain; the second step uses
                // Last.
                val apiCallback = newApiCallback_GetTransferToken(ApiCallBehavior.First)

                // The returned object is the state the second call continues from, in place of a
                // fresh init().
                val apiNextCallObj = apiProcess.callApi(reqConfig, apiCall, apiCallback)

                //call api 2
                val apiCallNext = newApiCall_SentTransferMsg()
                val apiCallbackNext = newApiCallback_SentTransferMsg(ApiCallBehavior.Last)

                apiProcess.callApi(apiNextCallObj, apiCallNext, apiCallbackNext)
            } catch (e: Exception) {
            }
        }
    }
}
