/*
 * Reads and writes payment settings in prefs, passes payment and member API calls through as
 * Result values, and delivers payment QR results to LiveData holders that callers supply. Results
 * reach those holders in two ways: onGetReverseScanInfo polls only while the socket is
 * disconnected, and onNotifyMsg receives socket notifications and sends transfer-in ones to a
 * separate holder. Both holders start null, so callers must register them through
 * subscribePaymentQRResult and subscribeSocketNotification first; until then every post is
 * skipped.
 */
package tw.com.belveren.core.payment.repository

import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.req.model.ReqGetBonus
import tw.com.belveren.core.api.req.model.ReqGetMemberPaymentInfoV2
import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.payment.model.PaymentQRResultModel
import tw.com.belveren.core.socket.SocketJobService
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver

class PaymentQRCodeRepository: BaseRepository() {

    /**
     * Both the polling path and the socket observer write here, so the caller sees QR results from
     * either source in one stream.
     */
    private var paymentQRResultModel: MutableLiveData<PaymentQRResultModel>? = null

    private var socketNotification: MutableLiveData<BaseNotification<SNtfBase>>? = null


    // Carriers now come from M0106 (GetCarrierBarCode), not from the one setUserInfo stored.
    suspend fun getUserInfoEInvoiceCarrier(): String {
        // A failed request or a missing carrierNum both give an empty string, so callers cannot
        // tell the two apart.
        return fetchGetCarrierBarCode().getOrNull()?.carrierNum.orEmpty()
    }

    @Suppress("DEPRECATION_ERROR") // the carrier kept on the device, which syncLocalCarrier verifies once and clears
    suspend fun getCustomEInvoiceCarrier(): String {
        return prefs.customEInvoice
    }

    suspend fun getPaymentSwitchStatus(): String {
        return prefs.getPaymentSwitchStatus()
    }

    fun setPaymentSwitchStatus(
        isOn: Boolean,
    ) {
        prefs.setPaymentSwitchStatus(isOn = isOn)
    }

    fun getTipHomeClicked(): String {
        return prefs.tipHomeClicked
    }

    fun setTipHomeClicked(
        clicked: String = "clicked",
    ) {
        prefs.tipHomeClicked = clicked
    }

    @Suppress("DEPRECATION_ERROR")
    fun setCustomEInvoiceCarrier(invoice: String) {
        prefs.customEInvoice = invoice
    }

    suspend fun fetchGetMemberPaymentInfo(): Result<ResGetMemberPaymentInfo> {
        return paymentApiService
            .getMemberPaymentInfoV2(ReqGetMemberPaymentInfoV2())
    }

    suspend fun fetchCreateBarcode(reqCreateBarcode: ReqCreateBarcode): Result<ResCreateBarcode> {
        return paymentApiService
            .createBarcode(reqCreateBarcode)
    }

    suspend fun fetchGetBonus(reqGetBonus: ReqGetBonus): Result<ResGetBonus> {
        return paymentApiService
            .getBonus(reqGetBonus)
    }

    suspend fun fetchGetCarrierBarCode(): Result<ResGetCarrierBarCode> {
        return memberApiService
            .getCarrierBarCode()
    }

    suspend fun fetchVerifyCellPhoneCarrier(carrier: String): Result<BaseResponse> {
        return memberApiService
            .verifyCellPhoneCarrier(ReqVerifyCellPhoneCarrier(carrier))
    }

    var userPermissions: UserPermissions? = null

    suspend fun onGetReverseScanInfo() {

        if (SocketJobService.connectStateFlow.value) {
            return // Socket連接時不主動查詢
        }

        // A failed result is ignored: nothing is posted and no error reaches the caller.
        val result = paymentApiService.getReverseScanInfo()

        if (result.isSuccess) {

            // getOrThrow cannot throw here because isSuccess was checked above.
            val resGetReverseScanInfo = result.getOrThrow()

            // postValue is used rather than setValue because this suspend function may run off the
            // main thread.
            paymentQRResultModel?.postValue(
                PaymentQRResultModel(
                    actionId = resGetReverseScanInfo.actionID,
                    resGetReverseScanInfo = resGetReverseScanInfo
                )
            )
        }
    }

    fun subscribePaymentQRResult(
        paymentQRResultModel: MutableLiveData<PaymentQRResultModel>,
    ) {
        this.paymentQRResultModel = paymentQRResultModel
    }

    fun subscribeSocketNotification(
        isSubscribe: Boolean,
        socketNotification: MutableLiveData<BaseNotification<SNtfBase>>,
    ) {
        // The same onNotifyMsg instance is added and removed, so removal matches the earlier add.
        if (isSubscribe) {
            SocketNotificationDispatcher.getSubject().add(observer = onNotifyMsg)
        } else {
            SocketNotificationDispatcher.getSubject().remove(observer = onNotifyMsg)
        }

        // The holder is replaced even when unsubscribing, so the last LiveData passed stays
        // referenced.
        this.socketNotification = socketNotification
    }

    /**
     * This property is initialized during construction, before any method can run, so
     * subscribeSocketNotification always sees a non-null observer even though it is declared
     * later.
     */
    private val onNotifyMsg = object : SimpleObserver<BaseNotification<SNtfBase>> {
        override fun onNotify(value: BaseNotification<SNtfBase>) {
            LogUtil.log("付款","action = ${value.actionID}")
            // Transfer-in notifications go only to socketNotification; any other action is wrapped
            // for the QR result stream, and a null actionID becomes an empty string.
            if (value.actionID == SocketNotification.TransferIn.actionID) {
                socketNotification?.postValue(value)
            } else {
                paymentQRResultModel?.postValue(
                    PaymentQRResultModel(
                        actionId = value.actionID.orEmpty(),
                        baseNotification = value
                    ))
            }
        }
    }

}
