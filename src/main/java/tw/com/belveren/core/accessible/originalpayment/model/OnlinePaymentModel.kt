package tw.com.belveren.core.accessible.originalpayment.model

import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.api.res.model.ResGetOnlineOrderInfo

/**
 * All ObservableField and LiveData members are private lateinit with no initializer here. Each
 * getter throws UninitializedPropertyAccessException if its field was never assigned. init creates
 * each of them.
 */
class OnlinePaymentModel {
    @JvmField
    var ResGetOnlineOrderInfo: ResGetOnlineOrderInfo? = null
    private lateinit var MerchantName: ObservableField<String>
    private lateinit var MerchantBelveRen: ObservableField<String>
    private lateinit var TransferTime: ObservableField<String>
    private lateinit var RealAmount: ObservableField<String>
    private lateinit var apiRealAmount: ObservableField<String>
    private lateinit var apiTradeAmount: ObservableField<String>
    private lateinit var FailMsg: ObservableField<String>
    private lateinit var CName: ObservableField<String>
    private lateinit var BelveRenAccount: ObservableField<String>
    private lateinit var Currency: ObservableField<String>
    private lateinit var DiscountAmt: ObservableField<String>
    private lateinit var apiDiscountAmt: ObservableField<String>
    private lateinit var PlusTradeNo: ObservableField<String>
    private lateinit var reStartText: ObservableField<String>
    private lateinit var txtBonus: ObservableField<Spanned>
    /**
     * This is Int here but Long in PaymentConfirmModel, so values moved between the two models
     * need conversion.
     */
    private lateinit var AppCheckOutTimestamp: ObservableField<Int>
    private lateinit var FeedBackBonus: ObservableField<Int>
    private lateinit var AccountCash: ObservableField<Int>
    private lateinit var BonusAmount: ObservableField<Int>
    private lateinit var BarCode: ObservableField<String>
    private lateinit var payID: ObservableField<String>
    private lateinit var TradeAmount: ObservableField<String>
    private lateinit var ActionID: ObservableField<String>
    private lateinit var PayToken: ObservableField<String>
    private lateinit var ONLINE_PAYMENT_BTN: ObservableField<String>
    private lateinit var BonusSwitch: ObservableField<Boolean>
    private lateinit var SwitchStatus: ObservableField<Int>
    private lateinit var PayTypeInfo: ObservableField<String>
    private lateinit var SwitchMsg: ObservableField<String>
    private lateinit var bdMerchantName: ObservableField<String>
    private lateinit var bdTransferTime: ObservableField<String>
    private lateinit var bdPaymentInfo: ObservableField<String>
    private lateinit var PaymentType: ObservableField<Int>
    private lateinit var BonusID: ObservableField<Long>
    private lateinit var IsDisable: ObservableField<Int>
    private lateinit var DisableDesc: ObservableField<String>
    /**
     * MutableLiveData.setValue must run on the main thread; background threads need postValue.
     */
    private lateinit var bonusShowState: MutableLiveData<BonusShowState>
    private lateinit var bonusPoint: MutableLiveData<Long>
    /**
     * bonusAmount is a separate field from BonusAmount and differs only in case. getBonusAmount
     * returns BonusAmount, while getBonusAmount_2 returns this one.
     */
    private lateinit var bonusAmount: MutableLiveData<Int>
    private lateinit var bonusSoonPointsAndDate: MutableLiveData<Pair<String, String>>
    private lateinit var checkInit: ObservableField<Boolean>

    init {
        MerchantName = ObservableField("")
        MerchantBelveRen = ObservableField("")
        TransferTime = ObservableField("")
        RealAmount = ObservableField("")
        apiRealAmount = ObservableField("")
        apiTradeAmount = ObservableField("")
        FailMsg = ObservableField("")
        CName = ObservableField("")
        BelveRenAccount = ObservableField("")
        Currency = ObservableField("")
        DiscountAmt = ObservableField("")
        apiDiscountAmt = ObservableField("")
        PlusTradeNo = ObservableField("")
        reStartText = ObservableField("")
        txtBonus = ObservableField()
        AppCheckOutTimestamp = ObservableField(0)
        FeedBackBonus = ObservableField(0)
        AccountCash = ObservableField(0)
        BonusAmount = ObservableField(0)
        BarCode = ObservableField("")
        payID = ObservableField("")
        TradeAmount = ObservableField("")
        ActionID = ObservableField("")
        PayToken = ObservableField("")
        ONLINE_PAYMENT_BTN = ObservableField("")
        BonusSwitch = ObservableField(false)
        SwitchStatus = ObservableField(0)
        PayTypeInfo = ObservableField("")
        SwitchMsg = ObservableField("")
        bdMerchantName = ObservableField("")
        bdTransferTime = ObservableField("")
        bdPaymentInfo = ObservableField("")
        PaymentType = ObservableField(0)
        BonusID = ObservableField(0L)
        IsDisable = ObservableField(0)
        DisableDesc = ObservableField("")
        bonusShowState = MutableLiveData()
        bonusPoint = MutableLiveData()
        bonusAmount = MutableLiveData()
        bonusSoonPointsAndDate = MutableLiveData()
        checkInit = ObservableField(false)
    }

