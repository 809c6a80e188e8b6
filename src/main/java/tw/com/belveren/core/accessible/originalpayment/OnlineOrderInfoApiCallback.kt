/*
 * Builds the online-order-info request from the activity's barcode. On success it passes the
 * decoded info and the two lists to the activity, then keeps the whole result on its model. The
 * progress dialog is hidden on both the success path and the error path.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqGetOnlineOrderInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

class OnlineOrderInfoApiCallback(
    private val activity: PaymentMethodSelectActivity
) : CommonApiCallback<ReqGetOnlineOrderInfo, ResGetOnlineOrderInfo>()
{
    override suspend fun prepareReqData(): ReqGetOnlineOrderInfo {
        // The barcode must be set before this runs. A null value throws a NullPointerException
        // through the !! operator.
        return ReqGetOnlineOrderInfo(activity.mModel.barCode.get()!!)
    }

    override fun getResDataClass(): Class<ResGetOnlineOrderInfo>
        = ResGetOnlineOrderInfo::class.java

    override suspend fun onResponseDataSuccess(
        resDecObj: ResGetOnlineOrderInfo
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
        activity.mModel.resGetOnlineOrderInfo = resDecObj
    }

    override suspend fun onError(e: Throwable) {
        // The base error handling runs first, and only then is the dialog dismissed.
        super.onError(e)
        activity.mApiProcess
            .uiComponent
            .hideProgressDialog()
    }
}
