/*
 * Holds the bindable state of an online payment screen as ObservableField and LiveData objects
 * that views observe for changes. Construction gives every observable a default: empty strings,
 * zero numbers, false flags, and no value for the Spanned field and each LiveData. Callers update
 * a value by calling set or setValue on the object they get rather than replacing it, so bindings
 * already holding that object see the change. Capitalized fields are private and reached only
 * through the matching get functions.
 */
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
    /**
     * Unlike the observables below, nothing in this class assigns this, so it must be set from
     * outside before any read.
     */
    lateinit var resGetOnlineOrderInfo: ResGetOnlineOrderInfo
    lateinit var merchantName: ObservableField<String>
    lateinit var merchantBelveRen: ObservableField<String>
    lateinit var transferTime: ObservableField<String>
    lateinit var realAmount: ObservableField<String>
    lateinit var apiRealAmount: ObservableField<String>
    lateinit var apiTradeAmount: ObservableField<String>
    private lateinit var FailMsg: ObservableField<String>
    lateinit var cName: ObservableField<String>
    lateinit var belveRenAccount: ObservableField<String>
    private lateinit var Currency: ObservableField<String>
    lateinit var discountAmt: ObservableField<String>
    lateinit var apiDiscountAmt: ObservableField<String>
    private lateinit var PlusTradeNo: ObservableField<String>
    private lateinit var reStartText: ObservableField<String>
    /**
     * Typed Spanned so it can carry styled text rather than a plain string.
     */
    private lateinit var txtBonus: ObservableField<Spanned>
    /**
     * Holds an Int here, while PaymentConfirmModel keeps its checkout timestamp as a Long.
     */
    private lateinit var AppCheckOutTimestamp: ObservableField<Int>
    private lateinit var FeedBackBonus: ObservableField<Int>
    lateinit var accountCash: ObservableField<Int>
    private lateinit var BonusAmount: ObservableField<Int>
    lateinit var barCode: ObservableField<String>
    lateinit var payID: ObservableField<String>
    lateinit var tradeAmount: ObservableField<String>
    private lateinit var ActionID: ObservableField<String>
    lateinit var payToken: ObservableField<String>
    lateinit var ONLINE_PAYMENT_BTN: ObservableField<String>
    lateinit var bonusSwitch: ObservableField<Boolean>
    private lateinit var SwitchStatus: ObservableField<Int>
    private lateinit var PayTypeInfo: ObservableField<String>
    private lateinit var SwitchMsg: ObservableField<String>
    lateinit var bdMerchantName: ObservableField<String>
    lateinit var bdTransferTime: ObservableField<String>
    lateinit var bdPaymentInfo: ObservableField<String>
    lateinit var paymentType: ObservableField<Int>
    /**
     * Uses Long with a 0L default, unlike the Int-typed numeric fields around it.
     */
    lateinit var bonusID: ObservableField<Long>
    lateinit var isDisable: ObservableField<Int>
    private lateinit var DisableDesc: ObservableField<String>
    /**
     * The LiveData members follow LiveData rules: setValue must run on the main thread, postValue
     * can be used from other threads, and observers are called only while their lifecycle owner is
     * active.
     */
    lateinit var bonusShowState: MutableLiveData<BonusShowState>
    lateinit var bonusPoint: MutableLiveData<Long>
    /**
     * The bonus points' worth in dollars, a separate field from BonusAmount (getBonusAmount).
     */
    lateinit var bonusPointAmount: MutableLiveData<Int>
    lateinit var bonusSoonPointsAndDate: MutableLiveData<Pair<String, String>>
    private lateinit var checkInit: ObservableField<Boolean>

    init {
        merchantName = ObservableField("")
        merchantBelveRen = ObservableField("")
        transferTime = ObservableField("")
        realAmount = ObservableField("")
        apiRealAmount = ObservableField("")
        apiTradeAmount = ObservableField("")
        FailMsg = ObservableField("")
        cName = ObservableField("")
        belveRenAccount = ObservableField("")
        Currency = ObservableField("")
        discountAmt = ObservableField("")
        apiDiscountAmt = ObservableField("")
        PlusTradeNo = ObservableField("")
        reStartText = ObservableField("")
        // No initial value, so get() returns null until a Spanned is set, and a binding reading it
        // has to accept null.
        txtBonus = ObservableField()
        AppCheckOutTimestamp = ObservableField(0)
        FeedBackBonus = ObservableField(0)
        accountCash = ObservableField(0)
        BonusAmount = ObservableField(0)
        barCode = ObservableField("")
        payID = ObservableField("")
        tradeAmount = ObservableField("")
        ActionID = ObservableField("")
        payToken = ObservableField("")
        ONLINE_PAYMENT_BTN = ObservableField("")
        bonusSwitch = ObservableField(false)
        SwitchStatus = ObservableField(0)
        PayTypeInfo = ObservableField("")
        SwitchMsg = ObservableField("")
        bdMerchantName = ObservableField("")
        bdTransferTime = ObservableField("")
        bdPaymentInfo = ObservableField("")
        paymentType = ObservableField(0)
        bonusID = ObservableField(0L)
        isDisable = ObservableField(0)
        DisableDesc = ObservableField("")
        // Created without a value, so value is null until the first setValue or postValue, and
        // observers get no callback until then.
        bonusShowState = MutableLiveData()
        bonusPoint = MutableLiveData()
        bonusPointAmount = MutableLiveData()
        bonusSoonPointsAndDate = MutableLiveData()
        checkInit = ObservableField(false)
    }

    /**
     * Kotlin generates no accessor for a private property, so these get functions are how outside
     * code and binding expressions reach the capitalized fields. Each one returns the field's
     * current object, so setting a value on it updates this model.
     */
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

    fun getActionID(): ObservableField<String> {
        return ActionID
    }

    fun getCurrency(): ObservableField<String> {
        return Currency
    }

    fun getBonusAmount(): ObservableField<Int> {
        return BonusAmount
    }

    /**
     * Replaces the field object itself instead of setting its value, so anything that already
     * fetched the old object through getBonusAmount keeps observing the old one and misses later
     * changes.
     */
    fun setBonusAmount(bonusAmount: ObservableField<Int>) {
        BonusAmount = bonusAmount
    }


    fun getFeedBackBonus(): ObservableField<Int> {
        return FeedBackBonus
    }

    fun getFailMsg(): ObservableField<String> {
        return FailMsg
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


    fun getDisableDesc(): ObservableField<String> {
        return DisableDesc
    }


}
