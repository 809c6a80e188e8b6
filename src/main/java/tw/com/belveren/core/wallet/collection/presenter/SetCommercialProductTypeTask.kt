/*
 * Chains two requests on one API process. It initialises the process, sends the product-type
 * submission marked First, and passes the returned state into the verify-status query marked Last.
 * Any failure other than cancellation ends the sequence without a rethrow.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.NetworkApiProcess
import kotlin.coroutines.cancellation.CancellationException

class SetCommercialProductTypeTask(
    private val presenter: ApplyBusinessCollectionPagePresenter,
    private val apiProcess: NetworkApiProcess,
    private val byteArrayList: List<ByteArray>
) {
    suspend fun run(){
        try {
            var api = apiProcess.init()

            val setCommercialProductTypeApiCall = presenter.newApiCall_SetCommercialProductType()
            val setCommercialProductTypeList = presenter.getProductTypeList()
            // If the store name, English name, description, email, area or address is null, !!
            // throws before any request is sent, and the catch below absorbs it. Only the website
            // falls back to an empty string.
            val setCommercialProductTypeApiCallback = presenter.newApiCallback_SetCommercialProductType(
                setCommercialProductTypeList,
                presenter.mModel.storeName.get()!!,
                presenter.mModel.englishStoreName.get()!!,
                presenter.mModel.commodityDescription.get()!!,
                presenter.mModel.website.get() ?: "",
                presenter.mModel.email.get()!!,
                presenter.mModel.areaValue.get()!!,
                presenter.mModel.address.get()!!,
                byteArrayList,
                ApiCallBehavior.First)
            api = apiProcess.callApi(api, setCommercialProductTypeApiCall, setCommercialProductTypeApiCallback)

            //region 查詢認證狀況

            val getVerifyStatusApiCall = presenter.newApiCall_GetVerifyStatus()
            val getVerifyStatusApiCallback = presenter.newApiCallback_GetVerifyStatus(ApiCallBehavior.Last)
            api = apiProcess.callApi(api, getVerifyStatusApiCall, getVerifyStatusApiCallback)
        }catch (e:Exception){
            // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
            if (e is CancellationException) throw e
        }
    }
}
