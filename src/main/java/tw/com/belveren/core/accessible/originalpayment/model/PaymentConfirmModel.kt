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
    private lateinit var MerchantName: ObservableField<String>
    private lateinit var MerchantBelveRen: ObservableField<String>
    private lateinit var TransferTime: ObservableField<String>
    /**
     * RealAmount is an Int, while TradeAmount and discountAmt are Strings, so moving amounts
     * between them needs conversion.
     */
    private lateinit var RealAmount: ObservableField<Int>
    private lateinit var FailMsg: ObservableField<String>
    private lateinit var CName: ObservableField<String>
    private lateinit var BelveRenAccount: ObservableField<String>
    private lateinit var Currency: ObservableField<String>
    lateinit var discountAmt: ObservableField<String>
    lateinit var plusTradeNo: ObservableField<String>
    lateinit var reStartText: ObservableField<Spanned>
    /**
     * This is Long here but Int in OnlinePaymentModel.
     */
    private lateinit var AppCheckOutTimestamp: ObservableField<Long>
    private lateinit var FeedBackBonus: ObservableField<Int>
    lateinit var barCode: ObservableField<String>
    private lateinit var TradeAmount: ObservableField<String>
    private lateinit var ActionID: ObservableField<String>
    private lateinit var PayTypeInfo: ObservableField<String>
    lateinit var serverSeconds: ObservableField<Int>
    lateinit var checkInit: ObservableField<Boolean>
    lateinit var sentCancelAPI: ObservableField<Boolean>

    init {
        MerchantName = ObservableField("")
        MerchantBelveRen = ObservableField("")
        TransferTime = ObservableField("")
        RealAmount = ObservableField(0)
        FailMsg = ObservableField("")
        CName = ObservableField("")
        BelveRenAccount = ObservableField("")
        Currency = ObservableField("")
        discountAmt = ObservableField("")
        plusTradeNo = ObservableField("")
        reStartText = ObservableField()
        AppCheckOutTimestamp = ObservableField(0L)
        FeedBackBonus = ObservableField(0)
        barCode = ObservableField("")
        TradeAmount = ObservableField("")
        ActionID = ObservableField("")
        PayTypeInfo = ObservableField("")
        serverSeconds = ObservableField(0)
        checkInit = ObservableField(false)
        sentCancelAPI = ObservableField(false)
    }

    fun getMerchantName(): ObservableField<String> {
        return MerchantName
    }

    fun getTransferTime(): ObservableField<String> {
        return TransferTime
    }

    fun getRealAmount(): ObservableField<Int> {
        return RealAmount
    }

    fun getCName(): ObservableField<String> {
        return CName
    }

    fun getBelveRenAccount(): ObservableField<String> {
        return BelveRenAccount
    }

    fun getAppCheckOutTimestamp(): ObservableField<Long> {
        return AppCheckOutTimestamp
    }

    /**
     * The return type is non-null, so the cast throws if the field is null.
     */
    fun getResGetReverseScanInfo(): ResGetReverseScanInfo {
        return ResGetReverseScanInfo as ResGetReverseScanInfo
    }

    fun setResGetReverseScanInfo(resGetReverseScanInfo: ResGetReverseScanInfo) {
        ResGetReverseScanInfo = resGetReverseScanInfo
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

    fun getFeedBackBonus(): ObservableField<Int> {
        return FeedBackBonus
    }

    fun getFailMsg(): ObservableField<String> {
        return FailMsg
    }

    fun getPayTypeInfo(): ObservableField<String> {
        return PayTypeInfo
    }

}
