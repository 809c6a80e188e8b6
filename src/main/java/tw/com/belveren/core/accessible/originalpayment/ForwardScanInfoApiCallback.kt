/*
 * Builds the forward-scan-info request from the activity's barcode. On success it passes the
 * decoded info and the two lists to the activity, then keeps the whole result on its model. The
 * progress dialog is hidden on both the success path and the error path.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo

class ForwardScanInfoApiCallback(
    private val activity: PaymentMethodSelectActivity
) : CommonApiCallback<ReqGetForwardScanInfo, ResGetForwardScanInfo>()
{
    override suspend fun prepareReqData(): ReqGetForwardScanInfo {
        // The barcode must be set before this runs. A null value throws a NullPointerException
        // through the !! operator.
        return ReqGetForwardScanInfo(activity.mModel.barCode.get()!!)
    }

    override fun getResDataClass(): Class<ResGetForwardScanInfo>
        = ResGetForwardScanInfo::class.java

    override suspend fun onResponseDataSuccess(
        resDecObj: ResGetForwardScanInfo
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

        // The result is stored after setData, so code run inside setData still sees the previously
        // stored value.
        activity.mModel.resGetForwardScanInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        // The base error handling runs first, and only then is the dialog dismissed.
        super.onError(e)
        activity.mApiProcess
            .uiComponent
            .hideProgressDialog()
    }
}
