package tw.com.belveren.core.payment.model

import android.text.Spanned

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel

/**
 * Screen state for QR scan payment. ObservableField members notify data-bound views when set, and
 * MutableLiveData members notify lifecycle observers.
 */
class PaymentScanQRcodeModel {

    /**
     * Reading any of these three before assigning it throws UninitializedPropertyAccessException.
     */
    lateinit var ResGetReverseScanInfo: ResGetReverseScanInfo
    lateinit var ResGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var ResChangeMemberPaymentInfo: ResChangeMemberPaymentInfo
    val ActionID = ObservableField<String>()
    /**
     * Declared var, so assigning a new ObservableField leaves views bound to the old instance
     * without updates.
     */
    var AccountCash: ObservableField<Int> = ObservableField(0)
    var BarCode = ObservableField<String>()
    val PlusTradeNo = ObservableField<String>()
    val MerchantName = ObservableField<String>()
    val PayTypeInfo = ObservableField<String>()
    /**
     * Starts as "$ 0" so bound text shows zero before any amount is set. Fields without an initial
     * value return null.
     */
    val RealAmount = ObservableField<String>("$ 0")
    val TransferTime = ObservableField<String>()
    val FeedBackBonus = ObservableField<Int>()
    val FailMsg = ObservableField<String>()
    val AppCheckOutTimestamp = ObservableField<Int>()
    val DiscountAmt = ObservableField<String>()
    val CName = ObservableField<String>()
    val BelveRenAccount = ObservableField<String>()
    val MerchantBelveRen = ObservableField<String>()
    val TradeAmount = ObservableField<String>()
    val Currency = ObservableField<String>()
    val reStartText = ObservableField<String>()
    val txtBonus = ObservableField<Spanned>()
    val BonusSwitch = ObservableField<Boolean>()
    val SwitchStatus = ObservableField<Int>()
    val isTWQR = ObservableField(false)  // 用來判斷是否為掃台灣QRCode

    val bonusShowState = MutableLiveData<BonusShowState>()
    val bonusPoint = MutableLiveData<Long>()
    val bonusAmount = MutableLiveData<Int>()
    val bonusSoonPointsAndDate = MutableLiveData<Pair<String, String>>()
    val apiTradeAmount = ObservableField<String>()
    val apiDiscountAmt = ObservableField<String>()
    val apiRealAmount = ObservableField<String>()
    val PayToken = ObservableField<String>()
    val payID = ObservableField<String>()
    val PaymentType = ObservableField<Int>()
    val BonusID = ObservableField<Long>()
    val BarCodeType = ObservableField<Int>()

    val bdTransferTime = ObservableField<String>()
    val bdMerchantName = ObservableField<String>()
    val bdPaymentInfo = ObservableField<String>()

    val IsDisable = ObservableField<Int>()
    val DisableDesc = ObservableField<String>()

    val checkInit = ObservableField<Boolean>()

    // for FISC
    val fiscItem1 = MutableLiveData<FiscProductItemModel>()
    /**
     * Observers of these items receive nothing until a value is set.
     */
    val fiscItem2 = MutableLiveData<FiscProductItemModel>()
    val fiscItem3 = MutableLiveData<FiscProductItemModel>()
    val fiscItem4 = MutableLiveData<FiscProductItemModel>()
}
