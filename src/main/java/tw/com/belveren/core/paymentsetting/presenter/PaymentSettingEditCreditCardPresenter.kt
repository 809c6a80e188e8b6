/*
 * Sends two kinds of credit card change to the member API: a new expiry date and auth code, or a
 * new alias. Each public entry point wraps the edit activity in a NetworkApiProcess and starts a
 * main-scope coroutine that shows progress. It then passes process.callApi a call object and a
 * callback object. The call object sends the request using reqParams.data and reqHeaders. The
 * callback builds the request from the model's observable fields and, on success, tells the
 * activity how to finish. Every model field it reads must be set beforehand, because each is read
 * with !!.
 */
package tw.com.belveren.core.paymentsetting.presenter

import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqEditCreditCard
import tw.com.belveren.core.api.req.model.ReqSetCreditCardAlias
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResEditCreditCard
import tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel
import tw.com.belveren.core.paymentsetting.view.creditcard.CreditCardEditActivity
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

class PaymentSettingEditCreditCardPresenter(var mEditActivity: CreditCardEditActivity,
                                            var mModel: PaymentSettingEditCreditCardModel) {
    // 編輯信用卡
    fun onEditCreditCard() {
        val process = NetworkApiProcess(mEditActivity)
        LogUtil.log("信用卡", "AuthCode = ***")

        // The service getter comes from process.init() inside the coroutine, so it is obtained
        // fresh for each request and then handed to callApi with the call and callback.
        MainScope().launchProgress(process.uiComponent) {
            val apiServiceGetter = process.init()
            val commonCall = newApiCall_EditCreditCard()
            val commonCallback = newApiCallback_EditCreditCard()
            process.callApi(apiServiceGetter, commonCall, commonCallback)
        }
    }

    internal fun newApiCall_EditCreditCard(): CommonApiCall {
        return object: CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // apiServiceGetter, reqParams and reqHeaders are not declared here, so they come
                // from CommonApiCall; the request body is whatever reqParams.data holds.
                return apiServiceGetter.getMember().editCreditCard(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCallback_EditCreditCard(): CommonApiCallback<ReqEditCreditCard, ResEditCreditCard> {
        return object: CommonApiCallback<ReqEditCreditCard, ResEditCreditCard>() {
            override suspend fun prepareReqData(): ReqEditCreditCard {
                // Arguments are positional, so their order must match ReqEditCreditCard's
                // constructor; any unset field throws NullPointerException here.
                return ReqEditCreditCard(
                    mModel.CardID.get()!!,
                    mModel.AuthExpireDateMM.get()!!,
                    mModel.AuthExpireDateYY.get()!!,
                    mModel.AuthCode.get()!!,
                    mModel.Alias.get()!!
                )
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResEditCreditCard) {
                // 0 = 不需進行3D驗證
                if (resDecObj.isThreeDVerify == 0) {
                    mEditActivity.setResultAndFinish(CreditCardEditActivity.EditType.Date)
                }
                else {
                    // If verification is required but threeDURL is null, nothing happens: the
                    // activity neither finishes nor opens the 3D page.
                    resDecObj.threeDURL?.also {
                        mEditActivity.startTo3D(it)
                    }
                }
            }

            /**
             * Must match the second type argument, ResEditCreditCard, which onResponseDataSuccess
             * receives.
             */
            override fun getResDataClass(): Class<ResEditCreditCard> {
                return ResEditCreditCard::class.java
            }
        }
    }

    // 信用卡名字設定
    fun onSetCreditCardAlias() {
        val process = NetworkApiProcess(mEditActivity)
        LogUtil.log("信用卡", "Alias = ${mModel.Alias.get()}")

        MainScope().launchProgress(process.uiComponent) {
            val apiServiceGetter = process.init()
            val commonCall = newApiCall_SetCreditCardAlias()
            val commonCallback = newApiCallback_SetCreditCardAlias()
            process.callApi(apiServiceGetter, commonCall, commonCallback)
        }
    }

    internal fun newApiCall_SetCreditCardAlias(): CommonApiCall {
        return object: CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember().setCreditCardAlias(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCallback_SetCreditCardAlias(): CommonApiCallback<ReqSetCreditCardAlias, BaseResponse> {
        return object: CommonApiCallback<ReqSetCreditCardAlias, BaseResponse>() {
            override suspend fun prepareReqData(): ReqSetCreditCardAlias {
                // The order here is alias first, then card ID, the reverse of the edit request.
                return ReqSetCreditCardAlias(
                    mModel.Alias.get()!!,
                    mModel.CardID.get()!!)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // Any successful response finishes with EditType.Alias; no field of the response
                // is read.
                mEditActivity.setResultAndFinish(CreditCardEditActivity.EditType.Alias)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }
}
