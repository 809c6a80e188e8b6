/*
 * Fetches the member's payment info. On success it passes the decoded info and lists to the
 * activity and keeps the whole result on its model. The progress dialog is hidden both on success
 * and on error.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

class MemberPaymentInfoApiCallback(
    private val activity: PaymentMethodSelectActivity
) : CommonApiCallback<BaseRequest, ResGetMemberPaymentInfo>()
{
    override suspend fun prepareReqData(): BaseRequest {
        // No request-specific fields are set; the request carries only what a fresh BaseRequest
        // holds.
        return BaseRequest()
    }

    override fun getResDataClass(): Class<ResGetMemberPaymentInfo>
        = ResGetMemberPaymentInfo::class.java

    override suspend fun onResponseDataSuccess(
        resDecObj: ResGetMemberPaymentInfo
    )
    {
        activity.mApiProcess
            .uiComponent
            .hideProgressDialog()

        activity.setData(
            resDecObj.belveRenInfo,
            resDecObj.acctLinkList,
            resDecObj.credtiCardList
        )

        // This is assigned after setData, so setData cannot read the new result from the model.
        activity.mModel.resGetMemberPaymentInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        super.onError(e)
        activity.mApiProcess
            .uiComponent
            .hideProgressDialog()
    }
}
