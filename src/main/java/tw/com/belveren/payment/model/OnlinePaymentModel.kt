package tw.com.belveren.payment.model

import android.text.Spanned

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo
import tw.com.belveren.core.payment.model.BonusShowState

/**
 * Observable state shared with data-bound layouts. Fields start as null unless an initial value is
 * given, so bindings must handle null.
 */
class OnlinePaymentModel {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var resGetOnlineOrderInfo: ResGetOnlineOrderInfo
    /**
     * Starts at 0 rather than null, so bound views show zero before data arrives.
     */
    var accountCash: ObservableField<Int> = ObservableField(0)
    var BonusAmount: ObservableField<Int> = ObservableField(0)
    var barCode: ObservableField<String> = ObservableField()
    val ActionID = ObservableField<String>()       //交易單號
    val PlusTradeNo = ObservableField<String>()   //付款結果頁 plus單號
    val merchantName = ObservableField<String>()   //付款結果頁 商店名稱
    val PayTypeInfo = ObservableField<String>()   //付款結果頁 付款方式
    /**
     * Starts as "$ 0" so the result page shows a zero amount before data is filled in.
     */
    val realAmount = ObservableField<String>("$ 0") //付款結果頁 交易金額
    val transferTime = ObservableField<String>()   //付款結果頁 付款時間
    val FeedBackBonus = ObservableField<Int>()    //付款結果頁 回饋紅利
    val FailMsg = ObservableField<String>()       //付款結果頁 失敗訊息
    val AppCheckOutTimestamp = ObservableField<Int>()//付款結果頁 AppCheckOutTimestamp
    val discountAmt = ObservableField<String>() //付款結果頁 優惠金額
    val cName = ObservableField<String>() //付款結果頁 歡迎語
    val belveRenAccount = ObservableField<String>() //付款結果頁 PLUS PAY 帳號(MASK)
    val merchantBelveRen = ObservableField<String>() //付款結果頁 商家 IDPLUS PAY 帳號(MASK)
    val tradeAmount = ObservableField<String>() //交易金額
    val Currency = ObservableField<String>() //付款結果頁 商家 幣別
    val reStartText = ObservableField<String>() //付款結果頁 歸零
    val txtBonus = ObservableField<Spanned>() //付款結果頁 回饋紅利
    val bonusSwitch = ObservableField<Boolean>() //開關顯示狀態
    val SwitchStatus = ObservableField<Int>() //開關狀態
    val SwitchMsg = ObservableField<String>() //開關訊息
    val payToken = ObservableField<String>() //PayToken
    val payID = ObservableField<String>() //PayID
    val paymentType = ObservableField<Int>() //付款方式代碼
    val bonusID = ObservableField<Long>()
    val bdTransferTime = ObservableField<String>() //付款成功 交易單贈送
    val bdMerchantName = ObservableField<String>() //付款成功 交易單贈送
    val bdPaymentInfo = ObservableField<String>() //交易金額
    val isDisable = ObservableField<Int>()//是否禁用交付
    val disableDesc = ObservableField<String>()//禁用訊息
    val checkInit = ObservableField<Boolean>()//是否成功取得 PayToken 供交付
    val ONLINE_PAYMENT_BTN = ObservableField<String>() //合併交易除免密 勾選「免密碼交易」....
    val apiTradeAmount = ObservableField<String>()
    val apiDiscountAmt = ObservableField<String>()
    val apiRealAmount = ObservableField<String>()


    // region 紅利小游 Param.
    val bonusShowState = MutableLiveData<BonusShowState>()
    val bonusPoint = MutableLiveData<Long>()
    val bonusPointAmount = MutableLiveData<Int>()
    val bonusSoonPointsAndDate = MutableLiveData<Pair<String, String>>()
    // endregion
}
