/*
 * Holds a finished payment's details for display: trade number, merchant, amounts, bonus, escrow
 * flag, status, failure message and result data. Apart from bonusID and isEscrow, all fields are
 * observable strings.
 */
package tw.com.belveren.core.payment.model

import androidx.databinding.ObservableField

class PaymentResultModel {
    /**
     * The fields are var, so assigning a new ObservableField leaves observers of the old instance
     * without updates, while setting the value keeps them notified.
     */
    var plusTradeNo = ObservableField<String>()     //交易單號
    var merchantName = ObservableField<String>()    //商店名稱
    var payTypeInfo = ObservableField<String>()     //付款方式資訊
    var tradeAmount = ObservableField<String>()     //消費金額 (交易金額)
    var realAmount = ObservableField<String>()      //實際付款
    var transferTime = ObservableField<String>()    //轉帳時間
    var bonusID = ObservableField<Long?>()
    var feedBackBonus = ObservableField<String>()   //回饋點數
    var discountAmt = ObservableField<String>()     //折扣資訊
    var isEscrow = ObservableField<Boolean>()
    var payStatus = ObservableField<String>()       //支付狀態
    var failMsg = ObservableField<String>()         //失敗訊息
    var storeConfirmUrl = ObservableField<String>()
    var resData = ObservableField<String>()         //交易結果

}
