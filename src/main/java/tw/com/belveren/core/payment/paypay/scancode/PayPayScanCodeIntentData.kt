/*
 * Holds a scan-code payment's link ID, pay and bonus data and display texts; being Serializable,
 * an instance can be stored as a Bundle extra.
 */
package tw.com.belveren.core.payment.paypay.scancode

import java.io.Serializable
import tw.com.belveren.core.api.res.model.BonusTypeList

data class PayPayScanCodeIntentData(
    val requestLinkID : String,
    val payId : String,
    val payToken : String,
    val bonusSwitch : Boolean,
    val bonusTypeList : BonusTypeList?,
    val barCodeType : Int,
    val tradeAmount : Int,

    val merchantName: String,
    val branchName: String,
    val paymentMethodString: String,
): Serializable
