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
     * RealAmount is an Int, while TradeAmount and DiscountAmt are Strings, so moving amounts
     * between them needs conversion.
     */
    private lateinit var RealAmount: ObservableField<Int>
    private lateinit var FailMsg: ObservableField<String>
    private lateinit var CName: ObservableField<String>
    private lateinit var BelveRenAccount: ObservableField<String>
    private lateinit var Currency: ObservableField<String>
    private lateinit var DiscountAmt: ObservableField<String>
    private lateinit var PlusTradeNo: ObservableField<String>
    private lateinit var reStartText: ObservableField<Spanned>
    /**
     * This is Long here but Int in OnlinePaymentModel.
     */
    private lateinit var AppCheckOutTimestamp: ObservableField<Long>
    private lateinit var FeedBackBonus: ObservableField<Int>
    private lateinit var BarCode: ObservableField<String>
    private lateinit var TradeAmount: ObservableField<String>
    private lateinit var ActionID: ObservableField<String>
    private lateinit var PayTypeInfo: ObservableField<String>
    private lateinit var ServerSeconds: ObservableField<Int>
    private lateinit var checkInit: ObservableField<Boolean>
    private lateinit var SentCancelAPI: ObservableField<Boolean>

    init {
        MerchantName = ObservableField("")
        MerchantBelveRen = ObservableField("")
        TransferTime = ObservableField("")
        RealAmount = ObservableField(0)
        FailMsg = ObservableField("")
        CName = ObservableField("")
        BelveRenAccount = ObservableField("")
        Currency = ObservableField("")
        DiscountAmt = ObservableField("")
        PlusTradeNo = ObservableField("")
        reStartText = ObservableField()
        AppCheckOutTimestamp = ObservableField(0L)
        FeedBackBonus = ObservableField(0)
        BarCode = ObservableField("")
        TradeAmount = ObservableField("")
        ActionID = ObservableField("")
        PayTypeInfo = ObservableField("")
        ServerSeconds = ObservableField(0)
        checkInit = ObservableField(false)
        SentCancelAPI = ObservableField(false)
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

    fun getPlusTradeNo(): ObservableField<String> {
        return PlusTradeNo
    }

    fun getReStartText(): ObservableField<Spanned> {
        return reStartText
    }

    fun setReStartText(reStartText: ObservableField<Spanned>) {
        this.reStartText = reStartText
    }

    fun getAppCheckOutTimestamp(): ObservableField<Long> {
        return AppCheckOutTimestamp
    }

    fun getCheckInit(): ObservableField<Boolean> {
        return checkInit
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

    fun getBarCode(): ObservableField<String> {
        return BarCode
    }

    fun getDiscountAmt(): ObservableField<String> {
        return DiscountAmt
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

    fun getServerSeconds(): ObservableField<Int> {
        return ServerSeconds
    }

    fun setServerSeconds(serverSeconds: ObservableField<Int>) {
        ServerSeconds = serverSeconds
    }
   fun getSentCancelAPI(): ObservableField<Boolean> {
        return SentCancelAPI
    }

}
