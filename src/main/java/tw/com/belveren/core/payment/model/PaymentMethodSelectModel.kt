/*
 * Carries the chosen payment amount, method, code, IDs and bonus switch as observable fields,
 * together with the server responses that the choice is built from. The class is Serializable, so
 * it can be written through Java serialization.
 */
package tw.com.belveren.core.payment.model

import androidx.databinding.ObservableField
import java.io.Serializable
import tw.com.belveren.core.api.res.model.BasePaymentInfoModel
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

class PaymentMethodSelectModel: Serializable {
    val amount = ObservableField<Int>()         //金額
    val paymentType = ObservableField<Int>()    //付款方式
    val paymentCode = ObservableField<String>() //付款code
    val paymentCodeName = ObservableField<String>() //付款code Name(顯示用)
    val cardType = ObservableField<String>() //付款種類名稱
    val payID =  ObservableField<String>()      //付款ID
    val barCode = ObservableField<String>()      //barcode
    val bonusID = ObservableField<Long>()
    val checkInit = ObservableField<Boolean>()
    val bonusSwitch = ObservableField<Boolean>()
    lateinit var resGetMemberPaymentInfo: ResGetMemberPaymentInfo
    lateinit var resGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var resGetOnlineOrderInfo: ResGetOnlineOrderInfo
    /**
     * Defaults to true, so Top Up is shown until something sets it to false.
     */
    val isTopupVisible = ObservableField(true)//是否顯示Top Up, false為不顯示

    /**
     * Uses isInitialized so callers can test paymentInfoModel before reading it, since reading an
     * unassigned lateinit property throws.
     */
    val isPaymentInfoModelInitialized: Boolean get() = this::paymentInfoModel.isInitialized
    lateinit var paymentInfoModel: BasePaymentInfoModel
    val isResGetMemberPaymentInfoInitialized: Boolean get() = this::resGetMemberPaymentInfo.isInitialized
}
