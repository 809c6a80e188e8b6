/*
 * Fetches the member's carrier barcode with an empty base request and stores the carrier number on
 * the presenter, showing and hiding loading according to the ApiCallBehavior.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode

/** Callback for the GetCarrierBarCode API. */
class NewApiCallbackGetCarrierBarCode(
    apiCallBehavior: ApiCallBehavior,
    private val presenter: HomePaymentAdapterPaymentPresenter
) : CommonApiCallback<BaseRequest, ResGetCarrierBarCode>(apiCallBehavior) {

    override fun onFlowStart() {
        if (apiCallBehavior.shouldShowProgressDialog()) presenter.view.showLoadingPayment(true)

    }

    override suspend fun prepareReqData(): BaseRequest = BaseRequest()

    override suspend fun onResponseDataSuccess(resDecObj: ResGetCarrierBarCode) {

        // A null carrierNum and an empty one both leave mCarrier as an empty string, so this
        // assignment never stores null.
        presenter.mCarrier = resDecObj.carrierNum?.takeIf { it.isNullOrEmpty().not() }?: ""

    }

    override fun onFlowFinish() {
        if (apiCallBehavior.shouldHideProgressDialog()) presenter.view.showLoadingPayment(false)
    }

    override fun getResDataClass(): Class<ResGetCarrierBarCode> {
        return ResGetCarrierBarCode::class.java
    }


}
