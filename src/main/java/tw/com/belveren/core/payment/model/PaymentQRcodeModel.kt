/*
 * Holds the observable state of a payment QR code screen: amount, payment type and ID, bonus
 * switch and text, a disabled flag with its reason, a countdown, and the barcode.
 */
package tw.com.belveren.core.payment.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo

class PaymentQRcodeModel {
    val bonusSwitch = ObservableField<Boolean>()
    val amount = ObservableField<Int>()         //金額
    val paymentType = ObservableField<Int>()    //付款方式
    val payID = ObservableField<String>()      //付款ID
    val bonusID = ObservableField<Long>()
    val checkInit = ObservableField<Boolean>()

    lateinit var resGetMemberPaymentInfo: ResGetMemberPaymentInfo

    val txtBonus = ObservableField<Spanned>()
    val isDisable = ObservableField<Int>() //是否disable QRcode

    val disableDesc = ObservableField<String>() //停用描述
    /**
     * Starts at 0 seconds rather than null, and its Int type is inferred from that default.
     */
    val countDownTime = ObservableField(0) // 剩餘秒數
    val barCode = ObservableField<String>() // 條碼
}
