/*
 * Holds the observable fields that a payment confirmation screen binds to: barcode, trade number,
 * merchant, amounts, bonus, failure text and timing. Each ObservableField notifies its observers
 * when its value is set, so bound views update without the model being rebuilt.
 */
package tw.com.belveren.core.payment.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo

class PaymentConfirmModel {
    val barCode = ObservableField<String>()         //條碼
    val plusTradeNo = ObservableField<String>()     //交易單號
    val merchantName = ObservableField<String>()    //商店名稱
    val payTypeInfo = ObservableField<String>()     //付款方式資訊
    val realAmount = ObservableField<Int>()         //實際付款
    val transferTime = ObservableField<String>()    // 交易時間
    val feedBackBonus = ObservableField<Int>()      //回饋點數
    val failMsg = ObservableField<String>()         //錯誤訊息
    val appCheckOutTimestamp = ObservableField<Long>()
    val cName = ObservableField<String>()
    val belveRenAccount = ObservableField<String>()
    val merchantBelveRen = ObservableField<String>()
    val tradeAmount = ObservableField<String>()
    val currency = ObservableField<String>()
    val discountAmt = ObservableField<String>()     //折扣資訊

    val actionID = ObservableField<String>()        //actionID
    var reStartText: ObservableField<Spanned> = ObservableField()
    /**
     * Starts at 0 rather than null, so a read before any set still gives a number.
     */
    var serverSeconds: ObservableField<Int> = ObservableField(0)
    /**
     * Must be assigned before it is read, because reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resGetReverseScanInfo : ResGetReverseScanInfo
    val checkInit = ObservableField<Boolean>()
    val sentCancelAPI = ObservableField<Boolean>(true)
}
