/*
 * Fetches commercial product info and the merchant product type list as two chained network calls,
 * then reports both results together. exec runs the calls through NetworkApiProcess in order,
 * passing the value returned by the first callApi into the second. Each call is paired with a
 * callback object whose success handler writes its decoded response into one of the two public
 * fields, and exec then hands both fields to ApiCallBack.
 */
package tw.com.belveren.core.api.process

import android.content.Context
import retrofit2.Response
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList

class GetRetryCollectionInfoApi(
    private val ctx: Context,
    private val apiProcess: NetworkApiProcess = NetworkApiProcess(ctx),
    private val apiCallBack: ApiCallBack
) {
    /**
     * Set only by the first call's success handler, so it stays null if that handler never runs;
     * exec does not clear it before starting, so a later run can still carry a value from an
     * earlier one.
     */
    var resGetCommercialProductInfo: ResGetCommercialProductInfo? = null
    var resMerchantProductTypeList: ResMerchantProductTypeList? = null

    /**
     * Suspends through both calls before notifying; if either callApi throws, callBack is not
     * reached.
     */
    suspend fun exec(){
        // The returned value is passed into the second call in place of a fresh init(), linking
        // the two calls.
        val api = apiProcess.callApi(
            apiProcess.init(),
            newApiCall_GetCommercialProductInfo(),
            newApiCallback_GetCommercialProductInfo(ApiCallBehavior.First)
        )
        apiProcess.callApi(
            api,
            newApiCall_MerchantProductTypeList(),
            newApiCallback_MerchantProductTypeList(ApiCallBehavior.Last)
        )

        // Either argument may be null when its call did not reach onResponseDataSuccess.
        apiCallBack.callBack(resGetCommercialProductInfo, resMerchantProductTypeList)
    }

    private fun newApiCall_GetCommercialProductInfo() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getPayment(ctx).getCommercialProductInfo(reqParams.data, reqHeaders)
        }

    private fun newApiCall_MerchantProductTypeList() =
        object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getPayment(ctx).merchantProductTypeList(reqParams.data, reqHeaders)
        }

    private fun newApiCallback_GetCommercialProductInfo(
        apiCallBehavior: ApiCallBehavior
    ) = object : CommonApiCallback<BaseRequest, ResGetCommercialProductInfo>(
        apiCallBehavior
    ) {
        // Both requests send a BaseRequest built with no arguments.
        override suspend fun prepareReqData(): BaseRequest {
            return BaseRequest()
        }

        override fun getResDataClass(): Class<ResGetCommercialProductInfo> {
            return ResGetCommercialProductInfo::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetCommercialProductInfo) {
            resGetCommercialProductInfo = resDecObj
        }

    }

    private fun newApiCallback_MerchantProductTypeList(
        apiCallBehavior: ApiCallBehavior
    ) = object : CommonApiCallback<BaseRequest, ResMerchantProductTypeList>(
        apiCallBehavior
    ) {
        override suspend fun prepareReqData(): BaseRequest {
            return BaseRequest()
        }

        override fun getResDataClass(): Class<ResMerchantProductTypeList> {
            return ResMerchantProductTypeList::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResMerchantProductTypeList) {
            resMerchantProductTypeList = resDecObj
        }

    }


    interface ApiCallBack {
        fun callBack(resGetCommercialProductInfo: ResGetCommercialProductInfo?,resMerchantProductTypeList:ResMerchantProductTypeList?)
    }
}
