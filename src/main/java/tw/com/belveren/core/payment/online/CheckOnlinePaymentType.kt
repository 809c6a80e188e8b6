/*
 * Asks the payment service what kind of barcode was scanned, then opens the matching payment
 * screen for a result. checkBarCodeType stores the caller's activity, request code, barcode and
 * button titles in fields, then sends the request on the main dispatcher using the call and
 * callback built by the two factory methods. The success callback reads those fields to start
 * either the mixed-cart subscription confirmation or the online payment screen. The fields hold
 * only the latest call's values, so a response always uses whatever was stored last.
 */
package tw.com.belveren.core.payment.online

import android.app.Activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqCheckBarcodeType
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.OnlineBarcode
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.subscription.mixcart.MixCartSubscribeConfirmActivity

class CheckOnlinePaymentType {

    private lateinit var tempBarcode: String
    private lateinit var api: NetworkApi
    private lateinit var apiProcess: NetworkApiProcess

    private var tempRequestCode: Int = 0
    private var tempAdditionalButtonTitle: String?=null
    private var tempOkButtonTitle: String? = null
    private lateinit var tempActivity: Activity


    /**
     * The values are stored before launching because the callback runs later and needs them to
     * start the next screen from the same activity with the same request code.
     */
    fun checkBarCodeType(activity: Activity, requestCode: Int, barCode: String, additionalButtonTitle: String? = null, okButtonTitle: String? = null) {
        this.tempActivity = activity
        this.tempBarcode = barCode
        this.tempRequestCode = requestCode
        this.tempAdditionalButtonTitle = additionalButtonTitle
        this.tempOkButtonTitle = okButtonTitle

        // A new NetworkApiProcess and api are built on every call, replacing the previous ones
        // held in the fields.
        CoroutineScope(Dispatchers.Main).launch {
            apiProcess = NetworkApiProcess(tempActivity)
            api = apiProcess.init()

            apiProcess.callApi(
                api,
                newApiCall_CheckBarcodeType(),
                newApiCallback_CheckBarcodeType(barCode)
            )
        }
    }


    private fun newApiCall_CheckBarcodeType() = object : CommonApiCall() {
        override suspend fun exec(): retrofit2.Response<BaseEncResponse> {
            // The !! turns a null result from checkBarcodeType into a NullPointerException thrown
            // from exec.
            return apiServiceGetter.getPayment(ctx).checkBarcodeType(reqParams.data, reqHeaders)!!
        }
    }


    private fun newApiCallback_CheckBarcodeType(barCode: String) = object : CommonApiCallback<ReqCheckBarcodeType, ResCheckBarcodeType>() {

        override suspend fun prepareReqData(): ReqCheckBarcodeType? {
            return ReqCheckBarcodeType(barCode)
        }

        override fun getResDataClass(): Class<ResCheckBarcodeType> {
            return ResCheckBarcodeType::class.java
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            return false
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCheckBarcodeType) {
            // When isMixCert() is true, only the barcode and request code go to the confirmation
            // screen; otherwise preSubscriptionValidRequest is passed, or null when barCodeDetail
            // is absent.
            if(resDecObj.isMixCert()){
                openMixCartSubscribePayment()
            }else {
                val barCodeDetail = resDecObj.barCodeDetail
                openOnlinePayment(barCodeDetail?.preSubscriptionValidRequest)
            }
        }
    }


    /**
     * subscription defaults to null, and the two button titles may also be null.
     */
    private fun openOnlinePayment(subscription: String?= null) {
        NewOnlinePaymentActivity.startActivityForResult(
            tempActivity,
            tempRequestCode,
            OnlineBarcode(tempBarcode, subscription),
            tempAdditionalButtonTitle,
            tempOkButtonTitle)
    }

    private fun openMixCartSubscribePayment(){
        MixCartSubscribeConfirmActivity.startActivityForResult(tempActivity, tempBarcode, tempRequestCode)
    }
}
