/*
 * Fetches the member's payment info using an empty BaseRequest. On success it hides the progress
 * dialog, passes the info, account links and card list to the activity, and keeps the reply in
 * resGetMemberPaymentInfo.
 */
package tw.com.belveren.core.payment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

class GetMemberPaymentInfoCallback(private val activity: PaymentMethodSelectActivity) :
    CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo>() {
    override suspend fun prepareReqData(): BaseRequest {
        return BaseRequest()
    }

    override suspend fun onResponseDataSuccess(resDecObj: ResGetMemberPaymentInfo) {
        activity.mApiProcess.uiComponent.hideProgressDialog()
        activity.setData(resDecObj.belveRenInfo, resDecObj.acctLinkList, resDecObj.credtiCardList)
        activity.mModel.resGetMemberPaymentInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        // The base handling runs first, and then the progress dialog is hidden, so the dialog is
        // closed on failure as well as on success.
        super.onError(e)
        activity.mApiProcess.uiComponent.hideProgressDialog()
    }

    override fun getResDataClass(): Class<ResGetMemberPaymentInfo> {
        return ResGetMemberPaymentInfo::class.java
    }
}