    fun getMerchantName(): ObservableField<String> {
        return MerchantName
    }

    fun getTransferTime(): ObservableField<String> {
        return TransferTime
    }

    fun getRealAmount(): ObservableField<String> {
        return RealAmount
    }

    fun getApiRealAmount(): ObservableField<String> {
        return apiRealAmount
    }

    fun getApiTradeAmount(): ObservableField<String> {
        return apiTradeAmount
    }

    fun getCName(): ObservableField<String> {
        return CName
    }

    fun getBelveRenAccount(): ObservableField<String> {
        return BelveRenAccount
    }

    fun getPlusTradeNo(): ObservableField<String> {
        return PlusTradeNo
    }

    fun getReStartText(): ObservableField<String> {
        return reStartText
    }

    fun getTxtBonus(): ObservableField<Spanned> {
        return txtBonus
    }

    fun getAppCheckOutTimestamp(): ObservableField<Int> {
        return AppCheckOutTimestamp
    }

    fun getCheckInit(): ObservableField<Boolean> {
        return checkInit
    }

    /**
     * The return type is non-null, so the cast throws if the field is null.
     */
    fun getResGetOnlineOrderInfo(): ResGetOnlineOrderInfo {
        return ResGetOnlineOrderInfo as ResGetOnlineOrderInfo
    }

    fun setResGetOnlineOrderInfo(resGetOnlineOrderInfo: ResGetOnlineOrderInfo) {
        ResGetOnlineOrderInfo = resGetOnlineOrderInfo
    }

    fun getMerchantBelveRen(): ObservableField<String> {
        return MerchantBelveRen
    }

    fun getTradeAmount(): ObservableField<String> {
        return TradeAmount
    }

    fun getActionID(): ObservableField<String> {
        return ActionID
    }

    fun getCurrency(): ObservableField<String> {
        return Currency
    }

    fun getAccountCash(): ObservableField<Int> {
        return AccountCash
    }

    /**
     * Only AccountCash, BonusAmount, BarCode and the order info have setters. The other fields are
     * changed through the ObservableField their getter returns.
     */
    fun setAccountCash(accountCash: ObservableField<Int>) {
        AccountCash = accountCash
    }

    fun getBonusAmount(): ObservableField<Int> {
        return BonusAmount
    }

    fun setBonusAmount(bonusAmount: ObservableField<Int>) {
        BonusAmount = bonusAmount
    }

    fun getBarCode(): ObservableField<String> {
        return BarCode
    }

    fun setBarCode(barCode: ObservableField<String>) {
        BarCode = barCode
    }


    fun getPayToken(): ObservableField<String> {
        return PayToken
    }

    fun getDiscountAmt(): ObservableField<String> {
        return DiscountAmt
    }

    fun getApiDiscountAmt(): ObservableField<String> {
        return apiDiscountAmt
    }

    fun getFeedBackBonus(): ObservableField<Int> {
        return FeedBackBonus
    }

    fun getFailMsg(): ObservableField<String> {
        return FailMsg
    }

    fun getONLINE_PAYMENT_BTN(): ObservableField<String> {
        return ONLINE_PAYMENT_BTN
    }

    fun getBonusSwitch(): ObservableField<Boolean> {
        return BonusSwitch
    }

    fun getSwitchStatus(): ObservableField<Int> {
        return SwitchStatus
    }

    fun getPayTypeInfo(): ObservableField<String> {
        return PayTypeInfo
    }

    fun getSwitchMsg(): ObservableField<String> {
        return SwitchMsg
    }

    fun getPayID(): ObservableField<String> {
        return payID
    }

    fun getPaymentType(): ObservableField<Int> {
        return PaymentType
    }

    fun getBonusID(): ObservableField<Long> {
        return BonusID
    }

    fun getBdTransferTime(): ObservableField<String> {
        return bdTransferTime
    }

    fun getBdMerchantName(): ObservableField<String> {
        return bdMerchantName
    }

    fun getBdPaymentInfo(): ObservableField<String> {
        return bdPaymentInfo
    }


    fun getIsDisable(): ObservableField<Int> {
        return IsDisable
    }

    fun getDisableDesc(): ObservableField<String> {
        return DisableDesc
    }

    fun getBonusShowState(): MutableLiveData<BonusShowState> {
        return bonusShowState
    }

    fun getBonusPoint(): MutableLiveData<Long> {
        return bonusPoint
    }

    fun getBonusAmount_2(): MutableLiveData<Int> {
        return bonusAmount
    }

    fun getBonusSoonPointsAndDate(): MutableLiveData<Pair<String, String>> {
        return bonusSoonPointsAndDate
    }


}
