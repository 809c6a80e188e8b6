/*
 * Holds the bindable state of a payment confirmation screen: a reverse-scan info response plus
 * ObservableFields that views observe. Construction sets each observable to an empty string, zero
 * or false, or leaves it with no value in the case of reStartText. The response stays null until
 * setResGetReverseScanInfo runs. The capitalized private fields are reached only through their get
 * functions.
 */
package tw.com.belveren.core.accessible.originalpayment.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo

/**
 * The same lateinit rule applies: each getter throws if its field was never assigned. init creates
 * each of them.
 */
class PaymentConfirmModel {
    @JvmField
    var ResGetReverseScanInfo: ResGetReverseScanInfo? = null
    lateinit var merchantName: ObservableField<String>
    lateinit var merchantBelveRen: ObservableField<String>
    lateinit var transferTime: ObservableField<String>
    /**
     * RealAmount is an Int, while tradeAmount and discountAmt are Strings, so moving amounts
     * between them needs conversion.
     */
    private lateinit var RealAmount: ObservableField<Int>
    private lateinit var FailMsg: ObservableField<String>
    lateinit var cName: ObservableField<String>
    lateinit var belveRenAccount: ObservableField<String>
    lateinit var currency: ObservableField<String>
    lateinit var discountAmt: ObservableField<String>
    lateinit var plusTradeNo: ObservableField<String>
    /**
     * Spanned here, where OnlinePaymentModel keeps reStartText as a String; get() returns null
     * until a value is set.
     */
    lateinit var reStartText: ObservableField<Spanned>
    lateinit var appCheckOutTimestamp: ObservableField<Long>
    private lateinit var FeedBackBonus: ObservableField<Int>
    lateinit var barCode: ObservableField<String>
    lateinit var tradeAmount: ObservableField<String>
    private lateinit var ActionID: ObservableField<String>
    lateinit var payTypeInfo: ObservableField<String>
    lateinit var serverSeconds: ObservableField<Int>
    lateinit var checkInit: ObservableField<Boolean>
    lateinit var sentCancelAPI: ObservableField<Boolean>

    init {
        merchantName = ObservableField("")
        merchantBelveRen = ObservableField("")
        transferTime = ObservableField("")
        RealAmount = ObservableField(0)
        FailMsg = ObservableField("")
        cName = ObservableField("")
        belveRenAccount = ObservableField("")
        currency = ObservableField("")
        discountAmt = ObservableField("")
        plusTradeNo = ObservableField("")
        reStartText = ObservableField()
        appCheckOutTimestamp = ObservableField(0L)
        FeedBackBonus = ObservableField(0)
        barCode = ObservableField("")
        tradeAmount = ObservableField("")
        ActionID = ObservableField("")
        payTypeInfo = ObservableField("")
        serverSeconds = ObservableField(0)
        checkInit = ObservableField(false)
        sentCancelAPI = ObservableField(false)
    }

    fun getRealAmount(): ObservableField<Int> {
        return RealAmount
    }

    /**
     * The return type is non-null, so the cast throws if the field is null.
     */
    fun getResGetReverseScanInfo(): ResGetReverseScanInfo {
        return ResGetReverseScanInfo as ResGetReverseScanInfo
    }

    /**
     * Takes a non-null response, so once it is set through here the getter's cast succeeds unless
     * the field is later assigned null directly.
     */
    fun setResGetReverseScanInfo(resGetReverseScanInfo: ResGetReverseScanInfo) {
        ResGetReverseScanInfo = resGetReverseScanInfo
    }

    fun getActionID(): ObservableField<String> {
        return ActionID
    }

    fun getFeedBackBonus(): ObservableField<Int> {
        return FeedBackBonus
    }

    fun getFailMsg(): ObservableField<String> {
        return FailMsg
    }

}
