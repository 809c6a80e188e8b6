package tw.com.belveren.collection.presenter

import tw.com.belveren.collection.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.ui.AlertUtil

/**
 * Submits the commercial product types, then requests the verify status.
 * An exception before the submit request (a required field missing) shows the error alert; one from the request, whose
 * own error flow has shown it, or from the status request ends the chain silently.
 */
internal suspend fun ApplyBusinessCollectionPagePresenter.callSetCommercialProductTypeApiBlock(apiProcess: NetworkApiProcess, byteArrayList: List<ByteArray>) {
    var api1: NetworkApi
    var sent = false
    try {
        // The NetworkApi from init() is reused so the verify-status call continues the same chain.
        api1 = apiProcess.init()
        val call1 = newApiCall_SetCommercialProductType()
        // A null required model field throws here and ends the chain before any request is sent. A
        // null website is sent as an empty string.
        val callback1 = newApiCallback_SetCommercialProductType(
            getProductTypeList(),
            mModel.storeName.get()!!,
            mModel.englishStoreName.get()!!,
            mModel.commodityDescription.get()!!,
            if (mModel.website.get() != null) mModel.website.get()!! else "",
            mModel.email.get()!!,
            mModel.areaValue.get()!!,
            mModel.address.get()!!,
            byteArrayList,
            ApiCallBehavior.First
        )
        sent = true
        api1 = apiProcess.callApi(api1, call1, callback1)
    } catch (ex: Exception) {
        // Runs on the main thread; launchProgress hides the progress dialog when this returns.
        if (!sent) AlertUtil.show(mActivity, mActivity.getString(R.string.belveren_sdk_api_alert_error_exception), ActivityResultDialogListener())
        return
    }
    try {
        val call2 = newApiCall_GetVerifyStatus()
        // Last closes the chain that the first call opened with First.
        val callback2 = newApiCallback_GetVerifyStatus(ApiCallBehavior.Last)
        val api2 = api1 as NetworkApi
        apiProcess.callApi(api2, call2, callback2)
    } catch (ex: Exception) {
        return
    }
}
