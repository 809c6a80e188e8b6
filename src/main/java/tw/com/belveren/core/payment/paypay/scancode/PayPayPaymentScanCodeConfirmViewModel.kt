/*
 * Runs a two-step scan-code payment for the PAYPAY group. getHivexForwardScanInfo looks up the
 * transaction for a bar code and amount, saves the returned requestLinkID in mRequestLinkID and
 * posts the response. forwardScanQRCode then sends that saved ID as the request's barCode,
 * together with the pay, bonus and amount fields, so it must run after a successful lookup. A
 * forwardScanQRCode response goes either to invoiceIdTimeoutEvent or to
 * observable_resForwardScanQRCode, never to both.
 */
package tw.com.belveren.core.payment.paypay.scancode

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.req.model.ReqForwardScanQRCode
import tw.com.belveren.core.api.req.model.ReqGetHivexForwardScanInfo
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetHivexForwardScanInfo
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.handleResRtnCodeException
import tw.com.belveren.core.payment.GroupType
import tw.com.belveren.core.ui.event.SingleLiveEvent

class PayPayPaymentScanCodeConfirmViewModel(
    private val repository: PayPayPaymentScanCodeConfirmRepository = PayPayPaymentScanCodeConfirmRepository()
) : BaseViewModel(repository) {
    /**
     * Carries only the rtnMsg of a forwardScanQRCode response whose rtnCode is the invoice-timeout
     * code.
     */
    val invoiceIdTimeoutEvent = SingleLiveEvent<String>()
    val observable_resGetHivexForwardScanInfo: MutableLiveData<ResGetHivexForwardScanInfo> =
        MutableLiveData()
    val observable_resForwardScanQRCode: MutableLiveData<ResForwardScanQRCode> = MutableLiveData()

    /**
     * Overwritten on each successful getHivexForwardScanInfo call; a failed lookup keeps the
     * previous value.
     */
    var mRequestLinkID = ""

    // 交易條碼查詢
    fun forwardScanQRCode(
        payID: String,
        bonusSwitch: Boolean,
        bonusTypeList: BonusTypeList?,
        payToken : String,
        tradeAmount : Int
    ) {
        launchOnUI {
            // When bonusTypeList is null, bonusID is sent as null and discountAmt as 0;
            // bonusSwitch true becomes 1.
            val data = ReqForwardScanQRCode(
                barCode = mRequestLinkID,
                payID = payID,
                bonusSwitch = if (bonusSwitch) 1 else 0,
                bonusID = bonusTypeList?.bonusID,
                payToken = payToken,
                tradeAmount = tradeAmount,
                discountAmt = bonusTypeList?.discountAmt ?: 0,
                group = GroupType.PAYPAY
            )

            // Failures are mapped by the shared return-code handler; unhandled ones are rethrown
            val resData = repository.forwardScanQRCode(data).getOrElse { e ->
                handleResRtnCodeException(e) as ResForwardScanQRCode? ?: throw e
            }
            // 30000010: the invoice ID has timed out
            if (resData.rtnCode == ResForwardScanQRCode.RTN_CODE_INVOICE_ID_TIME_OUT) {
                invoiceIdTimeoutEvent.postValue(resData.rtnMsg)
            } else {
                observable_resForwardScanQRCode.postValue(resData)
            }
        }
    }

    // 交易明細查詢
    fun getHivexForwardScanInfo(barCode: String, amount: Int) {
        launchOnUI {
            val data = ReqGetHivexForwardScanInfo(barCode, amount)
            // getOrThrow propagates a failure before mRequestLinkID is touched, so nothing is
            // posted for a failed lookup.
            val resData = repository.getHivexForwardScanInfo(data).getOrThrow()
            mRequestLinkID = resData.requestLinkID
            observable_resGetHivexForwardScanInfo.postValue(resData)
        }
    }

}
