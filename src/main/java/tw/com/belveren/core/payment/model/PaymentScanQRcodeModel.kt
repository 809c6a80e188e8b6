/*
 * Holds the state of a QR code scan payment screen as plain fields. It has no methods, so any
 * logic lives in the classes that read and write it. Most values are androidx ObservableField
 * instances that data-binding layouts can observe. The bonus and FISC item values are
 * MutableLiveData that lifecycle owners observe. The three response objects are lateinit and must
 * be assigned before they are read.
 */
package tw.com.belveren.core.payment.model

import android.text.Spanned

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel

class PaymentScanQRcodeModel {

    /**
     * Reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException, so callers must store the matching response first.
     */
    lateinit var resGetReverseScanInfo: ResGetReverseScanInfo
    lateinit var resGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var resChangeMemberPaymentInfo: ResChangeMemberPaymentInfo
    val actionID = ObservableField<String>()
    /**
     * Declared var, so the ObservableField itself can be swapped for a new one, not only its
     * value; it starts at 0.
     */
    var accountCash: ObservableField<Int> = ObservableField(0)
    var barCode = ObservableField<String>()
    val plusTradeNo = ObservableField<String>()
    val merchantName = ObservableField<String>()
    val payTypeInfo = ObservableField<String>()
    /**
     * Starts with the text "$ 0", so amounts here are held as display strings; fields built with
     * an empty ObservableField() hold null until set.
     */
    val realAmount = ObservableField<String>("$ 0")
    val transferTime = ObservableField<String>()
    val feedBackBonus = ObservableField<Int>()
    val failMsg = ObservableField<String>()
    val appCheckOutTimestamp = ObservableField<Int>()
    val discountAmt = ObservableField<String>()
    val cName = ObservableField<String>()
    val belveRenAccount = ObservableField<String>()
    val merchantBelveRen = ObservableField<String>()
    val tradeAmount = ObservableField<String>()
    val currency = ObservableField<String>()
    val reStartText = ObservableField<String>()
    val txtBonus = ObservableField<Spanned>()
    val bonusSwitch = ObservableField<Boolean>()
    val switchStatus = ObservableField<Int>()
    val isTWQR = ObservableField(false)  // 用來判斷是否為掃台灣QRCode

    /**
     * These LiveData values hold null until the first setValue or postValue.
     */
    val bonusShowState = MutableLiveData<BonusShowState>()
    val bonusPoint = MutableLiveData<Long>()
    val bonusAmount = MutableLiveData<Int>()
    val bonusSoonPointsAndDate = MutableLiveData<Pair<String, String>>()
    val apiTradeAmount = ObservableField<String>()
    val apiDiscountAmt = ObservableField<String>()
    val apiRealAmount = ObservableField<String>()
    val payToken = ObservableField<String>()
    val payID = ObservableField<String>()
    val paymentType = ObservableField<Int>()
    val bonusID = ObservableField<Long>()
    val barCodeType = ObservableField<Int>()

    val bdTransferTime = ObservableField<String>()
    val bdMerchantName = ObservableField<String>()
    val bdPaymentInfo = ObservableField<String>()

    val isDisable = ObservableField<Int>()
    val disableDesc = ObservableField<String>()

    val checkInit = ObservableField<Boolean>()

    // for FISC
    val fiscItem1 = MutableLiveData<FiscProductItemModel>()
    val fiscItem2 = MutableLiveData<FiscProductItemModel>()
    val fiscItem3 = MutableLiveData<FiscProductItemModel>()
    val fiscItem4 = MutableLiveData<FiscProductItemModel>()
}
