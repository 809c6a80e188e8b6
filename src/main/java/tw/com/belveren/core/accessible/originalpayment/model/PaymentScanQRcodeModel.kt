package tw.com.belveren.core.accessible.originalpayment.model

import android.text.Spanned

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import tw.com.belveren.core.api.res.model.ResChangeMemberPaymentInfo
import tw.com.belveren.core.api.res.model.ResGetForwardScanInfo
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.item.FiscProductItemModel

/**
 * Mixes ObservableField with MutableLiveData. The LiveData fields must be set with setValue on the
 * main thread, or with postValue from other threads.
 */
class PaymentScanQRcodeModel {
    private val ActionID = ObservableField<String>()
    /**
     * accountCash and barCode are var so their setters can swap in a new field. Anything already
     * bound to or observing the old instance keeps the old one and sees no later changes.
     */
    var accountCash = ObservableField<Int>()
    var barCode = ObservableField<String>()
    private val PlusTradeNo = ObservableField<String>()
    val merchantName = ObservableField<String>()
    private val PayTypeInfo = ObservableField<String>()
    val realAmount = ObservableField<String>()
    val transferTime = ObservableField<String>()
    /**
     * FeedBackBonus starts at 0, while accountCash and AppCheckOutTimestamp return null until set.
     */
    private val FeedBackBonus = ObservableField<Int>(0)

    private val FailMsg = ObservableField<String>()
    private val AppCheckOutTimestamp = ObservableField<Int>()
    val discountAmt = ObservableField<String>()
    val cName = ObservableField<String>()
    val belveRenAccount = ObservableField<String>()
    val merchantBelveRen = ObservableField<String>()
    val tradeAmount = ObservableField<String>()
    private val Currency = ObservableField<String>()
    private val reStartText = ObservableField<String>()

    private val txtBonus = ObservableField<Spanned>()

    val bonusSwitch = ObservableField<Boolean>(true)
    private val SwitchStatus = ObservableField<Int>(0)

    /**
     * Starts as GET_BONUS_FAIL, so an observer gets that state as soon as it is active,
     * before any bonus data is set.
     */
    val bonusShowState =
        MutableLiveData<BonusShowState>(BonusShowState.GET_BONUS_FAIL)
    /**
     * Point count is a Long while the amount is an Int, so converting between them can lose range.
     */
    val bonusPoint = MutableLiveData<Long>(0)
    val bonusAmount = MutableLiveData<Int>(0)

    /**
     * No initial value, so observers receive nothing until a pair is set.
     */
    val bonusSoonPointsAndDate = MutableLiveData<Pair<String, String>>()

    /**
     * Separate fields from tradeAmount, discountAmt and realAmount; writing one set never updates
     * the other.
     */
    val apiTradeAmount = ObservableField<String>()
    val apiDiscountAmt = ObservableField<String>()
    val apiRealAmount = ObservableField<String>()

    val payToken = ObservableField<String>()
    val payID = ObservableField<String>()

    val paymentType = ObservableField<Int>(0)

    val bonusID = ObservableField<Long>(0)

    val barCodeType = ObservableField<Int>(0)

    val bdTransferTime = ObservableField<String>()
    val bdMerchantName = ObservableField<String>()
    val bdPaymentInfo = ObservableField<String>()

    val isDisable = ObservableField<Int>(0)
    val disableDesc = ObservableField<String>()

    private val checkInit = ObservableField<Boolean>(true)

    /**
     * Each slot starts without a value, so an observer fires only for slots that have been set.
     */
    val fiscItem1 = MutableLiveData<FiscProductItemModel>()
    val fiscItem2 = MutableLiveData<FiscProductItemModel>()
    val fiscItem3 = MutableLiveData<FiscProductItemModel>()
    val fiscItem4 = MutableLiveData<FiscProductItemModel>()


    /**
     * No isInitialized helper exists here, so these throw on read unless they were assigned first.
     */
    lateinit var ResChangeMemberPaymentInfo: ResChangeMemberPaymentInfo
    lateinit var resGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var ResGetReverseScanInfo: ResGetReverseScanInfo


    fun getActionID(): ObservableField<String> = ActionID
    fun getPlusTradeNo(): ObservableField<String> = PlusTradeNo
    fun getPayTypeInfo(): ObservableField<String> = PayTypeInfo
    fun getFeedBackBonus(): ObservableField<Int> = FeedBackBonus

    fun getFailMsg(): ObservableField<String> = FailMsg
    fun getAppCheckOutTimestamp(): ObservableField<Int> = AppCheckOutTimestamp

    fun getCurrency(): ObservableField<String> = Currency
    fun getReStartText(): ObservableField<String> = reStartText

    fun getTxtBonus(): ObservableField<Spanned> = txtBonus

    fun getSwitchStatus(): ObservableField<Int> = SwitchStatus

    fun getCheckInit(): ObservableField<Boolean> = checkInit

}
