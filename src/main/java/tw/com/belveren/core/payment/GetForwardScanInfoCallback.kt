/*
 * Builds the forward-scan-info request from the barcode in the activity's model. When the reply
 * succeeds, it hides the progress dialog, gives the info, account links and card list to the
 * activity, and keeps the reply in the model. On error it also hides the dialog.
 */
package tw.com.belveren.core.payment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo

class GetForwardScanInfoCallback(private val activity: PaymentMethodSelectActivity) :
    CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo>() {

    override suspend fun prepareReqData(): ReqGetForwardScanInfo {
        // The barcode must already be set: if it is null, !! throws a NullPointerException and no
        // request is built.
        val barCode = activity.mModel.barCode.get()!!
        return ReqGetForwardScanInfo(barCode)
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetForwardScanInfo) {
        activity.mApiProcess.uiComponent.hideProgressDialog()
        activity.setData(resDecObj.belveRenInfo, resDecObj.acctLinkList, resDecObj.credtiCardList)
        // This runs after setData, so the stored reply is in the model only once the screen has
        // been filled.
        activity.mModel.resGetForwardScanInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetForwardScanInfo> {
        return ResGetForwardScanInfo::class.java
    }
}
