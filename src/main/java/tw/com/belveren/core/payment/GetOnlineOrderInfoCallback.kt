/*
 * Builds the online-order-info request from the model's barcode. A successful reply hides the
 * progress dialog, fills the activity with the info, account links and card list, and stores the
 * reply in resGetOnlineOrderInfo. An error also closes the dialog.
 */
package tw.com.belveren.core.payment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

class GetOnlineOrderInfoCallback(private val activity: PaymentMethodSelectActivity) :
    CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo>() {

    override suspend fun prepareReqData(): ReqGetOnlineOrderInfo {
        // The barcode must already be set in the model, because a null value makes !! throw before
        // any request exists.
        val barCode = activity.mModel.barCode.get()!!
        return ReqGetOnlineOrderInfo(barCode)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetOnlineOrderInfo) {
        activity.mApiProcess.uiComponent.hideProgressDialog()
        activity.setData(resDecObj.belveRenInfo, resDecObj.acctLinkList, resDecObj.credtiCardList)
        // Only resGetOnlineOrderInfo is set here, and the model fields written by the other
        // lookups are left as they were.
        activity.mModel.resGetOnlineOrderInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetOnlineOrderInfo> {
        return ResGetOnlineOrderInfo::class.java
    }
}
