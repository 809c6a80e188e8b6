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
     * AccountCash and BarCode are var so their setters can swap in a new field. Anything already
     * bound to or observing the old instance keeps the old one and sees no later changes.
     */
    private var AccountCash = ObservableField<Int>()
    private var BarCode = ObservableField<String>()
    private val PlusTradeNo = ObservableField<String>()
    private val MerchantName = ObservableField<String>()
    private val PayTypeInfo = ObservableField<String>()
    private val RealAmount = ObservableField<String>()
    private val TransferTime = ObservableField<String>()
    /**
     * FeedBackBonus starts at 0, while AccountCash and AppCheckOutTimestamp return null until set.
     */
    private val FeedBackBonus = ObservableField<Int>(0)

    private val FailMsg = ObservableField<String>()
    private val AppCheckOutTimestamp = ObservableField<Int>()
    private val DiscountAmt = ObservableField<String>()
    private val CName = ObservableField<String>()
    private val BelveRenAccount = ObservableField<String>()
    private val MerchantBelveRen = ObservableField<String>()
    private val TradeAmount = ObservableField<String>()
    private val Currency = ObservableField<String>()
    private val reStartText = ObservableField<String>()

    private val txtBonus = ObservableField<Spanned>()

    private val BonusSwitch = ObservableField<Boolean>(true)
    private val SwitchStatus = ObservableField<Int>(0)

    /**
     * Starts as GET_BONUS_FAIL, so an observer gets that state as soon as it is active,
     * before any bonus data is set.
     */
    private val bonusShowState =
        MutableLiveData<BonusShowState>(BonusShowState.GET_BONUS_FAIL)
    /**
     * Point count is a Long while the amount is an Int, so converting between them can lose range.
     */
    private val bonusPoint = MutableLiveData<Long>(0)
    private val bonusAmount = MutableLiveData<Int>(0)

    /**
     * No initial value, so observers receive nothing until a pair is set.
     */
    private val bonusSoonPointsAndDate = MutableLiveData<Pair<String, String>>()

    /**
     * Separate fields from TradeAmount, DiscountAmt and RealAmount; writing one set never updates
     * the other.
     */
    private val apiTradeAmount = ObservableField<String>()
    private val apiDiscountAmt = ObservableField<String>()
    private val apiRealAmount = ObservableField<String>()

    private val PayToken = ObservableField<String>()
    private val payID = ObservableField<String>()

    private val PaymentType = ObservableField<Int>(0)

    private val BonusID = ObservableField<Long>(0)

    private val BarCodeType = ObservableField<Int>(0)

    private val bdTransferTime = ObservableField<String>()
    private val bdMerchantName = ObservableField<String>()
    private val bdPaymentInfo = ObservableField<String>()

    private val IsDisable = ObservableField<Int>(0)
    private val DisableDesc = ObservableField<String>()

    private val checkInit = ObservableField<Boolean>(true)

    /**
     * Each slot starts without a value, so an observer fires only for slots that have been set.
     */
    private val fiscItem1 = MutableLiveData<FiscProductItemModel>()
    private val fiscItem2 = MutableLiveData<FiscProductItemModel>()
    private val fiscItem3 = MutableLiveData<FiscProductItemModel>()
    private val fiscItem4 = MutableLiveData<FiscProductItemModel>()


    /**
     * No isInitialized helper exists here, so these throw on read unless they were assigned first.
     */
    lateinit var ResChangeMemberPaymentInfo: ResChangeMemberPaymentInfo
    lateinit var ResGetForwardScanInfo: ResGetForwardScanInfo
    lateinit var ResGetReverseScanInfo: ResGetReverseScanInfo


    fun getActionID(): ObservableField<String> = ActionID
    fun getAccountCash(): ObservableField<Int> = AccountCash
    fun setAccountCash(field: ObservableField<Int>) { AccountCash = field }
    fun getBarCode(): ObservableField<String> = BarCode
    fun setBarCode(field: ObservableField<String>) { BarCode = field }
    fun getPlusTradeNo(): ObservableField<String> = PlusTradeNo
    fun getMerchantName(): ObservableField<String> = MerchantName
    fun getPayTypeInfo(): ObservableField<String> = PayTypeInfo
    fun getRealAmount(): ObservableField<String> = RealAmount
    fun getTransferTime(): ObservableField<String> = TransferTime
    fun getFeedBackBonus(): ObservableField<Int> = FeedBackBonus

    fun getFailMsg(): ObservableField<String> = FailMsg
    fun getAppCheckOutTimestamp(): ObservableField<Int> = AppCheckOutTimestamp
    fun getDiscountAmt(): ObservableField<String> = DiscountAmt
    fun getCName(): ObservableField<String> = CName
    fun getBelveRenAccount(): ObservableField<String> = BelveRenAccount
    fun getMerchantBelveRen(): ObservableField<String> = MerchantBelveRen

    fun getTradeAmount(): ObservableField<String> = TradeAmount
    fun getCurrency(): ObservableField<String> = Currency
    fun getReStartText(): ObservableField<String> = reStartText

    fun getTxtBonus(): ObservableField<Spanned> = txtBonus

    fun getBonusSwitch(): ObservableField<Boolean> = BonusSwitch
    fun getSwitchStatus(): ObservableField<Int> = SwitchStatus

    fun getBonusShowState(): MutableLiveData<BonusShowState> = bonusShowState
    fun getBonusPoint(): MutableLiveData<Long> = bonusPoint
    fun getBonusAmount(): MutableLiveData<Int> = bonusAmount

    fun getBonusSoonPointsAndDate(): MutableLiveData<Pair<String, String>> =
        bonusSoonPointsAndDate

    fun getApiTradeAmount(): ObservableField<String> = apiTradeAmount
    fun getApiDiscountAmt(): ObservableField<String> = apiDiscountAmt
    fun getApiRealAmount(): ObservableField<String> = apiRealAmount

    fun getPayToken(): ObservableField<String> = PayToken
    fun getPayID(): ObservableField<String> = payID

    fun getPaymentType(): ObservableField<Int> = PaymentType

    fun getBonusID(): ObservableField<Long> = BonusID

    fun getBarCodeType(): ObservableField<Int> = BarCodeType

    fun getBdTransferTime(): ObservableField<String> = bdTransferTime
    fun getBdMerchantName(): ObservableField<String> = bdMerchantName
    fun getBdPaymentInfo(): ObservableField<String> = bdPaymentInfo

    fun getIsDisable(): ObservableField<Int> = IsDisable
    fun getDisableDesc(): ObservableField<String> = DisableDesc

    fun getCheckInit(): ObservableField<Boolean> = checkInit

    fun getFiscItem1(): MutableLiveData<FiscProductItemModel> = fiscItem1
    fun getFiscItem2(): MutableLiveData<FiscProductItemModel> = fiscItem2
    fun getFiscItem3(): MutableLiveData<FiscProductItemModel> = fiscItem3
    fun getFiscItem4(): MutableLiveData<FiscProductItemModel> = fiscItem4
}
